/*
 * Holds one product line of a purchase plan template as a mutable bean. A line carries the product
 * and its category, a requested quantity, a remark and a version number, plus the id of the
 * template it belongs to. Accessors only read or write their own field, so no value is checked,
 * copied or defaulted.
 */
package com.calvatro.opms.model.po.purchase.plan;

import com.calvatro.project.support.base.model.BasePO;

import java.math.BigDecimal;

public class PurchasePlanTemplateItemsPO extends BasePO {

    /**
     * 商品id
     */
    private Long mpId;

    /**
     * 采购计划模板id
     */
    private Long purchasePlanTemplateId;

    /**
     * 分类ID
     */
    private Long categoryId;

    /**
     * 分类名称
     */
    private String categoryName;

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
     * 申请采购数量
     */
    private BigDecimal applyPurchaseNum;

    /**
     * 备注
     */
    private String remark;

    /**
     * 版本号
     */
    private Integer versionNo;




    /**
     * Product details are stored field by field and not resolved from mpId. The code and name
     * reflect only what the caller set.
     */
    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }

    /**
     * Links the line to its template by Long id, whereas a plan line holds its plan's code as a
     * String.
     */
    public void setPurchasePlanTemplateId(Long purchasePlanTemplateId) {
        this.purchasePlanTemplateId = purchasePlanTemplateId;
    }

    public Long getPurchasePlanTemplateId() {
        return purchasePlanTemplateId;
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

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpMeasureUnitName(String mpMeasureUnitName) {
        this.mpMeasureUnitName = mpMeasureUnitName;
    }

    public String getMpMeasureUnitName() {
        return mpMeasureUnitName;
    }

    /**
     * The template line holds only a requested quantity. It has no approved or actual quantity,
     * prices or fees. BigDecimal scale is kept as given.
     */
    public void setApplyPurchaseNum(BigDecimal applyPurchaseNum) {
        this.applyPurchaseNum = applyPurchaseNum;
    }

    public BigDecimal getApplyPurchaseNum() {
        return applyPurchaseNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The version is only stored. Nothing here increments or compares it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }
}
