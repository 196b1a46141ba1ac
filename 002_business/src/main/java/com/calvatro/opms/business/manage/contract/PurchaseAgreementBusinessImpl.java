/*
 * Spring service bean registered under the name purchaseAgreementBusiness. It implements the paged
 * ContractDTO query declared by PurchaseAgreementBusiness and has a ContractManage dependency
 * injected into a field.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.page.PageResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("purchaseAgreementBusiness")
public class PurchaseAgreementBusinessImpl implements PurchaseAgreementBusiness{

    @Autowired
    private ContractManage contractManage;

    @Override
    public PageResult<ContractDTO> querySaleTypeByPage(ContractDTO vo) {
        return null;
    }

}
