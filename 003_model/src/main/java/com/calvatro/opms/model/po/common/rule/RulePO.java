/*
 * Describes one rule for a company by code, type code and name, with an isDeleted flag and a
 * creation time. It holds no entries itself; RuleDetailPO and RuleLogPO carry ruleCode and
 * companyId fields of their own.
 */
package com.calvatro.opms.model.po.common.rule;

import java.util.Date;
import java.io.Serializable;

/**
 * Row of a configured rule.
 */
public class RulePO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ruleCode is not checked for uniqueness here. Because companyId is a separate field, the same
     * code can appear under different companies.
     */
    private String ruleCode;
    private String ruleTypeCode;
    private Long id;
    private Long companyId;
    private String ruleName;
    private Integer isDeleted;
    private Date createTime;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleTypeCode() {
        return ruleTypeCode;
    }

    public void setRuleTypeCode(String ruleTypeCode) {
        this.ruleTypeCode = ruleTypeCode;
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

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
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
}
