package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;

/**
 * Category a planning rule applies to.
 */
public class PlRuleCategoryPO implements Serializable {
    private static final long serialVersionUID = 1L;
}
