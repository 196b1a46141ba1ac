/*
 * Holds a purchase plan together with its coded state, the merchant that raised it, its item rows
 * and its attached files. Four separate status codes track merchant approval, platform
 * confirmation, platform approval and execution. collectionType and parentPlanId record whether
 * the plan was merged into another. Each text field is computed by its getter from the matching
 * code or date through DictUtils or DateUtils, so the codes and dates are the only state a caller
 * has to set.
 */
package com.calvatro.opms.model.vo.purchase.plan;

import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.db.annotation.Transient;
import com.calvatro.opms.model.vo.common.file.ComAttachFileVO;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel("VO")
public class PurchasePlanVO extends BaseVO {

    @ApiModelProperty("采购计划单号")
    private String planCode;

    @ApiModelProperty("采购计划类型 0日常计划 1月度计划 2季度计划 3年度计划")
    private Integer planType;

    @ApiModelProperty("计划开始日期")
    private java.util.Date planStartDate;

    @ApiModelProperty("计划失效日期")
    private java.util.Date planExpiryDate;

    @ApiModelProperty("商家审核状态 0待提交 1待审核 2审核中 3审核通过 4审核不通过")
    private Integer merchantApprovalStatus;

    @ApiModelProperty("平台确认状态 0无需确认 1待确认 2已确认")
    private Integer platformConfirmStatus;

    @ApiModelProperty("平台审核状态 1待审核 2审核中 3审核通过 4审核不通过")
    private Integer platformApprovalStatus;

    @ApiModelProperty("执行状态 1待执行 2执行中 3执行完毕 4终止执行")
    private Integer executionStatus;

    /**
     * collectionType and parentPlanId have only raw getters and setters. No text form is derived
     * for them in this class, nor for platformConfirmStatus.
     */
    @ApiModelProperty("集单类型 0普通订单 1商家集单 2平台集单")
    private Integer collectionType;

    @ApiModelProperty("父采购计划id 采购计划进行集单后，需要填充生成的采购计划id")
    private Long parentPlanId;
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
     * The getters below do not read these text fields. Each getter rebuilds its value from the
     * coded field or date on every call, so setting the code is enough to change the text.
     */
    @Transient
    private String planTypeText;

    @Transient
    private String merchantApprovalStatusText;

    @Transient
    private String platformApprovalStatusText;

    @Transient
    private String executionStatusText;

    @Transient
    private String planStartDateText;

    @Transient
    private String planExpiryDateText;

    @Transient
    private String createTimeText;

    /**
     * Item rows and attachments are held by reference. The setters store the given list and the
     * getters return it, which is null if it was never set.
     */
    private List<PurchasePlanItemsVO> purchasePlanItemsList;

    private List<ComAttachFileVO> attachmentList;

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanCode() {
        return this.planCode;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public Integer getPlanType() {
        return this.planType;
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

    public void setMerchantApprovalStatus(Integer merchantApprovalStatus) {
        this.merchantApprovalStatus = merchantApprovalStatus;
    }

    public Integer getMerchantApprovalStatus() {
        return this.merchantApprovalStatus;
    }

    public void setPlatformConfirmStatus(Integer platformConfirmStatus) {
        this.platformConfirmStatus = platformConfirmStatus;
    }

    public Integer getPlatformConfirmStatus() {
        return this.platformConfirmStatus;
    }

    public void setPlatformApprovalStatus(Integer platformApprovalStatus) {
        this.platformApprovalStatus = platformApprovalStatus;
    }

    public Integer getPlatformApprovalStatus() {
        return this.platformApprovalStatus;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public Integer getExecutionStatus() {
        return this.executionStatus;
    }

    public void setCollectionType(Integer collectionType) {
        this.collectionType = collectionType;
    }

    public Integer getCollectionType() {
        return this.collectionType;
    }

    public void setParentPlanId(Long parentPlanId) {
        this.parentPlanId = parentPlanId;
    }

    public Long getParentPlanId() {
        return this.parentPlanId;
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

    /**
     * A null planType yields an empty string instead of a dictionary lookup. A set code such as 1
     * is resolved as DictUtils.getName("PLAN_TYPE", 1). The merchant and platform approval text
     * getters apply the same null guard with their own dictionary keys.
     */
    public String getPlanTypeText() {
        if (this.getPlanType() != null) {
            return DictUtils.getName("PLAN_TYPE", this.getPlanType());
        } else {
            return "";
        }
    }

    public String getMerchantApprovalStatusText() {
        if (this.getMerchantApprovalStatus() != null) {
            return DictUtils.getName("MERCHANT_APPROVAL_STATUS", this.getMerchantApprovalStatus());
        } else {
            return "";
        }
    }

    public String getPlatformApprovalStatusText() {
        if (this.getPlatformApprovalStatus() != null) {
            return DictUtils.getName("PLATFORM_APPROVAL_STATUS", this.getPlatformApprovalStatus());
        } else {
            return "";
        }
    }

    /**
     * Uses the DateTime pattern on the create time inherited from BaseVO. The plan start and
     * expiry texts below use the date-only Date pattern instead.
     */
    public String getCreateTimeText() {
        return DateUtils.convertDate2String(this.getCreateTime(), DateFormat.DateTime);
    }

    /**
     * Unlike the three text getters above, this one has no null guard. A null executionStatus is
     * passed to DictUtils as is, so the result for that case depends on DictUtils.
     */
    public String getExecutionStatusText() {
        return DictUtils.getName("EXECUTION_STATUS", this.getExecutionStatus());
    }

    public List<PurchasePlanItemsVO> getPurchasePlanItemsList() {
        return purchasePlanItemsList;
    }

    public void setPurchasePlanItemsList(List<PurchasePlanItemsVO> purchasePlanItemsList) {
        this.purchasePlanItemsList = purchasePlanItemsList;
    }

    public List<ComAttachFileVO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<ComAttachFileVO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * The start and expiry dates are formatted on demand with DateFormat.Date. The formatter
     * receives the Date field directly, including when it is null.
     */
    public String getPlanStartDateText() {
        return DateUtils.convertDate2String(this.getPlanStartDate(), DateFormat.Date);
    }

    public String getPlanExpiryDateText() {
        return DateUtils.convertDate2String(this.getPlanExpiryDate(), DateFormat.Date);
    }
}
