// Stand-in for the platform's bean copy helper (library code): copies same-named properties.
package com.calvatro.soa;

public final class BeanUtils {

    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }
}
