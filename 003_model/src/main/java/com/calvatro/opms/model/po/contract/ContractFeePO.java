/*
 * Describes one fee term of a contract, joined to it by id and code. It holds a fee type code and
 * name, countType, countPeriod and countStandard codes, a deduction rate, a fee amount, a
 * guarantee flag and amount, a free-text calculation detail, audit and bill-creation types, a
 * remark, and old and new contract ids. It extends BasePO, so the audit columns come from there.
 * Every value is stored as given: no field is derived from another, and no combination of fields
 * is checked here.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fee term (rebate, deduction, guarantee) of a purchase contract.
 */
public class ContractFeePO extends BasePO {
    private static final long serialVersionUID = 1L;

    private Long contractId;
    private String contractCode;
    private String feeTypeCode;
    private String feeTypeName;
    /**
     * countType, countPeriod and countStandard are boxed Integer codes whose meanings are not
     * defined in this class. Null keeps "not set" apart from 0.
     */
    private Integer countType;
    private Integer countPeriod;
    private Integer countStandard;
    /**
     * deductionRate and feeAmount are both stored, and nothing here computes one from the other.
     * Whether a rate or an amount applies is left to the code that reads this row.
     */
    private BigDecimal deductionRate;
    private BigDecimal feeAmount;
    /**
     * guaranteeAmount can be set whatever value isGuarantee holds, because neither setter looks at
     * the other.
     */
    private Integer isGuarantee;
    private BigDecimal guaranteeAmount;
    /**
     * feeCalculateRuleDetail is an opaque string that is neither parsed nor checked here.
     */
    private String feeCalculateRuleDetail;
    /**
     * auditType and createFeeBillType are further Integer codes whose values are not defined in
     * this class.
     */
    private Integer auditType;
    private Integer createFeeBillType;
    private String remark;
    private Long oldContractId;
    private Long newContractId;

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getFeeTypeCode() {
        return feeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        this.feeTypeCode = feeTypeCode;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public Integer getCountType() {
        return countType;
    }

    public void setCountType(Integer countType) {
        this.countType = countType;
    }

    public Integer getCountPeriod() {
        return countPeriod;
    }

    public void setCountPeriod(Integer countPeriod) {
        this.countPeriod = countPeriod;
    }

    public Integer getCountStandard() {
        return countStandard;
    }

    public void setCountStandard(Integer countStandard) {
        this.countStandard = countStandard;
    }

    public BigDecimal getDeductionRate() {
        return deductionRate;
    }

    public void setDeductionRate(BigDecimal deductionRate) {
        this.deductionRate = deductionRate;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public Integer getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(Integer isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    public BigDecimal getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public void setGuaranteeAmount(BigDecimal guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
    }

    public String getFeeCalculateRuleDetail() {
        return feeCalculateRuleDetail;
    }

    public void setFeeCalculateRuleDetail(String feeCalculateRuleDetail) {
        this.feeCalculateRuleDetail = feeCalculateRuleDetail;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public Integer getCreateFeeBillType() {
        return createFeeBillType;
    }

    public void setCreateFeeBillType(Integer createFeeBillType) {
        this.createFeeBillType = createFeeBillType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getOldContractId() {
        return oldContractId;
    }

    public void setOldContractId(Long oldContractId) {
        this.oldContractId = oldContractId;
    }

    public Long getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(Long newContractId) {
        this.newContractId = newContractId;
    }

}
