/*
 * Stores one entry of a rule, tied to it by ruleCode and scoped by companyId. It also holds an
 * isDeleted flag and create and update times, all as plain values without checks.
 */
package com.calvatro.opms.model.po.common.rule;

import java.util.Date;
import java.io.Serializable;

/**
 * One key/value entry of a configured rule; the value is a JSON object holding the key.
 */
public class RuleDetailPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    /**
     * The accessors are named geteKey/seteKey and geteValue/seteValue. The JavaBeans Introspector
     * derives the property names eKey and eValue from them, which match the fields, because it
     * leaves a name's first letter alone when that letter is already lower case.
     */
    private String eKey;
    private String eValue;
    private Long id;
    private Long companyId;
    /**
     * isDeleted is an Integer flag whose values are not defined here, and null stays distinct from
     * 0.
     */
    private Integer isDeleted;
    private Date createTime;
    private Date updateTime;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String geteKey() {
        return eKey;
    }

    public void seteKey(String eKey) {
        this.eKey = eKey;
    }

    public String geteValue() {
        return eValue;
    }

    public void seteValue(String eValue) {
        this.eValue = eValue;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
