/*
 * Manages contract fee terms. It covers inserts, primary key fetch and partial update, and list,
 * page and count queries by DTO. It also flags deletion for a set of ids and queries several sets
 * of valid terms. Terms can be deleted or updated by contract id.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.dto.contract.ContractFeeDTO;
import com.calvatro.opms.model.po.contract.ContractFeePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractFeePOMapper {
    int insert(ContractFeePO record);

    int insertSelective(ContractFeePO record);

    ContractFeePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractFeePO record);

    List<ContractFeePO> queryList(ContractFeeDTO query);

    List<ContractFeePO> queryPage(ContractFeeDTO query);

    int count(ContractFeeDTO query);

    /**
     * Two named parameters: the statement refers to fields as record.x and to the id list as ids.
     */
    int updateIsDeleteByIds(@Param("record") ContractFeePO conFee, @Param("ids") List<Long> ids);
    List<ContractFeePO> queryContractPresetFeeTypeByFeeCode(ContractFeeDTO contractFeeDTO);

    /**
     * Both the all-valid and once-valid queries take an example PO as the filter.
     */
    List<ContractFeePO> queryAllValidFeeTerms(ContractFeePO contractFeePO);

    List<ContractFeePO> queryAllOnceValidFeeTerms(ContractFeePO contractFeePO);

    /**
     * Narrows once-valid terms to the contract carried in the PO.
     */
    List<ContractFeePO> queryOnceValidFeeTermsByContract(ContractFeePO contractFeePO);

    int deleteFeeTermByContractId(ContractFeePO query);

    int updateTermByContractId(ContractFeePO query);
}
