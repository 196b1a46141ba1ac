package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractContactDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractContactPO;

import java.util.List;

/**
 * Declares contract contact operations: queries by DTO condition, by contract id or by id, inserts
 * of a single record, a list or a DTO, a DTO update and a delete by id. The three addWithTx
 * overloads differ only in their argument type.
 */
public interface ContractContactManage {
    List<ContractContactPO> queryList(ContractContactDTO queryVO) throws OpmsException;

    List<ContractContactPO> queryListByContractId(Long contractId) throws OpmsException;

    ContractContactPO queryById(Long id) throws OpmsException;

    void addWithTx(ContractContactPO record) throws OpmsException;

    void addWithTx(List<ContractContactPO> records) throws OpmsException;

    void addWithTx(ContractContactDTO record) throws OpmsException;

    void updateWithTx(ContractContactDTO record) throws OpmsException;

    void deleteWithTx(Long id) throws OpmsException;
}
