// Stand-in for the platform's generic entity service contract (library code): CRUD of entity E shown as V.
package com.calvatro.project.base;

import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.UF;

import java.util.List;
import java.util.function.Consumer;

public interface IBaseService<ID, E, U, V, PQ extends PageQueryArgs, Q extends QueryArgs> {

    ID addWithTx(U entity) throws Exception;

    /** Rows may be DTOs, VOs or POs; returns the ids in order. */
    ID[] batchAddWithTx(List<?> list) throws Exception;

    /** Writes the non-null properties, by id. */
    int updateWithTx(U entity) throws Exception;

    /** Writes the builder's fields of the entity on the rows matching the builder's conditions. */
    int updateWithTx(E entity, UpdateParamBuilder builder) throws Exception;

    int updateFieldsWithTx(E entity, Consumer<UF> where, String... fields) throws Exception;

    int updateFieldsByIdWithTx(Object entity, String... fields) throws Exception;

    int batchUpdateFieldsByIdWithTx(List<?> list, String... fields) throws Exception;

    /** Rows are matched on id and eqField. */
    int batchUpdateFieldsByIdWithTx(List<?> list, String eqField, String[] fields) throws Exception;

    int updateFieldsByParamWithTx(UpdateFieldParam param) throws Exception;

    int deleteWithTx(ID id) throws Exception;

    @SuppressWarnings("unchecked")
    int deletesWithTx(ID... ids) throws Exception;

    int deletesWithTx(WhereParam where) throws Exception;

    V getById(ID id);

    E getPOById(ID id);

    V get(QueryParam query);

    List<V> list(Q args);

    List<V> list(AbstractQueryFilterParam<?> query);

    List<E> listPO(QueryParam query);

    boolean exists(QueryParam query);

    PageVO<V> listPage(PQ args);

    PageVO<V> listPage(QueryParam query, int page, int limit);
}
