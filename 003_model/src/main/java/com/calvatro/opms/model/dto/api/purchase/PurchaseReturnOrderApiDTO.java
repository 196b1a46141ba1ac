package com.calvatro.opms.model.dto.api.purchase;

import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase return order in the open API.
 */
public class PurchaseReturnOrderApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PurchaseReturnProductDTO> productList;

    public List<PurchaseReturnProductDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseReturnProductDTO> productList) {
        this.productList = productList;
    }
}
