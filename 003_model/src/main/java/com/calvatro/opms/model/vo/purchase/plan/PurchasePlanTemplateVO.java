/*
 * Carries one purchase-plan template: header fields such as plan type, validity dates, approval
 * status and merchant, plus the list of template item VOs it owns. The text forms of the plan type
 * and the creation time are not stored. Their getters compute them from the coded value and from
 * the create time inherited from BaseVO, so they always match the underlying fields. Callers fill
 * the object through the setters, and the derived getters are read afterwards.
 */
package com.calvatro.opms.model.vo.purchase.plan;

import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel("VO")
public class PurchasePlanTemplateVO extends BaseVO {

    @ApiModelProperty("采购计划模板编码")
    private String templateCode;

    @ApiModelProperty("采购计划类型 0日常计划 1月度计划 2季度计划 3年度计划")
    private Integer planType;

    /**
     * This field has no setter. The text comes from getPlanTypeStr, which works from planType, so
     * whatever is held in this field is not what the getter returns.
     */
    @Transient
    @ApiModelProperty("采购计划类型文本")
    private String planTypeStr;

    @ApiModelProperty("计划开始日期")
    private java.util.Date planStartDate;

    @ApiModelProperty("计划失效日期")
    private java.util.Date planExpiryDate;

    @ApiModelProperty("审核状态 0待提交 1待审核 2审核中 3审核通过 4审核不通过")
    private Integer approvalStatus;
    @ApiModelProperty("采购商家id")
    private Long merchantId;

    @ApiModelProperty("采购商家编码")
    private String merchantCode;

    @ApiModelProperty("采购商家名称")
    private String merchantName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("版本号 默认0")
    private Integer versionNo;
    /**
     * Item rows that belong to this template. The list reference is stored and returned as given,
     * with no copy or null default in this class.
     */
    @ApiModelProperty("商品明细")
    private List<PurchasePlanTemplateItemsVO> purchasePlanTemplateItemsVOS;

    /**
     * Derived text, produced by getCreateTimeStr rather than set through a setter.
     */
    @ApiModelProperty("创建时间文本")
    @Transient
    private String createTimeStr;


    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return this.templateCode;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public Integer getPlanType() {
        return this.planType;
    }

    /**
     * Looks up the display name for the current planType code in the PLAN_TYPE dictionary on every
     * call. Unlike the text getters in PurchasePlanVO, there is no null check, so a null planType
     * is handed straight to DictUtils.
     */
    public String getPlanTypeStr() {
        return DictUtils.getName("PLAN_TYPE", getPlanType());
    }

    public void setPlanStartDate(java.util.Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public java.util.Date getPlanStartDate() {
        return this.planStartDate;
    }

    public void setPlanExpiryDate(java.util.Date planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public java.util.Date getPlanExpiryDate() {
        return this.planExpiryDate;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer getApprovalStatus() {
        return this.approvalStatus;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return this.versionNo;
    }

    public List<PurchasePlanTemplateItemsVO> getPurchasePlanTemplateItemsVOS() {
        return purchasePlanTemplateItemsVOS;
    }

    public void setPurchasePlanTemplateItemsVOS(List<PurchasePlanTemplateItemsVO> purchasePlanTemplateItemsVOS) {
        this.purchasePlanTemplateItemsVOS = purchasePlanTemplateItemsVOS;
    }

    /**
     * Both overrides only delegate to BaseVO, so the inherited creation time and creator name are
     * returned unchanged.
     */
    @Override
    public Date getCreateTime() {
        return super.getCreateTime();
    }

    @Override
    public String getCreateUsername() {
        return super.getCreateUsername();
    }

    /**
     * Formats the inherited create time with the DateTime pattern on each call, so it reflects the
     * current create time rather than a cached string.
     */
    public String getCreateTimeStr() {
        return DateUtils.convertDate2String(this.getCreateTime(), DateFormat.DateTime);
    }
}
