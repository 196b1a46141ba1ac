package com.calvatro.opms.model.po.purchase.discount;

import java.io.Serializable;

/**
 * Header row of a purchase discount order.
 */
public class PurchaseDiscountOrderPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
