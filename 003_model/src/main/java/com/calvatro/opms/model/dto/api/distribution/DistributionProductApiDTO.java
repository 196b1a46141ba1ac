package com.calvatro.opms.model.dto.api.distribution;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product line of a distribution order in the open API.
 */
public class DistributionProductApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long mpId;
    private BigDecimal receiveCount;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(BigDecimal receiveCount) {
        this.receiveCount = receiveCount;
    }
}
