/*
 * Holds the values for one product line of a purchase, grouped as product and category attributes,
 * contract data, quantities, cost and sale amounts, currency, receiving location, supplier and
 * payment-period details, plus paging and effective or expire time-range values that can serve as
 * query filters. It extends DataAuthDTO, which adds its own members. Every method reads or writes
 * exactly one field, and none computes, converts or validates anything. Keeping related fields
 * consistent with each other is therefore left to the code that fills the object.
 */
package com.calvatro.opms.model.dto.purchase;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and the primitive flag at 0 until setters run. Every field below has a getX/setX pair.
 */
public class PurchaseOrderProductDTO extends DataAuthDTO{
	/**
	 * Kept alongside the single receiveStoreId with no link between them. Nothing here fills one
	 * from the other, so a caller may set either, both or neither. The list is stored by
	 * reference, as the accessors further down show.
	 */
	private List<Long> receiveStoreIds;
    private Long id;
    
    private String purchaseCode;
    
    private String requestCode;
    
    private Long requestProductId;
    
    /**
     * The mp-prefixed fields are separate values. None is looked up or derived from mpId inside
     * this class, so setting mpId alone leaves code, name, barcode, spec, type and brand null.
     */
    private Long mpId;
    
    private String mpCode;

    private String mpName;
    
    private String mpBarcode;
    
    private String mpMeasureUnit;
    /**
     * mpMeasureUnit and mpPurchaseUnit are two distinct strings. No method here relates them, so a
     * unit change in one is not reflected in the other.
     */
    private String mpPurchaseUnit;
    
    private String mpSpec;
    
    private Integer mpType;
    
    private String mpBrandCode;
    
    private String mpBrandName;
    
    /**
     * Stored as given and never applied by this class. Any conversion between purchase and
     * standard quantities or units happens outside this object.
     */
    private BigDecimal mpConversionRate;
    
    private String categoryCode;

    private String categoryName;
    
    /**
     * categoryId, categoryCode and categoryName are independent. Setting the id does not fill the
     * code or name.
     */
    private Long categoryId;
    
    private String contractCode;
    
    private Integer contractType;
    /**
     * contractProperty is a code and contractPropertyText its label, held in a separate field.
     * Setting one does not update the other. The same code-plus-text pattern repeats for
     * receiveMethod, distributionChannel, isIncludingDeliveryFee and settlementPartyType.
     */
    private Integer contractProperty;
    private String contractPropertyText;
    
    /**
     * purchaseStandardCount and purchaseCount are both kept. Nothing converts one into the other
     * with mpConversionRate, so whichever one a reader needs must have been set explicitly, or it
     * reads null.
     */
    private BigDecimal purchaseStandardCount;
    private BigDecimal purchaseCount;
    
    private String purchaseStandardMeasureUnit;
    
    
    /**
     * The delivery, receive, storage, return and exchange counts are independent BigDecimal
     * values. No ordering or upper bound is enforced, so receiveCount may exceed deliveryCount.
     * Each stays null, not zero, until set, so arithmetic on them needs a null check first.
     */
    private BigDecimal deliveryCount;
    
    private BigDecimal receiveCount;
    
    private BigDecimal storageCount;
    
    private BigDecimal returnCount;
    
    private BigDecimal exchangeCount;
    
    /**
     * The cost amounts are stored exactly as given. The class never checks that with-tax equals
     * without-tax plus tax. For example, 113, 100 and 10 are accepted together.
     */
    private BigDecimal costWithTaxAmt;
    
    private BigDecimal costWithoutTaxAmt;
    
    private BigDecimal costTaxAmt;
    
    private BigDecimal costTaxRate;
    
    /**
     * costTaxRate and costTaxRateStr are two separate fields. Changing the numeric rate does not
     * refresh the string form, and neither is parsed or validated.
     */
    private String costTaxRateStr;
    
    private BigDecimal costWithTaxUnitAmt;
    
    private BigDecimal costWithoutTaxUnitAmt;
    
    /**
     * The sale unit amounts and sale totals are independent of each other and of the cost fields.
     * Nothing multiplies a unit amount by a count to produce a total.
     */
    private BigDecimal saleWithTaxUnitAmt;
    
    private BigDecimal saleWithoutTaxUnitAmt;
    
    private BigDecimal saleWithTaxAmt;
    
    private BigDecimal saleWithoutTaxAmt;
    
    /**
     * promotionId and promotionName are set separately; an id without a name, or the reverse, is
     * allowed.
     */
    private Long promotionId;
    private String promotionName;
    
    
    private String purchaseMerchantCode;
    
    private String purchaseMerchantName;
    
    /**
     * The store, warehouse and merchant receiving fields each come as id, code and name triples
     * that are not resolved from one another here.
     */
    private Long receiveStoreId;
    private String receiveStoreCode;
    
    private String receiveStoreName;
    
    private Long receiveWarehouseId;
    private String receiveWarehouseCode;
    
    private String receiveWarehouseName;
    
    private Long receiveMerchantId;
    private String receiveMerchantCode;
    
    private String receiveMerchantName;
    
    /**
     * Both receive dates are mutable Date objects kept by reference. No check ensures that the
     * actual date follows the expected one.
     */
    private Date expectReceiveDate;
    
    private Date actualReceiveDate;
    
    private String receiveAddress;
    
    private Integer receiveMethod;
    
    private String receiveMethodText;
    
    private String remark;
    
    
    private Long purchasePlanId;
    
    /**
     * Neither order-quantity limit is checked against the other or against purchaseCount. For
     * example, min 10, max 5 and purchaseCount 20 are all accepted by the setters.
     */
    private BigDecimal minOrderQuantity;
    
    private BigDecimal maxOrderQuantity;
    
    /**
     * deliveryTerm is a Date, unlike the String time fields further down, so it carries an instant
     * rather than free text.
     */
    private Date deliveryTerm;
    
    private String distributionChannel;
    
    private String distributionChannelText;
    
    /**
     * A String, not a boolean, so whatever value the caller supplies is kept as is. Nothing here
     * maps it to true or false, and its label lives separately in the Text field.
     */
    private String isIncludingDeliveryFee;
    
    private String isIncludingDeliveryFeeText;
    
    /**
     * An Integer code that reads null when unset. settlementPartyTypeText is its separately stored
     * label.
     */
    private Integer settlementPartyType;
    
    private String settlementPartyTypeText;
    
  
    /**
     * Separate from mpCode and mpBarcode. No method here builds it by combining them.
     */
    private String productCodeBarcode;
    
    private String supplierCode;//供应商编号
    
    private String supplierName;//供应商名称
    
    private BigDecimal exchangeRate ;//汇率
    private String currencyCode;//币种代码
    private String bcCurrencyCode;//本位币代码
    /**
     * These fields parallel the cost amounts above. exchangeRate is stored next to them, but no
     * method multiplies by it. So costWithTaxBcAmt stays null even when both costWithTaxAmt and
     * exchangeRate are set.
     */
    private BigDecimal costWithTaxBcUnitAmt;
    private BigDecimal costWithoutTaxBcUnitAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costTaxBcAmt;
    
    /**
     * The page fields have no link to the limit fields in this class. Setting page 3 with 20 per
     * page leaves limitClauseStartItem null, so whatever builds a limited query has to fill the
     * limit fields itself.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Integer limitClauseStartItem;
    private Integer limitClauseCount;
    
    
    /**
     * The effective and expire times, and their start and end range bounds, are plain Strings. No
     * parsing, format check or start-before-end check happens here, so a reversed range is stored
     * without complaint.
     */
    private String effectiveTime;
    private String expireTime;
    private String startEffectiveTime;
    private String endEffectiveTime;
    private String startExpireTime;
    private String endExpireTime;
    /**
     * The only primitive field. It reads 0 when never set, so it cannot signal absence the way the
     * boxed fields do with null.
     */
    private int flag;
    
    /**
     * The payment period fields are independent. paymentPeriodType and paymentPeriodDay are boxed
     * Integers that read null until set, so unboxing them without a check throws.
     */
    private Long paymentPeriodId;
    
    private String paymentPeriodName;
	
	private Integer paymentPeriodType;
	
	private Integer paymentPeriodDay;
	
	/**
	 * From here on, each accessor reads or writes one field with no conversion, defaulting or
	 * validation. A getter returns null for any reference field never set.
	 */
	public Long getPurchasePlanId() {
		return purchasePlanId;
	}

	public void setPurchasePlanId(Long purchasePlanId) {
		this.purchasePlanId = purchasePlanId;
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

	public Integer getContractProperty() {
		return contractProperty;
	}

	public void setContractProperty(Integer contractProperty) {
		this.contractProperty = contractProperty;
	}

	public String getContractPropertyText() {
		return contractPropertyText;
	}

	public void setContractPropertyText(String contractPropertyText) {
		this.contractPropertyText = contractPropertyText;
	}
	
	/**
	 * Returned exactly as stored. No rounding or scale change is applied, so the BigDecimal scale
	 * chosen by the caller is preserved.
	 */
	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getBcCurrencyCode() {
		return bcCurrencyCode;
	}

	public void setBcCurrencyCode(String bcCurrencyCode) {
		this.bcCurrencyCode = bcCurrencyCode;
	}

	public BigDecimal getCostWithTaxBcUnitAmt() {
		return costWithTaxBcUnitAmt;
	}

	public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt) {
		this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
	}

	public BigDecimal getCostWithoutTaxBcUnitAmt() {
		return costWithoutTaxBcUnitAmt;
	}

	public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt) {
		this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
	}

	public BigDecimal getCostWithTaxBcAmt() {
		return costWithTaxBcAmt;
	}

	public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
		this.costWithTaxBcAmt = costWithTaxBcAmt;
	}

	public BigDecimal getCostWithoutTaxBcAmt() {
		return costWithoutTaxBcAmt;
	}

	public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
		this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
	}

	public BigDecimal getCostTaxBcAmt() {
		return costTaxBcAmt;
	}

	public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
		this.costTaxBcAmt = costTaxBcAmt;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPurchaseCode() {
		return purchaseCode;
	}

	public void setPurchaseCode(String purchaseCode) {
		this.purchaseCode = purchaseCode;
	}

	public String getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}

	public Long getRequestProductId() {
		return requestProductId;
	}

	public void setRequestProductId(Long requestProductId) {
		this.requestProductId = requestProductId;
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

	public String getMpMeasureUnit() {
		return mpMeasureUnit;
	}

	public void setMpMeasureUnit(String mpMeasureUnit) {
		this.mpMeasureUnit = mpMeasureUnit;
	}

	public String getMpSpec() {
		return mpSpec;
	}

	public void setMpSpec(String mpSpec) {
		this.mpSpec = mpSpec;
	}

	public Integer getMpType() {
		return mpType;
	}

	public void setMpType(Integer mpType) {
		this.mpType = mpType;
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

	public BigDecimal getMpConversionRate() {
		return mpConversionRate;
	}

	public void setMpConversionRate(BigDecimal mpConversionRate) {
		this.mpConversionRate = mpConversionRate;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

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

	public Integer getContractType() {
		return contractType;
	}

	public void setContractType(Integer contractType) {
		this.contractType = contractType;
	}

	public BigDecimal getPurchaseStandardCount() {
		return purchaseStandardCount;
	}

	public void setPurchaseStandardCount(BigDecimal purchaseStandardCount) {
		this.purchaseStandardCount = purchaseStandardCount;
	}

	public String getPurchaseStandardMeasureUnit() {
		return purchaseStandardMeasureUnit;
	}

	public void setPurchaseStandardMeasureUnit(String purchaseStandardMeasureUnit) {
		this.purchaseStandardMeasureUnit = purchaseStandardMeasureUnit;
	}

	/**
	 * Returns null rather than zero when unset. Callers summing counts across lines must handle
	 * that case.
	 */
	public BigDecimal getPurchaseCount() {
		return purchaseCount;
	}

	public void setPurchaseCount(BigDecimal purchaseCount) {
		this.purchaseCount = purchaseCount;
	}

	public BigDecimal getDeliveryCount() {
		return deliveryCount;
	}

	public void setDeliveryCount(BigDecimal deliveryCount) {
		this.deliveryCount = deliveryCount;
	}

	public BigDecimal getReceiveCount() {
		return receiveCount;
	}

	public void setReceiveCount(BigDecimal receiveCount) {
		this.receiveCount = receiveCount;
	}

	public BigDecimal getStorageCount() {
		return storageCount;
	}

	public void setStorageCount(BigDecimal storageCount) {
		this.storageCount = storageCount;
	}

	public BigDecimal getReturnCount() {
		return returnCount;
	}

	public void setReturnCount(BigDecimal returnCount) {
		this.returnCount = returnCount;
	}

	public BigDecimal getExchangeCount() {
		return exchangeCount;
	}

	public void setExchangeCount(BigDecimal exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public BigDecimal getCostWithTaxAmt() {
		return costWithTaxAmt;
	}

	public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
		this.costWithTaxAmt = costWithTaxAmt;
	}

	public BigDecimal getCostWithoutTaxAmt() {
		return costWithoutTaxAmt;
	}

	public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
		this.costWithoutTaxAmt = costWithoutTaxAmt;
	}

	public BigDecimal getCostTaxAmt() {
		return costTaxAmt;
	}

	public void setCostTaxAmt(BigDecimal costTaxAmt) {
		this.costTaxAmt = costTaxAmt;
	}

	/**
	 * Returns the numeric rate only. costTaxRateStr is not consulted or kept in step.
	 */
	public BigDecimal getCostTaxRate() {
		return costTaxRate;
	}

	public void setCostTaxRate(BigDecimal costTaxRate) {
		this.costTaxRate = costTaxRate;
	}

	public String getCostTaxRateStr() {
		return costTaxRateStr;
	}

	public void setCostTaxRateStr(String costTaxRateStr) {
		this.costTaxRateStr = costTaxRateStr;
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

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public String getPurchaseMerchantCode() {
		return purchaseMerchantCode;
	}

	public void setPurchaseMerchantCode(String purchaseMerchantCode) {
		this.purchaseMerchantCode = purchaseMerchantCode;
	}

	public String getPurchaseMerchantName() {
		return purchaseMerchantName;
	}

	public void setPurchaseMerchantName(String purchaseMerchantName) {
		this.purchaseMerchantName = purchaseMerchantName;
	}

	public String getReceiveStoreCode() {
		return receiveStoreCode;
	}

	public void setReceiveStoreCode(String receiveStoreCode) {
		this.receiveStoreCode = receiveStoreCode;
	}

	public String getReceiveStoreName() {
		return receiveStoreName;
	}

	public void setReceiveStoreName(String receiveStoreName) {
		this.receiveStoreName = receiveStoreName;
	}

	public String getReceiveWarehouseCode() {
		return receiveWarehouseCode;
	}

	public void setReceiveWarehouseCode(String receiveWarehouseCode) {
		this.receiveWarehouseCode = receiveWarehouseCode;
	}

	public String getReceiveWarehouseName() {
		return receiveWarehouseName;
	}

	public void setReceiveWarehouseName(String receiveWarehouseName) {
		this.receiveWarehouseName = receiveWarehouseName;
	}

	public String getReceiveMerchantCode() {
		return receiveMerchantCode;
	}

	public void setReceiveMerchantCode(String receiveMerchantCode) {
		this.receiveMerchantCode = receiveMerchantCode;
	}

	public String getReceiveMerchantName() {
		return receiveMerchantName;
	}

	public void setReceiveMerchantName(String receiveMerchantName) {
		this.receiveMerchantName = receiveMerchantName;
	}

	/**
	 * Returns the stored Date object itself. A caller that mutates it also changes this DTO's
	 * value.
	 */
	public Date getExpectReceiveDate() {
		return expectReceiveDate;
	}

	/**
	 * Keeps the caller's Date instance, so later changes to that instance show up here.
	 */
	public void setExpectReceiveDate(Date expectReceiveDate) {
		this.expectReceiveDate = expectReceiveDate;
	}

	public Date getActualReceiveDate() {
		return actualReceiveDate;
	}

	public void setActualReceiveDate(Date actualReceiveDate) {
		this.actualReceiveDate = actualReceiveDate;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public Integer getReceiveMethod() {
		return receiveMethod;
	}

	public void setReceiveMethod(Integer receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

	public String getReceiveMethodText() {
		return receiveMethodText;
	}

	public void setReceiveMethodText(String receiveMethodText) {
		this.receiveMethodText = receiveMethodText;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getReceiveStoreId() {
		return receiveStoreId;
	}

	public void setReceiveStoreId(Long receiveStoreId) {
		this.receiveStoreId = receiveStoreId;
	}

	

	public Long getReceiveWarehouseId() {
		return receiveWarehouseId;
	}

	public void setReceiveWarehouseId(Long receiveWarehouseId) {
		this.receiveWarehouseId = receiveWarehouseId;
	}

	public Long getReceiveMerchantId() {
		return receiveMerchantId;
	}

	public void setReceiveMerchantId(Long receiveMerchantId) {
		this.receiveMerchantId = receiveMerchantId;
	}
	
	

	/**
	 * Returns the stored list itself rather than a copy. Adding or removing ids through it changes
	 * this DTO, and it is null until setReceiveStoreIds runs.
	 */
	public List<Long> getReceiveStoreIds() {
		return receiveStoreIds;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list are
	 * visible through this DTO.
	 */
	public void setReceiveStoreIds(List<Long> receiveStoreIds) {
		this.receiveStoreIds = receiveStoreIds;
	}

	public BigDecimal getMinOrderQuantity() {
		return minOrderQuantity;
	}

	public void setMinOrderQuantity(BigDecimal minOrderQuantity) {
		this.minOrderQuantity = minOrderQuantity;
	}



	public String getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	public String getDistributionChannelText() {
		return distributionChannelText;
	}

	public void setDistributionChannelText(String distributionChannelText) {
		this.distributionChannelText = distributionChannelText;
	}


	public String getIsIncludingDeliveryFee() {
		return isIncludingDeliveryFee;
	}

	/**
	 * Accepts any string, including null or an empty value, without mapping it to a fixed set.
	 */
	public void setIsIncludingDeliveryFee(String isIncludingDeliveryFee) {
		this.isIncludingDeliveryFee = isIncludingDeliveryFee;
	}

	public String getIsIncludingDeliveryFeeText() {
		return isIncludingDeliveryFeeText;
	}

	public void setIsIncludingDeliveryFeeText(String isIncludingDeliveryFeeText) {
		this.isIncludingDeliveryFeeText = isIncludingDeliveryFeeText;
	}

	

	public Integer getSettlementPartyType() {
		return settlementPartyType;
	}

	public void setSettlementPartyType(Integer settlementPartyType) {
		this.settlementPartyType = settlementPartyType;
	}

	public String getSettlementPartyTypeText() {
		return settlementPartyTypeText;
	}

	public void setSettlementPartyTypeText(String settlementPartyTypeText) {
		this.settlementPartyTypeText = settlementPartyTypeText;
	}

	public String getProductCodeBarcode() {
		return productCodeBarcode;
	}

	public void setProductCodeBarcode(String productCodeBarcode) {
		this.productCodeBarcode = productCodeBarcode;
	}

	/**
	 * The paging getters return boxed Integers that may be null. Unboxing them, as in currentPage
	 * - 1, throws a NullPointerException when unset.
	 */
	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getItemsPerPage() {
		return itemsPerPage;
	}

	public void setItemsPerPage(Integer itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}

	public Integer getLimitClauseStartItem() {
		return limitClauseStartItem;
	}

	/**
	 * Not derived from currentPage and itemsPerPage; whatever value is set here is returned
	 * unchanged.
	 */
	public void setLimitClauseStartItem(Integer limitClauseStartItem) {
		this.limitClauseStartItem = limitClauseStartItem;
	}

	public Integer getLimitClauseCount() {
		return limitClauseCount;
	}

	public void setLimitClauseCount(Integer limitClauseCount) {
		this.limitClauseCount = limitClauseCount;
	}

	public String getStartEffectiveTime() {
		return startEffectiveTime;
	}

	public void setStartEffectiveTime(String startEffectiveTime) {
		this.startEffectiveTime = startEffectiveTime;
	}

	public String getEndEffectiveTime() {
		return endEffectiveTime;
	}

	public void setEndEffectiveTime(String endEffectiveTime) {
		this.endEffectiveTime = endEffectiveTime;
	}

	public String getStartExpireTime() {
		return startExpireTime;
	}

	public void setStartExpireTime(String startExpireTime) {
		this.startExpireTime = startExpireTime;
	}

	public String getEndExpireTime() {
		return endExpireTime;
	}

	public void setEndExpireTime(String endExpireTime) {
		this.endExpireTime = endExpireTime;
	}

	/**
	 * Returns 0 when never set, which cannot be told apart from an explicit 0.
	 */
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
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

	public String getEffectiveTime() {
		return effectiveTime;
	}

	/**
	 * Stored verbatim. Whether the text forms a valid time is not checked here.
	 */
	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public Long getPaymentPeriodId() {
		return paymentPeriodId;
	}

	public void setPaymentPeriodId(Long paymentPeriodId) {
		this.paymentPeriodId = paymentPeriodId;
	}

	public String getPaymentPeriodName() {
		return paymentPeriodName;
	}

	public void setPaymentPeriodName(String paymentPeriodName) {
		this.paymentPeriodName = paymentPeriodName;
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

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Returns the stored limit without comparing it to minOrderQuantity or purchaseCount.
	 */
	public BigDecimal getMaxOrderQuantity() {
		return maxOrderQuantity;
	}

	public void setMaxOrderQuantity(BigDecimal maxOrderQuantity) {
		this.maxOrderQuantity = maxOrderQuantity;
	}

	public Date getDeliveryTerm() {
		return deliveryTerm;
	}

	/**
	 * Keeps the caller's Date reference, like the receive-date setters, so mutations by the caller
	 * carry through.
	 */
	public void setDeliveryTerm(Date deliveryTerm) {
		this.deliveryTerm = deliveryTerm;
	}

	public String getMpPurchaseUnit() {
		return mpPurchaseUnit;
	}

	public void setMpPurchaseUnit(String mpPurchaseUnit) {
		this.mpPurchaseUnit = mpPurchaseUnit;
	}

	/**
	 * A stored total, not a product of saleWithTaxUnitAmt and a count. It reads null unless set
	 * directly.
	 */
	public BigDecimal getSaleWithTaxAmt() {
		return saleWithTaxAmt;
	}

	public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
		this.saleWithTaxAmt = saleWithTaxAmt;
	}

	public BigDecimal getSaleWithoutTaxAmt() {
		return saleWithoutTaxAmt;
	}

	/**
	 * Like every setter here, it accepts null and replaces the previous value without any check.
	 */
	public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
		this.saleWithoutTaxAmt = saleWithoutTaxAmt;
	}

	
}
