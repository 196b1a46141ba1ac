/*
 * Manages contract contact records. It covers single and batch insert, primary key fetch and
 * partial update, listing and counting by example, and deleting or updating contacts by contract
 * id.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.po.contract.ContractContactPO;

import java.util.List;

public interface ContractContactPOMapper {
    int insert(ContractContactPO record);

    /**
     * Returns the total affected row count for the whole list in one call.
     */
    int batchInsert(List<ContractContactPO> list);

    ContractContactPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractContactPO record);

    List<ContractContactPO> queryList(ContractContactPO query);

    int count(ContractContactPO query);

    /**
     * Both per-contract methods take a PO carrying the contract id and any values to write.
     */
    int deleteConcatByContractId(ContractContactPO contacts);

    int updateConcatByContractId(ContractContactPO contractContact);
}
