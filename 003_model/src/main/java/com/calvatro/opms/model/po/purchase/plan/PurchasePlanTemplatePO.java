/*
 * Holds the header of a purchase plan template as a mutable bean. The header covers its code and
 * plan type, a start and expiry date, one approval status, merchant identity, a remark and a
 * version number. Each accessor passes its value straight through, so nothing is validated, copied
 * or derived.
 */
package com.calvatro.opms.model.po.purchase.plan;

import com.calvatro.project.support.base.model.BasePO;

import java.util.Date;

public class PurchasePlanTemplatePO extends BasePO {

    private String templateCode;

    private Integer planType;

    private Date planStartDate;

    private Date planExpiryDate;

    /**
     * A single approval status code, whereas the plan header keeps separate merchant approval,
     * platform confirmation and platform approval statuses.
     */
    private Integer approvalStatus;

    private Long merchantId;

    private String merchantCode;

    private String merchantName;

    private String remark;

    private Integer versionNo;

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public Integer getPlanType() {
        return planType;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object change this
     * template's start date.
     */
    public void setPlanStartDate(Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Date getPlanStartDate() {
        return planStartDate;
    }

    /**
     * The expiry date is not checked against the start date, so any pair, including null, is
     * accepted.
     */
    public void setPlanExpiryDate(Date planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public Date getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }
}
