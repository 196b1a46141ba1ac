// Stand-in for the outside WMS client: query of receipt documents received in a time span (epoch ms).
package com.calvatro.opms.plugin.wms.owms.model;

import java.io.Serializable;

public class QueryReceiptInPeriodDTO implements Serializable {
    private Long startTimestamp;
    private Long endTimestamp;

    public Long getStartTimestamp() { return startTimestamp; }
    public void setStartTimestamp(Long startTimestamp) { this.startTimestamp = startTimestamp; }
    public Long getEndTimestamp() { return endTimestamp; }
    public void setEndTimestamp(Long endTimestamp) { this.endTimestamp = endTimestamp; }
}
