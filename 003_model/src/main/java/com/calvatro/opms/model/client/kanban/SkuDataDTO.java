/*
 * Serializable bean of four BigDecimal counts with plain accessors; any of them may be null until
 * set.
 */
package com.calvatro.opms.model.client.kanban;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product counts of a merchant shown on the board.
 */
public class SkuDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No invariant links the four totals: nothing here makes skuTotal equal the sum of the other
     * three, so each must be filled on its own.
     */
    private BigDecimal skuTotal;
    private BigDecimal repleSkuTotal;
    private BigDecimal outStockSkuTotal;
    /**
     * BigDecimal rather than an integer type, so values may carry a scale; comparisons should use
     * compareTo, not equals.
     */
    private BigDecimal notRepleSkuTotal;

    public BigDecimal getSkuTotal() {
        return skuTotal;
    }

    public void setSkuTotal(BigDecimal skuTotal) {
        this.skuTotal = skuTotal;
    }

    public BigDecimal getRepleSkuTotal() {
        return repleSkuTotal;
    }

    public void setRepleSkuTotal(BigDecimal repleSkuTotal) {
        this.repleSkuTotal = repleSkuTotal;
    }

    public BigDecimal getOutStockSkuTotal() {
        return outStockSkuTotal;
    }

    public void setOutStockSkuTotal(BigDecimal outStockSkuTotal) {
        this.outStockSkuTotal = outStockSkuTotal;
    }

    public BigDecimal getNotRepleSkuTotal() {
        return notRepleSkuTotal;
    }

    public void setNotRepleSkuTotal(BigDecimal notRepleSkuTotal) {
        this.notRepleSkuTotal = notRepleSkuTotal;
    }
}
