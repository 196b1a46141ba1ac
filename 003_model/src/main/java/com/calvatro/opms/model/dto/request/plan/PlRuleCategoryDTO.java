package com.calvatro.opms.model.dto.request.plan;

import com.calvatro.opms.model.po.request.plan.PlRuleCategoryPO;


/**
 * Category of a replenishment rule, as its row.
 */
public class PlRuleCategoryDTO extends PlRuleCategoryPO {

    /**
     * Declares no fields of its own; every property comes from PlRuleCategoryPO.
     */
    private static final long serialVersionUID = 1L;

}
