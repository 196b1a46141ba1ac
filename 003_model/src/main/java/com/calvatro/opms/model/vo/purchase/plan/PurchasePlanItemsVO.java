/*
 * Carries one purchase plan line between layers: the product and its category, the requested,
 * approved and purchased quantities, sale and purchase prices with tax, markup settings, payment
 * terms, delivery and invoice settings, plus display-only extras such as barcode, brand, currency
 * and available stock. Most members are plain accessors that store and return values as given.
 * Four text getters (settlement party, delivery-fee inclusion, payment period type, delivery
 * method) do not read their own fields. Each builds its text on every call by passing the matching
 * coded field to DictUtils.getName with a fixed dictionary key. As a result, that text always
 * follows the current code value.
 */
package com.calvatro.opms.model.vo.purchase.plan;

import com.calvatro.db.annotation.Transient;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 采购计划明细表
 * </p>
 */
@ApiModel(value = "VO")
public class PurchasePlanItemsVO extends BaseVO {

	@ApiModelProperty("类目id")
	private Long categoryId;

	@ApiModelProperty("类目名称")
	private String categoryName;

	@ApiModelProperty("商品id 若是平台集单，商品id为null，根据产品id映射")
	private Long mpId;

	@ApiModelProperty("商品编号")
	private String mpCode;

	@ApiModelProperty("商品名称")
	private String mpName;

	@ApiModelProperty("商品型号规格")
	private String mpSpec;

	@ApiModelProperty("主计量单位编码")
	private String mpMeasureUnitName;

	@ApiModelProperty("计划到货日期")
	private Date expectReceiveDate;

	/**
	 * The code is turned into a display name by getSettlementPartyTypeText, and a null code yields
	 * empty text.
	 */
	@ApiModelProperty("结算地,见字典表SETTLEMENT_PARTY_TYPE")
	private Integer settlementPartyType;

	@ApiModelProperty("合同编码")
	private String contractCode;

	@ApiModelProperty("合同业务类型")
	private Integer contractType;

	@ApiModelProperty("合同属性")
	private Integer contractProperty;

	/**
	 * Unlike the four dictionary-backed text fields below, no getter derives this from
	 * contractProperty, so it stays null until setContractPropertyText is called.
	 */
	@Transient
	private String contractPropertyText;

	@ApiModelProperty("默认供应商id")
	private Long defaultSupplierId;

	@ApiModelProperty("默认供应商编码")
	private String defaultSupplierCode;

	@ApiModelProperty("默认供应商名称")
	private String defaultSupplierName;

	/**
	 * The requested, approved and already purchased quantities are independent fields, and nothing
	 * in this class checks that one stays within another.
	 */
	@ApiModelProperty("申请采购量")
	private BigDecimal applyPurchaseNum;

	@ApiModelProperty("核准数量")
	private BigDecimal approvedPurchaseNum;

	@ApiModelProperty("已采购数量")
	private BigDecimal actualPurchaseNum;

	@ApiModelProperty("销售含税单价")
	private BigDecimal saleWithTaxUnitAmt;

	@ApiModelProperty("销售未税单价")
	private BigDecimal saleWithoutTaxUnitAmt;

	@ApiModelProperty("起订量")
	private BigDecimal minOrderQuantity;

	/**
	 * The tax rate, unit prices and amounts are all stored as given and none is computed from
	 * another here, so callers that change one must keep the rest consistent.
	 */
	@ApiModelProperty("采购税率")
	private BigDecimal purchaseTaxRate;

	@ApiModelProperty("含税采购单价")
	private BigDecimal purchaseWiTaxPrice;

	@ApiModelProperty("未税采购单价")
	private BigDecimal purchaseWoTaxPrice;

	@ApiModelProperty("未税采购金额")
	private BigDecimal purchaseWiTaxAmt;

	@ApiModelProperty("未税采购金额")
	private BigDecimal purchaseWoTaxAmt;

	/**
	 * The markup type, value and resulting amount are set independently, and this class never
	 * computes serviceFee from serviceFeeType and serviceFeeValue.
	 */
	@ApiModelProperty("加价方式 1按比例 2固定值")
	private Integer serviceFeeType;

	@ApiModelProperty("加价值 10%或1")
	private BigDecimal serviceFeeValue;

	@ApiModelProperty("加价金额")
	private BigDecimal serviceFee;

	/**
	 * If this is null, getIsIncludingDeliveryFeeText looks up CommonConst.ZERO in its place, so an
	 * unset flag shows the same text as that explicit value.
	 */
	@ApiModelProperty("是否含运费 0不含运费 1含运费")
	private Integer isIncludingDeliveryFee;

	@ApiModelProperty("付款账期id")
	private Long paymentPeriodId;

	@ApiModelProperty("付款账期名称")
	private String paymentPeriodName;

	@ApiModelProperty("付款账期类型 1周结 2月结 3季结 4年结 5半月结 11定期 21按到期天数 31货到立即付款 32票到 33售后结帐 34门店结账")
	private Integer paymentPeriodType;

	@ApiModelProperty("付款账期天数")
	private Integer paymentPeriodDay;

	@ApiModelProperty("运费")
	private BigDecimal deliveryFee;

	/**
	 * The String code is resolved through the DISTRIBUTION_CHANNEL dictionary by
	 * getDeliveryMethondText.
	 */
	@ApiModelProperty("运输方式字典表")
	private String deliveryMethond;

	@ApiModelProperty("备注")
	private String remark;

	/**
	 * No getter here resolves this code to text, unlike settlementPartyType and paymentPeriodType.
	 */
	@ApiModelProperty("执行状态，见字典表 EXECUTION_STATUS")
	private Integer executionStatus;

	@ApiModelProperty("发票类型 1不支持开票 2普票 3增票")
	private Integer invoiceType;

	@ApiModelProperty("版本号 默认0")
	private Integer versionNo;

	/**
	 * The getters for these four compute their text from the coded fields on each call instead of
	 * returning the field values, and they have no setters.
	 */
	@Transient
	private String settlementPartyTypeText;
	@Transient
	private String isIncludingDeliveryFeeText;
	@Transient
	private String paymentPeriodTypeText;
	@Transient
	private String deliveryMethondText;

	/**
	 * The barcode, brand, currency and stock extras are filled only through their setters and stay
	 * null otherwise.
	 */
	@Transient
	private String mpBarcode;

	@Transient
	private String mpBrandCode;

	@Transient
	private String mpBrandName;

	@Transient
	private String currencyCode;

	/**
	 * Held as a BigDecimal so it can carry a fractional stock total, and null means no total was
	 * supplied.
	 */
	@Transient
	private BigDecimal availableStockSum;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getMpBrandName() {
		return mpBrandName;
	}

	public void setMpBrandName(String mpBrandName) {
		this.mpBrandName = mpBrandName;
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

	public void setCategoryId(Long categoryId){
		this.categoryId = categoryId;
	}
	public Long getCategoryId(){
		return this.categoryId;
	}
	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}
	public String getCategoryName(){
		return this.categoryName;
	}
	public void setMpId(Long mpId){
		this.mpId = mpId;
	}
	public Long getMpId(){
		return this.mpId;
	}
	public void setMpCode(String mpCode){
		this.mpCode = mpCode;
	}
	public String getMpCode(){
		return this.mpCode;
	}
	public void setMpName(String mpName){
		this.mpName = mpName;
	}
	public String getMpName(){
		return this.mpName;
	}
	public void setMpSpec(String mpSpec){
		this.mpSpec = mpSpec;
	}
	public String getMpSpec(){
		return this.mpSpec;
	}
	public void setMpMeasureUnitName(String mpMeasureUnitName){
		this.mpMeasureUnitName = mpMeasureUnitName;
	}
	public String getMpMeasureUnitName(){
		return this.mpMeasureUnitName;
	}
	public void setExpectReceiveDate(Date expectReceiveDate){
		this.expectReceiveDate = expectReceiveDate;
	}
	public Date getExpectReceiveDate(){
		return this.expectReceiveDate;
	}
	public void setSettlementPartyType(Integer settlementPartyType){
		this.settlementPartyType = settlementPartyType;
	}
	public Integer getSettlementPartyType(){
		return this.settlementPartyType;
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
		return this.defaultSupplierId;
	}
	public void setDefaultSupplierCode(String defaultSupplierCode){
		this.defaultSupplierCode = defaultSupplierCode;
	}
	public String getDefaultSupplierCode(){
		return this.defaultSupplierCode;
	}
	public void setDefaultSupplierName(String defaultSupplierName){
		this.defaultSupplierName = defaultSupplierName;
	}
	public String getDefaultSupplierName(){
		return this.defaultSupplierName;
	}
	public void setApplyPurchaseNum(BigDecimal applyPurchaseNum){
		this.applyPurchaseNum = applyPurchaseNum;
	}
	public BigDecimal getApplyPurchaseNum(){
		return this.applyPurchaseNum;
	}
	public void setApprovedPurchaseNum(BigDecimal approvedPurchaseNum){
		this.approvedPurchaseNum = approvedPurchaseNum;
	}
	public BigDecimal getApprovedPurchaseNum(){
		return this.approvedPurchaseNum;
	}
	public void setActualPurchaseNum(BigDecimal actualPurchaseNum){
		this.actualPurchaseNum = actualPurchaseNum;
	}
	public BigDecimal getActualPurchaseNum(){
		return this.actualPurchaseNum;
	}
	public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt){
		this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
	}
	public BigDecimal getSaleWithTaxUnitAmt(){
		return this.saleWithTaxUnitAmt;
	}
	public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt){
		this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
	}
	public BigDecimal getSaleWithoutTaxUnitAmt(){
		return this.saleWithoutTaxUnitAmt;
	}
	public void setMinOrderQuantity(BigDecimal minOrderQuantity){
		this.minOrderQuantity = minOrderQuantity;
	}
	public BigDecimal getMinOrderQuantity(){
		return this.minOrderQuantity;
	}
	public void setPurchaseTaxRate(BigDecimal purchaseTaxRate){
		this.purchaseTaxRate = purchaseTaxRate;
	}
	public BigDecimal getPurchaseTaxRate(){
		return this.purchaseTaxRate;
	}
	public void setPurchaseWiTaxPrice(BigDecimal purchaseWiTaxPrice){
		this.purchaseWiTaxPrice = purchaseWiTaxPrice;
	}
	public BigDecimal getPurchaseWiTaxPrice(){
		return this.purchaseWiTaxPrice;
	}
	public void setPurchaseWoTaxPrice(BigDecimal purchaseWoTaxPrice){
		this.purchaseWoTaxPrice = purchaseWoTaxPrice;
	}
	public BigDecimal getPurchaseWoTaxPrice(){
		return this.purchaseWoTaxPrice;
	}
	public void setPurchaseWiTaxAmt(BigDecimal purchaseWiTaxAmt){
		this.purchaseWiTaxAmt = purchaseWiTaxAmt;
	}
	public BigDecimal getPurchaseWiTaxAmt(){
		return this.purchaseWiTaxAmt;
	}
	public void setPurchaseWoTaxAmt(BigDecimal purchaseWoTaxAmt){
		this.purchaseWoTaxAmt = purchaseWoTaxAmt;
	}
	public BigDecimal getPurchaseWoTaxAmt(){
		return this.purchaseWoTaxAmt;
	}
	public void setServiceFeeType(Integer serviceFeeType) {
		this.serviceFeeType = serviceFeeType;
	}
	public Integer getServiceFeeType() {
		return serviceFeeType;
	}
	public void setServiceFeeValue(BigDecimal serviceFeeValue) {
		this.serviceFeeValue = serviceFeeValue;
	}
	public BigDecimal getServiceFeeValue() {
		return serviceFeeValue;
	}
	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}
	public BigDecimal getServiceFee() {
		return serviceFee;
	}
	public void setIsIncludingDeliveryFee(Integer isIncludingDeliveryFee){
		this.isIncludingDeliveryFee = isIncludingDeliveryFee;
	}
	public Integer getIsIncludingDeliveryFee(){
		return this.isIncludingDeliveryFee;
	}
	public void setPaymentPeriodId(Long paymentPeriodId){
		this.paymentPeriodId = paymentPeriodId;
	}
	public Long getPaymentPeriodId(){
		return this.paymentPeriodId;
	}
	public void setPaymentPeriodName(String paymentPeriodName){
		this.paymentPeriodName = paymentPeriodName;
	}
	public String getPaymentPeriodName(){
		return this.paymentPeriodName;
	}
	public void setPaymentPeriodType(Integer paymentPeriodType){
		this.paymentPeriodType = paymentPeriodType;
	}
	public Integer getPaymentPeriodType(){
		return this.paymentPeriodType;
	}
	public void setPaymentPeriodDay(Integer paymentPeriodDay){
		this.paymentPeriodDay = paymentPeriodDay;
	}
	public Integer getPaymentPeriodDay(){
		return this.paymentPeriodDay;
	}
	public void setDeliveryFee(BigDecimal deliveryFee){
		this.deliveryFee = deliveryFee;
	}
	public BigDecimal getDeliveryFee(){
		return this.deliveryFee;
	}
	public void setDeliveryMethond(String deliveryMethond){
		this.deliveryMethond = deliveryMethond;
	}
	public String getDeliveryMethond(){
		return this.deliveryMethond;
	}
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}
	public void setExecutionStatus(Integer executionStatus){
		this.executionStatus = executionStatus;
	}
	public Integer getExecutionStatus(){
		return this.executionStatus;
	}
	public void setInvoiceType(Integer invoiceType){
		this.invoiceType = invoiceType;
	}
	public Integer getInvoiceType(){
		return this.invoiceType;
	}
	public void setVersionNo(Integer versionNo){
		this.versionNo = versionNo;
	}
	public Integer getVersionNo(){
		return this.versionNo;
	}

	/**
	 * The null check means DictUtils.getName never receives a null code here. For example, a
	 * settlementPartyType of 2 returns whatever name the SETTLEMENT_PARTY_TYPE dictionary holds
	 * for 2.
	 */
	public String getSettlementPartyTypeText() {
		if (getSettlementPartyType() != null) {
			return DictUtils.getName("SETTLEMENT_PARTY_TYPE", getSettlementPartyType());
		}
		return "";
	}

	/**
	 * Unlike the sibling text getters, null is not mapped to an empty string: it is replaced by
	 * CommonConst.ZERO before the IS_INCLUDING_DELIVERY_FEE lookup, so this getter always performs
	 * a lookup.
	 */
	public String getIsIncludingDeliveryFeeText() {
		return DictUtils.getName("IS_INCLUDING_DELIVERY_FEE", getIsIncludingDeliveryFee() == null ? CommonConst.ZERO : getIsIncludingDeliveryFee());
	}

	/**
	 * The name comes from the PAYMENT_PERIOD_TYPE dictionary, and a null code returns an empty
	 * string without a lookup.
	 */
	public String getPaymentPeriodTypeText() {
		if (getPaymentPeriodType() != null) {
			return DictUtils.getName("PAYMENT_PERIOD_TYPE", getPaymentPeriodType());
		}
		return "";
	}

	/**
	 * Only null is short-circuited, so an empty String code is still passed to the
	 * DISTRIBUTION_CHANNEL lookup.
	 */
	public String getDeliveryMethondText() {
		if (getDeliveryMethond() != null) {
			return DictUtils.getName("DISTRIBUTION_CHANNEL", getDeliveryMethond());
		}
		return "";
	}

	/**
	 * The stated maximum length of 255 is documentation only, because the setter stores any
	 * length.
	 */
	@ApiModelProperty(value = "采购计划单号", notes = "最大长度：255")
	private String purchasePlanCode;

	public String getPurchasePlanCode() {
		return purchasePlanCode;
	}

	public void setPurchasePlanCode(String purchasePlanCode) {
		this.purchasePlanCode = purchasePlanCode;
	}

	/**
	 * This is a plain accessor, so it returns whatever was set, not a dictionary lookup of
	 * contractProperty.
	 */
	public String getContractPropertyText() {
		return contractPropertyText;
	}

	public void setContractPropertyText(String contractPropertyText) {
		this.contractPropertyText = contractPropertyText;
	}

	public BigDecimal getAvailableStockSum() {
		return availableStockSum;
	}

	public void setAvailableStockSum(BigDecimal availableStockSum) {
		this.availableStockSum = availableStockSum;
	}

	/**
	 * This is kept apart from mpMeasureUnitName, and it is the one field in the class with neither
	 * an annotation nor a derived getter.
	 */
	private String mpPurchaseUnit;

	public String getMpPurchaseUnit() {
		return mpPurchaseUnit;
	}

	public void setMpPurchaseUnit(String mpPurchaseUnit) {
		this.mpPurchaseUnit = mpPurchaseUnit;
	}
}
