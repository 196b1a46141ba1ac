// Stand-in for the outside WMS client: query of receipt documents by reference code.
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;

public class QueryReceiptDTO implements Serializable {
    private String refCode;

    public String getRefCode() { return refCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
}
