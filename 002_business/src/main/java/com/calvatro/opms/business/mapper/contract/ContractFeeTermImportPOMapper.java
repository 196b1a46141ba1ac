/*
 * Stages imported contract fee term rows with single, partial and batch insert. Rows are fetched,
 * updated and deleted by primary key.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.po.contract.ContractFeeTermImportPO;

import java.util.List;

public interface ContractFeeTermImportPOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ContractFeeTermImportPO record);

    int insertSelective(ContractFeeTermImportPO record);

    ContractFeeTermImportPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractFeeTermImportPO record);

    int updateByPrimaryKey(ContractFeeTermImportPO record);

    /**
     * One call inserts the whole list and returns the total row count.
     */
    int batchInsert(List<ContractFeeTermImportPO> list);

}
