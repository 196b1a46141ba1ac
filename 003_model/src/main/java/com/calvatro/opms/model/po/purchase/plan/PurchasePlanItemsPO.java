/*
 * Holds one line of a purchase plan as a mutable bean. A line carries the product and its
 * category, the expected receipt date, contract and default supplier details, three quantities,
 * sale and purchase prices with and without tax, service and delivery fees, payment terms, invoice
 * type and execution status. Every method is a one-line getter or setter, so values pass through
 * unchanged. Nothing is validated, copied, defaulted or derived from another field, and each field
 * stays null until its setter runs. Any state beyond these fields is inherited from BasePO.
 */
package com.calvatro.opms.model.po.purchase.plan;

import com.calvatro.project.support.base.model.BasePO;

import java.math.BigDecimal;
import java.util.Date;

public class PurchasePlanItemsPO extends BasePO {

    /**
     * Code of the plan this line belongs to. The class declares no numeric plan id, so this String
     * is its only reference to the plan.
     */
    private String purchasePlanCode;

    /**
     * 分类id
     */
    private Long categoryId;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 商品id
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
     * 商品规格
     */
    private String mpSpec;


    /**
     * 商品单位
     */
    private String mpMeasureUnitName;

    /**
     * 期望到货日期
     */
    private Date expectReceiveDate;

    /**
     * 结算主体
     */
    private Integer settlementPartyType;


    /**
     * 采购合同编码
     */
    private String contractCode;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * Contract property, stored as a raw Integer code beside contractType. Any value is kept
     * without a range check, and null means it was never set.
     */
    private Integer contractProperty;

    /**
     * 默认供应商id
     */
    private Long defaultSupplierId;

    /**
     * 默认供应商编码
     */
    private String defaultSupplierCode;

    /**
     * 默认供应商名称
     */
    private String defaultSupplierName;

    /**
     * 申请采购数量
     */
    private BigDecimal applyPurchaseNum;


    /**
     * 审批采购数量
     */
    private BigDecimal approvedPurchaseNum;

    /**
     * 实际采购数量
     */
    private BigDecimal actualPurchaseNum;

    /**
     * 含税售单价
     */
    private BigDecimal saleWithTaxUnitAmt;

    /**
     * 未税售单价
     */
    private BigDecimal saleWithoutTaxUnitAmt;

    /**
     * 最小起订量
     */
    private BigDecimal minOrderQuantity;


    /**
     * 采购税率
     */
    private BigDecimal purchaseTaxRate;

    /**
     * 采购含税进价
     */
    private BigDecimal purchaseWiTaxPrice;

    /**
     * 采购未税进价
     */
    private BigDecimal purchaseWoTaxPrice;

    /**
     * 含税商品成本
     */
    private BigDecimal purchaseWiTaxAmt;

    /**
     * 未税商品成本
     */
    private BigDecimal purchaseWoTaxAmt;

    /**
     * 服务费方式
     */
    private Integer serviceFeeType;


    /**
     * 服务费值
     */
    private BigDecimal serviceFeeValue;

    /**
     * 服务费
     */
    private BigDecimal serviceFee;

    /**
     * 是否含送货费
     */
    private Integer isIncludingDeliveryFee;

    /**
     * 付款账期id
     */
    private Long paymentPeriodId;

    /**
     *付款账期名称
     */
    private String paymentPeriodName;

    /**
     * 付款账期类型
     */
    private Integer paymentPeriodType;

    /**
     * 付款账期天数
     */
    private Integer paymentPeriodDay;

    /**
     * 送货费
     */
    private BigDecimal deliveryFee;


    /**
     * 送货方式
     */
    private String deliveryMethond;

    /**
     * 备注
     */
    private String remark;

    /**
     * 执行状态
     */
    private Integer executionStatus;

    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * 版本号
     */
    private Integer versionNo;

    /**
     * 采购单位
     */
    private String mpPurchaseUnit;

    /**
     * Stores the code as given. Null and empty strings are both accepted, and no check that such a
     * plan exists is made here.
     */
    public void setPurchasePlanCode(String purchasePlanCode) {
        this.purchasePlanCode = purchasePlanCode;
    }

    public String getPurchasePlanCode() {
        return purchasePlanCode;
    }

    /**
     * Category id and name are set separately. The name is not looked up from the id, so the two
     * hold whatever the caller last passed and can disagree.
     */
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

    /**
     * The product's id, code, name, spec and unit are each copied in through their own setter.
     * None of them is resolved from mpId.
     */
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

    public void setMpSpec( String mpSpec){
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


    /**
     * Keeps the caller's Date object itself rather than a copy. If that object is changed later,
     * this line's expected receipt date changes too.
     */
    public void setExpectReceiveDate(Date expectReceiveDate){
        this.expectReceiveDate = expectReceiveDate;
    }

    /**
     * Returns the stored Date object. A caller that mutates the result alters this bean's state as
     * well.
     */
    public Date getExpectReceiveDate(){
        return this.expectReceiveDate;
    }

    /**
     * The settlement party is an Integer code. Any value, including null, is stored without a
     * check.
     */
    public void setSettlementPartyType(Integer settlementPartyType){
        this.settlementPartyType = settlementPartyType;
    }

    /**
     * Returns null when the field was never set. Assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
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

    /**
     * The default supplier's id, code and name are independent fields. Setting the id does not
     * fill in or clear the code or name.
     */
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

    /**
     * The applied, approved and actual quantities are three independent fields. Setting one never
     * updates or limits the others, so no ordering between them, such as actual not exceeding
     * approved, is enforced here.
     */
    public void setApplyPurchaseNum(BigDecimal applyPurchaseNum){
        this.applyPurchaseNum = applyPurchaseNum;
    }

    /**
     * BigDecimal keeps the scale it was built with. A value from new BigDecimal("10") and one from
     * new BigDecimal("10.00") are unequal under equals, but compareTo returns 0. Compare
     * quantities with compareTo.
     */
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

    /**
     * Sale unit prices with and without tax are stored separately. Neither is derived from the
     * other or from purchaseTaxRate.
     */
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

    /**
     * The minimum order quantity is only stored. The quantity setters do not check against it, so
     * a requested quantity of 3 with a minimum of 5 is accepted.
     */
    public void setMinOrderQuantity(BigDecimal minOrderQuantity){
        this.minOrderQuantity = minOrderQuantity;
    }

    public BigDecimal getMinOrderQuantity(){
        return this.minOrderQuantity;
    }

    /**
     * The tax rate is kept as given and never applied in this class. Changing it leaves both
     * purchase prices and both cost amounts as previously set.
     */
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

    /**
     * Cost amounts are set directly, not computed as price times quantity. With a with-tax price
     * of 2.50 and an actual quantity of 4, this field holds whatever was last passed in, not
     * 10.00.
     */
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

    /**
     * The fee type, fee value and resulting service fee are three separate fields. This class
     * never computes serviceFee from the other two.
     */
    public void setServiceFeeType(Integer serviceFeeType){
        this.serviceFeeType = serviceFeeType;
    }

    public Integer getServiceFeeType(){
        return this.serviceFeeType;
    }


    public void setServiceFeeValue(BigDecimal serviceFeeValue){
        this.serviceFeeValue = serviceFeeValue;
    }

    public BigDecimal getServiceFeeValue(){
        return this.serviceFeeValue;
    }

    public void setServiceFee(BigDecimal serviceFee){
        this.serviceFee = serviceFee;
    }

    public BigDecimal getServiceFee(){
        return this.serviceFee;
    }

    /**
     * This flag is an Integer rather than a boolean, so any integer or null is accepted and its
     * coding is not checked here.
     */
    public void setIsIncludingDeliveryFee(Integer isIncludingDeliveryFee){
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
    }

    public Integer getIsIncludingDeliveryFee(){
        return this.isIncludingDeliveryFee;
    }

    /**
     * The payment period's id, name, type and day count are stored one by one. None is filled in
     * from paymentPeriodId.
     */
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

    /**
     * Accepts any Integer for the day count, including zero, negative values or null.
     */
    public void setPaymentPeriodDay(Integer paymentPeriodDay){
        this.paymentPeriodDay = paymentPeriodDay;
    }

    public Integer getPaymentPeriodDay(){
        return this.paymentPeriodDay;
    }

    /**
     * The delivery fee is stored independently of the inclusion flag. Setting one does not change
     * the other.
     */
    public void setDeliveryFee(BigDecimal deliveryFee){
        this.deliveryFee = deliveryFee;
    }

    public BigDecimal getDeliveryFee(){
        return this.deliveryFee;
    }

    /**
     * The delivery method is free text, unlike the Integer-coded fields, so no set of allowed
     * values is fixed here.
     */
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

    /**
     * Set separately from the plan header's executionStatus. Nothing in these classes copies one
     * into the other.
     */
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

    /**
     * The version number is a plain field. Nothing here increments or compares it, so it changes
     * only when this setter is called.
     */
    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return this.versionNo;
    }

    /**
     * The purchase unit is a separate String from mpMeasureUnitName. The class holds both without
     * relating or converting them.
     */
    public String getMpPurchaseUnit() {
        return mpPurchaseUnit;
    }

    public void setMpPurchaseUnit(String mpPurchaseUnit) {
        this.mpPurchaseUnit = mpPurchaseUnit;
    }

}
