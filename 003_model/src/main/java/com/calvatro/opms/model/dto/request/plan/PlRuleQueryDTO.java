/*
 * Carries the filters and paging of a rule search. Every field is optional and null until set, and
 * no defaults or bounds are applied here.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.util.List;

/**
 * Paged query of replenishment rules.
 */
public class PlRuleQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the caller omits it, and zero or negative values are not rejected, so a consumer
     * must supply defaults before unboxing these into int.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * Exists alongside the single merchantCode, and neither is derived from the other. The list is
     * stored by reference, so later changes by the caller are seen here.
     */
    private List<String> merchantCodes;
    private String ruleCode;
    private Long companyId;
    private String ruleName;
    /**
     * Null means no value was given; unboxing it while null throws NullPointerException.
     */
    private Integer status;
    private Integer plModelType;
    private String merchantCode;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public List<String> getMerchantCodes() {
        return merchantCodes;
    }

    public void setMerchantCodes(List<String> merchantCodes) {
        this.merchantCodes = merchantCodes;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPlModelType() {
        return plModelType;
    }

    public void setPlModelType(Integer plModelType) {
        this.plModelType = plModelType;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
