/*
 * Carries one fee term of a contract, the labels shown for its codes and the inputs used to query
 * or act on several terms through ids. Coded Integers such as countType sit beside text strings
 * that this class never fills from them. Amounts and rates are BigDecimal; feeCalculateRuleList is
 * a list of untyped maps whose keys and value types are set by the code that builds it.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Contract settlement fee term row and its query.
 */
public class ContractFeeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Label strings for the coded fields below; they are set independently and can disagree with
     * the codes if only one side is updated.
     */
    private String countPeriodText;
    private String countStandardText;
    private String countTypeText;
    private String isGuaranteeText;
    private Integer countType;
    /**
     * isGuarantee is a numeric flag separate from guaranteeAmount; this class does not require an
     * amount when the flag is set or clear one when it is not.
     */
    private Integer isGuarantee;
    /**
     * isDeleted is a boxed Integer with no default, so it stays null unless the caller sets it.
     */
    private Integer isDeleted;
    /**
     * BigDecimal keeps the scale it was given: 1.5 and 1.50 are unequal under equals yet compareTo
     * returns 0, so compare amounts and rates with compareTo.
     */
    private BigDecimal deductionRate;
    private BigDecimal feeAmount;
    private BigDecimal guaranteeAmount;
    private String feeTypeCode;
    private String feeTypeName;
    private String remark;
    /**
     * countPeriod and countStandard are Integers with no range check here.
     */
    private Integer countPeriod;
    private Integer countStandard;
    private Long companyId;
    private Long contractId;
    /**
     * auditType and createFeeBillType are plain Integers; their allowed values are not defined in
     * this class.
     */
    private Integer auditType;
    private Integer createFeeBillType;
    /**
     * ids is held by reference alongside the single id; both can be set and this class does not
     * choose between them.
     */
    private List<Long> ids;
    /**
     * Raw List of Map: entries are untyped, so reading a value needs a cast that fails at run time
     * with ClassCastException if a map holds an unexpected type.
     */
    private List<Map> feeCalculateRuleList;
    /**
     * id of this fee row, a boxed Long that stays null until set.
     */
    private Long id;

    public String getCountPeriodText() {
        return countPeriodText;
    }

    public void setCountPeriodText(String countPeriodText) {
        this.countPeriodText = countPeriodText;
    }

    public String getCountStandardText() {
        return countStandardText;
    }

    public void setCountStandardText(String countStandardText) {
        this.countStandardText = countStandardText;
    }

    public String getCountTypeText() {
        return countTypeText;
    }

    public void setCountTypeText(String countTypeText) {
        this.countTypeText = countTypeText;
    }

    public String getIsGuaranteeText() {
        return isGuaranteeText;
    }

    public void setIsGuaranteeText(String isGuaranteeText) {
        this.isGuaranteeText = isGuaranteeText;
    }

    public Integer getCountType() {
        return countType;
    }

    public void setCountType(Integer countType) {
        this.countType = countType;
    }

    public Integer getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(Integer isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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

    public BigDecimal getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public void setGuaranteeAmount(BigDecimal guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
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

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Map> getFeeCalculateRuleList() {
        return feeCalculateRuleList;
    }

    public void setFeeCalculateRuleList(List<Map> feeCalculateRuleList) {
        this.feeCalculateRuleList = feeCalculateRuleList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
