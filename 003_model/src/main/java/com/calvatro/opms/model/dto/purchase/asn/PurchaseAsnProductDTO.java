package com.calvatro.opms.model.dto.purchase.asn;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Advance shipping notice product line.
 */
public class PurchaseAsnProductDTO extends DataAuthDTO {

    private static final long serialVersionUID = 1L;

    private String asnCode;
    private String contractPropertyText;
    private String contractTypeText;
    private String costTaxRateStr;
    private String deliveryStatusText;
    private String orderStatusText;
    private String receiveMethodText;
    private Integer contractProperty;
    private Integer contractType;
    private Integer deliveryStatus;
    private Integer orderStatus;
    private Integer receiveMethod;
    private Long id;
    private Long purchaseProductId;
    private Long companyId;
    private Long isDeleted;
    private BigDecimal costTaxRate;
    private List<Long> idList;
    private BigDecimal deliveryCount;
    private Date createTimeStart;
    private Date createTimeEnd;
    private List<Long> receiveStoreIds;

    public String getAsnCode() {
        return asnCode;
    }

    public void setAsnCode(String asnCode) {
        this.asnCode = asnCode;
    }

    public String getContractPropertyText() {
        return contractPropertyText;
    }

    public void setContractPropertyText(String contractPropertyText) {
        this.contractPropertyText = contractPropertyText;
    }

    public String getContractTypeText() {
        return contractTypeText;
    }

    public void setContractTypeText(String contractTypeText) {
        this.contractTypeText = contractTypeText;
    }

    public String getCostTaxRateStr() {
        return costTaxRateStr;
    }

    public void setCostTaxRateStr(String costTaxRateStr) {
        this.costTaxRateStr = costTaxRateStr;
    }

    public String getDeliveryStatusText() {
        return deliveryStatusText;
    }

    public void setDeliveryStatusText(String deliveryStatusText) {
        this.deliveryStatusText = deliveryStatusText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getReceiveMethodText() {
        return receiveMethodText;
    }

    public void setReceiveMethodText(String receiveMethodText) {
        this.receiveMethodText = receiveMethodText;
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(Long purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public List<Long> getReceiveStoreIds() {
        return receiveStoreIds;
    }

    public void setReceiveStoreIds(List<Long> receiveStoreIds) {
        this.receiveStoreIds = receiveStoreIds;
    }
}
