/*
 * Serializable bean for one store: its code, name, a total and a list of per-category entries,
 * with no logic between them.
 */
package com.calvatro.opms.model.client.kanban;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Replenished total of one store with its per-category totals.
 */
public class StoreRepleDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String storeCode;
    private String storeName;
    /**
     * Stored independently; nothing here computes it from categoryDataList or checks that it
     * matches their sum.
     */
    private BigDecimal repleTotal;
    private List<StoreRepleCategoryDataDTO> categoryDataList;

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

    public BigDecimal getRepleTotal() {
        return repleTotal;
    }

    public void setRepleTotal(BigDecimal repleTotal) {
        this.repleTotal = repleTotal;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this bean; may be
     * null when never set.
     */
    public List<StoreRepleCategoryDataDTO> getCategoryDataList() {
        return categoryDataList;
    }

    /**
     * Keeps the reference passed in without copying it.
     */
    public void setCategoryDataList(List<StoreRepleCategoryDataDTO> categoryDataList) {
        this.categoryDataList = categoryDataList;
    }
}
