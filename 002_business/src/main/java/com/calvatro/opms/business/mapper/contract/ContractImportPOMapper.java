/*
 * Stages imported contract header rows with single, partial and batch insert, plus fetch and
 * updates by primary key.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.po.contract.ContractImportPO;

import java.util.List;

public interface ContractImportPOMapper {
    int insert(ContractImportPO record);

    int insertSelective(ContractImportPO record);

    ContractImportPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractImportPO record);

    int updateByPrimaryKey(ContractImportPO record);

    int batchInsert(List<ContractImportPO> list);
}
