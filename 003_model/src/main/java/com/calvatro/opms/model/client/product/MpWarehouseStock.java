/*
 * Pairs a stock lookup with a result row. The lookup is lists of product, store and warehouse ids
 * plus a page number and size; the row holds real and available stock for one product in a target
 * store and warehouse. The class only stores these values. It neither computes available stock
 * from real stock nor checks that the single ids appear in the lists.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Stock of a product in a warehouse, queried by product, store and warehouse ids.
 */
public class MpWarehouseStock implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long mpId;
    private Long targetStoreId;
    private Long targetWarehouseId;
    /**
     * realStockNum and availableStockNum are set separately; nothing here keeps available stock at
     * or below real stock.
     */
    private BigDecimal realStockNum;
    private BigDecimal availableStockNum;
    /**
     * The filter lists are held by reference; null and an empty list are different values, and the
     * class treats neither specially.
     */
    private List<Long> mpIds;
    private List<Long> storeIds;
    private List<Long> warehouseIds;
    /**
     * currentPage and itemsPerPage are stored as given, with no default or range check.
     */
    private Integer currentPage;
    private Integer itemsPerPage;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getTargetStoreId() {
        return targetStoreId;
    }

    public void setTargetStoreId(Long targetStoreId) {
        this.targetStoreId = targetStoreId;
    }

    public Long getTargetWarehouseId() {
        return targetWarehouseId;
    }

    public void setTargetWarehouseId(Long targetWarehouseId) {
        this.targetWarehouseId = targetWarehouseId;
    }

    public BigDecimal getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(BigDecimal realStockNum) {
        this.realStockNum = realStockNum;
    }

    public BigDecimal getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(BigDecimal availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public List<Long> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(List<Long> warehouseIds) {
        this.warehouseIds = warehouseIds;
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
}
