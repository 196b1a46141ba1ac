/*
 * Carries one product line of a warehouse stock-initialization order: the order code it belongs
 * to, product identity and attributes, the opening stock quantity, supplier identity, and cost
 * figures. The costs come in a foreign currency and in the local currency, as unit prices, totals,
 * tax amounts, a tax rate and an exchange rate. Every member is a plain getter or setter that
 * stores or returns the value unchanged, so no amount is ever derived from another here. Bean
 * Validation annotations mark the required fields but take effect only when a validator is run on
 * the object, and Swagger annotations feed the API docs.
 */
package com.calvatro.opms.model.vo.warehouseinit;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("VO")
public class WarehouseStockInitProductVO extends BaseVO implements Serializable{
    /**
     * Fixed serialization id; changing it breaks deserialization of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = -7683696029002129947L;

    @ApiModelProperty("初始化单据号")
    private String orderCode;

    @ApiModelProperty("商品id")
    private Long mpId;

    @ApiModelProperty("商品编码")
    @NotBlank
    private String mpCode;

    @ApiModelProperty("商品名称")
    private String mpName;

    @ApiModelProperty("商品条码")
    private String mpBarcode;

    @ApiModelProperty("商品计量单位")
    private String mpMeasureUnit;

    @ApiModelProperty("商品规格说明")
    private String mpSpec;

    /**
     * Any Integer is accepted, including null and values other than the two listed in the
     * annotation; nothing here rejects them.
     */
    @ApiModelProperty("商品性质 1普通商品 2赠品")
    private Integer mpType;

    @ApiModelProperty("商品品牌编码")
    private String mpBrandCode;

    @ApiModelProperty("商品品牌名称")
    private String mpBrandName;

    /**
     * Only stored; no quantity or amount in this class is scaled by this rate.
     */
    @ApiModelProperty("商品转换率")
    private BigDecimal mpConversionRate;

    @ApiModelProperty("起初库存数量")
    @NotNull
    private BigDecimal initStockCount;

    /**
     * The with-tax, without-tax and tax amounts are independent fields; setting one never updates
     * the others, so keeping them consistent is left to whatever fills the object.
     */
    @ApiModelProperty("含税成本金额")
    private BigDecimal costWithTaxAmt;

    @ApiModelProperty("未税成本金额")
    private BigDecimal costWithoutTaxAmt;

    @ApiModelProperty("成本税额")
    private BigDecimal costTaxAmt;

    /**
     * Judging by the annotations, the unprefixed amount fields belong to currencyCode and the
     * fields with Bc in their name belong to bcCurrencyCode; both codes are free strings with no
     * check.
     */
    @ApiModelProperty("外币币种")
    private String currencyCode;

    @ApiModelProperty("本币币种")
    private String bcCurrencyCode;

    /**
     * Stored as given and never applied here; setting it fills no Bc field, so each local-currency
     * amount must be set separately.
     */
    @ApiModelProperty("汇率")
    private BigDecimal exchangeRate;

    /**
     * The local-currency unit prices and totals are separate fields too, and no total is computed
     * here from a unit price and initStockCount; each field holds whatever was last set.
     */
    @ApiModelProperty("未税成本单价（本币）")
    private BigDecimal costWithoutTaxBcUnitAmt;

    @ApiModelProperty("含税成本单价（本币）")
    private BigDecimal costWithTaxBcUnitAmt;

    @ApiModelProperty("含税成本金额（本币）")
    private BigDecimal costWithTaxBcAmt;

    @ApiModelProperty("未税成本金额（本币）")
    private BigDecimal costWithoutTaxBcAmt;

    @ApiModelProperty("成本税额(本币)")
    private BigDecimal costTaxBcAmt;

    /**
     * Held as a BigDecimal with no scale or range rule here, so both 0.13 and 13 are accepted;
     * this class does not fix which form callers use.
     */
    @ApiModelProperty("成本税率")
    private BigDecimal costTaxRate;

    @ApiModelProperty("含税成本单价")
    private BigDecimal costWithTaxUnitAmt;

    @ApiModelProperty("未税成本单价")
    private BigDecimal costWithoutTaxUnitAmt;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Starts as null; this class applies neither the default of 0 nor the increment on each update
     * that the annotation names.
     */
    @ApiModelProperty("版本号:默认0,每次更新+1")
    private Integer versionNo;

    private Long supplierId;

    /**
     * As with mpCode, a blank supplier code fails Bean Validation, while supplierId and
     * supplierName may stay null.
     */
    @NotBlank
    private String supplierCode;

    private String supplierName;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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

    /**
     * orderCode carries no validation annotation, so a product line can hold a null order code
     * until one is set.
     */
    public void setOrderCode(String orderCode){
        this.orderCode = orderCode;
    }

    public String getOrderCode(){
        return this.orderCode;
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

    public void setMpBarcode(String mpBarcode){
        this.mpBarcode = mpBarcode;
    }

    public String getMpBarcode(){
        return this.mpBarcode;
    }

    public void setMpMeasureUnit(String mpMeasureUnit){
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getMpMeasureUnit(){
        return this.mpMeasureUnit;
    }

    public void setMpSpec(String mpSpec){
        this.mpSpec = mpSpec;
    }

    public String getMpSpec(){
        return this.mpSpec;
    }

    public void setMpType(Integer mpType){
        this.mpType = mpType;
    }

    public Integer getMpType(){
        return this.mpType;
    }

    public void setMpBrandCode(String mpBrandCode){
        this.mpBrandCode = mpBrandCode;
    }

    public String getMpBrandCode(){
        return this.mpBrandCode;
    }

    public void setMpBrandName(String mpBrandName){
        this.mpBrandName = mpBrandName;
    }

    public String getMpBrandName(){
        return this.mpBrandName;
    }

    public void setMpConversionRate(BigDecimal mpConversionRate){
        this.mpConversionRate = mpConversionRate;
    }

    public BigDecimal getMpConversionRate(){
        return this.mpConversionRate;
    }

    public void setInitStockCount(BigDecimal initStockCount){
        this.initStockCount = initStockCount;
    }

    public BigDecimal getInitStockCount(){
        return this.initStockCount;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt){
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public BigDecimal getCostWithTaxAmt(){
        return this.costWithTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt){
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getCostWithoutTaxAmt(){
        return this.costWithoutTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt){
        this.costTaxAmt = costTaxAmt;
    }

    public BigDecimal getCostTaxAmt(){
        return this.costTaxAmt;
    }

    public void setCurrencyCode(String currencyCode){
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode(){
        return this.currencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode){
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getBcCurrencyCode(){
        return this.bcCurrencyCode;
    }

    public void setExchangeRate(BigDecimal exchangeRate){
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getExchangeRate(){
        return this.exchangeRate;
    }

    public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt){
        this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
    }

    public BigDecimal getCostWithoutTaxBcUnitAmt(){
        return this.costWithoutTaxBcUnitAmt;
    }

    public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt){
        this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
    }

    public BigDecimal getCostWithTaxBcUnitAmt(){
        return this.costWithTaxBcUnitAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt){
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithTaxBcAmt(){
        return this.costWithTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt){
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt(){
        return this.costWithoutTaxBcAmt;
    }

    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt){
        this.costTaxBcAmt = costTaxBcAmt;
    }

    public BigDecimal getCostTaxBcAmt(){
        return this.costTaxBcAmt;
    }

    public void setCostTaxRate(BigDecimal costTaxRate){
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostTaxRate(){
        return this.costTaxRate;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt){
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithTaxUnitAmt(){
        return this.costWithTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt){
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt(){
        return this.costWithoutTaxUnitAmt;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    /**
     * Plain assignment, with no increment or comparison against the current value.
     */
    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return this.versionNo;
    }
}
