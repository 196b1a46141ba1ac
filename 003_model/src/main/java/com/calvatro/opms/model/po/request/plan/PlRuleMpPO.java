package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Product a planning rule applies to.
 */
public class PlRuleMpPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String mpName;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }
}
