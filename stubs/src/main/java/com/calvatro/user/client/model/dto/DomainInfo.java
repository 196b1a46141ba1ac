// Stand-in for the user centre's domain of the signed-in user: the platform (1 admin, 2 merchant, 6 supplier).
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class DomainInfo implements Serializable {
    private Integer platformId;

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }
}
