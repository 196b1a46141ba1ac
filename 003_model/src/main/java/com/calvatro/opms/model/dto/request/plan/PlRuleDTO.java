/*
 * Joins one replenishment rule's header fields with four child lists and a nested rule JSON
 * object, in a bean that only gets and sets. Children are held by reference: the list or object a
 * setter stores is the same one the getter returns, so adding to getDetailList() changes this rule
 * directly. Every field, lists included, starts null rather than empty, so code that iterates a
 * list must check it for null first.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Replenishment rule with its details, products, categories and organisations.
 */
public class PlRuleDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of rules serialized with the old value.
     */
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String ruleName;
    /**
     * Kept as the given string; nothing here generates, formats or validates it.
     */
    private String uuid;
    private String createUsername;
    /**
     * The three *Text fields are independent of effectiveStatus, plModelType and status; updating
     * a code leaves its text as it was.
     */
    private String effectiveStatusText;
    private String plModelTypeText;
    private String statusText;
    /**
     * effectiveTime and expireTime are separate Date references, with no check that one comes
     * before the other, and each setter keeps the caller's instance.
     */
    private Date effectiveTime;
    private Date expireTime;
    private Date createTime;
    private Integer plModelType;
    private Integer status;
    /**
     * PlRuleCategoryDTO and PlRuleDetailDTO extend their row classes, so each element carries
     * every field of its row. A null list and an empty list are different states here.
     */
    private List<PlRuleCategoryDTO> categoryList;
    private List<PlRuleDetailDTO> detailList;
    private List<PlRuleMpDTO> mpList;
    private List<PlRuleOrgDTO> orgList;
    /**
     * Nested object stored by reference; edits made through getPlRuleJson() change this rule's
     * copy, since no copy exists.
     */
    private PlRuleJsonDTO plRuleJson;
    private Integer effectiveStatus;
    /**
     * The Long ids are null until set; compare them with equals rather than ==.
     */
    private Long id;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    /**
     * Holds only what a caller sets; it is not computed from the size of any child list.
     */
    private Integer count;
    /**
     * Null until set; not taken from merchantId or the organisation list.
     */
    private Long companyId;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getEffectiveStatusText() {
        return effectiveStatusText;
    }

    public void setEffectiveStatusText(String effectiveStatusText) {
        this.effectiveStatusText = effectiveStatusText;
    }

    public String getPlModelTypeText() {
        return plModelTypeText;
    }

    public void setPlModelTypeText(String plModelTypeText) {
        this.plModelTypeText = plModelTypeText;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getPlModelType() {
        return plModelType;
    }

    public void setPlModelType(Integer plModelType) {
        this.plModelType = plModelType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<PlRuleCategoryDTO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<PlRuleCategoryDTO> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Returns the stored list itself, or null; appending to it alters this rule.
     */
    public List<PlRuleDetailDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PlRuleDetailDTO> detailList) {
        this.detailList = detailList;
    }

    public List<PlRuleMpDTO> getMpList() {
        return mpList;
    }

    public void setMpList(List<PlRuleMpDTO> mpList) {
        this.mpList = mpList;
    }

    public List<PlRuleOrgDTO> getOrgList() {
        return orgList;
    }

    /**
     * Stores the caller's list; later changes the caller makes to that list appear here too.
     */
    public void setOrgList(List<PlRuleOrgDTO> orgList) {
        this.orgList = orgList;
    }

    public PlRuleJsonDTO getPlRuleJson() {
        return plRuleJson;
    }

    public void setPlRuleJson(PlRuleJsonDTO plRuleJson) {
        this.plRuleJson = plRuleJson;
    }

    public Integer getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
