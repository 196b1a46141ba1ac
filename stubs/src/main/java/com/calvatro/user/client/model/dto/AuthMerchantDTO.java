// Stand-in for the user centre's granted merchant.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class AuthMerchantDTO implements Serializable {
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Integer merchantType;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }
}
