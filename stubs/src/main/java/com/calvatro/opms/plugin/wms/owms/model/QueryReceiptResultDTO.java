// Stand-in for the outside WMS client: a receipt document held by the warehouse, as a query answers it.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.util.List;

public class QueryReceiptResultDTO implements Serializable {
    private Long refId;
    private String refCode;
    private String warehouseCode;
    private List<DocReceiptItemDTO> itemList;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public String getWarehouseCode() { return warehouseCode; }
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public List<DocReceiptItemDTO> getItemList() { return itemList; }
    public void setItemList(List<DocReceiptItemDTO> itemList) { this.itemList = itemList; }
}
