// Stand-in for the merchant/user centre request "SupplierQueryRelatedSupplierListBySupplierCodeRequest" sent through SoaSdk.invoke; answers List<SupplierQueryRelatedSupplierListBySupplierCodeResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.SupplierQueryRelatedSupplierListBySupplierCodeResponse;

import java.io.Serializable;
import java.util.List;

public class SupplierQueryRelatedSupplierListBySupplierCodeRequest extends SoaSdkRequest<SupplierQueryRelatedSupplierListBySupplierCodeRequest, List<SupplierQueryRelatedSupplierListBySupplierCodeResponse>> implements Serializable {
    private List<String> value;

    public SupplierQueryRelatedSupplierListBySupplierCodeRequest setValue(List<String> value) {
        this.value = value;
        return this;
    }

    public List<String> getValue() {
        return value;
    }
}
