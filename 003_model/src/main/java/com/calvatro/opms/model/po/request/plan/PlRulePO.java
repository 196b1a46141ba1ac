/*
 * Aggregates a planning rule as a serializable bean. It holds header fields, namely code, name,
 * status, merchant, model type, validity window, effective status and count, plus four lists of
 * child rows for parameters, products, categories and organisations. The class only stores
 * references: setters keep the exact list object passed in, and getters hand back that same list.
 * Nothing copies, sorts, filters or validates the entries. Each child carries its own ruleCode,
 * which this class never writes, so a consistent rule needs the same code set on the header and on
 * every child row.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.io.Serializable;
import java.util.List;

/**
 * Planning rule header with its detail, product, category and organisation rows.
 */
public class PlRulePO implements Serializable {
    /**
     * The UID stays at 1L, so adding or removing fields does not break Java serialization of older
     * instances; fields they lack read back as null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String ruleCode;
    /**
     * status is a bare Integer code. Its setter stores any value, including null, and leaves
     * effectiveStatus untouched.
     */
    private Integer status;
    /**
     * Each list is null until its setter runs, and an empty list is a different state from null.
     * Callers iterating a getter's result must handle null.
     */
    private List<PlRuleDetailPO> detailList;
    /**
     * The getter returns the stored list itself, so adding to it changes this rule's contents
     * directly. If a caller passed an unmodifiable list, adding through the getter throws
     * UnsupportedOperationException.
     */
    private List<PlRuleMpPO> mpList;
    private List<PlRuleCategoryPO> categoryList;
    private List<PlRuleOrgPO> orgList;
    private Long companyId;
    private String ruleName;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Integer plModelType;
    /**
     * Nothing here checks that effectiveTime precedes expireTime, so a window whose expiry comes
     * before its start is stored as given. Both getters return the stored Date instance, not a
     * copy.
     */
    private Date effectiveTime;
    private Date expireTime;
    /**
     * effectiveStatus is stored independently and is never computed from effectiveTime, expireTime
     * or the current time.
     */
    private Integer effectiveStatus;
    /**
     * count is a plain stored number, not the size of any list. With three products in mpList,
     * count stays null, or whatever was last set, until a caller sets it.
     */
    private Integer count;
    private Integer isDeleted;
    private Long createUserid;
    private String createUsername;
    /**
     * The audit fields are never filled automatically; create and update values are set separately
     * by callers.
     */
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<PlRuleDetailPO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PlRuleDetailPO> detailList) {
        this.detailList = detailList;
    }

    public List<PlRuleMpPO> getMpList() {
        return mpList;
    }

    public void setMpList(List<PlRuleMpPO> mpList) {
        this.mpList = mpList;
    }

    public List<PlRuleCategoryPO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<PlRuleCategoryPO> categoryList) {
        this.categoryList = categoryList;
    }

    public List<PlRuleOrgPO> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<PlRuleOrgPO> orgList) {
        this.orgList = orgList;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getPlModelType() {
        return plModelType;
    }

    public void setPlModelType(Integer plModelType) {
        this.plModelType = plModelType;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
