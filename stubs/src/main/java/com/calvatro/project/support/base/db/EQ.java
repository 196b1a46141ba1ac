// Stand-in for the platform's entity query builder (library code): a query on the table of the given entity class.
package com.calvatro.project.support.base.db;

import com.calvatro.db.mybatis.QueryParam;

import java.util.Arrays;

public class EQ extends QueryParam {

    public EQ(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public EQ selects(String... columns) {
        selects.addAll(Arrays.asList(columns));
        return this;
    }
}
