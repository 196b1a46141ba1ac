/*
 * Manages contract store records. It covers single, partial and batch insert, primary key fetch
 * and partial or supplier updates, listing and counting by DTO, and per-contract delete and
 * update. Batch lookup finds stores that already exist.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.dto.contract.ContractStoreDTO;
import com.calvatro.opms.model.po.contract.ContractStorePO;

import java.util.List;

public interface ContractStorePOMapper {
    int insert(ContractStorePO record);

    int insertSelective(ContractStorePO record);

    ContractStorePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractStorePO record);

    /**
     * A separate statement limited to supplier data, kept apart from the general partial update.
     */
    int updateSupplierByPrimaryKey(ContractStorePO record);

    List<ContractStorePO> queryList(ContractStoreDTO query);

    int count(ContractStoreDTO query);

    int deleteStoreByContractId(ContractStorePO contractStore);

    int updateStoreByContractId(ContractStorePO contractStore);

    /**
     * Returns DTOs, not POs, for the stores found from the DTO filter.
     */
    List<ContractStoreDTO> batchQueryExistStoreList(ContractStoreDTO contractStoreDto);

    /**
     * Returns void, so callers get no affected row count.
     */
    void batchInsert(List<ContractStorePO> collect);
}
