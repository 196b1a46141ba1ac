// Stand-in for the outside WMS client: query of shipment documents by reference code.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;

public class QueryShipmentDTO implements Serializable {
    private String refCode;

    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
}
