package com.calvatro.opms.model.dto.distribution;

import java.io.Serializable;
import java.util.List;

/**
 * Store distribution order product line and its delete request.
 */
public class StoreDistributionProductDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;
    private String distributionCode;
    private Long id;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
