/*
 * Holds the header of a purchase plan as a mutable bean. The header covers its code and type, a
 * start and expiry date, merchant identity, several status codes, a collection type, a parent plan
 * reference, a remark and a version number. Each accessor reads or writes one field directly, so
 * nothing is validated, copied or derived, and every field starts null.
 */
package com.calvatro.opms.model.po.purchase.plan;

import com.calvatro.project.support.base.model.BasePO;

import java.util.Date;

public class PurchasePlanPO extends BasePO {
    private String planCode;

    private Integer planType;

    private Date planStartDate;

    /**
     * The start and expiry dates are never compared here, so an expiry earlier than the start is
     * accepted.
     */
    private Date planExpiryDate;

    /**
     * Merchant approval, platform confirmation and platform approval are three independent Integer
     * status codes. Setting one never moves the others.
     */
    private Integer merchantApprovalStatus;

    private Integer platformConfirmStatus;

    private Integer platformApprovalStatus;

    private Integer executionStatus;

    private Integer collectionType;

    /**
     * Refers to another plan by Long id. Null means no parent was set, and the class does not
     * check that the id exists.
     */
    private Long parentPlanId;

    private Long merchantId;

    private String merchantCode;

    private String merchantName;

    private String remark;

    private Integer versionNo;

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public Integer getPlanType() {
        return planType;
    }

    /**
     * Keeps the caller's Date object, not a copy. Mutating that object afterwards changes the plan
     * start too.
     */
    public void setPlanStartDate(Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Date getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanExpiryDate(Date planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public Date getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setMerchantApprovalStatus(Integer merchantApprovalStatus) {
        this.merchantApprovalStatus = merchantApprovalStatus;
    }

    public Integer getMerchantApprovalStatus() {
        return merchantApprovalStatus;
    }

    public void setPlatformConfirmStatus(Integer platformConfirmStatus) {
        this.platformConfirmStatus = platformConfirmStatus;
    }

    public Integer getPlatformConfirmStatus() {
        return platformConfirmStatus;
    }

    public void setPlatformApprovalStatus(Integer platformApprovalStatus) {
        this.platformApprovalStatus = platformApprovalStatus;
    }

    public Integer getPlatformApprovalStatus() {
        return platformApprovalStatus;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    /**
     * Returns null if never set. Unboxing it into an int then throws NullPointerException.
     */
    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public void setCollectionType(Integer collectionType) {
        this.collectionType = collectionType;
    }

    public Integer getCollectionType() {
        return collectionType;
    }

    public void setParentPlanId(Long parentPlanId) {
        this.parentPlanId = parentPlanId;
    }

    public Long getParentPlanId() {
        return parentPlanId;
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
