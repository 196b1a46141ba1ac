/*
 * Carries the filters of a request for the merchants a user may act on: company, user and platform
 * ids, a page number and size, and a merchant code, name or list of codes. Every field is a
 * nullable wrapper or reference with a plain setter and no default, check or link to another
 * field, so the caller decides which filters apply.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Query of the merchants a user is authorised for.
 */
public class MerchantOrgAuthInDTO implements Serializable {
    /**
     * Fixed at 1 so Java serialization still accepts older serialized forms after a recompile, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long companyId;
    private Long userId;
    private Integer platformId;
    /**
     * The page number and page size are stored as given; nothing here checks that they are
     * positive or supplies a default when they are null.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private String merchantCode;
    private String merchantName;
    /**
     * merchantCodes and merchantCode are independent; setting one does not clear or fill the
     * other.
     */
    private List<String> merchantCodes;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<String> getMerchantCodes() {
        return merchantCodes;
    }

    public void setMerchantCodes(List<String> merchantCodes) {
        this.merchantCodes = merchantCodes;
    }
}
