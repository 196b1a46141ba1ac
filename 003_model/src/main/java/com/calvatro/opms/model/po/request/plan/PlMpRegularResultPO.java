package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Regular-model result of a planned product.
 */
public class PlMpRegularResultPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
