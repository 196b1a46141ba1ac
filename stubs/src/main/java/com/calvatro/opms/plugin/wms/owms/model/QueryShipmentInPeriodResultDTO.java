// Stand-in for the outside WMS client: a shipment document held by the warehouse, as a period query answers it.
package com.calvatro.opms.plugin.wms.owms.model;

public class QueryShipmentInPeriodResultDTO extends QueryShipmentResultDTO {
}
