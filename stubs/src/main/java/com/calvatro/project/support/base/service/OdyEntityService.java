// Stand-in for the platform's generic entity service (library code): IBaseService on the subclass's BaseMapper, with hooks.
package com.calvatro.project.support.base.service;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.db.mybatis.BatchUpdateParam;
import com.calvatro.db.mybatis.CrudSqlProvider;
import com.calvatro.db.mybatis.InsertParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.model.BaseEntity;
import com.calvatro.project.support.base.model.BasePO;
import com.calvatro.project.support.session.SessionHelper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.ResolvableType;

// Adds get an id (SEQUtil), company, is_deleted = 0 and create audit; updates get update audit; deletes remove the rows
// (callers that keep rows set is_deleted themselves); reads, updates by condition and deletes only see rows of the
// context's company; is_deleted is filtered only where the caller asks.
public abstract class OdyEntityService<E, V, PQ extends PageQueryArgs, QA extends QueryArgs, M extends BaseMapper<E, Long>>
        implements IBaseService<Long, E, IEntity, V, PQ, QA> {

    private static final int NOT_DELETED = 0;
    private static final String[] UPDATE_AUDIT_FIELDS = {"updateUserid", "updateUsername", "updateTime"};

    private final Class<E> entityClass;
    private final Class<V> voClass;

    @SuppressWarnings("unchecked")
    protected OdyEntityService() {
        ResolvableType type = ResolvableType.forClass(getClass()).as(OdyEntityService.class);
        this.entityClass = (Class<E>) type.getGeneric(0).resolve();
        this.voClass = (Class<V>) type.getGeneric(1).resolve();
    }

    public abstract M getMapper();

    // ---- add

    @Override
    public Long addWithTx(IEntity entity) throws Exception {
        E po = beforeAdd(entity);
        prepareAdd(po);
        doAdd(po);
        afterAdd(po, entity);
        return ((BaseEntity) po).getId();
    }

    protected E beforeAdd(IEntity entity) throws Exception {
        return toEntity(entity);
    }

    protected void doAdd(E po) {
        getMapper().add(new InsertParam(po));
    }

    protected void afterAdd(E po, IEntity entity) throws Exception {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Long[] batchAddWithTx(List<?> list) throws Exception {
        // Rows that are not IEntity (VOs, POs) only reach the hooks as objects to copy properties from.
        List<? extends IEntity> rows = (List<? extends IEntity>) list;
        List<E> pos = beforeBatchAdd(rows);
        Long[] ids = new Long[pos.size()];
        for (int i = 0; i < pos.size(); i++) {
            E po = pos.get(i);
            prepareAdd(po);
            doAdd(po);
            ids[i] = ((BaseEntity) po).getId();
        }
        afterBatchAdd(pos, rows);
        return ids;
    }

    protected List<E> beforeBatchAdd(List<? extends IEntity> list) throws Exception {
        List<E> pos = new ArrayList<>(list.size());
        for (Object row : (List<?>) list) {
            pos.add(toEntity(row));
        }
        return pos;
    }

    protected void afterBatchAdd(List<? extends E> elist, List<? extends IEntity> ulist) throws Exception {
    }

    // ---- update

    @Override
    public int updateWithTx(IEntity entity) throws Exception {
        E po = toEntity(entity);
        setUpdateAudit(po);
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(po);
        UpdateFieldParam param = new UpdateFieldParam();
        for (String property : CrudSqlProvider.columns(entityClass).values()) {
            Object value = bean.getPropertyValue(property);
            if (value != null && !"id".equals(property)) {
                param.update(property, value);
            }
        }
        return getMapper().updateFields(param.eq("id", ((BaseEntity) po).getId()));
    }

    @Override
    public int updateWithTx(E entity, UpdateParamBuilder builder) throws Exception {
        return updateFields(entity, builder.getCallback(), builder.getUpdateFields());
    }

    @Override
    public int updateFieldsWithTx(E entity, Consumer<UF> where, String... fields) throws Exception {
        return updateFields(entity, where, fields);
    }

    @Override
    public int updateFieldsByIdWithTx(Object entity, String... fields) throws Exception {
        E po = toEntity(entity);
        setUpdateAudit(po);
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(po);
        UpdateFieldParam param = new UpdateFieldParam();
        for (String field : withUpdateAudit(po, fields)) {
            if (!"id".equals(field)) {
                param.update(field, bean.getPropertyValue(field));
            }
        }
        return getMapper().updateFields(param.eq("id", ((BaseEntity) po).getId()));
    }

    @Override
    public int batchUpdateFieldsByIdWithTx(List<?> list, String... fields) throws Exception {
        return batchUpdate(list, null, fields);
    }

    @Override
    public int batchUpdateFieldsByIdWithTx(List<?> list, String eqField, String[] fields) throws Exception {
        return batchUpdate(list, eqField, fields);
    }

    @Override
    public int updateFieldsByParamWithTx(UpdateFieldParam param) throws Exception {
        if (BasePO.class.isAssignableFrom(entityClass)) {
            for (Map.Entry<String, Object> audit : updateAudit().entrySet()) {
                param.update(audit.getKey(), audit.getValue());
            }
        }
        param.scope(SystemContext.getCompanyId());
        return getMapper().updateFields(param);
    }

    // ---- delete (rows removed)

    @Override
    public int deleteWithTx(Long id) throws Exception {
        return deletesWithTx(id);
    }

    @Override
    public int deletesWithTx(Long... ids) throws Exception {
        return deletes(new WhereParam().in("id", ids));
    }

    @Override
    public int deletesWithTx(WhereParam where) throws Exception {
        return deletes(where);
    }

    protected void beforeDeletes(List<E> list) throws Exception {
    }

    protected void afterDeletes(List<E> list, Long[] ids) throws Exception {
    }

    // ---- read

    @Override
    public V getById(Long id) {
        E po = getPOById(id);
        return po == null ? null : toVO(po);
    }

    @Override
    public E getPOById(Long id) {
        if (id == null) {
            return null;
        }
        QueryParam query = new QueryParam().eq("id", id);
        query.scope(SystemContext.getCompanyId());
        return getMapper().get(query);
    }

    @Override
    public V get(QueryParam query) {
        query.scope(SystemContext.getCompanyId());
        E po = getMapper().get(query);
        return po == null ? null : toVO(po);
    }

    @Override
    public List<V> list(QA args) {
        return list(filters(args));
    }

    @Override
    public List<V> list(AbstractQueryFilterParam<?> query) {
        return toVOs(listPOs(query));
    }

    @Override
    public List<E> listPO(QueryParam query) {
        return listPOs(query);
    }

    @Override
    public boolean exists(QueryParam query) {
        query.scope(SystemContext.getCompanyId());
        return getMapper().count(query) > 0;
    }

    @Override
    public PageVO<V> listPage(PQ args) {
        return listPage(filters(args), args.getPage(), args.getLimit());
    }

    @Override
    public PageVO<V> listPage(QueryParam query, int page, int limit) {
        query.scope(SystemContext.getCompanyId());
        Page<E> result = PageHelper.startPage(page, limit);
        List<E> rows = getMapper().list(query);
        PageVO<V> vo = new PageVO<>();
        vo.setList(toVOs(rows));
        vo.setTotal(result.getTotal());
        vo.setTotalPages(result.getPages());
        return vo;
    }

    // ---- conversion

    /** A new entity with the object's properties (an entity too is copied: the caller's object stays as it was). */
    protected E toEntity(Object source) {
        if (source == null) {
            return null;
        }
        E po = BeanUtils.instantiateClass(entityClass);
        BeanUtils.copyProperties(source, po);
        return po;
    }

    protected V toVO(E po) {
        V vo = BeanUtils.instantiateClass(voClass);
        BeanUtils.copyProperties(po, vo);
        return vo;
    }

    private List<V> toVOs(List<E> pos) {
        List<V> vos = new ArrayList<>(pos.size());
        for (E po : pos) {
            vos.add(toVO(po));
        }
        return vos;
    }

    // ---- helpers

    private List<E> listPOs(AbstractQueryFilterParam<?> query) {
        query.scope(SystemContext.getCompanyId());
        return getMapper().list(query);
    }

    /** Each filter whose key is a column of the entity: a collection or array means in, anything else eq; null/blank skipped. */
    private QueryParam filters(QueryArgs args) {
        QueryParam query = new QueryParam();
        Map<String, String> columns = CrudSqlProvider.columns(entityClass);
        Map<String, Object> filters = args == null ? null : args.getFilters();
        if (filters == null) {
            return query;
        }
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            Object value = filter.getValue();
            if (value == null || value instanceof String && ((String) value).trim().isEmpty()
                    || !columns.containsKey(CrudSqlProvider.column(filter.getKey()))) {
                continue;
            }
            if (value instanceof Collection) {
                query.in(filter.getKey(), (Collection<?>) value);
            } else if (value instanceof Object[]) {
                query.in(filter.getKey(), (Object[]) value);
            } else {
                query.eq(filter.getKey(), value);
            }
        }
        return query;
    }

    private void prepareAdd(E po) {
        BaseEntity entity = (BaseEntity) po;
        if (entity.getId() == null) {
            entity.setId(SEQUtil.getUUID());
        }
        if (po instanceof BasePO) {
            BasePO row = (BasePO) po;
            if (row.getCompanyId() == null) {
                row.setCompanyId(SystemContext.getCompanyId());
            }
            if (row.getIsDeleted() == null) {
                row.setIsDeleted(NOT_DELETED);
            }
            if (row.getCreateUserid() == null) {
                row.setCreateUserid(SessionHelper.getUserId());
            }
            if (row.getCreateUsername() == null) {
                row.setCreateUsername(SessionHelper.getUsername());
            }
            if (row.getCreateTime() == null) {
                row.setCreateTime(new Date());
            }
        }
    }

    private void setUpdateAudit(E po) {
        if (po instanceof BasePO) {
            BasePO row = (BasePO) po;
            if (row.getUpdateUserid() == null) {
                row.setUpdateUserid(SessionHelper.getUserId());
            }
            if (row.getUpdateUsername() == null) {
                row.setUpdateUsername(SessionHelper.getUsername());
            }
            if (row.getUpdateTime() == null) {
                row.setUpdateTime(new Date());
            }
        }
    }

    /** Update audit values of the session (null ones left out). */
    private Map<String, Object> updateAudit() {
        Map<String, Object> audit = new LinkedHashMap<>();
        Object[] values = {SessionHelper.getUserId(), SessionHelper.getUsername(), new Date()};
        for (int i = 0; i < UPDATE_AUDIT_FIELDS.length; i++) {
            if (values[i] != null) {
                audit.put(UPDATE_AUDIT_FIELDS[i], values[i]);
            }
        }
        return audit;
    }

    /** The fields plus the update audit fields the entity has values for. */
    private Set<String> withUpdateAudit(E po, String[] fields) {
        Set<String> all = new LinkedHashSet<>(Arrays.asList(fields));
        if (po instanceof BasePO) {
            BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(po);
            for (String field : UPDATE_AUDIT_FIELDS) {
                if (bean.getPropertyValue(field) != null) {
                    all.add(field);
                }
            }
        }
        return all;
    }

    private int updateFields(E po, Consumer<UF> where, String[] fields) {
        setUpdateAudit(po);
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(po);
        UF param = new UF(po);
        for (String field : withUpdateAudit(po, fields)) {
            param.update(field, bean.getPropertyValue(field));
        }
        if (where != null) {
            where.accept(param);
        }
        param.scope(SystemContext.getCompanyId());
        return getMapper().updateFields(param);
    }

    private int batchUpdate(List<?> list, String eqField, String[] fields) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        List<E> pos = new ArrayList<>(list.size());
        for (Object row : list) {
            E po = toEntity(row);
            setUpdateAudit(po);
            pos.add(po);
        }
        BatchUpdateParam param = new BatchUpdateParam(pos, false).eqField("id");
        if (eqField != null) {
            param.eqField(eqField);
        }
        param.withUpdateFields(withUpdateAudit(pos.get(0), fields).toArray(new String[0]));
        return getMapper().batchUpdate(param);
    }

    private int deletes(WhereParam where) throws Exception {
        where.scope(SystemContext.getCompanyId());
        List<E> list = getMapper().list(where);
        if (list.isEmpty()) {
            return 0;
        }
        Long[] ids = new Long[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((BaseEntity) list.get(i)).getId();
        }
        beforeDeletes(list);
        int count = getMapper().delete(new WhereParam().in("id", ids));
        afterDeletes(list, ids);
        return count;
    }
}
