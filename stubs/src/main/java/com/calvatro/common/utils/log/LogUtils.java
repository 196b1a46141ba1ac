// Stand-in for the platform's logging utility (library code): an slf4j logger for a class, an object or a name.
package com.calvatro.common.utils.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogUtils {

    private LogUtils() {
    }

    public static Logger getLogger(Object owner) {
        if (owner == null) {
            return LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        }
        if (owner instanceof Class) {
            return LoggerFactory.getLogger((Class<?>) owner);
        }
        if (owner instanceof String) {
            return LoggerFactory.getLogger((String) owner);
        }
        return LoggerFactory.getLogger(owner.getClass());
    }
}
