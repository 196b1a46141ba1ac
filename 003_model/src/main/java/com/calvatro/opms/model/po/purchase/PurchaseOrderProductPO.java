/*
 * Holds the data for one product row of a purchase order, as its field comments describe. It is a
 * mutable bag of nullable values with a get/set pair for each field and no other logic. The values
 * cover the row's order and request links, product and category identity, contract terms,
 * quantities at each stage, and cost and sale prices in both original and base currency. They also
 * cover the promotion, the buying and receiving parties, dates and settlement terms. Callers fill
 * the object through setters and read it through getters; it computes, validates and converts
 * nothing, so whoever writes it must keep every relationship between its values.
 */
package com.calvatro.opms.model.po.purchase;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a reference type (String, Long, Integer, BigDecimal or Date), so a new instance
 * holds null everywhere until a setter runs. Unboxing an unset Integer or Long getter into int or
 * long throws NullPointerException. The accessors follow JavaBeans naming, so renaming a getter or
 * setter changes the property name that any convention-based binding sees.
 */
public class PurchaseOrderProductPO extends OpmsBasePO {
    /**
     * 采购单编码
     */
    private String purchaseCode;
    /**
     * 申请单编码
     */
    private String requestCode;
    /**
     * 申请商品明细ID
     */
    private Long requestProductId;
    /**
     * 商品ID
     */
    private Long mpId;
    /**
     * 商品编码
     */
    private String mpCode;
    /**
     * 商品名称
     */
    private String mpName;
    /**
     * 商品条码
     */
    private String mpBarcode;
    /**
     * 商品计量单位
     */
    private String mpMeasureUnit;
    /**
     * 商品规格
     */
    private String mpSpec;
    /**
     * 商品类型
     */
    private Integer mpType;
    /**
     * 品牌code
     */
    private String mpBrandCode;
    /**
     * 品牌名称
     */
    private String mpBrandName;
    /**
     * 转换率
     */
    private BigDecimal mpConversionRate;
    /**
     * 商品采购单位
     */
    private String mpPurchaseUnit;
    /**
     * 商品分类code
     */
    private String categoryCode;
    /**
     * 商品分类名称
     */
    private String categoryName;
    /**
     * 分类ID
     */
    private Long categoryId;
    /**
     * 采购合同编码
     */
    private String contractCode;
    /**
     * 合同类型
     */
    private Integer contractType;
    /**
     * 采购规格数量
     */
    private BigDecimal purchaseStandardCount;
    /**
     * 采购规格单位
     */
    private String purchaseStandardMeasureUnit;
    /**
     * 申请采购数量
     */
    private BigDecimal purchaseCount;
    /**
     * 申请配送数量
     */
    private BigDecimal deliveryCount;
    /**
     * 申请入库数量
     */
    private BigDecimal receiveCount;
    /**
     * 实际入库数量
     */
    private BigDecimal storageCount;

    /**
     * 退货总量
     */
    private BigDecimal returnCount;
    /**
     * 换货总量
     */
    private BigDecimal exchangeCount;
    /**
     * 含税总金额
     */
    private BigDecimal costWithTaxAmt;
    /**
     * 未税总金额
     */
    private BigDecimal costWithoutTaxAmt;
    /**
     * 税额
     */
    private BigDecimal costTaxAmt;
    /**
     * 税率
     */
    private BigDecimal costTaxRate;
    /**
     * 含税单价
     */
    private BigDecimal costWithTaxUnitAmt;
    /**
     * 未税单价
     */
    private BigDecimal costWithoutTaxUnitAmt;

    /**
     * 销售商品含税单价
     */
    private BigDecimal saleWithTaxUnitAmt;
    /**
     * 销售商品未税单价
     */
    private BigDecimal saleWithoutTaxUnitAmt;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 原币币种
     */
    private String currencyCode;
    /**
     * 本位币币种
     */
    private String bcCurrencyCode;
    /**
     * 本位币含税单价
     */
    private BigDecimal costWithTaxBcUnitAmt;
    /**
     * 本位币未税单价
     */
    private BigDecimal costWithoutTaxBcUnitAmt;
    /**
     * 本位币含税总金额
     */
    private BigDecimal costWithTaxBcAmt;
    /**
     * 本位币未税总金额
     */
    private BigDecimal costWithoutTaxBcAmt;
    /**
     * 本位币税额
     */
    private BigDecimal costTaxBcAmt;
    /**
     * 活动ID
     */
    private Long promotionId;
    /**
     * 活动名称
     */
    private String promotionName;
    /**
     * 采购公司code
     */
    private String purchaseMerchantCode;
    /**
     * 采购公司名称
     */
    private String purchaseMerchantName;
    /**
     * 收货店仓ID
     */
    private Long receiveStoreId;
    /**
     * 收货店仓Code
     */
    private String receiveStoreCode;
    /**
     * 收货店仓名称
     */
    private String receiveStoreName;
    /**
     * 收货仓库ID
     */
    private Long receiveWarehouseId;
    /**
     * 收货仓库Code
     */
    private String receiveWarehouseCode;
    /**
     * 收货仓库名称
     */
    private String receiveWarehouseName;
    /**
     * 收货公司ID
     */
    private Long receiveMerchantId;
    /**
     * 收货公司code
     */
    private String receiveMerchantCode;
    /**
     * 收货公司名称
     */
    private String receiveMerchantName;
    /**
     * 期望到货时间
     */
    private Date expectReceiveDate;
    /**
     * 实际到货时间
     */
    private Date actualReceiveDate;
    /**
     * 收货地址
     */
    private String receiveAddress;
    /**
     * 收货方式
     */
    private Integer receiveMethod;
    /**
     * 备注
     */
    private String remark;

    /**
     * 采购属性
     */
    private Integer contractProperty;

    /**
     * Has no doc comment. Like the count fields it is a BigDecimal that may hold fractions or
     * null. Nothing in this class compares it with purchaseCount or any other quantity.
     */
    private BigDecimal minOrderQuantity;
    /**
     * 渠道code
     */
    private String distributionChannel ;
    /**
     * 是否含配送费
     */
    private String isIncludingDeliveryFee ;
    /**
     * 结算主体
     */
    private Integer settlementPartyType;
    /**
     * 账期
     */
    private Long paymentPeriodId;
    /**
     * 账期名称
     */
    private String paymentPeriodName;
    /**
     * 结算周期
     */
    private Integer paymentPeriodType;
    /**
     * 结算日期
     */
    private Integer paymentPeriodDay;


    /**
     * The sale unit prices sit beside the cost unit prices but are set on their own. This class
     * does not derive the with-tax sale price from the without-tax one or from costTaxRate.
     */
    public BigDecimal getSaleWithTaxUnitAmt() {
        return saleWithTaxUnitAmt;
    }

    /**
     * Stores the caller's reference as given. Because BigDecimal is immutable, the caller cannot
     * change the stored value afterwards, unlike with the Date fields.
     */
    public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt) {
        this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
    }

    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }

    /**
     * Accepts any Integer or null with no range check. What each code means is not defined in this
     * class.
     */
    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    /**
     * Links amounts in currencyCode to the base-currency fields under bcCurrencyCode, but no
     * conversion happens here. This class also does not fix whether the rate is applied by
     * multiplying or dividing, so the code that fills the Bc amounts decides.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Currency codes are plain strings with no format check. A mismatch between bcCurrencyCode and
     * currencyCode is never detected here.
     */
    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    /**
     * The base-currency unit amounts and totals are independent fields, and setting one leaves the
     * others untouched. When price or quantity changes, every affected Bc field must be rewritten
     * by the caller.
     */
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

    /**
     * Compare these amounts with compareTo rather than equals. For example, new
     * BigDecimal("7.5").equals(new BigDecimal("7.50")) is false because the scales differ, while
     * compareTo returns 0.
     */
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

    /**
     * Stored on its own with no check against the two Bc totals. A caller keeping them consistent
     * would pair 113.00 with tax and 100.00 without tax with a tax of 13.00, but any value set
     * here is kept as is.
     */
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

    /**
     * The purchase and request codes are plain strings with no format or non-null check. Setting
     * one does not change the other.
     */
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
     * May be null, like every Long here. Nothing ties it to requestCode, so a caller can set an id
     * that belongs to a different request.
     */
    public Long getRequestProductId() {
        return requestProductId;
    }

    public void setRequestProductId(Long requestProductId) {
        this.requestProductId = requestProductId;
    }

    /**
     * The product id, code, name, barcode, units, spec, type and brand are separate copies held on
     * the row. Setting mpId does not refresh any of the others, so they stay as the caller last
     * set them.
     */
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

    /**
     * An Integer code with no range check. Its meaning is not defined in this class.
     */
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
     * Stored but never applied here. Nothing in this class multiplies or divides purchaseCount or
     * purchaseStandardCount by it, so any unit conversion is the caller's work.
     */
    public BigDecimal getMpConversionRate() {
        return mpConversionRate;
    }

    public void setMpConversionRate(BigDecimal mpConversionRate) {
        this.mpConversionRate = mpConversionRate;
    }

    /**
     * categoryCode, categoryName and categoryId, whose accessors come last, are independent
     * fields. Changing one leaves the other two as they were.
     */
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

    /**
     * An Integer code accepted without validation, like contractProperty and mpType.
     */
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
     * Purchase, delivery, receive, storage, return and exchange counts are separate BigDecimal
     * fields with no ordering enforced between them. For example, storageCount is never checked
     * against purchaseCount. An unset count is null rather than zero, and BigDecimal.add(null)
     * throws NullPointerException, so summing code must default nulls first.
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
     * The with-tax total, without-tax total, tax amount and rate are stored independently. Whether
     * the rate is a fraction such as 0.13 or a percentage such as 13 is not fixed here.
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

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    /**
     * Unit prices are not multiplied by any count in this class. Updating a unit price or a
     * quantity leaves the totals unchanged until the caller sets them as well.
     */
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
     * The promotion id and name are set separately. Either may be null on its own.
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

    /**
     * The purchasing company is held only by code and name. Unlike the receiving company, it has
     * no id field in this class.
     */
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

    /**
     * The receiving store, warehouse and company each have id, code and name fields. The id
     * accessors come later, and all of them are set independently.
     */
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
     * The setter keeps the caller's Date reference and the getter returns that same object.
     * Mutating the Date through either side changes the stored value.
     */
    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    /**
     * Shares the same reference behaviour as expectReceiveDate. Nothing here checks it against the
     * expected date.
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
     * An Integer code with no validation. Any value, or null, is kept.
     */
    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * Free text with no length or content check in this class.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This id accessor pairs with receiveStoreCode and receiveStoreName above, and none of them is
     * kept in step with the others.
     */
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
     * Returns whatever was last set, possibly null. No minimum is enforced against any count when
     * it is set.
     */
    public BigDecimal getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public void setMinOrderQuantity(BigDecimal minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

	/**
	 * A plain string with no allowed-values check.
	 */
	public String getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}


    /**
     * Typed as String rather than Boolean, so any text is accepted. Because the getter uses the
     * get prefix, the JavaBeans property name is isIncludingDeliveryFee.
     */
    public String getIsIncludingDeliveryFee() {
        return isIncludingDeliveryFee;
    }

    public void setIsIncludingDeliveryFee(String isIncludingDeliveryFee) {
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
    }

	/**
	 * The payment period id and paymentPeriodName are set independently. This class does not check
	 * that the name matches the id.
	 */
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

    /**
     * An Integer code stored as given. Its meaning is not defined in this class.
     */
    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    /**
     * paymentPeriodType and paymentPeriodDay accept any Integer, so values such as 0 or 40 for the
     * day are kept without a range check.
     */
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

    /**
     * Belongs with categoryCode and categoryName although its accessors are placed last.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * One of three separate unit strings on the row, alongside mpMeasureUnit and
     * purchaseStandardMeasureUnit. None of them is converted to another here.
     */
    public String getMpPurchaseUnit() {
        return mpPurchaseUnit;
    }

    public void setMpPurchaseUnit(String mpPurchaseUnit) {
        this.mpPurchaseUnit = mpPurchaseUnit;
    }
}
