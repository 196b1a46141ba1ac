package com.calvatro.opms.model.dto.request.plan;

import com.calvatro.opms.model.po.request.plan.PlRuleDetailPO;


/**
 * Key/value detail of a replenishment rule, as its row.
 */
public class PlRuleDetailDTO extends PlRuleDetailPO {

    /**
     * Declares no fields of its own; every property comes from PlRuleDetailPO.
     */
    private static final long serialVersionUID = 1L;

}
