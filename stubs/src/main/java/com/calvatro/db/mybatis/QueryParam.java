// Stand-in for the platform's CRUD query (library code): where-conditions plus select list, distinct and aliases.
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.List;

public class QueryParam extends AbstractQueryFilterParam<QueryParam> {
    // Empty means every column of the entity.
    protected final List<String> selects = new ArrayList<>();
    protected boolean distinct;
    protected boolean selectAsAlias;
    // Null means the entity of the mapper.
    protected Class<?> entityClass;

    public QueryParam withSelectAsAlias() {
        this.selectAsAlias = true;
        return this;
    }
}
