/*
 * Extends PurchaseOrderProductDTO with order-level values shown next to each line: the cost,
 * receive and return amounts, the order's status and its purchase date, with the status and date
 * each also held as text. All fields are plain and uninitialised, so each reads null until set.
 */
package com.calvatro.opms.model.dto.purchase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Purchase order product line as listed with its order.
 */
public class PurchaseOrderProductListDTO extends PurchaseOrderProductDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The three amounts are BigDecimal values stored as given; nothing here derives one from
     * another, and compareTo rather than equals should be used to compare them.
     */
    private BigDecimal purchaseCostAmt;
    private BigDecimal receiveAmount;
    private BigDecimal returnAmount;
    /**
     * orderStatusText and purchaseDateText are set apart from orderStatus and purchaseDate, so
     * changing a value does not update its text.
     */
    private String orderStatusText;
    private Date purchaseDate;
    private Integer orderStatus;
    private String purchaseDateText;

    public BigDecimal getPurchaseCostAmt() {
        return purchaseCostAmt;
    }

    public void setPurchaseCostAmt(BigDecimal purchaseCostAmt) {
        this.purchaseCostAmt = purchaseCostAmt;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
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
