// Stand-in for the outside WMS client: one line of a receipt document.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class DocReceiptItemDTO implements Serializable {
    private Long refId;
    private String itemCode;
    private BigDecimal qty;

    public Long getRefId() { return refId; }
    public void setRefId(Long refId) { this.refId = refId; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public BigDecimal getQty() { return qty; }
    public void setQty(BigDecimal qty) { this.qty = qty; }
}
