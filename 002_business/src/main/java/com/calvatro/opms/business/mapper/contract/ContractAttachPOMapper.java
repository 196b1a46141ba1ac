/*
 * Manages contract attachment records. It covers inserts, primary key fetch and partial update,
 * listing and counting by an example record, and a confirm-cancel update. Deletes and updates of
 * originals can run by contract id or by ids.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.dto.contract.ContractAttachDTO;
import com.calvatro.opms.model.po.contract.ContractAttachPO;

import java.util.List;

public interface ContractAttachPOMapper {
    int insert(ContractAttachPO record);

    int insertSelective(ContractAttachPO record);

    ContractAttachPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractAttachPO record);

    List<ContractAttachPO> queryList(ContractAttachPO query);

    /**
     * Returns an int count for the same kind of example record that queryList filters by.
     */
    int count(ContractAttachPO query);

    int setConfirmCancel(ContractAttachPO query);

    int deleteOriginalByContractId(ContractAttachPO contractAttachDto);

    int updateOriginalByContractId(ContractAttachPO contractAttach);

    /**
     * Takes a DTO, while the other writes take the PO.
     */
    int deleteOriginalByIds(ContractAttachDTO params);
}
