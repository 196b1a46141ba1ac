package com.calvatro.opms.model.po.purchase.asn;

import java.io.Serializable;

/**
 * Header row of an advance shipping notice.
 */
public class PurchaseAsnOrderPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String asnCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAsnCode() {
        return asnCode;
    }

    public void setAsnCode(String asnCode) {
        this.asnCode = asnCode;
    }
}
