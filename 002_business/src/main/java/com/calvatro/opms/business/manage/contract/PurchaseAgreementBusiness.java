/*
 * Declares a single paged query that takes a ContractDTO condition and returns a PageResult of
 * ContractDTO.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.page.PageResult;

public interface PurchaseAgreementBusiness {
    public PageResult<ContractDTO> querySaleTypeByPage(ContractDTO vo);
}
