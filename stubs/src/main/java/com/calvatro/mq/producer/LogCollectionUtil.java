// Stand-in for the log-centre sender: operation-log records are logged and kept in memory instead of being sent.
package com.calvatro.mq.producer;

import com.calvatro.architecture.caddy.trace.log.OPLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogCollectionUtil {

    private static final Logger logger = LoggerFactory.getLogger(LogCollectionUtil.class);

    /** Every record sent so far, oldest first, shared by both instances. */
    private static final List<OPLog> SENT = Collections.synchronizedList(new ArrayList<>());

    private static final LogCollectionUtil ASYNC = new LogCollectionUtil(true);
    private static final LogCollectionUtil SYNC = new LogCollectionUtil(false);

    private final boolean async;

    private LogCollectionUtil(boolean async) {
        this.async = async;
    }

    public static LogCollectionUtil getInstances(boolean async) {
        return async ? ASYNC : SYNC;
    }

    public void sendOPLog(List<OPLog> opLogs) {
        if (opLogs == null || opLogs.isEmpty()) {
            return;
        }
        for (OPLog opLog : opLogs) {
            logger.info("op log ({}): pool={} model={} object={}#{} type={} desc={} company={} user={}/{} at {}",
                    async ? "async" : "sync", opLog.getPool(), opLog.getModel(), opLog.getOpObject(), opLog.getOpObjectId(),
                    opLog.getOpType(), opLog.getOpDesc(), opLog.getCompanyId(), opLog.getUserId(), opLog.getUserName(),
                    opLog.getOpTime());
        }
        SENT.addAll(opLogs);
    }

    /** A copy of the records sent so far, oldest first. */
    public static List<OPLog> sentOPLogs() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
