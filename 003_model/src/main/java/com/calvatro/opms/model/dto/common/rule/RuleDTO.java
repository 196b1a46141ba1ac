/*
 * Holds only a rule code, a String set and read through one get/set pair with no validation, so it
 * may be null or empty.
 */
package com.calvatro.opms.model.dto.common.rule;

import java.io.Serializable;

/**
 * Rule header saved with its detail rows.
 */
public class RuleDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }
}
