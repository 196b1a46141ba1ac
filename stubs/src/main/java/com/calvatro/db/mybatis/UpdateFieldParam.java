// Stand-in for the platform's CRUD update (library code): columns to set and the where-conditions of the rows.
package com.calvatro.db.mybatis;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateFieldParam extends AbstractQueryFilterParam<UpdateFieldParam> {
    final Map<String, Object> sets = new LinkedHashMap<>();

    public UpdateFieldParam() {
    }

    public UpdateFieldParam(String field, Object value) {
        sets.put(field, value);
    }

    public UpdateFieldParam update(String field, Object value) {
        sets.put(field, value);
        return this;
    }
}
