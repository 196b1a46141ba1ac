/*
 * Reads and writes contract records. Lists can come from a DTO filter, a codes list, or a
 * marketplace id list. Single lookups run by primary key or audit data. It also checks repeated
 * codes, finds renewing contracts by code, and runs per-company bulk updates.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.dto.contract.ContractAuditDTO;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.po.contract.ContractPO;

import java.sql.SQLException;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractInfoPOMapper {
    /**
     * Declares SQLException, unlike the other methods here.
     */
    List<ContractPO> getRenewingContractByContractCode(String contractCode) throws SQLException;

    List<ContractPO> getList(ContractDTO contractDto);

    List<ContractPO> getFeeList(ContractDTO contractDto);

    int insert(ContractPO contractPo);

    ContractPO selectByPrimaryKey(Long id);

    /**
     * Returns one PO, so the audit query must match at most one row or MyBatis throws
     * TooManyResultsException.
     */
    ContractPO findContractByStGoods(ContractAuditDTO contractAudit);

    int updateByPrimaryKeySelective(ContractPO contractPO);

    /**
     * A non-empty result means the code in the DTO is already in use.
     */
    List<ContractPO> queryContractCodeRepeat(ContractDTO contractDTO);

    List<ContractPO> queryContractByMpIdList(ContractDTO contractDTO);

    /**
     * 插入生效合同
     */
    void updateValidContractInfo(@Param("companyId") Long companyId);

    /**
     * 插入非生效合同
     */
    void updateNotValidContractInfo(@Param("companyId") Long companyId);

    /**
     * 获取合同数据
     *
     * @param codes
     * @return
     */
    List<ContractPO> getListByCodes(List<String> codes);

}
