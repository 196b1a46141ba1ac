// Stand-in for the platform's exception factory (library code): builds business exceptions, logs throwables.
package com.calvatro.exception.factory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OdyExceptionFactory {
    private static final Logger LOG = LoggerFactory.getLogger(OdyExceptionFactory.class);

    private OdyExceptionFactory() {
    }

    public static OdyBusinessException businessException(String code, Object... args) {
        return new OdyBusinessException(null, code, args);
    }

    public static OdyBusinessException businessException(Throwable cause, String code, Object... args) {
        return new OdyBusinessException(cause, code, args);
    }

    public static void log(Throwable e) {
        LOG.debug(e.getMessage(), e);
    }
}
