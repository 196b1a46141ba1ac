/*
 * Holds the header of an advance shipping notice as a bean built on OpmsBasePO. It declares its
 * own id and asnCode, plus the delivery company name and express code, the purchaseCode, a
 * delivery message, and audit, actual-delivery and expected-receipt dates. Integer codes cover
 * delivery status, receive method and order status. Every accessor reads or assigns one field
 * unchanged, and no method relates one field to another.
 */
package com.calvatro.opms.model.po.purchase.asn;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.util.Date;
import java.io.Serializable;

/**
 * Header row of an advance shipping notice.
 */
public class PurchaseAsnOrderPO extends OpmsBasePO implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible changes. Changing it makes
     * deserialization of earlier bytes fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is declared in this class, and the getId and setId below read and write this field.
     */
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

    private String deliveryCompanyName;
    private String deliveryExpressCode;
    private String purchaseCode;
    private String deliveryMsg;
    private Date auditTime;
    /**
     * The three dates carry no ordering rule, so expectReceiveDate may precede actualDeliveryDate,
     * and any of them may be null.
     */
    private Date actualDeliveryDate;
    private Date expectReceiveDate;
    /**
     * deliveryStatus and orderStatus are separate integers; changing one leaves the other as it
     * was.
     */
    private Integer deliveryStatus;
    private Integer receiveMethod;
    private Integer orderStatus;

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public String getDeliveryExpressCode() {
        return deliveryExpressCode;
    }

    public void setDeliveryExpressCode(String deliveryExpressCode) {
        this.deliveryExpressCode = deliveryExpressCode;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(String deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getActualDeliveryDate() {
        return actualDeliveryDate;
    }

    public void setActualDeliveryDate(Date actualDeliveryDate) {
        this.actualDeliveryDate = actualDeliveryDate;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
