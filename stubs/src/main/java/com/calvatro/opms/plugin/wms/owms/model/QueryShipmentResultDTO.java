// Stand-in for the outside WMS client: a shipment document held by the warehouse, as a query answers it.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.util.List;

public class QueryShipmentResultDTO implements Serializable {
    private Long refId;
    private String refCode;
    private String warehouseCode;
    private List<ShipmentItemDTO> itemList;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public String getWarehouseCode() { return warehouseCode; }
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public List<ShipmentItemDTO> getItemList() { return itemList; }
    public void setItemList(List<ShipmentItemDTO> itemList) { this.itemList = itemList; }
}
