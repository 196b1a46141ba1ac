/*
 * Carries the filters and paging of a store product query ranked by sales: merchant, store,
 * channel, category and brand ids, a product code and name, an order type string, and a page
 * number and size. Every field is nullable and set independently, with no defaults or checks.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;

/**
 * Query of store products ordered by sales rank.
 */
public class MpSaleRankInDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long merchantId;
    private Long storeId;
    private Long channelCode;
    private Long categoryId;
    private Long brandId;
    private String code;
    private String name;
    /**
     * orderType is a free String; this class defines no allowed values and does not check it.
     */
    private String orderType;
    private Integer currentPage;
    /**
     * Named itemPerPage, not itemsPerPage as in the other query DTOs here, so bean tools and JSON
     * mapping by property name see itemPerPage.
     */
    private Integer itemPerPage;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns null when the page size was never set.
     */
    public Integer getItemPerPage() {
        return itemPerPage;
    }

    public void setItemPerPage(Integer itemPerPage) {
        this.itemPerPage = itemPerPage;
    }
}
