// Stand-in for the platform's CRUD where-conditions (library code): eq/neq/in/like/between on properties or columns.
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractQueryFilterParam<T extends AbstractQueryFilterParam<T>> {
    final List<Condition> conditions = new ArrayList<>();
    // Set by the entity service: only rows with is_deleted = 0 and of this company (when not null), unless the
    // conditions name those columns themselves.
    boolean scoped;
    Long scopeCompanyId;
    // Values bound as #{values.vN} by the SQL provider.
    private final Map<String, Object> values = new LinkedHashMap<>();

    public T eq(String field, Object value) {
        return add(field, "=", value, null);
    }

    public T neq(String field, Object value) {
        return add(field, "<>", value, null);
    }

    public T in(String field, Collection<?> values) {
        return add(field, "IN", values, null);
    }

    public T in(String field, Object[] values) {
        return add(field, "IN", values == null ? null : Arrays.asList(values), null);
    }

    public T like(String field, String value) {
        return add(field, "LIKE", value, null);
    }

    public T bt(String field, Object from, Object to) {
        return add(field, "BETWEEN", from, to);
    }

    public void scope(Long companyId) {
        this.scoped = true;
        this.scopeCompanyId = companyId;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    private T add(String field, String op, Object value, Object value2) {
        conditions.add(new Condition(field, op, value, value2));
        return (T) this;
    }

    static final class Condition {
        final String field;
        final String op;
        final Object value;
        final Object value2;

        Condition(String field, String op, Object value, Object value2) {
            this.field = field;
            this.op = op;
            this.value = value;
            this.value2 = value2;
        }
    }
}
