package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Ration-model result of a planned product.
 */
public class PlMpRationResultPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
