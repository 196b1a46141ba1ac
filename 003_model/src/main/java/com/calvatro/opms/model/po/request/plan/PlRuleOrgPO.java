package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Organisation (merchant/store/warehouse) a planning rule applies to.
 */
public class PlRuleOrgPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }
}
