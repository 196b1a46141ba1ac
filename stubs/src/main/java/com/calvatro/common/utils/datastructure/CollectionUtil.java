// Stand-in for the platform's collection utility (library code).
package com.calvatro.common.utils.datastructure;

import java.util.Collection;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isBlank(Collection<?> values) {
        return values == null || values.isEmpty();
    }
}
