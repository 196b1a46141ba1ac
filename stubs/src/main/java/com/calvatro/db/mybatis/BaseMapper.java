// Stand-in for the platform's generic CRUD mapper (library code): statements built by CrudSqlProvider for the entity E.
package com.calvatro.db.mybatis;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

public interface BaseMapper<E, ID> {

    @InsertProvider(type = CrudSqlProvider.class, method = "add")
    int add(InsertParam param);

    @SelectProvider(type = CrudSqlProvider.class, method = "list")
    List<E> list(AbstractQueryFilterParam<?> param);

    @SelectProvider(type = CrudSqlProvider.class, method = "list")
    E get(AbstractQueryFilterParam<?> param);

    @SelectProvider(type = CrudSqlProvider.class, method = "list")
    E getForEntity(QueryParam param);

    @SelectProvider(type = CrudSqlProvider.class, method = "count")
    int count(AbstractQueryFilterParam<?> param);

    @UpdateProvider(type = CrudSqlProvider.class, method = "updateFields")
    int updateFields(UpdateFieldParam param);

    @UpdateProvider(type = CrudSqlProvider.class, method = "batchUpdate")
    int batchUpdate(BatchUpdateParam param);

    @DeleteProvider(type = CrudSqlProvider.class, method = "delete")
    int delete(AbstractQueryFilterParam<?> param);
}
