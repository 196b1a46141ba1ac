// Stand-in for the log centre's writer: each operation is kept in memory with its time instead of being sent.
package golog.util;

import golog.plugin.model.LogResponseDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogHelper {

    private static final Logger logger = LoggerFactory.getLogger(LogHelper.class);

    /** Every entry written so far, oldest first. */
    private static final List<LogResponseDTO> ENTRIES = Collections.synchronizedList(new ArrayList<>());

    public static void logOperation(String note, String model, String refid, Map<String, Object> context) {
        LogResponseDTO entry = new LogResponseDTO();
        entry.setModel(model);
        entry.setRefid(refid);
        entry.setContext(context == null ? new HashMap<>() : new HashMap<>(context));
        entry.setNotes(note == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(note)));
        entry.setCreateTimestamp(new Date());
        ENTRIES.add(entry);
        logger.info("operation log: model={} refid={} note={} context={}", model, refid, note, entry.getContext());
    }

    /** A copy of the entries written so far, oldest first; read by the query facade. */
    public static List<LogResponseDTO> entries() {
        synchronized (ENTRIES) {
            return new ArrayList<>(ENTRIES);
        }
    }
}
