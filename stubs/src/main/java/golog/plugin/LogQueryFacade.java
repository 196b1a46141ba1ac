// Stand-in for the log centre's query client: filters and pages the operation-log entries kept in memory.
package golog.plugin;

import golog.plugin.model.LogQueryDTO;
import golog.plugin.model.LogResponseDTO;
import golog.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Builds each answer R through the given callbacks: a new R, then its total and its page of entries (newest first).
 */
public class LogQueryFacade<R> {

    private static final int DEFAULT_PAGE_SIZE = 10;

    private final Supplier<R> resultFactory;
    private final BiConsumer<R, Integer> totalSetter;
    private final BiConsumer<R, List<LogResponseDTO>> dataSetter;

    public LogQueryFacade(Supplier<R> resultFactory, BiConsumer<R, Integer> totalSetter,
                          BiConsumer<R, List<LogResponseDTO>> dataSetter) {
        this.resultFactory = resultFactory;
        this.totalSetter = totalSetter;
        this.dataSetter = dataSetter;
    }

    public R queryOperationByPage(LogQueryDTO query) {
        List<LogResponseDTO> entries = LogHelper.entries();
        // Entries are kept in the order they were written, so the reversed list is newest first.
        Collections.reverse(entries);
        List<LogResponseDTO> matched = entries.stream()
                .filter(entry -> matches(entry, query))
                .collect(Collectors.toList());
        int pageNo = query.getPageNo() == null || query.getPageNo() < 1 ? 1 : query.getPageNo();
        int pageSize = query.getPageSize() == null || query.getPageSize() < 1 ? DEFAULT_PAGE_SIZE : query.getPageSize();
        long from = Math.min((long) (pageNo - 1) * pageSize, matched.size());
        long to = Math.min(from + pageSize, matched.size());

        R result = resultFactory.get();
        totalSetter.accept(result, matched.size());
        dataSetter.accept(result, new ArrayList<>(matched.subList((int) from, (int) to)));
        return result;
    }

    private static boolean matches(LogResponseDTO entry, LogQueryDTO query) {
        if (query.getModel() != null && !query.getModel().equals(entry.getModel())) {
            return false;
        }
        if (query.getRefid() != null && !query.getRefid().equals(entry.getRefid())) {
            return false;
        }
        if (query.getRelationIds() != null && !query.getRelationIds().isEmpty()
                && query.getRelationIds().stream().noneMatch(id -> id != null && String.valueOf(id).equals(entry.getRefid()))) {
            return false;
        }
        if (query.getContext() != null) {
            for (Map.Entry<String, ?> filter : query.getContext().entrySet()) {
                Object wanted = filter.getValue();
                // An empty filter value means the filter is not set.
                if (wanted == null || "".equals(String.valueOf(wanted).trim())) {
                    continue;
                }
                Object actual = entry.getContext() == null ? null : entry.getContext().get(filter.getKey());
                if (actual == null || !Objects.equals(String.valueOf(wanted), String.valueOf(actual))) {
                    return false;
                }
            }
        }
        if (query.getStartDate() != null && entry.getCreateTimestamp().before(query.getStartDate())) {
            return false;
        }
        return query.getEndDate() == null || !entry.getCreateTimestamp().after(query.getEndDate());
    }
}
