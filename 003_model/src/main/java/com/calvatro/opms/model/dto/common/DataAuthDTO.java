/*
 * Six lists of merchant and store ids and codes, with a getter and setter for each, make up the
 * whole class. Each list is stored and returned as the same reference, with no copying. A caller
 * can therefore tell an unset list (null) from an empty one, and edits made through a getter reach
 * this object.
 */
package com.calvatro.opms.model.dto.common;

import java.io.Serializable;
import java.util.List;

/**
 * Data-permission lists of the signed-in user, set by OpmsAuthUtils.setAuthData; base of query DTOs.
 */
public class DataAuthDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Serializing the DTO also serializes each list, which needs a serializable List
     * implementation such as ArrayList.
     */
    private List<Long> authMerchantIds;
    private List<String> authMerchantCodes;
    private List<Long> authStoreIds;
    private List<String> authStoreCodes;
    /**
     * Kept separately from authMerchantIds and authAllMerchantIds; no method here merges or
     * deduplicates the three id lists.
     */
    private List<Long> authStoreMerchantIds;
    private List<Long> authAllMerchantIds;

    public List<Long> getAuthMerchantIds() {
        return authMerchantIds;
    }

    public void setAuthMerchantIds(List<Long> authMerchantIds) {
        this.authMerchantIds = authMerchantIds;
    }

    public List<String> getAuthMerchantCodes() {
        return authMerchantCodes;
    }

    public void setAuthMerchantCodes(List<String> authMerchantCodes) {
        this.authMerchantCodes = authMerchantCodes;
    }

    public List<Long> getAuthStoreIds() {
        return authStoreIds;
    }

    public void setAuthStoreIds(List<Long> authStoreIds) {
        this.authStoreIds = authStoreIds;
    }

    public List<String> getAuthStoreCodes() {
        return authStoreCodes;
    }

    public void setAuthStoreCodes(List<String> authStoreCodes) {
        this.authStoreCodes = authStoreCodes;
    }

    public List<Long> getAuthStoreMerchantIds() {
        return authStoreMerchantIds;
    }

    public void setAuthStoreMerchantIds(List<Long> authStoreMerchantIds) {
        this.authStoreMerchantIds = authStoreMerchantIds;
    }

    public List<Long> getAuthAllMerchantIds() {
        return authAllMerchantIds;
    }

    public void setAuthAllMerchantIds(List<Long> authAllMerchantIds) {
        this.authAllMerchantIds = authAllMerchantIds;
    }
}
