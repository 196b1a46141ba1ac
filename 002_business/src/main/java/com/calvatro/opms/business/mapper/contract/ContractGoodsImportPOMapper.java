/*
 * Stages imported contract goods rows with single, partial and batch insert. Rows are fetched,
 * updated and deleted by primary key.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.po.contract.ContractGoodsImportPO;

import java.util.List;

public interface ContractGoodsImportPOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ContractGoodsImportPO record);

    int insertSelective(ContractGoodsImportPO record);

    ContractGoodsImportPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractGoodsImportPO record);

    int updateByPrimaryKey(ContractGoodsImportPO record);

    /**
     * One call inserts the whole list and returns the total row count.
     */
    int batchInsert(List<ContractGoodsImportPO> list);
}
