package com.calvatro.opms.model.dto.api.purchase;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase receive order in the open API.
 */
public class PurchaseReceiveOrderApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PurchaseReceiveProductDTO> detailList;

    public List<PurchaseReceiveProductDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PurchaseReceiveProductDTO> detailList) {
        this.detailList = detailList;
    }
}
