/*
 * Persists audit configuration records through inserts, primary key fetch and partial update. It
 * also lists them by an example record and deletes them by configuration id.
 */
package com.calvatro.opms.business.mapper.common.audit;

import com.calvatro.opms.model.po.common.audit.ComAuditConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ComAuditConfigPOMapper{

    int insert(ComAuditConfigPO record);

    int insertSelective(ComAuditConfigPO record);

    ComAuditConfigPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ComAuditConfigPO record);

    List<ComAuditConfigPO> selectByCondition(ComAuditConfigPO po);

    /**
     * The argument is bound under the name auditConfigId, not id, so the statement must use that
     * name.
     */
    void deleteByAuditConfigId(@Param("auditConfigId") Long id);

}
