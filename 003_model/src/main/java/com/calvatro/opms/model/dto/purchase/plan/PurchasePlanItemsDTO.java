/*
 * Holds one line item of a purchase plan as a mutable bean: category, product, contract, default
 * supplier, requested, approved and purchased quantities, sale and purchase prices, markup,
 * payment terms, delivery, invoice and status codes. Each field starts as null and is read and
 * written only through its plain getter and setter, which store the argument as given without
 * checks or conversions. The @Size limits on string fields take effect only when a Bean Validation
 * validator runs over the object; calling a setter does not enforce them. The @ApiModelProperty
 * annotations only describe the fields in the Swagger model.
 */
package com.calvatro.opms.model.dto.purchase.plan;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.Size;

/**
 * 采购计划明细
 */
@ApiModel("DTO")
public class PurchasePlanItemsDTO implements IEntity {

    /**
     * Boxed Long, so an item that has not been saved yet can carry a null id. Numeric fields here
     * are never primitives, so callers must null-check before unboxing.
     */
    @ApiModelProperty
    private Long id;

    /**
	 * 类目id,最大长度:19,
	 */
    @ApiModelProperty(value = "类目id", notes = "最大长度：19")
    private Long categoryId;

    /**
	 * 类目名称,最大长度:50,
	 */
    @Size(min = 0,max = 50)
    @ApiModelProperty(value = "类目名称", notes = "最大长度：50")
    private String categoryName;

    /**
	 * 商品id 若是平台集单，商品id为null，根据产品id映射,最大长度:19,
	 */
    @ApiModelProperty(value = "商品id 若是平台集单，商品id为null，根据产品id映射", notes = "最大长度：19")
    private Long mpId;

    /**
	 * 商品编号,最大长度:100,
	 */
    @Size(min = 0,max = 100)
    @ApiModelProperty(value = "商品编号", notes = "最大长度：100")
    private String mpCode;

    /**
	 * 商品名称,最大长度:50,
	 */
    @Size(min = 0,max = 50)
    @ApiModelProperty(value = "商品名称", notes = "最大长度：255")
    private String mpName;

    /**
	 * 商品型号规格,最大长度:255,
	 */
    @Size(min = 0,max = 255)
    @ApiModelProperty(value = "商品型号规格", notes = "最大长度：255")
    private String mpSpec;

    /**
	 * 主计量单位编码,最大长度:255,
	 */
    @Size(min = 0,max = 50)
    @ApiModelProperty(value = "主计量单位编码", notes = "最大长度：255")
    private String mpMeasureUnitName;

    /**
	 * 计划到货日期,最大长度:10,
	 */
    @ApiModelProperty(value = "计划到货日期", notes = "最大长度：10")
    private Date expectReceiveDate;

    /**
	 * 结算地,见字典表SETTLEMENT_PARTY_TYPE,最大长度:3,
	 */
    @ApiModelProperty(value = "结算地,见字典表SETTLEMENT_PARTY_TYPE", notes = "最大长度：3")
    private Integer settlementPartyType;

    /**
	 * 合同编码,最大长度:255,
	 */
    @Size(min = 0,max = 255)
    @ApiModelProperty(value = "合同编码", notes = "最大长度：255")
    private String contractCode;

    /**
	 * 合同业务类型,最大长度:3,
	 */
    @ApiModelProperty(value = "合同业务类型", notes = "最大长度：3")
    private Integer contractType;

    /**
	 * 合同属性,最大长度:3,
	 */
    @ApiModelProperty(value = "合同属性", notes = "最大长度：3")
    private Integer contractProperty;

    /**
	 * 默认供应商id,最大长度:19,
	 */
    @ApiModelProperty(value = "默认供应商id", notes = "最大长度：19")
    private Long defaultSupplierId;

    /**
	 * 默认供应商编码,最大长度:255,
	 */
    @Size(min = 0,max = 255)
    @ApiModelProperty(value = "默认供应商编码", notes = "最大长度：255")
    private String defaultSupplierCode;

    /**
	 * 默认供应商名称,最大长度:50,
	 */
    @Size(min = 0,max = 50)
    @ApiModelProperty(value = "默认供应商名称", notes = "最大长度：255")
    private String defaultSupplierName;

    /**
	 * 申请采购量,最大长度:18,
	 */
    @ApiModelProperty(value = "申请采购量", notes = "最大长度：18")
    private BigDecimal applyPurchaseNum;

    /**
	 * 核准数量,最大长度:18,
	 */
    @ApiModelProperty(value = "核准数量", notes = "最大长度：18")
    private BigDecimal approvedPurchaseNum;

    /**
	 * 已采购数量,最大长度:18,
	 */
    @ApiModelProperty(value = "已采购数量", notes = "最大长度：18")
    private BigDecimal actualPurchaseNum;

    /**
	 * 销售含税单价,最大长度:18,
	 */
    @ApiModelProperty(value = "销售含税单价", notes = "最大长度：18")
    private BigDecimal saleWithTaxUnitAmt;

    /**
	 * 销售未税单价,最大长度:18,
	 */
    @ApiModelProperty(value = "销售未税单价", notes = "最大长度：18")
    private BigDecimal saleWithoutTaxUnitAmt;

    /**
	 * 起订量,最大长度:18,
	 */
    @ApiModelProperty(value = "起订量", notes = "最大长度：18")
    private BigDecimal minOrderQuantity;

    /**
	 * 采购税率,最大长度:18,
	 */
    @ApiModelProperty(value = "采购税率", notes = "最大长度：18")
    private BigDecimal purchaseTaxRate;

    /**
	 * 含税采购单价,最大长度:18,
	 */
    @ApiModelProperty(value = "含税采购单价", notes = "最大长度：18")
    private BigDecimal purchaseWiTaxPrice;

    /**
	 * 未税采购单价,最大长度:18,
	 */
    @ApiModelProperty(value = "未税采购单价", notes = "最大长度：18")
    private BigDecimal purchaseWoTaxPrice;

    /**
	 * 未税采购金额,最大长度:18,
	 */
    @ApiModelProperty(value = "未税采购金额", notes = "最大长度：18")
    private BigDecimal purchaseWiTaxAmt;

    /**
	 * 未税采购金额,最大长度:18,
	 */
    @ApiModelProperty(value = "未税采购金额", notes = "最大长度：18")
    private BigDecimal purchaseWoTaxAmt;

    /**
	 * 加价方式1按比例2固定值,最大长度:3,
	 */
    @ApiModelProperty(value = "加价方式 1按比例 2固定值", notes = "最大长度：3")
    private Integer serviceFeeType;

    /**
	 * 加价值10%或1,最大长度:18,
	 */
    @ApiModelProperty(value = "加价值 10%或1", notes = "最大长度：18")
    private BigDecimal serviceFeeValue;

    /**
	 * 加价金额,最大长度:18,
	 */
    @ApiModelProperty(value = "加价金额", notes = "最大长度：18")
    private BigDecimal serviceFee;

    /**
	 * 是否含运费 0不含运费 1含运费,最大长度:10,
	 */
    @ApiModelProperty(value = "是否含运费 0不含运费 1含运费", notes = "最大长度：10")
    private Integer isIncludingDeliveryFee;

    /**
	 * 付款账期id,最大长度:19,
	 */
    @ApiModelProperty(value = "付款账期id", notes = "最大长度：19")
    private Long paymentPeriodId;

    /**
	 * 付款账期名称,最大长度:50,
	 */
    @Size(min = 0,max = 50)
    @ApiModelProperty(value = "付款账期名称", notes = "最大长度：255")
    private String paymentPeriodName;

    /**
	 * 付款账期类型 1周结 2月结 3季结 4年结 5半月结 11定期 21按到期天数 31货到立即付款 32票到 33售后结帐 34门店结账,最大长度:10,
	 */
    @ApiModelProperty(value = "付款账期类型 1周结 2月结 3季结 4年结 5半月结 11定期 21按到期天数 31货到立即付款 32票到 33售后结帐 34门店结账", notes = "最大长度：10")
    private Integer paymentPeriodType;

    /**
	 * 付款账期天数,最大长度:10,
	 */
    @ApiModelProperty(value = "付款账期天数", notes = "最大长度：10")
    private Integer paymentPeriodDay;

    /**
	 * 运费,最大长度:18,
	 */
    @ApiModelProperty(value = "运费", notes = "最大长度：18")
    private BigDecimal deliveryFee;

    /**
	 * 运输方式字典表,最大长度:255,
	 */
    @Size(min = 0,max = 255)
    @ApiModelProperty(value = "运输方式字典表", notes = "最大长度：255")
    private String deliveryMethond;

    /**
	 * 备注,最大长度:1000,
	 */
    @Size(min = 0,max = 1000)
    @ApiModelProperty(value = "备注", notes = "最大长度：1000")
    private String remark;

    /**
	 * 执行状态，见字典表 EXECUTION_STATUS,最大长度:  10,
	 */
    @ApiModelProperty(value = "执行状态，见字典表 EXECUTION_STATUS", notes = "最大长度：10")
    private Integer executionStatus;

    /**
	 * 发票类型 1不支持开票 2普票 3增票,最大长度:10,
	 */
    @ApiModelProperty(value = "发票类型 1不支持开票 2普票 3增票", notes = "最大长度：10")
    private Integer invoiceType;

    /**
	 * 版本号 默认0,最大长度:10,
	 */
    @ApiModelProperty(value = "版本号 默认0", notes = "最大长度：10")
    private Integer versionNo;

	/**
	 * 批量设置类型
	 */
	@ApiModelProperty("批量设置类型")
	private String handleType;

	/**
	 * 采购计划单号,最大长度:255,
	 */
    @ApiModelProperty(value = "采购计划单号", notes = "最大长度：255")
    private String purchasePlanCode;

	private String mpPurchaseUnit;

	/**
	 * Has no annotations, so nothing here checks it against categoryId, mpId or defaultSupplierId;
	 * any link between them is up to the calling code.
	 */
	private Long merchantId;


	/**
	 * Accessors for this field and all later ones follow the same pattern: a direct field write or
	 * read with no side effects. An object can therefore be filled in any order and left partly
	 * filled.
	 */
	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setCategoryId(Long categoryId){
		this.categoryId = categoryId;
	}

	public Long getCategoryId(){
		return categoryId;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setMpId(Long mpId){
		this.mpId = mpId;
	}

	public Long getMpId(){
		return mpId;
	}

	public void setMpCode(String mpCode){
		this.mpCode = mpCode;
	}

	public String getMpCode(){
		return mpCode;
	}

	public void setMpName(String mpName){
		this.mpName = mpName;
	}

	public String getMpName(){
		return mpName;
	}

	public void setMpSpec(String mpSpec){
		this.mpSpec = mpSpec;
	}

	public String getMpSpec(){
		return mpSpec;
	}

	public void setMpMeasureUnitName(String mpMeasureUnitName){
		this.mpMeasureUnitName = mpMeasureUnitName;
	}

	public String getMpMeasureUnitName(){
		return mpMeasureUnitName;
	}

    /**
     * Keeps the caller's Date instance rather than a copy. Because Date is mutable, later changes
     * to that instance by the caller, or through the object returned by getExpectReceiveDate, also
     * change this item.
     */
    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Date getExpectReceiveDate(){
        return expectReceiveDate;
    }

	/**
	 * Takes any Integer code, including null. Nothing here checks the value against the
	 * SETTLEMENT_PARTY_TYPE dictionary named in the field comment.
	 */
	public void setSettlementPartyType(Integer settlementPartyType){
		this.settlementPartyType = settlementPartyType;
	}

	public Integer getSettlementPartyType(){
		return settlementPartyType;
	}

    /**
     * Contract accessors are written getter-first, but they behave exactly like the setter-first
     * pairs above.
     */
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

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

	public void setDefaultSupplierId(Long defaultSupplierId){
		this.defaultSupplierId = defaultSupplierId;
	}

	public Long getDefaultSupplierId(){
		return defaultSupplierId;
	}

	public void setDefaultSupplierCode(String defaultSupplierCode){
		this.defaultSupplierCode = defaultSupplierCode;
	}

	public String getDefaultSupplierCode(){
		return defaultSupplierCode;
	}

	public void setDefaultSupplierName(String defaultSupplierName){
		this.defaultSupplierName = defaultSupplierName;
	}

	public String getDefaultSupplierName(){
		return defaultSupplierName;
	}

	/**
	 * The requested, approved and purchased quantities are three independent BigDecimal fields.
	 * Nothing here keeps one in line with another, so a caller that needs approved to be no more
	 * than requested must check that itself.
	 */
	public void setApplyPurchaseNum(BigDecimal applyPurchaseNum){
		this.applyPurchaseNum = applyPurchaseNum;
	}

	public BigDecimal getApplyPurchaseNum(){
		return applyPurchaseNum;
	}

	/**
	 * When comparing BigDecimal quantities, use compareTo rather than equals, because equals also
	 * compares scale: 5.0 and 5.00 are not equal under equals, while compareTo returns 0 for them.
	 */
	public void setApprovedPurchaseNum(BigDecimal approvedPurchaseNum){
		this.approvedPurchaseNum = approvedPurchaseNum;
	}

	public BigDecimal getApprovedPurchaseNum(){
		return approvedPurchaseNum;
	}

	/**
	 * Replaces the stored value outright. Adding a new purchase on top of the current amount has
	 * to be done by the caller, for example getActualPurchaseNum().add(delta), after a null check.
	 */
	public void setActualPurchaseNum(BigDecimal actualPurchaseNum){
		this.actualPurchaseNum = actualPurchaseNum;
	}

	public BigDecimal getActualPurchaseNum(){
		return actualPurchaseNum;
	}

	/**
	 * The tax-inclusive and tax-exclusive unit prices are stored independently. Setting one never
	 * changes the other, and neither is derived from purchaseTaxRate in this class.
	 */
	public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt){
		this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
	}

	public BigDecimal getSaleWithTaxUnitAmt(){
		return saleWithTaxUnitAmt;
	}

	public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt){
		this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
	}

	public BigDecimal getSaleWithoutTaxUnitAmt(){
		return saleWithoutTaxUnitAmt;
	}

	public void setMinOrderQuantity(BigDecimal minOrderQuantity){
		this.minOrderQuantity = minOrderQuantity;
	}

	public BigDecimal getMinOrderQuantity(){
		return minOrderQuantity;
	}

	/**
	 * Stores the rate in whatever form the caller supplies. The class fixes no scale and no choice
	 * between a fraction and a percentage, so producers and consumers of this object must agree on
	 * the form.
	 */
	public void setPurchaseTaxRate(BigDecimal purchaseTaxRate){
		this.purchaseTaxRate = purchaseTaxRate;
	}

	public BigDecimal getPurchaseTaxRate(){
		return purchaseTaxRate;
	}

	/**
	 * Purchase unit prices and the related amounts are plain stored values. No method here
	 * multiplies a price by a quantity or applies the tax rate, so every figure must be computed
	 * before it is set.
	 */
	public void setPurchaseWiTaxPrice(BigDecimal purchaseWiTaxPrice){
		this.purchaseWiTaxPrice = purchaseWiTaxPrice;
	}

	public BigDecimal getPurchaseWiTaxPrice(){
		return purchaseWiTaxPrice;
	}

	public void setPurchaseWoTaxPrice(BigDecimal purchaseWoTaxPrice){
		this.purchaseWoTaxPrice = purchaseWoTaxPrice;
	}

	public BigDecimal getPurchaseWoTaxPrice(){
		return purchaseWoTaxPrice;
	}

	public void setPurchaseWiTaxAmt(BigDecimal purchaseWiTaxAmt){
		this.purchaseWiTaxAmt = purchaseWiTaxAmt;
	}

	public BigDecimal getPurchaseWiTaxAmt(){
		return purchaseWiTaxAmt;
	}

	public void setPurchaseWoTaxAmt(BigDecimal purchaseWoTaxAmt){
		this.purchaseWoTaxAmt = purchaseWoTaxAmt;
	}

	public BigDecimal getPurchaseWoTaxAmt(){
		return purchaseWoTaxAmt;
	}

	/**
	 * The field comment gives 1 for markup by ratio and 2 for a fixed value. This setter accepts
	 * any Integer, including other numbers and null.
	 */
	public void setServiceFeeType(Integer serviceFeeType){
		this.serviceFeeType = serviceFeeType;
	}

	public Integer getServiceFeeType(){
		return serviceFeeType;
	}

	/**
	 * How this value is read depends on serviceFeeType. Per the field comment, it is a ratio such
	 * as 10% under type 1 and a fixed amount such as 1 under type 2. The resulting serviceFee is
	 * stored separately and is not computed here.
	 */
	public void setServiceFeeValue(BigDecimal serviceFeeValue){
		this.serviceFeeValue = serviceFeeValue;
	}

	public BigDecimal getServiceFeeValue(){
		return serviceFeeValue;
	}

	public void setServiceFee(BigDecimal serviceFee){
		this.serviceFee = serviceFee;
	}

	public BigDecimal getServiceFee(){
		return serviceFee;
	}

	/**
	 * Uses an Integer flag, 0 for excluded and 1 for included, rather than a boolean, so null is a
	 * possible third state. Compare it with equals, since == on Integer objects compares
	 * references outside the small cached range.
	 */
	public void setIsIncludingDeliveryFee(Integer isIncludingDeliveryFee){
		this.isIncludingDeliveryFee = isIncludingDeliveryFee;
	}

	public Integer getIsIncludingDeliveryFee(){
		return isIncludingDeliveryFee;
	}

	public void setPaymentPeriodId(Long paymentPeriodId){
		this.paymentPeriodId = paymentPeriodId;
	}

	public Long getPaymentPeriodId(){
		return paymentPeriodId;
	}

	public void setPaymentPeriodName(String paymentPeriodName){
		this.paymentPeriodName = paymentPeriodName;
	}

	public String getPaymentPeriodName(){
		return paymentPeriodName;
	}

	/**
	 * The type codes listed on the field are not continuous; for example, 11, 21 and 31 to 34
	 * follow 1 to 5. Any Integer is accepted, so code that switches on this value needs a default
	 * branch.
	 */
	public void setPaymentPeriodType(Integer paymentPeriodType){
		this.paymentPeriodType = paymentPeriodType;
	}

	public Integer getPaymentPeriodType(){
		return paymentPeriodType;
	}

	public void setPaymentPeriodDay(Integer paymentPeriodDay){
		this.paymentPeriodDay = paymentPeriodDay;
	}

	public Integer getPaymentPeriodDay(){
		return paymentPeriodDay;
	}

	public void setDeliveryFee(BigDecimal deliveryFee){
		this.deliveryFee = deliveryFee;
	}

	public BigDecimal getDeliveryFee(){
		return deliveryFee;
	}

	/**
	 * Accessor names keep the field's spelling, deliveryMethond. Bean-based mappers and
	 * serializers find the property through these names, so renaming only the field or only the
	 * accessors would break that lookup.
	 */
	public void setDeliveryMethond(String deliveryMethond){
		this.deliveryMethond = deliveryMethond;
	}

	public String getDeliveryMethond(){
		return deliveryMethond;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	/**
	 * Holds a code from the EXECUTION_STATUS dictionary named on the field. No transition rules
	 * are enforced here, so any code can replace any other.
	 */
	public void setExecutionStatus(Integer executionStatus){
		this.executionStatus = executionStatus;
	}

	public Integer getExecutionStatus(){
		return executionStatus;
	}

	public void setInvoiceType(Integer invoiceType){
		this.invoiceType = invoiceType;
	}

	public Integer getInvoiceType(){
		return invoiceType;
	}

	/**
	 * Starts as null in this object, even though the field comment calls 0 the default. Any
	 * default has to be applied by whatever code fills in or stores the item.
	 */
	public void setVersionNo(Integer versionNo){
		this.versionNo = versionNo;
	}

	public Integer getVersionNo(){
		return versionNo;
	}

	public String getHandleType() {
		return handleType;
	}

	/**
	 * A free-form String with no length or value checks; the class gives no list of valid batch
	 * setting types.
	 */
	public void setHandleType(String handleType) {
		this.handleType = handleType;
	}

	public String getMpPurchaseUnit() {
		return mpPurchaseUnit;
	}

	public void setMpPurchaseUnit(String mpPurchaseUnit) {
		this.mpPurchaseUnit = mpPurchaseUnit;
	}

	public String getPurchasePlanCode() {
		return purchasePlanCode;
	}

	public void setPurchasePlanCode(String purchasePlanCode) {
		this.purchasePlanCode = purchasePlanCode;
	}

	/**
	 * A plain accessor pair. Setting the merchant does not touch any supplier or product fields.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * 行号
	 */
	private Integer lineNo;

	/**
	 * The field sits after the other members but is still an ordinary instance field. Its position
	 * in the source does not affect its initial value (null) or when it is set.
	 */
	public Integer getLineNo() {
		return lineNo;
	}

	/**
	 * Stores whatever line number it is given. Uniqueness or ordering among items of the same plan
	 * is not checked here.
	 */
	public void setLineNo(Integer lineNo) {
		this.lineNo = lineNo;
	}

}
