/*
 * Adds to StoreDistributionProductPO a single list of ids; the list is stored and returned as the
 * same reference, and reads null until set.
 */
package com.calvatro.opms.model.dto.distribution;

import com.calvatro.opms.model.po.distribution.StoreDistributionProductPO;

import java.util.List;

/**
 * Store distribution order product line and its delete request.
 */
public class StoreDistributionProductDTO extends StoreDistributionProductPO {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
