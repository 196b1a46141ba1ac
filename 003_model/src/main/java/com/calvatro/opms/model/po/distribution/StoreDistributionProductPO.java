package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;

/**
 * Product line of a store distribution order.
 */
public class StoreDistributionProductPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
