/*
 * Keeps one change note for a rule, linked by ruleCode and companyId, with the note text and its
 * creation time. There is no update-time field, and nothing here checks or fills any value.
 */
package com.calvatro.opms.model.po.common.rule;

import java.util.Date;
import java.io.Serializable;

/**
 * Row of the rule change log.
 */
public class RuleLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long companyId;
    private String ruleCode;
    /**
     * logContent is a free-form string whose format is set by whoever writes it.
     */
    private String logContent;
    private Date createTime;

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

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
