package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.util.List;

/**
 * Paged query of replenishment rules.
 */
public class PlRuleQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currentPage;
    private Integer itemsPerPage;
    private List<String> merchantCodes;
    private String ruleCode;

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
}
