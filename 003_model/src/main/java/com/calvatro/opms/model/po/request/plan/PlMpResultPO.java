package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Replenishment planning result of a product.
 */
public class PlMpResultPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
