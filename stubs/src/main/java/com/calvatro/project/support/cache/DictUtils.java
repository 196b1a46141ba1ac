// Stand-in for the platform's dictionary lookup (config centre): the name of a code in a category.
package com.calvatro.project.support.cache;

import com.calvatro.project.support.config.code.ConfigManager;

import java.util.Map;

public final class DictUtils {

    private DictUtils() {
    }

    public static String getName(String dictType, Object code) {
        if (code == null) {
            return null;
        }
        Map<String, Object> names = ConfigManager.getInstance().select(dictType);
        Object name = names == null ? null : names.get(String.valueOf(code));
        return name == null ? null : name.toString();
    }
}
