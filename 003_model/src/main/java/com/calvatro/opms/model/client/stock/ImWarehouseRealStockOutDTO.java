/*
 * Returns live stock figures for one store product in one target store and warehouse as two
 * BigDecimal quantities, available and real. Through stockList, an instance can also nest further
 * instances of its own type, so one object can carry several results. The class neither fills that
 * list nor sums its quantities into the outer fields, so those fields can stay null while the list
 * holds data.
 */
package com.calvatro.opms.model.client.stock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**     
 * @Description 增加/更新 商品活仓实时库存表，返回参数
 **/
public class ImWarehouseRealStockOutDTO implements Serializable {


    /**
     * 子系统商品ID
     */
    private Long mpId;

    /**
     * 目标店铺ID
     */
    private Long targetStoreId;

    /**
     * 目标仓库ID
     */
    private Long targetWarehouseId;

    /**
     * 可用库存数量
     */
    private BigDecimal availableStockNum;

    /**
     * 实际可用库存数量
     */
    private BigDecimal realStockNum;

    /**
     * Each element is another instance of this class and may hold its own stockList. Code that
     * walks it recursively has to stop on null or empty lists, and it loops forever if an object
     * is ever placed inside its own list.
     */
    private List<ImWarehouseRealStockOutDTO> stockList;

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

    public BigDecimal getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(BigDecimal availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public BigDecimal getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(BigDecimal realStockNum) {
        this.realStockNum = realStockNum;
    }

    public List<ImWarehouseRealStockOutDTO> getStockList() {
        return stockList;
    }

    public void setStockList(List<ImWarehouseRealStockOutDTO> stockList) {
        this.stockList = stockList;
    }
}
