package com.calvatro.opms.model.dto.api.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase order in the open API.
 */
public class PurchaseOrderApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PurchaseOrderProductApiDTO> productList;

    public List<PurchaseOrderProductApiDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseOrderProductApiDTO> productList) {
        this.productList = productList;
    }
}
