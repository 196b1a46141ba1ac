/*
 * Serves both as a store query, through the paging fields and storeCodeList, and as a store row
 * with ids, codes, names and online type. All fields start null and are read and written through
 * plain accessors. The class keeps no rule between fields, so storeOnlineTypeText is not derived
 * from storeOnlineType and must be set by whoever fills the row.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Store: query fields and the store row returned by the store service.
 */
public class StoreDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long storeId;
    private Long merchantId;
    private Long userId;
    /**
     * channelCode is a Long, unlike the String code fields, so it holds only numeric codes.
     */
    private Long channelCode;
    private String storeCode;
    private String storeName;
    private String merchantCode;
    private String merchantName;
    /**
     * Held as a String, while ProductConst.StoreOnlineType keys its MAP by Integer, so a lookup
     * there needs Integer.valueOf on this value first: "1" becomes 1. A non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    private String storeOnlineType;
    private String storeOnlineTypeText;
    /**
     * storeType is an Integer code separate from storeOnlineType; nothing here relates the two.
     */
    private Integer storeType;
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * A list filter beside the single storeCode; both can be set at once, and neither overrides
     * the other here.
     */
    private List<String> storeCodeList;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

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

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public String getStoreOnlineType() {
        return storeOnlineType;
    }

    public void setStoreOnlineType(String storeOnlineType) {
        this.storeOnlineType = storeOnlineType;
    }

    public String getStoreOnlineTypeText() {
        return storeOnlineTypeText;
    }

    public void setStoreOnlineTypeText(String storeOnlineTypeText) {
        this.storeOnlineTypeText = storeOnlineTypeText;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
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

    /**
     * Returns the same list instance that was set, so later edits through it affect this object.
     */
    public List<String> getStoreCodeList() {
        return storeCodeList;
    }

    public void setStoreCodeList(List<String> storeCodeList) {
        this.storeCodeList = storeCodeList;
    }
}
