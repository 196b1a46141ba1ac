// Stand-in for the merchant/user centre answer "MerchantGetMerchantInfoByIdResponse" returned by SoaSdk.invoke.
package ody.soa.ouser.response;

import java.io.Serializable;

public class MerchantGetMerchantInfoByIdResponse implements Serializable {
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Integer merchantType;
    private String merchantTypeName;
    private Long companyId;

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

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
