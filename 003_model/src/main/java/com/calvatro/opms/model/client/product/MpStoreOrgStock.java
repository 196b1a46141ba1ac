/*
 * Works both as a stock query, with a type code, a store id and lists of item or product ids, and
 * as a result carrying one item's virtualAvailableStockNum. Each field is read and written on its
 * own with no checks.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Stock of store products, queried by item ids or product ids.
 */
public class MpStoreOrgStock implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The values of type are not defined in this class; it is a boxed Integer, so compare it with
     * equals.
     */
    private Integer type;
    private Long storeId;
    /**
     * itemId and itemIds are unrelated fields; nothing keeps the single id inside the list.
     */
    private Long itemId;
    private List<Long> itemIds;
    private List<Long> merchantProductIds;
    /**
     * A BigDecimal, so the quantity may carry a fraction.
     */
    private BigDecimal virtualAvailableStockNum;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public List<Long> getMerchantProductIds() {
        return merchantProductIds;
    }

    public void setMerchantProductIds(List<Long> merchantProductIds) {
        this.merchantProductIds = merchantProductIds;
    }

    public BigDecimal getVirtualAvailableStockNum() {
        return virtualAvailableStockNum;
    }

    public void setVirtualAvailableStockNum(BigDecimal virtualAvailableStockNum) {
        this.virtualAvailableStockNum = virtualAvailableStockNum;
    }
}
