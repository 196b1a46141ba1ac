/*
 * Declares contract attachment operations: listing by contract id, adding, updating and deleting,
 * plus the setConfirmCancel and saveList writes. All of them throw OpmsException or Exception.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractAttachDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractAttachPO;

import java.util.List;

public interface ContractAttachManage {

    List<ContractAttachPO> getListByContractId(Long contractId) throws OpmsException;

    void addWithTx(ContractAttachPO record) throws OpmsException;

    void upateWithTx(ContractAttachPO record) throws OpmsException;

    void deleteWithTx(ContractAttachDTO record) throws OpmsException;

	void setConfirmCancelWithTx(ContractAttachPO record) throws OpmsException;
	
	void saveListWithTx(ContractAttachPO record) throws Exception;
}
