// Stand-in for the stock centre answer "StockListMpWarehouseStockByPramResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable stock record for one product in one target store and warehouse, with real,
 * available and frozen quantities as BigDecimal stored as given.
 */
public class StockListMpWarehouseStockByPramResponse implements Serializable {
    private Long mpId;
    private Long targetStoreId;
    private Long targetWarehouseId;
    private BigDecimal realStockNum;
    private BigDecimal availableStockNum;
    private BigDecimal frozenStockNum;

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

    public BigDecimal getFrozenStockNum() {
        return frozenStockNum;
    }

    public void setFrozenStockNum(BigDecimal frozenStockNum) {
        this.frozenStockNum = frozenStockNum;
    }
}
