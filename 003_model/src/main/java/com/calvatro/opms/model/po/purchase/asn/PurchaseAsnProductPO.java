package com.calvatro.opms.model.po.purchase.asn;

import java.io.Serializable;

/**
 * Product line of an advance shipping notice.
 */
public class PurchaseAsnProductPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
