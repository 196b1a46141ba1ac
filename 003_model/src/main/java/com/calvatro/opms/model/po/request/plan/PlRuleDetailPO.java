/*
 * Holds one key and its value for a planning rule, tied to the rule only through the ruleCode
 * string, together with company and audit columns. This class neither parses nor checks the value
 * text, so a malformed value is stored exactly as given.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.io.Serializable;

/**
 * One parameter of a planning rule; the value is stored as JSON text.
 */
public class PlRuleDetailPO implements Serializable {
    /**
     * A fixed UID keeps older serialized instances readable when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    /**
     * Key and value are separate fields, and nothing here enforces unique keys. Two detail objects
     * with the same ruleCode and key can therefore coexist, for example inside one PlRulePO
     * detailList.
     */
    private String key;
    private String value;
    private Long id;
    private Long companyId;
    private Integer isDeleted;
    private Long createUserid;
    private String createUsername;
    /**
     * The Date fields keep and return the caller's instance rather than a copy.
     */
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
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
