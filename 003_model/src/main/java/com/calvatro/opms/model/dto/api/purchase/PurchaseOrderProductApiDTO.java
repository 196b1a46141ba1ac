/*
 * Holds one purchase order line as a plain mutable bean. The line's fields cover its purchase and
 * request references, product and brand details, category, contract, quantities across delivery,
 * receipt, storage, return and exchange, tax-inclusive and tax-exclusive costs, promotion,
 * purchasing merchant, receiving location, dates, address, receive method and remark. Each getter
 * returns its field and each setter overwrites it, with no computation, defaulting or validation.
 * No rule is enforced between related values such as the counts, the cost figures or code and name
 * pairs, so keeping them consistent is up to the code that fills the bean.
 */
package com.calvatro.opms.model.dto.api.purchase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class extends nothing beyond Object and declares no interface or constructor. The implicit
 * no-argument constructor leaves every field null until a setter runs.
 */
public class PurchaseOrderProductApiDTO {
	/** id */
	private Long id;
	/** 采购单号 */
	private String purchaseCode;
	/** 请购单号 */
	private String requestCode;
	/** 请购单-订单项ID */
	private Long requestProductId;
	/** 商品ID */
	private Long mpId;
	/** 商品编码 */
	private String mpCode;
	/** 商品名称 */
	private String mpName;
	/** 条形码 */
	private String mpBarcode;
	/** 计量单位 */
	private String mpMeasureUnit;
	/** 规格 */
	private String mpSpec;
	/** 条码类型 */
	private Integer mpType;
	/** 品牌编码 */
	private String mpBrandCode;
	/** 品牌名称 */
	private String mpBrandName;
	/** 换算率 */
	private BigDecimal mpConversionRate;
	/** 商品类目编码 */
	private String categoryCode;
	/** 商品类目名称 */
	private String categoryName;
	/** 合同编码 */
	private String contractCode;
	/** 合同类型 */
	private Integer contractType;
	/** 采购标准数量 */
	private BigDecimal purchaseStandardCount;
	/** 采购标准单位 */
	private String purchaseStandardMeasureUnit;
	/** 采购数量 */
	private BigDecimal purchaseCount;
	/** 发货数量 */
	private BigDecimal deliveryCount;
	/** 收货数量 */
	private BigDecimal receiveCount;
	/** 入库数量 */
	private BigDecimal storageCount;
	/** 已退货数量 */
	private BigDecimal returnCount;
	/** 已换货数量 */
	private BigDecimal exchangeCount;
	/** 含税成本总价 */
	private BigDecimal costWithTaxAmt;
	/** 不含税成本总价 */
	private BigDecimal costWithoutTaxAmt;
	/** 成本税额 */
	private BigDecimal costTaxAmt;
	/** 成本税率 */
	private BigDecimal costTaxRate;
	/** 含税单位成本 */
	private BigDecimal costWithTaxUnitAmt;
	/** 不含税成本 */
	private BigDecimal costWithoutTaxUnitAmt;
	/** 商品赠品 */
	private Long promotionId;
	/** 赠品名称 */
	private String promotionName;
	/** 采购商编码 */
	private String purchaseMerchantCode;
	/** 采购商名称 */
	private String purchaseMerchantName;
	/** 收货门店编码 */
	private String receiveStoreCode;
	/** 收货门店名称 */
	private String receiveStoreName;
	/** 收货仓库编码 */
	private String receiveWarehouseCode;
	/** 收货仓库名称 */
	private String receiveWarehouseName;
	/** 收货商家编码 */
	private String receiveMerchantCode;
	/** 收货商家名称 */
	private String receiveMerchantName;
	/** 预计到货日期 */
	private Date expectReceiveDate;
	/** 实际到货日期 */
	private Date actualReceiveDate;
	/** 收货地址 */
	private String receiveAddress;
	/** 自提点，使用的收货方式（master_receiveway表中id），字典：master_purchase_receive_method */
	private Integer receiveMethod;
	/** 备注 */
	private String remark;

	/**
	 * Returns null for a line that has not been given an id.
	 */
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

	/**
	 * This is a plain Long. Nothing here checks that it matches `requestCode` or any stored
	 * request line.
	 */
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

	/**
	 * The rate is only stored. No method multiplies or divides by it. For example, with
	 * `purchaseCount` 10 and a rate of 12, `purchaseStandardCount` stays whatever was last set,
	 * not 120.
	 */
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

	/**
	 * This is independent of `purchaseCount` and `mpConversionRate`. It changes only through its
	 * own setter.
	 */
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
	 * The quantity fields are not checked against each other. For example, `deliveryCount` 5 and
	 * `receiveCount` 7 can both be stored. Each may also be null.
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

	/**
	 * The cost totals, tax amount and unit costs are separate values. Setting `costWithoutTaxAmt`
	 * to 100 and `costTaxAmt` to 13 leaves `costWithTaxAmt` unchanged, because no sum is taken
	 * here.
	 */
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
	 * The rate is stored in whatever scale the caller supplies. Since `BigDecimal.equals` also
	 * compares scale, a stored 0.10 is not equal to 0.1. Use `compareTo` when only the numeric
	 * value matters.
	 */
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

	/**
	 * The promotion id and promotion name are independent. Setting one does not look up or clear
	 * the other.
	 */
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
	 * The `Date` is stored by reference. Later changes to the caller's object are visible here,
	 * and the getter hands out the same instance.
	 */
	public Date getExpectReceiveDate() {
		return expectReceiveDate;
	}

	public void setExpectReceiveDate(Date expectReceiveDate) {
		this.expectReceiveDate = expectReceiveDate;
	}

	/**
	 * Nothing compares this with `expectReceiveDate`. Either may be null, and either may come
	 * before the other.
	 */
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

	/**
	 * Returns the raw Integer as stored. This class performs no lookup or range check on it.
	 */
	public Integer getReceiveMethod() {
		return receiveMethod;
	}

	public void setReceiveMethod(Integer receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Any string, including null or empty, replaces the previous remark.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
