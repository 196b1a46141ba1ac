// Stand-in for the stock centre answer "StockListStoreMpStockByItemIdsResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable record of one item's virtual available stock in a store, stored as given.
 */
public class StockListStoreMpStockByItemIdsResponse implements Serializable {
    private Long itemId;
    private Long merchantProductId;
    private Long storeId;
    private BigDecimal virtualAvailableStockNum;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public BigDecimal getVirtualAvailableStockNum() {
        return virtualAvailableStockNum;
    }

    public void setVirtualAvailableStockNum(BigDecimal virtualAvailableStockNum) {
        this.virtualAvailableStockNum = virtualAvailableStockNum;
    }
}
