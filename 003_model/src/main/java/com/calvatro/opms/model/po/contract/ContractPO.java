/*
 * Holds one contract header as a mutable bean whose fields all start null and are only stored and
 * returned through matching getters and setters, with no checks, defaults or derived values.
 * Status codes and the is-prefixed attributes are boxed Integer codes whose allowed values are
 * neither listed nor enforced here. The predecessor contract is recorded twice, as oldContractId
 * and oldContractCode, and nothing here keeps the two in step. Audit fields record creator and
 * last updater by id, name and time, and none of them is filled automatically by this class.
 */
package com.calvatro.opms.model.po.contract;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Header row of a purchase contract with its status flags and change/renewal links.
 */
public class ContractPO implements Serializable {
    /**
     * Pinned to 1L, so adding fields keeps the serialized form compatible with older streams;
     * changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so a row that has not been saved can carry null; nothing in this class assigns
     * it.
     */
    private Long id;
    private String contractCode;
    /**
     * Kept apart from contractCode; this class neither derives one from the other nor checks that
     * they differ.
     */
    private String contractChangeCode;
    /**
     * Any Integer, including null, can be stored; no allowed values are listed or enforced here.
     */
    private Integer contractType;
    private String contractProperty;
    /**
     * Status is stored as given, and no transition between values is checked, so a caller can move
     * it to any code directly.
     */
    private Integer contractStatus;
    private String supplierCode;
    private String supplierName;
    /**
     * merchantId, merchantCode and merchantName are stored independently, so a caller that changes
     * one must set the other two itself to keep them consistent.
     */
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    /**
     * Plain String with no format check; both an empty string and null are accepted.
     */
    private String currencyCode;
    private String paymentMethod;
    /**
     * Paired with paymentPeriodDay; both are nullable Integers and neither is range-checked, so
     * zero or negative day counts pass through unchanged.
     */
    private Integer paymentPeriodType;
    private Integer paymentPeriodDay;
    private Integer invoiceType;
    private Integer isForeignTrade;
    /**
     * Dates are stored and returned by reference, so mutating the Date passed to a setter or taken
     * from a getter changes this object too; nothing checks that effectiveTime comes before
     * expireTime.
     */
    private Date effectiveTime;
    private Date expireTime;
    /**
     * isValid through isChange are boxed Integer flags, so compare them with equals or intValue;
     * == compares references and only matches reliably for values inside the Integer cache.
     */
    private Integer isValid;
    private Integer isPause;
    private Integer isReturn;
    private Integer isChange;
    private Integer changeUserType;
    private String changeReason;
    /**
     * oldContractId and oldContractCode are separate copies of the predecessor's identity; setting
     * one leaves the other untouched.
     */
    private Long oldContractId;
    private String oldContractCode;
    private String feeTypeName;
    /**
     * BigDecimal keeps its scale: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false
     * while compareTo returns 0, so amount comparisons should use compareTo.
     */
    private BigDecimal feeAmount;
    /**
     * Stored as given with no range check, so a negative or very large rate is accepted unchanged.
     */
    private BigDecimal deductionRate;
    /**
     * Integer here, while the price adjustment classes hold isDeleted as Long, so code copying
     * between them must convert explicitly.
     */
    private Integer isDeleted;
    /**
     * No audit field is filled by this class; createTime and updateTime stay null unless whoever
     * saves the row sets them.
     */
    private Long createUserid;
    private String createUsername;
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;
    /**
     * Nullable Long with no default, so a freshly built instance has no company until one is set.
     */
    private Long companyId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractChangeCode() {
        return contractChangeCode;
    }

    public void setContractChangeCode(String contractChangeCode) {
        this.contractChangeCode = contractChangeCode;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public String getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(String contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getPaymentPeriodType() {
        return paymentPeriodType;
    }

    public void setPaymentPeriodType(Integer paymentPeriodType) {
        this.paymentPeriodType = paymentPeriodType;
    }

    public Integer getPaymentPeriodDay() {
        return paymentPeriodDay;
    }

    public void setPaymentPeriodDay(Integer paymentPeriodDay) {
        this.paymentPeriodDay = paymentPeriodDay;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getIsForeignTrade() {
        return isForeignTrade;
    }

    public void setIsForeignTrade(Integer isForeignTrade) {
        this.isForeignTrade = isForeignTrade;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsPause() {
        return isPause;
    }

    public void setIsPause(Integer isPause) {
        this.isPause = isPause;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
    }

    public Integer getChangeUserType() {
        return changeUserType;
    }

    public void setChangeUserType(Integer changeUserType) {
        this.changeUserType = changeUserType;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public Long getOldContractId() {
        return oldContractId;
    }

    public void setOldContractId(Long oldContractId) {
        this.oldContractId = oldContractId;
    }

    public String getOldContractCode() {
        return oldContractCode;
    }

    public void setOldContractCode(String oldContractCode) {
        this.oldContractCode = oldContractCode;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getDeductionRate() {
        return deductionRate;
    }

    public void setDeductionRate(BigDecimal deductionRate) {
        this.deductionRate = deductionRate;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
