/*
 * Adds contract operations by code and by id on top of the shared base mapper keyed by Long ids.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.contract.ContractPO;

import java.util.List;

public interface ContractPOMapper extends BaseMapper<ContractPO, Long> {
    int deleteByPrimaryKey(Long id);

    /**
     * Declares a Long return; a MyBatis insert yields the affected row count, not a generated key.
     */
    Long insert(ContractPO record);

    /**
     * Returns one PO, so the code must match at most one row or MyBatis throws
     * TooManyResultsException.
     */
    ContractPO selectContractByCode(String contractCode);

    int updateContractById(ContractPO contractPO);

    List<ContractPO> queryContractList(ContractPO contract);
}
