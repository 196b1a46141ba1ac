package com.calvatro.opms.model.dto.contract.productprice;

import java.io.Serializable;
import java.util.List;

/**
 * Query: which of these products have a valid contract for the store.
 */
public class QueryProductHasValidContractDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The ids are kept as given. A null list stays null, and duplicates or null ids are not
     * removed here.
     */
    private List<Long> mpIds;
    private Long storeId;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
