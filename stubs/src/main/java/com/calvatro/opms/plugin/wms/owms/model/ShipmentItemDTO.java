// Stand-in for the outside WMS client: one line of a shipment document.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShipmentItemDTO implements Serializable {
    private Long refId;
    private String itemCode;
    private String cargownerCode;
    private BigDecimal qty;
    private String lotAttrValue;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getCargownerCode() { return cargownerCode; }
    public void setCargownerCode(String cargownerCode) { this.cargownerCode = cargownerCode; }
    public BigDecimal getQty() { return qty; }
    public void setQty(BigDecimal qty) { this.qty = qty; }
    public String getLotAttrValue() { return lotAttrValue; }
    public void setLotAttrValue(String lotAttrValue) { this.lotAttrValue = lotAttrValue; }
}
