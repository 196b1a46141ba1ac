/*
 * Persists audit configuration records with insert, partial insert, primary key fetch and partial
 * update, and lists them by an example record.
 */
package com.calvatro.opms.business.mapper.common.audit;

import com.calvatro.opms.model.po.common.audit.AuditConfigPO;

import java.util.List;

public interface AuditConfigPOMapper{
    int insert(AuditConfigPO record);

    int insertSelective(AuditConfigPO record);

    AuditConfigPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AuditConfigPO record);

    /**
     * The same PO type serves as both the filter and the result.
     */
    List<AuditConfigPO> selectByCondition(AuditConfigPO po);

}
