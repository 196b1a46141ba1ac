// Stand-in for the platform's string utility (library code).
package com.calvatro.common.utils.string;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
