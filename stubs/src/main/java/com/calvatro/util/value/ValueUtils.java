// Stand-in for the platform's value conversion helper (library code): converts text to the given type.
package com.calvatro.util.value;

import org.springframework.core.convert.support.DefaultConversionService;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static Object convert(String value, Class<?> type) {
        return value == null ? null : DefaultConversionService.getSharedInstance().convert(value, type);
    }
}
