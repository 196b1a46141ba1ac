/*
 * Serializable request bean with two nullable fields and plain accessors; it does no validation.
 */
package com.calvatro.opms.model.client.kanban;

import java.io.Serializable;

/**
 * Board (kanban) query: merchant and date unit of the history.
 */
public class BoardRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long merchantId;
    /**
     * Integer left null when not sent; the class puts no bounds on its value.
     */
    private Integer dateUnit;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(Integer dateUnit) {
        this.dateUnit = dateUnit;
    }
}
