/*
 * Holds one line of a purchase plan application template: the product with its code, name, spec
 * and measuring unit, its category, the requested quantity, a remark and a version number. The row
 * is tied to its parent template through purchasePlanTemplateId. Every member is a plain accessor,
 * and nothing is derived, defaulted or validated, so any value, including null, is stored and
 * returned unchanged.
 */
package com.calvatro.opms.model.vo.purchase.plan;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 采购计划申请模板明细表
 * </p>
 */
@ApiModel(value = "VO")
public class PurchasePlanTemplateItemsVO extends BaseVO {

	@ApiModelProperty("商品id")
	private Long mpId;

	/**
	 * This links the row to its parent template, and nothing here checks that it is set before
	 * use.
	 */
	@ApiModelProperty("采购计划申请模板ID")
	private Long purchasePlanTemplateId;

	@ApiModelProperty("类目id")
	private Long categoryId;

	@ApiModelProperty("类目名称")
	private String categoryName;

	@ApiModelProperty("商品编码")
	private String mpCode;

	@ApiModelProperty("商品名称")
	private String mpName;

	@ApiModelProperty("商品型号规格")
	private String mpSpec;

	@ApiModelProperty("商品主计量单位名称")
	private String mpMeasureUnitName;

	/**
	 * No bound is enforced here, so zero or negative quantities are kept as given.
	 */
	@ApiModelProperty("申请采购量")
	private BigDecimal applyPurchaseNum;

	@ApiModelProperty("备注")
	private String remark;

	/**
	 * The field is a plain Integer, so it stays null until setVersionNo is called, whatever
	 * default the annotation text describes.
	 */
	@ApiModelProperty("版本号 默认0")
	private Integer versionNo;

    /**
     * The accessors use two indentation styles, but each pair only stores or returns its field
     * with no side effects.
     */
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
