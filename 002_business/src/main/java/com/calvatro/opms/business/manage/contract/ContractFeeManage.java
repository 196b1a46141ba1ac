/*
 * Declares contract fee operations: a paged and a plain query by DTO condition, deletion by DTO or
 * by an id list (each returning an int), an insert returning a Long, a lookup by contract id, and
 * saves of a fee record and of its fee term.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractFeeDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractFeePO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface ContractFeeManage {

    PageResult<ContractFeeDTO> queryPage(ContractFeeDTO record);

    List<ContractFeeDTO> queryList(ContractFeeDTO record);

    int deleteWithTx(ContractFeeDTO record);

    int deleteWithTx(List<Long> ids);

    Long addWithTx(ContractFeeDTO record);

    List<ContractFeePO> getListByContractId(Long contractId);

    void saveWithTx(ContractFeePO po) throws OpmsException;

	void updateFeeTermWithTx(ContractFeePO po) throws OpmsException;
}
