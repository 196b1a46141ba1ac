package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * One parameter of a planning rule; the value is stored as JSON text.
 */
public class PlRuleDetailPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String key;
    private String value;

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
}
