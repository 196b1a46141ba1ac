package com.calvatro.opms.model.po.purchase.receive;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product line of a purchase receive order.
 */
public class PurchaseReceiveProductPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private BigDecimal returnCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }
}
