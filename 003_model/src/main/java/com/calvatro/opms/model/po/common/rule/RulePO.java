package com.calvatro.opms.model.po.common.rule;

import java.io.Serializable;

/**
 * Row of a configured rule.
 */
public class RulePO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String ruleTypeCode;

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
}
