// Stand-in for the user centre's granted store.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class AuthStoreDTO implements Serializable {
    private Long storeId;
    private String storeCode;
    private String storeName;
    private Long merchantId;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
