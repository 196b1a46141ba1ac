// Stand-in for the platform's CRUD SQL builder (library code): the SQL of BaseMapper, built from the param objects.
package com.calvatro.db.mybatis;

import com.calvatro.db.annotation.Transient;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.ResolvableType;
import org.springframework.util.ReflectionUtils;

// Table = snake_case of the entity class name without "PO"; columns = snake_case of its simple-typed read/write properties
// not marked @Transient; a name that already contains "_" passes through. Every value is bound as #{values.vN}.
public final class CrudSqlProvider {
    // entity class -> (column -> property)
    private static final Map<Class<?>, Map<String, String>> COLUMNS = new ConcurrentHashMap<>();

    private CrudSqlProvider() {
    }

    public static String add(InsertParam param, ProviderContext context) {
        Class<?> type = mapperEntity(context);
        Map<String, String> columns = columns(type);
        Map<String, Object> values = param.getValues();
        values.clear();
        Set<String> excluded = new HashSet<>();
        for (String field : param.excludes) {
            excluded.add(column(field));
        }
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(param.entity);
        StringJoiner names = new StringJoiner(", ");
        StringJoiner binds = new StringJoiner(", ");
        for (Map.Entry<String, String> column : columns.entrySet()) {
            Object value = read(bean, column.getValue());
            if (value != null && !excluded.contains(column.getKey())) {
                names.add(column.getKey());
                binds.add(bind(values, value));
            }
        }
        return "INSERT INTO " + table(type) + " (" + names + ") VALUES (" + binds + ")";
    }

    public static String list(AbstractQueryFilterParam<?> param, ProviderContext context) {
        Class<?> type = entity(param, context);
        Map<String, String> columns = columns(type);
        param.getValues().clear();
        StringBuilder sql = new StringBuilder("SELECT ");
        Collection<String> selects = Collections.emptyList();
        boolean alias = false;
        if (param instanceof QueryParam) {
            QueryParam query = (QueryParam) param;
            if (query.distinct) {
                sql.append("DISTINCT ");
            }
            selects = query.selects;
            alias = query.selectAsAlias;
        }
        StringJoiner list = new StringJoiner(", ");
        for (String name : selects.isEmpty() ? columns.keySet() : selects) {
            String column = known(columns, name, type);
            list.add(alias ? column + " AS " + columns.get(column) : column);
        }
        return sql.append(list).append(" FROM ").append(table(type)).append(where(param, columns, type)).toString();
    }

    public static String count(AbstractQueryFilterParam<?> param, ProviderContext context) {
        Class<?> type = entity(param, context);
        param.getValues().clear();
        return "SELECT COUNT(*) FROM " + table(type) + where(param, columns(type), type);
    }

    public static String updateFields(UpdateFieldParam param, ProviderContext context) {
        Class<?> type = mapperEntity(context);
        Map<String, String> columns = columns(type);
        Map<String, Object> values = param.getValues();
        values.clear();
        if (param.sets.isEmpty()) {
            throw new IllegalArgumentException("Update of " + table(type) + " without fields to set");
        }
        StringJoiner sets = new StringJoiner(", ");
        for (Map.Entry<String, Object> set : param.sets.entrySet()) {
            sets.add(known(columns, set.getKey(), type) + " = " + bind(values, set.getValue()));
        }
        String where = where(param, columns, type);
        if (where.isEmpty()) {
            throw new IllegalArgumentException("Update of " + table(type) + " without conditions");
        }
        return "UPDATE " + table(type) + " SET " + sets + where;
    }

    public static String delete(AbstractQueryFilterParam<?> param, ProviderContext context) {
        Class<?> type = mapperEntity(context);
        param.getValues().clear();
        String where = where(param, columns(type), type);
        if (where.isEmpty()) {
            throw new IllegalArgumentException("Delete from " + table(type) + " without conditions");
        }
        return "DELETE FROM " + table(type) + where;
    }

    // One statement: col = CASE WHEN <row 1 keys> THEN <row 1 value> ... ELSE col END, for the rows matching any row's keys.
    public static String batchUpdate(BatchUpdateParam param, ProviderContext context) {
        Class<?> type = mapperEntity(context);
        Map<String, String> columns = columns(type);
        Map<String, Object> values = param.getValues();
        values.clear();
        if (param.eqFields.isEmpty()) {
            throw new IllegalArgumentException("Batch update of " + table(type) + " without key fields");
        }
        List<String> keys = new ArrayList<>();
        for (String field : param.eqFields) {
            keys.add(known(columns, field, type));
        }
        Set<String> fields = new LinkedHashSet<>();
        for (String field : param.updateFields.isEmpty() ? columns.keySet() : param.updateFields) {
            fields.add(known(columns, field, type));
        }
        fields.removeAll(keys);
        List<BeanWrapper> rows = new ArrayList<>();
        List<String> rowKeys = new ArrayList<>();
        for (Object row : param.rows) {
            BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(row);
            StringJoiner match = new StringJoiner(" AND ", "(", ")");
            for (String key : keys) {
                match.add(key + " = " + bind(values, read(bean, columns.get(key))));
            }
            rows.add(bean);
            rowKeys.add(match.toString());
        }
        StringJoiner sets = new StringJoiner(", ");
        for (String field : fields) {
            StringBuilder cases = new StringBuilder();
            for (int i = 0; i < rows.size(); i++) {
                Object value = read(rows.get(i), columns.get(field));
                if (value != null || !param.ignoreNull) {
                    cases.append(" WHEN ").append(rowKeys.get(i)).append(" THEN ").append(bind(values, value));
                }
            }
            if (cases.length() > 0) {
                sets.add(field + " = CASE" + cases + " ELSE " + field + " END");
            }
        }
        if (sets.length() == 0) {
            // Nothing to write: a statement that changes no row.
            return "UPDATE " + table(type) + " SET " + keys.get(0) + " = " + keys.get(0) + " WHERE 1 = 0";
        }
        String where = rowKeys.isEmpty() ? "1 = 0" : String.join(" OR ", rowKeys);
        return "UPDATE " + table(type) + " SET " + sets + " WHERE " + where;
    }

    /** Column -> property of an entity class: simple-typed read/write properties not marked @Transient. */
    public static Map<String, String> columns(Class<?> type) {
        return COLUMNS.computeIfAbsent(type, t -> {
            Map<String, String> columns = new LinkedHashMap<>();
            for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(t)) {
                if (pd.getReadMethod() == null || pd.getWriteMethod() == null
                        || !BeanUtils.isSimpleValueType(pd.getPropertyType())
                        || pd.getReadMethod().isAnnotationPresent(Transient.class)) {
                    continue;
                }
                Field field = ReflectionUtils.findField(t, pd.getName());
                if (field == null || !field.isAnnotationPresent(Transient.class)) {
                    columns.put(column(pd.getName()), pd.getName());
                }
            }
            return Collections.unmodifiableMap(columns);
        });
    }

    /** Column of a property name (planCode -> plan_code); a name containing "_" is already a column. */
    public static String column(String name) {
        if (name.indexOf('_') >= 0) {
            return name.toLowerCase();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                boolean afterLower = i > 0 && !Character.isUpperCase(name.charAt(i - 1));
                boolean endsAcronym = i > 0 && i + 1 < name.length() && Character.isUpperCase(name.charAt(i - 1))
                        && Character.isLowerCase(name.charAt(i + 1));
                if (afterLower || endsAcronym) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    static String table(Class<?> type) {
        String name = type.getSimpleName();
        return column(name.endsWith("PO") ? name.substring(0, name.length() - 2) : name);
    }

    private static String where(AbstractQueryFilterParam<?> param, Map<String, String> columns, Class<?> type) {
        Map<String, Object> values = param.getValues();
        List<String> parts = new ArrayList<>();
        Set<String> named = new HashSet<>();
        for (AbstractQueryFilterParam.Condition condition : param.conditions) {
            String column = known(columns, condition.field, type);
            named.add(column);
            if ("IN".equals(condition.op)) {
                Collection<?> in = (Collection<?>) condition.value;
                if (in == null || in.isEmpty()) {
                    parts.add("1 = 0");
                } else {
                    StringJoiner binds = new StringJoiner(", ");
                    for (Object value : in) {
                        binds.add(bind(values, value));
                    }
                    parts.add(column + " IN (" + binds + ")");
                }
            } else if ("LIKE".equals(condition.op)) {
                parts.add(column + " LIKE " + bind(values, "%" + condition.value + "%"));
            } else if ("BETWEEN".equals(condition.op)) {
                parts.add(column + " BETWEEN " + bind(values, condition.value) + " AND " + bind(values, condition.value2));
            } else {
                parts.add(column + " " + condition.op + " " + bind(values, condition.value));
            }
        }
        if (param.scoped) {
            if (param.scopeCompanyId != null && columns.containsKey("company_id") && !named.contains("company_id")) {
                parts.add("company_id = " + bind(values, param.scopeCompanyId));
            }
        }
        return parts.isEmpty() ? "" : " WHERE " + String.join(" AND ", parts);
    }

    private static String known(Map<String, String> columns, String name, Class<?> type) {
        String column = column(name);
        if (!columns.containsKey(column)) {
            throw new IllegalArgumentException("No column " + column + " in table " + table(type));
        }
        return column;
    }

    private static String bind(Map<String, Object> values, Object value) {
        String key = "v" + values.size();
        values.put(key, value);
        return "#{values." + key + "}";
    }

    private static Object read(BeanWrapper bean, String property) {
        return bean.isReadableProperty(property) ? bean.getPropertyValue(property) : null;
    }

    private static Class<?> entity(AbstractQueryFilterParam<?> param, ProviderContext context) {
        if (param instanceof QueryParam && ((QueryParam) param).entityClass != null) {
            return ((QueryParam) param).entityClass;
        }
        return mapperEntity(context);
    }

    private static Class<?> mapperEntity(ProviderContext context) {
        Class<?> type = ResolvableType.forClass(context.getMapperType()).as(BaseMapper.class).getGeneric(0).resolve();
        if (type == null) {
            throw new IllegalStateException(context.getMapperType().getName() + " does not name its entity in BaseMapper<E, ID>");
        }
        return type;
    }
}
