package com.calvatro.opms.model.po.purchase.receive;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Header row of a purchase receive order.
 */
public class PurchaseReceiveOrderPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String receiveCode;
    private BigDecimal saleWithTaxAmt;
    private BigDecimal saleWithoutTaxAmt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
    }

    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }
}
