/*
 * Serves as one contract product price record, as query criteria over such records, and as a
 * carrier of display texts, all in one mutable bean that extends DataAuthDTO. Exact-value fields,
 * date range bounds, code lists and paging inputs sit side by side, so one instance can hold a
 * row's values and a filter at once. Every method declared here only stores or returns a field. No
 * text is derived from its code, no range is checked, and no List or Date is copied. Instances can
 * nest further instances of the same class through productDTOList.
 */
package com.calvatro.opms.model.dto.contract.productprice;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Contract product price row, its query filters and display texts.
 */
public class ContractProductPriceDTO extends DataAuthDTO {

    /**
     * Under Java serialization, changing this value makes streams written with the earlier value
     * unreadable as this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The category is held as a name string here and as a Long categoryId further down, and the
     * two are set independently.
     */
    private String categoryName;
    private String contractCode;
    private String currencyCode;
    private String distributionChannel;
    private String isIncludingDeliveryFee;
    private String merchantCode;
    private String merchantName;
    /**
     * A single barcode value. mpBarcodeList is a separate field for several barcodes, and setting
     * one leaves the other as it was.
     */
    private String mpBarcode;
    private String mpBrandCode;
    private String mpBrandName;
    private String mpCode;
    private String mpMeasurementUnit;
    private String mpName;
    private String mpPurchaseUnit;
    private String mpSpec;
    /**
     * The payment period appears as this name plus paymentPeriodId, paymentPeriodDay,
     * paymentPeriodType and its text field. All of them are set separately.
     */
    private String paymentPeriodName;
    private String storeCode;
    private String storeName;
    private String supplierCode;
    private String supplierName;
    /**
     * uuid is a plain String with no generation or format check in this class, and it stays null
     * until set.
     */
    private String uuid;
    /**
     * Display texts belong to coded fields, for example contractTypeText to the Integer
     * contractType. None is filled by this class, so a text may be null or out of date relative to
     * its code.
     */
    private String contractPropertyText;
    private String contractTypeText;
    private String distributionChannelText;
    private String isIncludingDeliveryFeeText;
    private String isMainSupplierText;
    private String paymentPeriodTypeText;
    private String serviceFeeTypeText;
    private String settlementPartyTypeText;
    /**
     * BigDecimal fields are nullable and keep the scale they are given. Compare them with
     * compareTo: for new BigDecimal("5.0") and new BigDecimal("5.00"), compareTo returns 0 while
     * equals returns false.
     */
    private BigDecimal costTaxRate;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * Minimum order quantity is a BigDecimal, so fractional values are representable. Nothing here
     * rejects zero or negative values.
     */
    private BigDecimal minOrderQuantity;
    /**
     * The conversion rate is stored only and is not applied to any quantity or amount within this
     * class.
     */
    private BigDecimal mpConversionRate;
    /**
     * Unlike the adjustment detail line, this row carries a sale tax rate beside the cost tax
     * rate. Neither rate is used to derive the with-tax amounts.
     */
    private BigDecimal saleTaxRate;
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;
    /**
     * serviceFee and serviceFeeValue are two distinct BigDecimal fields, and the fee type is a
     * String declared at the end of the field list. None of them constrains the others.
     */
    private BigDecimal serviceFee;
    private BigDecimal serviceFeeValue;
    /**
     * Stock appears twice, as availableStockSum here and stockNum below. Both are BigDecimal, and
     * each is set independently.
     */
    private BigDecimal availableStockSum;
    /**
     * The exchange and settle rates are only stored; no amount is converted with them here.
     */
    private BigDecimal exchangeRate;
    private BigDecimal settleRate;
    /**
     * Coded attributes are Integers. Null means unset, and no range of codes is enforced.
     */
    private Integer contractProperty;
    private Integer contractType;
    /**
     * Paging inputs are nullable and unchecked. Because they share the object with row values,
     * reusing a populated row as a query also reuses any paging values it holds.
     */
    private Integer currentPage;
    private Integer invoiceType;
    private Integer itemsPerPage;
    private Integer paymentPeriodDay;
    private Integer paymentPeriodType;
    private Integer settlementPartyType;
    private Integer mpType;
    /**
     * settleType and settleRate are independent fields; one does not constrain the other.
     */
    private Integer settleType;
    private Long categoryId;
    private Long contractId;
    /**
     * Row id. contractId, merchantId, mpId, paymentPeriodId, storeId and companyId are further
     * Long references that are neither resolved nor checked here.
     */
    private Long id;
    private Long merchantId;
    private Long mpId;
    private Long paymentPeriodId;
    private Long storeId;
    private Long companyId;
    /**
     * isDeleted is a Long rather than a Boolean, so a check on it must compare numbers. Null means
     * it was never set.
     */
    private Long isDeleted;
    /**
     * newContractId sits beside contractId as a second contract reference, and setting it leaves
     * contractId unchanged.
     */
    private Long newContractId;
    /**
     * effectiveTime and expireTime are separate from the start and end pairs. Nothing checks that
     * effectiveTime precedes expireTime, or that a start value precedes its matching end value.
     */
    private Date effectiveTime;
    private Date expireTime;
    /**
     * startEffectiveTime pairs with endEffectiveTime, and startExpireTime with endExpireTime,
     * though the end fields are declared several lines later.
     */
    private Date startEffectiveTime;
    private Date startExpireTime;
    /**
     * Text forms of the effective and expire times are separate strings; setting a Date does not
     * reformat them.
     */
    private String effectiveTimeText;
    private String expireTimeText;
    /**
     * These lists sit beside the single-value fields of the same names. Each is stored and
     * returned as the same List instance, so changing a returned list changes this object, and an
     * unset list stays null.
     */
    private List<String> mpCodeList;
    private List<String> mpBarcodeList;
    private List<String> supplierCodeList;
    private Date endEffectiveTime;
    private Date endExpireTime;
    /**
     * costTaxAmt is its own field, not computed from the unit amounts. For example, with-tax 11.30
     * and without-tax 10.00 leave costTaxAmt null unless 1.30 is set explicitly.
     */
    private BigDecimal costTaxAmt;
    private BigDecimal stockNum;
    /**
     * isMainSupplier is an Integer code whose display text lives in isMainSupplierText.
     */
    private Integer isMainSupplier;
    /**
     * turnoverChannel is an Integer while distributionChannel is a String, and the class relates
     * neither to the other.
     */
    private Integer turnoverChannel;
    /**
     * inCatalog is a Boolean object with three states: true, false, and null when never set.
     * Unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean inCatalog;
    /**
     * Holds instances of this same class and is never filled here. Recursion over nested lists
     * stops only at a null or empty list.
     */
    private List<ContractProductPriceDTO> productDTOList;
    /**
     * Creator fields are plain values; nothing here stamps createUserid, createUsername or
     * createTime.
     */
    private Long createUserid;
    private String createUsername;
    private Date createTime;
    /**
     * serviceFeeType is a String, as in the adjustment detail line, and is separate from
     * serviceFee and serviceFeeValue.
     */
    private String serviceFeeType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public String getIsIncludingDeliveryFee() {
        return isIncludingDeliveryFee;
    }

    public void setIsIncludingDeliveryFee(String isIncludingDeliveryFee) {
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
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

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpBrandCode() {
        return mpBrandCode;
    }

    public void setMpBrandCode(String mpBrandCode) {
        this.mpBrandCode = mpBrandCode;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpMeasurementUnit() {
        return mpMeasurementUnit;
    }

    public void setMpMeasurementUnit(String mpMeasurementUnit) {
        this.mpMeasurementUnit = mpMeasurementUnit;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpPurchaseUnit() {
        return mpPurchaseUnit;
    }

    public void setMpPurchaseUnit(String mpPurchaseUnit) {
        this.mpPurchaseUnit = mpPurchaseUnit;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getPaymentPeriodName() {
        return paymentPeriodName;
    }

    public void setPaymentPeriodName(String paymentPeriodName) {
        this.paymentPeriodName = paymentPeriodName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getDistributionChannelText() {
        return distributionChannelText;
    }

    public void setDistributionChannelText(String distributionChannelText) {
        this.distributionChannelText = distributionChannelText;
    }

    public String getIsIncludingDeliveryFeeText() {
        return isIncludingDeliveryFeeText;
    }

    public void setIsIncludingDeliveryFeeText(String isIncludingDeliveryFeeText) {
        this.isIncludingDeliveryFeeText = isIncludingDeliveryFeeText;
    }

    public String getIsMainSupplierText() {
        return isMainSupplierText;
    }

    public void setIsMainSupplierText(String isMainSupplierText) {
        this.isMainSupplierText = isMainSupplierText;
    }

    public String getPaymentPeriodTypeText() {
        return paymentPeriodTypeText;
    }

    public void setPaymentPeriodTypeText(String paymentPeriodTypeText) {
        this.paymentPeriodTypeText = paymentPeriodTypeText;
    }

    public String getServiceFeeTypeText() {
        return serviceFeeTypeText;
    }

    public void setServiceFeeTypeText(String serviceFeeTypeText) {
        this.serviceFeeTypeText = serviceFeeTypeText;
    }

    public String getSettlementPartyTypeText() {
        return settlementPartyTypeText;
    }

    public void setSettlementPartyTypeText(String settlementPartyTypeText) {
        this.settlementPartyTypeText = settlementPartyTypeText;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public BigDecimal getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public void setMinOrderQuantity(BigDecimal minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public BigDecimal getMpConversionRate() {
        return mpConversionRate;
    }

    public void setMpConversionRate(BigDecimal mpConversionRate) {
        this.mpConversionRate = mpConversionRate;
    }

    public BigDecimal getSaleTaxRate() {
        return saleTaxRate;
    }

    public void setSaleTaxRate(BigDecimal saleTaxRate) {
        this.saleTaxRate = saleTaxRate;
    }

    public BigDecimal getSaleWithTaxUnitAmt() {
        return saleWithTaxUnitAmt;
    }

    public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt) {
        this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
    }

    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getServiceFeeValue() {
        return serviceFeeValue;
    }

    public void setServiceFeeValue(BigDecimal serviceFeeValue) {
        this.serviceFeeValue = serviceFeeValue;
    }

    public BigDecimal getAvailableStockSum() {
        return availableStockSum;
    }

    public void setAvailableStockSum(BigDecimal availableStockSum) {
        this.availableStockSum = availableStockSum;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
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

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getPaymentPeriodDay() {
        return paymentPeriodDay;
    }

    public void setPaymentPeriodDay(Integer paymentPeriodDay) {
        this.paymentPeriodDay = paymentPeriodDay;
    }

    public Integer getPaymentPeriodType() {
        return paymentPeriodType;
    }

    public void setPaymentPeriodType(Integer paymentPeriodType) {
        this.paymentPeriodType = paymentPeriodType;
    }

    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getPaymentPeriodId() {
        return paymentPeriodId;
    }

    public void setPaymentPeriodId(Long paymentPeriodId) {
        this.paymentPeriodId = paymentPeriodId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * The getter keeps the is prefix, so bean introspection exposes the property as isDeleted.
     */
    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(Long newContractId) {
        this.newContractId = newContractId;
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

    public Date getStartEffectiveTime() {
        return startEffectiveTime;
    }

    public void setStartEffectiveTime(Date startEffectiveTime) {
        this.startEffectiveTime = startEffectiveTime;
    }

    public Date getStartExpireTime() {
        return startExpireTime;
    }

    public void setStartExpireTime(Date startExpireTime) {
        this.startExpireTime = startExpireTime;
    }

    public String getEffectiveTimeText() {
        return effectiveTimeText;
    }

    public void setEffectiveTimeText(String effectiveTimeText) {
        this.effectiveTimeText = effectiveTimeText;
    }

    public String getExpireTimeText() {
        return expireTimeText;
    }

    public void setExpireTimeText(String expireTimeText) {
        this.expireTimeText = expireTimeText;
    }

    public List<String> getMpCodeList() {
        return mpCodeList;
    }

    public void setMpCodeList(List<String> mpCodeList) {
        this.mpCodeList = mpCodeList;
    }

    public List<String> getMpBarcodeList() {
        return mpBarcodeList;
    }

    public void setMpBarcodeList(List<String> mpBarcodeList) {
        this.mpBarcodeList = mpBarcodeList;
    }

    public List<String> getSupplierCodeList() {
        return supplierCodeList;
    }

    public void setSupplierCodeList(List<String> supplierCodeList) {
        this.supplierCodeList = supplierCodeList;
    }

    public Date getEndEffectiveTime() {
        return endEffectiveTime;
    }

    public void setEndEffectiveTime(Date endEffectiveTime) {
        this.endEffectiveTime = endEffectiveTime;
    }

    public Date getEndExpireTime() {
        return endExpireTime;
    }

    public void setEndExpireTime(Date endExpireTime) {
        this.endExpireTime = endExpireTime;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public BigDecimal getStockNum() {
        return stockNum;
    }

    public void setStockNum(BigDecimal stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getIsMainSupplier() {
        return isMainSupplier;
    }

    public void setIsMainSupplier(Integer isMainSupplier) {
        this.isMainSupplier = isMainSupplier;
    }

    public Integer getTurnoverChannel() {
        return turnoverChannel;
    }

    public void setTurnoverChannel(Integer turnoverChannel) {
        this.turnoverChannel = turnoverChannel;
    }

    /**
     * The get form is needed because the type is Boolean, not boolean. JavaBeans introspection
     * accepts is-prefixed getters only for the primitive boolean.
     */
    public Boolean getInCatalog() {
        return inCatalog;
    }

    public void setInCatalog(Boolean inCatalog) {
        this.inCatalog = inCatalog;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object.
     */
    public List<ContractProductPriceDTO> getProductDTOList() {
        return productDTOList;
    }

    public void setProductDTOList(List<ContractProductPriceDTO> productDTOList) {
        this.productDTOList = productDTOList;
    }

    public String getServiceFeeType() {
        return serviceFeeType;
    }

    public void setServiceFeeType(String serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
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

    /**
     * Stores the Date reference as given, so later changes to that Date object show through
     * getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
