// Stand-in for the user centre's store grant of the signed-in user.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;
import java.util.List;

public class StoreInfo implements Serializable {
    private List<AuthStoreDTO> authStoreList;

    public List<AuthStoreDTO> getAuthStoreList() {
        return authStoreList;
    }

    public void setAuthStoreList(List<AuthStoreDTO> authStoreList) {
        this.authStoreList = authStoreList;
    }
}
