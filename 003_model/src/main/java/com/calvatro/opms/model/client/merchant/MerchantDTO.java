/*
 * Serializable bean used both as a query and as a result row: id, code, name and type fields
 * describe one merchant, while the paging fields and the two lists only make sense on a query. It
 * has no logic, so nothing stops a result from carrying query fields or the other way round.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant: query fields and the merchant row returned by the merchant service.
 */
public class MerchantDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long merchantId;
    /**
     * Boxed Long, so null means not set rather than user 0.
     */
    private Long userId;
    private String merchantCode;
    private String merchantName;
    /**
     * Held separately from merchantType; nothing here derives one from the other, so the two can
     * disagree if set inconsistently.
     */
    private String merchantTypeName;
    private Integer merchantType;
    /**
     * Paging inputs for a query; both are nullable Integers with no range check, so a zero or
     * negative value passes through unchanged.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * Lists for filtering by several merchants at once; they are stored as given and may be null
     * or empty.
     */
    private List<Long> merchantIds;
    private List<String> merchantCodes;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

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

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<String> getMerchantCodes() {
        return merchantCodes;
    }

    public void setMerchantCodes(List<String> merchantCodes) {
        this.merchantCodes = merchantCodes;
    }
}
