package com.calvatro.opms.model.dto.purchase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Purchase order product line as listed with its order.
 */
public class PurchaseOrderProductListDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal costWithoutTaxAmt;
    private BigDecimal saleWithoutTaxUnitAmt;
    private BigDecimal purchaseCostAmt;
    private String orderStatusText;
    private Date purchaseDate;
    private Integer orderStatus;
    private String purchaseDateText;

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }

    public BigDecimal getPurchaseCostAmt() {
        return purchaseCostAmt;
    }

    public void setPurchaseCostAmt(BigDecimal purchaseCostAmt) {
        this.purchaseCostAmt = purchaseCostAmt;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPurchaseDateText() {
        return purchaseDateText;
    }

    public void setPurchaseDateText(String purchaseDateText) {
        this.purchaseDateText = purchaseDateText;
    }
}
