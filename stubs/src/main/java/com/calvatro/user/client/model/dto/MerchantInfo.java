// Stand-in for the user centre's merchant grant of the signed-in user.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;
import java.util.List;

public class MerchantInfo implements Serializable {
    private List<AuthMerchantDTO> authMerchantList;

    public List<AuthMerchantDTO> getAuthMerchantList() {
        return authMerchantList;
    }

    public void setAuthMerchantList(List<AuthMerchantDTO> authMerchantList) {
        this.authMerchantList = authMerchantList;
    }
}
