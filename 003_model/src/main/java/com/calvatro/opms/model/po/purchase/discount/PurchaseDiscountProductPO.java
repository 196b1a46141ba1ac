package com.calvatro.opms.model.po.purchase.discount;

import java.io.Serializable;

/**
 * Product line of a purchase discount order.
 */
public class PurchaseDiscountProductPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String discountCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }
}
