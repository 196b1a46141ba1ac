/*
 * Serializable bean pairing a store code and a category name with one BigDecimal total; it has no
 * logic.
 */
package com.calvatro.opms.model.client.kanban;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Replenished total of one category in one store.
 */
public class StoreRepleCategoryDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Only the code is held, unlike StoreRepleDataDTO, which also carries a store name.
     */
    private String storeCode;
    private String categoryName;
    private BigDecimal repleTotal;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getRepleTotal() {
        return repleTotal;
    }

    public void setRepleTotal(BigDecimal repleTotal) {
        this.repleTotal = repleTotal;
    }
}
