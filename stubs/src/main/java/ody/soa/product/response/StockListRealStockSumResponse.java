// Stand-in for the stock centre answer "StockListRealStockSumResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable record of summed real and available stock for one merchant product; values are
 * stored as given.
 */
public class StockListRealStockSumResponse implements Serializable {
    private Long merchantProductId;
    private BigDecimal realStockSum;
    private BigDecimal availableStockSum;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public BigDecimal getRealStockSum() {
        return realStockSum;
    }

    public void setRealStockSum(BigDecimal realStockSum) {
        this.realStockSum = realStockSum;
    }

    public BigDecimal getAvailableStockSum() {
        return availableStockSum;
    }

    public void setAvailableStockSum(BigDecimal availableStockSum) {
        this.availableStockSum = availableStockSum;
    }
}
