// Stand-in for the outside WMS client: a receipt document held by the warehouse, as a period query answers it.
package com.calvatro.opms.plugin.wms.owms.model;

public class QueryReceiptInPeriodResultDTO extends QueryReceiptResultDTO {
}
