/*
 * Maps contract contact DTOs onto ContractContactPO and passes them to ContractContactPOMapper.
 * BeanUtils.copyProperties moves the fields before each DTO query, insert or update. queryList
 * also fills a display text for the default flag. Deletion is a selective update that sets the
 * is-deleted flag rather than removing the row.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.business.mapper.contract.ContractContactPOMapper;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractContactDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractContactPO;
import com.calvatro.soa.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractContactManage")
public class ContractContactManageImpl implements ContractContactManage {

    @Autowired
    private ContractContactPOMapper contractContactPoMapper;

    @Override
    public List<ContractContactPO> queryList(ContractContactDTO queryVO) throws OpmsException {
        ContractContactPO query = new ContractContactPO();
        BeanUtils.copyProperties(queryVO,query);
        List<ContractContactPO> list = contractContactPoMapper.queryList(query);
        for(ContractContactPO contractContactPo : list) {
        	// A null isDefault is shown as 否 and a value of 1 as 是. Any other value leaves the
        	// text unset.
        	if(contractContactPo.getIsDefault() == null) {
        		contractContactPo.setIsDefaultText("否");
        	}else if(contractContactPo.getIsDefault() == 1) {
        		contractContactPo.setIsDefaultText("是");
        	}
        	
        }
        return list;
    }

    @Override
    public List<ContractContactPO> queryListByContractId(Long contractId) throws OpmsException {
        ContractContactPO query = new ContractContactPO();
        query.setContractId(contractId);
        // The IS_DELETED_NO flag in this condition is the counterpart of the IS_DELETED_YES that
        // deleteWithTx writes.
        query.setIsDeleted(CommonConst.IS_DELETED_NO);
        return contractContactPoMapper.queryList(query);
    }

    @Override
    public ContractContactPO queryById(Long id) throws OpmsException {
        return contractContactPoMapper.selectByPrimaryKey(id);
    }

    @Override
    public void addWithTx(ContractContactPO record) throws OpmsException {
        contractContactPoMapper.insert(record);
    }

    @Override
    public void addWithTx(List<ContractContactPO> records) throws OpmsException {
        contractContactPoMapper.batchInsert(records);
    }

    @Override
    public void addWithTx(ContractContactDTO record) throws OpmsException {
    	ContractContactPO contractContactPo = new ContractContactPO();
    	contractContactPo.setId(record.getId());
    	BeanUtils.copyProperties(record,contractContactPo);
        contractContactPoMapper.insert(contractContactPo);
    }

    @Override
    public void updateWithTx(ContractContactDTO record) throws OpmsException {
    	ContractContactPO contractContactPo = new ContractContactPO();
    	BeanUtils.copyProperties(record,contractContactPo);
        // updateByPrimaryKeySelective writes by primary key, so the DTO must carry the id through
        // the copy.
        contractContactPoMapper.updateByPrimaryKeySelective(contractContactPo);
    }

    @Override
    public void deleteWithTx(Long id) throws OpmsException {
        ContractContactPO po = new ContractContactPO();
        po.setId(id);
        // Only the id and the deleted flag are set, so the selective update changes just the flag
        // and leaves the other columns as they are.
        po.setIsDeleted(CommonConst.IS_DELETED_YES);
        contractContactPoMapper.updateByPrimaryKeySelective(po);
    }
}
