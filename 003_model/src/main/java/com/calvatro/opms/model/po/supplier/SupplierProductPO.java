package com.calvatro.opms.model.po.supplier;

import java.io.Serializable;

/**
 * Product a supplier delivers, with its status and effective status.
 */
public class SupplierProductPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer status;
    private Integer effectiveStatus;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }
}
