// Stand-in for the platform's validation helper (library code): fails the request with a business error.
package com.calvatro.project.util;

import com.calvatro.exception.factory.OdyExceptionFactory;

public final class ValidUtils {

    private ValidUtils() {
    }

    public static void throwError(String message) {
        throw OdyExceptionFactory.businessException(message);
    }
}
