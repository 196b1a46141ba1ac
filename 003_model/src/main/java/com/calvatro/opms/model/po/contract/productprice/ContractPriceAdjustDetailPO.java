/*
 * Carries one adjustment line as a flat bean: the adjust code, the contract, merchant, store and
 * supplier it concerns, the item given by the mp fields, and each priced attribute twice, once as
 * the current value and once with a new prefix as the proposed value. Fields are only stored and
 * returned, so nothing here computes the proposed values, checks that tax-inclusive and
 * tax-exclusive amounts agree, or compares old against new. Besides single values it holds two
 * Long lists, idList and authMerchantIds, which like the Dates are kept by reference rather than
 * copied.
 */
package com.calvatro.opms.model.po.contract.productprice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Line of a contract price adjustment order.
 */
public class ContractPriceAdjustDetailPO implements Serializable {
    /**
     * Pinned to 1L so adding fields keeps older serialized instances readable; changing it breaks
     * deserialization of those streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Single row id; idList is a separate field, so setting one never fills the other.
     */
    private Long id;
    private String adjustCode;
    /**
     * storeCode here and storeId and storeName further down are independent, so a caller must keep
     * them pointing at the same store.
     */
    private String storeCode;
    /**
     * The list is stored and returned as the same object, with no copy and no null-to-empty
     * default, so adding to the list from getIdList changes this bean and a list never set reads
     * as null.
     */
    private List<Long> idList;
    private Long companyId;
    /**
     * Long rather than the Integer flag used on ContractPO, so code copying between the two must
     * convert the type.
     */
    private Long isDeleted;
    /**
     * contractId and contractCode are stored apart and never checked against each other.
     */
    private Long contractId;
    private String contractCode;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Long storeId;
    private String storeName;
    private String supplierCode;
    private String supplierName;
    /**
     * The mp fields are stored as given; mpId, mpCode and mpBarcode are not checked to name the
     * same item.
     */
    private Long mpId;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpSpec;
    private String mpPurchaseUnit;
    /**
     * One currency code covers every amount on the line; there is no separate code for the
     * new-prefixed values.
     */
    private String currencyCode;
    /**
     * costTaxRate through serviceFeeValue hold the current figures; each has a new-prefixed
     * counterpart further down, and nothing here requires the two to differ.
     */
    private BigDecimal costTaxRate;
    /**
     * With-tax and without-tax amounts are separate fields; neither is computed from the other and
     * the tax rate, so a caller changing one must set the other itself.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;
    /**
     * BigDecimal equality depends on scale: new BigDecimal("5.0").equals(new BigDecimal("5.00"))
     * is false while compareTo returns 0, so detecting a change between a value and its new
     * counterpart should use compareTo.
     */
    private BigDecimal serviceFeeValue;
    /**
     * New-prefixed fields start null, and the bean keeps no separate changed marker, so a null
     * here cannot be told apart from a value never set.
     */
    private BigDecimal newCostTaxRate;
    private BigDecimal newCostWithTaxUnitAmt;
    private BigDecimal newCostWithoutTaxUnitAmt;
    private BigDecimal newSaleWithTaxUnitAmt;
    private BigDecimal newSaleWithoutTaxUnitAmt;
    private BigDecimal newServiceFeeValue;
    /**
     * Delivery fee, channel and service fee type are Strings rather than Boolean or enum types, so
     * any text, including an empty string, is accepted unchanged, for both the current and the new
     * values.
     */
    private String isIncludingDeliveryFee;
    private String newIsIncludingDeliveryFee;
    private String distributionChannel;
    private String newDistributionChannel;
    private String serviceFeeType;
    private String newServiceFeeType;
    /**
     * Settlement party type and its new counterpart are boxed Integers, so compare them with
     * equals rather than ==.
     */
    private Integer settlementPartyType;
    private Integer newSettlementPartyType;
    /**
     * Held by reference like idList, so the caller's list and this bean share later changes; it
     * reads null until set.
     */
    private List<Long> authMerchantIds;
    /**
     * Only creator id and name are kept; the line records updateTime but not who made the update,
     * unlike the adjustment header.
     */
    private Long createUserid;
    private String createUsername;
    /**
     * Both Dates are returned by reference, so a caller mutating a returned Date changes this
     * bean.
     */
    private Date createTime;
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdjustCode() {
        return adjustCode;
    }

    public void setAdjustCode(String adjustCode) {
        this.adjustCode = adjustCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpPurchaseUnit() {
        return mpPurchaseUnit;
    }

    public void setMpPurchaseUnit(String mpPurchaseUnit) {
        this.mpPurchaseUnit = mpPurchaseUnit;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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

    public BigDecimal getServiceFeeValue() {
        return serviceFeeValue;
    }

    public void setServiceFeeValue(BigDecimal serviceFeeValue) {
        this.serviceFeeValue = serviceFeeValue;
    }

    public BigDecimal getNewCostTaxRate() {
        return newCostTaxRate;
    }

    public void setNewCostTaxRate(BigDecimal newCostTaxRate) {
        this.newCostTaxRate = newCostTaxRate;
    }

    public BigDecimal getNewCostWithTaxUnitAmt() {
        return newCostWithTaxUnitAmt;
    }

    public void setNewCostWithTaxUnitAmt(BigDecimal newCostWithTaxUnitAmt) {
        this.newCostWithTaxUnitAmt = newCostWithTaxUnitAmt;
    }

    public BigDecimal getNewCostWithoutTaxUnitAmt() {
        return newCostWithoutTaxUnitAmt;
    }

    public void setNewCostWithoutTaxUnitAmt(BigDecimal newCostWithoutTaxUnitAmt) {
        this.newCostWithoutTaxUnitAmt = newCostWithoutTaxUnitAmt;
    }

    public BigDecimal getNewSaleWithTaxUnitAmt() {
        return newSaleWithTaxUnitAmt;
    }

    public void setNewSaleWithTaxUnitAmt(BigDecimal newSaleWithTaxUnitAmt) {
        this.newSaleWithTaxUnitAmt = newSaleWithTaxUnitAmt;
    }

    public BigDecimal getNewSaleWithoutTaxUnitAmt() {
        return newSaleWithoutTaxUnitAmt;
    }

    public void setNewSaleWithoutTaxUnitAmt(BigDecimal newSaleWithoutTaxUnitAmt) {
        this.newSaleWithoutTaxUnitAmt = newSaleWithoutTaxUnitAmt;
    }

    public BigDecimal getNewServiceFeeValue() {
        return newServiceFeeValue;
    }

    public void setNewServiceFeeValue(BigDecimal newServiceFeeValue) {
        this.newServiceFeeValue = newServiceFeeValue;
    }

    public String getIsIncludingDeliveryFee() {
        return isIncludingDeliveryFee;
    }

    public void setIsIncludingDeliveryFee(String isIncludingDeliveryFee) {
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
    }

    public String getNewIsIncludingDeliveryFee() {
        return newIsIncludingDeliveryFee;
    }

    public void setNewIsIncludingDeliveryFee(String newIsIncludingDeliveryFee) {
        this.newIsIncludingDeliveryFee = newIsIncludingDeliveryFee;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public String getNewDistributionChannel() {
        return newDistributionChannel;
    }

    public void setNewDistributionChannel(String newDistributionChannel) {
        this.newDistributionChannel = newDistributionChannel;
    }

    public String getServiceFeeType() {
        return serviceFeeType;
    }

    public void setServiceFeeType(String serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    public String getNewServiceFeeType() {
        return newServiceFeeType;
    }

    public void setNewServiceFeeType(String newServiceFeeType) {
        this.newServiceFeeType = newServiceFeeType;
    }

    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    public Integer getNewSettlementPartyType() {
        return newSettlementPartyType;
    }

    public void setNewSettlementPartyType(Integer newSettlementPartyType) {
        this.newSettlementPartyType = newSettlementPartyType;
    }

    public List<Long> getAuthMerchantIds() {
        return authMerchantIds;
    }

    public void setAuthMerchantIds(List<Long> authMerchantIds) {
        this.authMerchantIds = authMerchantIds;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
