package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;

/**
 * Organisation of a replenishment rule.
 */
public class PlRuleOrgDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgTypeText;
    private Integer orgType;

    public String getOrgTypeText() {
        return orgTypeText;
    }

    public void setOrgTypeText(String orgTypeText) {
        this.orgTypeText = orgTypeText;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
    }
}
