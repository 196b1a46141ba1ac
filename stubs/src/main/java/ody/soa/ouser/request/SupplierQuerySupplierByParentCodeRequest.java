// Stand-in for the merchant/user centre request "SupplierQuerySupplierByParentCodeRequest" sent through SoaSdk.invoke; answers List<SupplierQuerySupplierByParentCodeResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.SupplierQuerySupplierByParentCodeResponse;

import java.io.Serializable;
import java.util.List;

public class SupplierQuerySupplierByParentCodeRequest extends SoaSdkRequest<SupplierQuerySupplierByParentCodeRequest, List<SupplierQuerySupplierByParentCodeResponse>> implements Serializable {
    private List<String> value;

    public SupplierQuerySupplierByParentCodeRequest setValue(List<String> value) {
        this.value = value;
        return this;
    }

    public List<String> getValue() {
        return value;
    }
}
