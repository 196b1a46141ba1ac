/*
 * Extends StoreDistributionOrderPO with creation-time bounds and the order's product lines. No
 * field is initialised, so the product list and both bounds read null until set.
 */
package com.calvatro.opms.model.dto.distribution;

import com.calvatro.opms.model.po.distribution.StoreDistributionOrderPO;

import java.util.List;

/**
 * Store distribution order header with its product lines and query filters.
 */
public class StoreDistributionOrderDTO extends StoreDistributionOrderPO {

    private static final long serialVersionUID = 1L;

    /**
     * The creation-time bounds are Strings; nothing here parses them or checks their order.
     */
    private String createTimeEnd;
    private String createTimeStart;
    /**
     * The getter returns this same list, so edits through it change the order's lines.
     */
    private List<StoreDistributionProductDTO> products;

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public List<StoreDistributionProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<StoreDistributionProductDTO> products) {
        this.products = products;
    }
}
