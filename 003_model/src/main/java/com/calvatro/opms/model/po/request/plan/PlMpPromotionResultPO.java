package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Promotion-model result of a planned product.
 */
public class PlMpPromotionResultPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
