// Stand-in for the outside WMS client: an inbound (receipt) document sent to the warehouse.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ReceiptDTO implements Serializable {
    private Long refId;
    private String refCode;
    private String type;
    private String cargownerCode;
    private String warehouseCode;
    private String vendorCode;
    private String shipFromCode;
    private String shipFromName;
    private Date expectedArrivalTime;
    private List<DocReceiptItemDTO> docReceiptItemDTOList;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getCargownerCode() { return cargownerCode; }
    public void setCargownerCode(String cargownerCode) { this.cargownerCode = cargownerCode; }
    public String getWarehouseCode() { return warehouseCode; }
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public String getVendorCode() { return vendorCode; }
    public void setVendorCode(String vendorCode) { this.vendorCode = vendorCode; }
    public String getShipFromCode() { return shipFromCode; }
    public void setShipFromCode(String shipFromCode) { this.shipFromCode = shipFromCode; }
    public String getShipFromName() { return shipFromName; }
    public void setShipFromName(String shipFromName) { this.shipFromName = shipFromName; }
    public Date getExpectedArrivalTime() { return expectedArrivalTime; }
    public void setExpectedArrivalTime(Date expectedArrivalTime) { this.expectedArrivalTime = expectedArrivalTime; }
    public List<DocReceiptItemDTO> getDocReceiptItemDTOList() { return docReceiptItemDTOList; }
    public void setDocReceiptItemDTOList(List<DocReceiptItemDTO> docReceiptItemDTOList) { this.docReceiptItemDTOList = docReceiptItemDTOList; }
}
