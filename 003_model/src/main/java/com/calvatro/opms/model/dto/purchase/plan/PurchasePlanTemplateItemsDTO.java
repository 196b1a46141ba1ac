/*
 * Holds one product line of a purchase-plan template: the product's id and code, its category,
 * specification, measure unit and requested quantity, plus the id of the owning template. Bean
 * Validation @Size annotations cap several string lengths when a validator runs, and no field is
 * required. Every accessor stores or returns the value as given.
 */
package com.calvatro.opms.model.dto.purchase.plan;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel("DTO")
public class PurchasePlanTemplateItemsDTO implements IEntity {
    @ApiModelProperty
    private Long id;

    @ApiModelProperty(value ="商品id", notes ="最大长度：19")
    private Long mpId;

    /**
     * Holds the owning template's id as a plain Long; nothing in this class ties it to the id of a
     * header whose productList contains this line.
     */
    @ApiModelProperty(value ="采购计划申请模板ID", notes ="最大长度：19")
    private Long purchasePlanTemplateId;

    @ApiModelProperty(value ="类目id", notes ="最大长度：19")
    private Long categoryId;

    @ApiModelProperty(value ="类目名称", notes ="最大长度：50")
    private String categoryName;

    @Size(min=0, max=255)
    @ApiModelProperty(value ="商品编码", notes ="最大长度：255")
    private String mpCode;

    @Size(min=0, max=50)
    @ApiModelProperty(value ="商品名称", notes ="最大长度：1000")
    private String mpName;

    @Size(min=0, max=255)
    @ApiModelProperty(value ="商品型号规格", notes ="最大长度：255")
    private String mpSpec;

    @Size(min=0, max=50)
    @ApiModelProperty(value ="商品主计量单位名称", notes ="最大长度：255")
    private String mpMeasureUnitName;

    /**
     * applyPurchaseNum has no constraint, so null, zero or negative quantities pass validation;
     * BigDecimal keeps fractional amounts such as 2.5 exact.
     */
    @ApiModelProperty(value ="申请采购量", notes ="最大长度：18")
    private BigDecimal applyPurchaseNum;

    @Size(min=0, max=1000)
    @ApiModelProperty(value ="备注", notes ="最大长度：1000")
    private String remark;

    @ApiModelProperty(value ="版本号 默认0", notes ="最大长度：10")
    private Integer versionNo;

    /**
     * Leaves every field null so the line can be built empty and filled through setters.
     */
    public PurchasePlanTemplateItemsDTO() {
    }

    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    public void setMpId(Long mpId){
        this.mpId = mpId;
    }

    public Long getMpId(){
        return this.mpId;
    }

    public void setPurchasePlanTemplateId(Long purchasePlanTemplateId){
        this.purchasePlanTemplateId = purchasePlanTemplateId;
    }

    public Long getPurchasePlanTemplateId(){
        return this.purchasePlanTemplateId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public void setApplyPurchaseNum(BigDecimal applyPurchaseNum){
        this.applyPurchaseNum = applyPurchaseNum;
    }

    public BigDecimal getApplyPurchaseNum(){
        return this.applyPurchaseNum;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return this.versionNo;
    }

}
