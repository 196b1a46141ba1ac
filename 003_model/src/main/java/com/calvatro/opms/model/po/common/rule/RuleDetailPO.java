package com.calvatro.opms.model.po.common.rule;

import java.io.Serializable;

/**
 * One key/value entry of a configured rule; the value is a JSON object holding the key.
 */
public class RuleDetailPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String eKey;
    private String eValue;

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
}
