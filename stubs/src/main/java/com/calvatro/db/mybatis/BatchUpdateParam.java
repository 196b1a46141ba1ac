// Stand-in for the platform's CRUD batch update (library code): each row updates the rows matching its key fields.
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BatchUpdateParam {
    final List<?> rows;
    // True: a row's null value leaves that column as it is.
    final boolean ignoreNull;
    final List<String> eqFields = new ArrayList<>();
    // Empty means every column of the entity except the key fields.
    final List<String> updateFields = new ArrayList<>();
    private final Map<String, Object> values = new LinkedHashMap<>();

    public BatchUpdateParam(List<?> rows, boolean ignoreNull) {
        this.rows = rows;
        this.ignoreNull = ignoreNull;
    }

    public BatchUpdateParam eqField(String field) {
        eqFields.add(field);
        return this;
    }

    public BatchUpdateParam withUpdateFields(String... fields) {
        updateFields.addAll(Arrays.asList(fields));
        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
