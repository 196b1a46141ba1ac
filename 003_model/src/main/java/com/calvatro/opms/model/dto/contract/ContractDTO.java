/*
 * Carries a contract header together with the inputs of its list query and the labels shown for
 * it, all as one flat mutable bean with a get/set pair per field. Coded values such as
 * contractStatus or isPause sit next to matching text strings; the class does not derive one from
 * the other, so whoever fills the object must set both. Nested data, the contact, categories and
 * id or code lists, are held by reference, so the caller and this DTO share those objects. No
 * field has a default, so any of them may be null.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Contract header row, its query filters and display texts.
 */
public class ContractDTO implements Serializable {

    /**
     * For serialization to succeed, the objects actually held in the fields, including the nested
     * contact, categories and lists, must be serializable too.
     */
    private static final long serialVersionUID = 1L;

    private String contractCode;
    private String contractProperty;
    /**
     * The Text and Str fields hold display labels only; nothing here keeps them in step with the
     * coded fields of the same name, so updating a code without its label leaves the two
     * disagreeing.
     */
    private String contractStatusText;
    private String createUsername;
    private String isPauseText;
    private String paymentMethod;
    private String supplierCode;
    private String supplierName;
    private String changeUserTypeStr;
    /**
     * contractCategoryNames is a single String separate from contractCategoryDTOS; the class
     * neither builds it from that list nor splits it back.
     */
    private String contractCategoryNames;
    private String contractPropertyText;
    private String contractTypeText;
    private String isChangeText;
    private String isValidText;
    private String performStatusText;
    /**
     * Status and type codes are boxed Integers, so null is possible and distinct from any code;
     * their allowed values are not checked here.
     */
    private Integer contractStatus;
    private Integer contractType;
    /**
     * Paging inputs with no defaults or bounds; null, zero or negative values reach the query code
     * unchanged.
     */
    private Integer currentPage;
    /**
     * These flags are Integers rather than Booleans, so they can hold more than two values, and
     * null; no range is enforced.
     */
    private Integer isChange;
    private Integer isPause;
    private Integer isReturn;
    private Integer isValid;
    private Integer itemsPerPage;
    /**
     * notContractStatus is a separate field from contractStatus; both can be set at once and this
     * class does not check them against each other.
     */
    private Integer notContractStatus;
    private String currencyCode;
    /**
     * Dates are mutable and shared with the caller through the getter and setter, so editing a
     * returned Date edits this DTO. effectiveTime and expireTime are not checked for order, so an
     * expiry before the effective time is accepted.
     */
    private Date effectiveTime;
    private Date expireTime;
    private String merchantCode;
    private String merchantName;
    /**
     * createTimeStr is a String kept apart from createTime; it is not formatted from createTime
     * here.
     */
    private String createTimeStr;
    /**
     * The id lists are stored and returned by reference; a null list differs from an empty one,
     * and caller changes to a list after setting it show through.
     */
    private List<Long> mpIdList;
    private List<Long> merchantIds;
    private List<Long> storeIds;
    private Long id;
    private Long companyId;
    private Long merchantStoreId;
    /**
     * foreignTradeShow is a Boolean while isForeignTrade is an Integer; the two are set
     * independently and are not reconciled.
     */
    private Boolean foreignTradeShow;
    /**
     * Nested contact object held by reference; changes made through the object returned by the
     * getter affect this DTO.
     */
    private ContractContactDTO contractContactDTO;
    private Date createTime;
    /**
     * Category list held by reference; it may be null, empty or contain duplicates, as nothing
     * here checks it.
     */
    private List<ContractCategoryDTO> contractCategoryDTOS;
    /**
     * A list of contract codes, independent of the single contractCode field; both may be set
     * together.
     */
    private List<String> contractCodeList;
    /**
     * changeUserType and changeUserTypeStr are set separately, like the other code and label
     * pairs.
     */
    private Integer changeUserType;
    private Long merchantId;
    /**
     * Rates and amounts use BigDecimal, which keeps the scale it was given: 0.05 and 0.050 are
     * unequal under equals though compareTo returns 0, so compare values with compareTo.
     */
    private BigDecimal deductionRate;
    private String feeTypeName;
    private BigDecimal feeAmount;
    /**
     * Payment period type and day are boxed Integers with no range check; a day of zero, a
     * negative day or one above a month's length passes through.
     */
    private Integer paymentPeriodType;
    private Integer paymentPeriodDay;
    /**
     * invoiceType and isForeignTrade are boxed Integers whose allowed values are decided outside
     * this class.
     */
    private Integer invoiceType;
    private Integer isForeignTrade;
    /**
     * changeReason is free text with no length limit or required value here.
     */
    private String changeReason;

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(String contractProperty) {
        this.contractProperty = contractProperty;
    }

    public String getContractStatusText() {
        return contractStatusText;
    }

    public void setContractStatusText(String contractStatusText) {
        this.contractStatusText = contractStatusText;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getIsPauseText() {
        return isPauseText;
    }

    public void setIsPauseText(String isPauseText) {
        this.isPauseText = isPauseText;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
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

    public String getChangeUserTypeStr() {
        return changeUserTypeStr;
    }

    public void setChangeUserTypeStr(String changeUserTypeStr) {
        this.changeUserTypeStr = changeUserTypeStr;
    }

    public String getContractCategoryNames() {
        return contractCategoryNames;
    }

    public void setContractCategoryNames(String contractCategoryNames) {
        this.contractCategoryNames = contractCategoryNames;
    }

    public String getContractPropertyText() {
        return contractPropertyText;
    }

    public void setContractPropertyText(String contractPropertyText) {
        this.contractPropertyText = contractPropertyText;
    }

    public String getContractTypeText() {
        return contractTypeText;
    }

    public void setContractTypeText(String contractTypeText) {
        this.contractTypeText = contractTypeText;
    }

    public String getIsChangeText() {
        return isChangeText;
    }

    public void setIsChangeText(String isChangeText) {
        this.isChangeText = isChangeText;
    }

    public String getIsValidText() {
        return isValidText;
    }

    public void setIsValidText(String isValidText) {
        this.isValidText = isValidText;
    }

    public String getPerformStatusText() {
        return performStatusText;
    }

    public void setPerformStatusText(String performStatusText) {
        this.performStatusText = performStatusText;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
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

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getNotContractStatus() {
        return notContractStatus;
    }

    public void setNotContractStatus(Integer notContractStatus) {
        this.notContractStatus = notContractStatus;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getMerchantStoreId() {
        return merchantStoreId;
    }

    public void setMerchantStoreId(Long merchantStoreId) {
        this.merchantStoreId = merchantStoreId;
    }

    public Boolean getForeignTradeShow() {
        return foreignTradeShow;
    }

    public void setForeignTradeShow(Boolean foreignTradeShow) {
        this.foreignTradeShow = foreignTradeShow;
    }

    public ContractContactDTO getContractContactDTO() {
        return contractContactDTO;
    }

    public void setContractContactDTO(ContractContactDTO contractContactDTO) {
        this.contractContactDTO = contractContactDTO;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<ContractCategoryDTO> getContractCategoryDTOS() {
        return contractCategoryDTOS;
    }

    public void setContractCategoryDTOS(List<ContractCategoryDTO> contractCategoryDTOS) {
        this.contractCategoryDTOS = contractCategoryDTOS;
    }

    public List<String> getContractCodeList() {
        return contractCodeList;
    }

    public void setContractCodeList(List<String> contractCodeList) {
        this.contractCodeList = contractCodeList;
    }

    public Integer getChangeUserType() {
        return changeUserType;
    }

    public void setChangeUserType(Integer changeUserType) {
        this.changeUserType = changeUserType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getDeductionRate() {
        return deductionRate;
    }

    public void setDeductionRate(BigDecimal deductionRate) {
        this.deductionRate = deductionRate;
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

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }
}
