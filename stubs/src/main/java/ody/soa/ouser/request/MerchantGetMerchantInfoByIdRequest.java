// Stand-in for the merchant/user centre request "MerchantGetMerchantInfoByIdRequest" sent through SoaSdk.invoke; answers MerchantGetMerchantInfoByIdResponse.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.MerchantGetMerchantInfoByIdResponse;

import java.io.Serializable;

public class MerchantGetMerchantInfoByIdRequest extends SoaSdkRequest<MerchantGetMerchantInfoByIdRequest, MerchantGetMerchantInfoByIdResponse> implements Serializable {
    private Long value;

    public MerchantGetMerchantInfoByIdRequest setValue(Long value) {
        this.value = value;
        return this;
    }

    public Long getValue() {
        return value;
    }
}
