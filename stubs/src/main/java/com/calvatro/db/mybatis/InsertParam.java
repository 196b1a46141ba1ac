// Stand-in for the platform's CRUD insert (library code): one entity, its non-null properties minus the excluded ones.
package com.calvatro.db.mybatis;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class InsertParam {
    final Object entity;
    final Set<String> excludes = new HashSet<>();
    private final Map<String, Object> values = new LinkedHashMap<>();

    public InsertParam(Object entity) {
        this.entity = entity;
    }

    public InsertParam excludeFields(String... fields) {
        excludes.addAll(Arrays.asList(fields));
        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
