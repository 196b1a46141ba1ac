package com.calvatro.opms.model.po.purchase;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.math.BigDecimal;

/**
 * Header row of a purchase return order.
 */
public class PurchaseReturnOrderPO extends OpmsBasePO {

    private String returnCode;
    private Integer orderStatus;
    private Integer returnStatus;
    private Integer wmsSendStatus;
    private Integer wmsNotifyStatus;
    private BigDecimal saleWithTaxAmt;
    private BigDecimal saleWithoutTaxAmt;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(Integer returnStatus) {
        this.returnStatus = returnStatus;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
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
