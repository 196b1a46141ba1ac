package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Stock configuration of a product for replenishment planning.
 */
public class PlMpConfigPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
