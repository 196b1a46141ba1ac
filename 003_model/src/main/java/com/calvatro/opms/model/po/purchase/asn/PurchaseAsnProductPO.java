/*
 * Holds one product line of an advance shipping notice as a bean built on OpmsBasePO. It carries
 * the asnCode also found on the header bean, the purchaseProductId it refers to, and integer
 * contract, delivery and receive-method codes. It also holds the cost tax rate and the delivered
 * quantity, each behind a plain get/set pair.
 */
package com.calvatro.opms.model.po.purchase.asn;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Product line of an advance shipping notice.
 */
public class PurchaseAsnProductPO extends OpmsBasePO implements Serializable {
    /**
     * Fixed at 1 so serialized lines stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    private String asnCode;
    private Integer contractProperty;
    private Integer contractType;
    /**
     * deliveryStatus and receiveMethod share names with header fields, but nothing here copies
     * them from the header or compares them with it.
     */
    private Integer deliveryStatus;
    private Integer receiveMethod;
    private Long purchaseProductId;
    private BigDecimal costTaxRate;
    /**
     * Accepted as given, including null or zero. No check against any purchase quantity happens in
     * this class.
     */
    private BigDecimal deliveryCount;

    public String getAsnCode() {
        return asnCode;
    }

    public void setAsnCode(String asnCode) {
        this.asnCode = asnCode;
    }

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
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

    public Long getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(Long purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }
}
