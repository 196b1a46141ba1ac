// Stand-in for the config centre's code lists: each category's codes from the "codes" section of the platform data
// file, cached per category until clearCache.
package com.calvatro.project.support.config.code;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class ConfigManager {
    private static volatile ConfigManager instance;

    private final Map<String, List<Code>> cache = new ConcurrentHashMap<>();

    public ConfigManager() {
        instance = this;
    }

    /** The Spring bean once it exists; code running before (or without) Spring gets its own instance. */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public List<Code> list(String category) {
        return new ArrayList<>(cache.computeIfAbsent(category, ConfigManager::read));
    }

    /** code -> name of a category, in the category's order (empty for an unknown category). */
    public Map<String, Object> select(String category) {
        Map<String, Object> names = new LinkedHashMap<>();
        for (Code code : cache.computeIfAbsent(category, ConfigManager::read)) {
            names.put(code.getCode(), code.getName());
        }
        return names;
    }

    public Map<String, Map<String, Object>> selectMulti(String... categories) {
        return selectMulti(Arrays.asList(categories));
    }

    public Map<String, Map<String, Object>> selectMulti(Collection<String> categories) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (String category : categories) {
            result.put(category, select(category));
        }
        return result;
    }

    /** Drops the cached list of the category; the data holds one language, so the locale does not narrow it. */
    public void clearCache(String category, Locale locale) {
        cache.remove(category);
    }

    private static List<Code> read(String category) {
        List<Code> codes = new ArrayList<>();
        JSONObject all = PlatformData.get().getJSONObject("codes");
        JSONArray rows = all == null ? null : all.getJSONArray(category);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            Code code = new Code();
            code.setCode(row.getString("code"));
            code.setName(row.getString("name"));
            codes.add(code);
        }
        return codes;
    }
}
