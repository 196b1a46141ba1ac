/*
 * Passes contract attachment reads and writes to ContractAttachPOMapper with little logic of its
 * own. Listing limits the query to the given contract and to the not-deleted flag. Deletion first
 * stamps the record with the current time and with the logged-in user's id and name from
 * UserContainer. saveListWithTx makes the same single-row insert as addWithTx.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.business.mapper.contract.ContractAttachPOMapper;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractAttachDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractAttachPO;
import com.calvatro.user.client.api.UserContainer;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractAttachManage")
public class ContractAttachManageImpl implements ContractAttachManage {

    @Autowired
    private ContractAttachPOMapper contractAttachPoMapper;


    @Override
    public List<ContractAttachPO> getListByContractId(Long contractId) throws OpmsException {
        ContractAttachPO po = new ContractAttachPO();
        po.setContractId(contractId);
        po.setIsDeleted(CommonConst.IS_DELETED_NO);
        return contractAttachPoMapper.queryList(po);
    }

    @Override
    public void addWithTx(ContractAttachPO record) throws OpmsException {
        contractAttachPoMapper.insert(record);
    }

    @Override
    public void upateWithTx(ContractAttachPO record) throws OpmsException {
        contractAttachPoMapper.updateByPrimaryKeySelective(record);
    }

	@Override
	public void deleteWithTx(ContractAttachDTO record) throws OpmsException {
		record.setUpdateTime(new Date());
		// The audit fields are set on the caller's DTO itself before the mapper call, so the
		// caller sees them changed after the call returns.
		record.setUpdateUserid(UserContainer.getUserInfo().getUserId());
		record.setUpdateUsername(UserContainer.getUserInfo().getUsername());
		contractAttachPoMapper.deleteOriginalByIds(record);
	}

	@Override
	public void setConfirmCancelWithTx(ContractAttachPO record) throws OpmsException {
		contractAttachPoMapper.setConfirmCancel(record);
	}

	@Override
	public void saveListWithTx(ContractAttachPO record) throws Exception {
		contractAttachPoMapper.insert(record);
		
	}
	
	
}
