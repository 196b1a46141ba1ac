/*
 * Links categories to contracts. It inserts single links, lists them by contract id, and deletes
 * them by contract or by id. It also updates links by contract id.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.po.contract.ContractCategoryPO;

import java.util.List;

public interface ContractCategoryPOMapper {

    /**
     * Returns void, so callers get no affected row count.
     */
    void insert(ContractCategoryPO categories);

    /**
     * An unknown contract id yields an empty list.
     */
    List<ContractCategoryPO> selectByContractId(Long contractId);

    int deleteCategoriesByContractId(ContractCategoryPO contractCategory);

    void delete(Long id);

    /**
     * 根据合同ID进行修改合同分类关联表的status和modified_time以及modifier_id
     * @param contractCategory
     * @return
     */
    int updateConcatByContractId(ContractCategoryPO contractCategory);
}
