package com.calvatro.opms.model.dto.request.plan;

import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;


/**
 * Replenishment distribution strategy, as its row.
 */
public class PlDistStrategyDTO extends PlDistStrategyPO {

    private static final long serialVersionUID = 1L;

}
