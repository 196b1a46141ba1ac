// Stand-in for the platform's query builder (library code): select columns, conditions, distinct, for the service's entity.
package com.calvatro.project.support.base.db;

import com.calvatro.db.mybatis.QueryParam;

import java.util.Arrays;

public class Q extends QueryParam {

    public Q() {
    }

    public Q(String... selectColumns) {
        selects.addAll(Arrays.asList(selectColumns));
    }

    public Q selectAll() {
        selects.clear();
        return this;
    }

    public Q distinct() {
        this.distinct = true;
        return this;
    }
}
