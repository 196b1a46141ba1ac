// Stand-in for the outside WMS client: an outbound (shipment) document sent to the warehouse.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ShipmentDTO implements Serializable {
    private Long refId;
    private String refCode;
    private String type;
    private Date orderTime;
    private String cargownerCode;
    private String warehouseCode;
    private String paymentType;
    private Integer isNeedInvoice;
    private String deliveryType;
    private Date expectedArrivalTime;
    private Integer totalLines;
    private BigDecimal totalQty;
    private String shipToCode;
    private String shipToName;
    private String shipToAttentionTo;
    private String shipToCountryCode;
    private String shipToProvinceCode;
    private String shipToCityCode;
    private String shipToCountyCode;
    private String shipToAddress;
    private String shipToTel;
    private List<ShipmentItemDTO> itemList;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Date getOrderTime() { return orderTime; }
    public void setOrderTime(Date orderTime) { this.orderTime = orderTime; }
    public String getCargownerCode() { return cargownerCode; }
    public void setCargownerCode(String cargownerCode) { this.cargownerCode = cargownerCode; }
    public String getWarehouseCode() { return warehouseCode; }
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public Integer getIsNeedInvoice() { return isNeedInvoice; }
    public void setIsNeedInvoice(Integer isNeedInvoice) { this.isNeedInvoice = isNeedInvoice; }
    public String getDeliveryType() { return deliveryType; }
    public void setDeliveryType(String deliveryType) { this.deliveryType = deliveryType; }
    public Date getExpectedArrivalTime() { return expectedArrivalTime; }
    public void setExpectedArrivalTime(Date expectedArrivalTime) { this.expectedArrivalTime = expectedArrivalTime; }
    public Integer getTotalLines() { return totalLines; }
    public void setTotalLines(Integer totalLines) { this.totalLines = totalLines; }
    public BigDecimal getTotalQty() { return totalQty; }
    public void setTotalQty(BigDecimal totalQty) { this.totalQty = totalQty; }
    public String getShipToCode() { return shipToCode; }
    public void setShipToCode(String shipToCode) { this.shipToCode = shipToCode; }
    public String getShipToName() { return shipToName; }
    public void setShipToName(String shipToName) { this.shipToName = shipToName; }
    public String getShipToAttentionTo() { return shipToAttentionTo; }
    public void setShipToAttentionTo(String shipToAttentionTo) { this.shipToAttentionTo = shipToAttentionTo; }
    public String getShipToCountryCode() { return shipToCountryCode; }
    public void setShipToCountryCode(String shipToCountryCode) { this.shipToCountryCode = shipToCountryCode; }
    public String getShipToProvinceCode() { return shipToProvinceCode; }
    public void setShipToProvinceCode(String shipToProvinceCode) { this.shipToProvinceCode = shipToProvinceCode; }
    public String getShipToCityCode() { return shipToCityCode; }
    public void setShipToCityCode(String shipToCityCode) { this.shipToCityCode = shipToCityCode; }
    public String getShipToCountyCode() { return shipToCountyCode; }
    public void setShipToCountyCode(String shipToCountyCode) { this.shipToCountyCode = shipToCountyCode; }
    public String getShipToAddress() { return shipToAddress; }
    public void setShipToAddress(String shipToAddress) { this.shipToAddress = shipToAddress; }
    public String getShipToTel() { return shipToTel; }
    public void setShipToTel(String shipToTel) { this.shipToTel = shipToTel; }
    public List<ShipmentItemDTO> getItemList() { return itemList; }
    public void setItemList(List<ShipmentItemDTO> itemList) { this.itemList = itemList; }
}
