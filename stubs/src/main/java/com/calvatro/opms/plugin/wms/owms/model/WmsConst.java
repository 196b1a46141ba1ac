// Stand-in for the outside WMS client: its constants.
package com.calvatro.opms.plugin.wms.owms.model;

public class WmsConst {

    /** Shipment document types. */
    public interface ShipmentType {
        String PURCHASE_RETURN_ORDER = "2";
        String DISTRIBUTION_OUT = "3";
    }
}
