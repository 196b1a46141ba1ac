// Stand-in for the product centre request "ChaseSellStockManagementListPSSManagementByParamRequest" sent through SoaSdk.invoke; answers List<ChaseSellStockManagementListPSSManagementByParamResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.ChaseSellStockManagementListPSSManagementByParamDTO;
import ody.soa.product.response.ChaseSellStockManagementListPSSManagementByParamResponse;

import java.io.Serializable;
import java.util.List;

public class ChaseSellStockManagementListPSSManagementByParamRequest extends SoaSdkRequest<ChaseSellStockManagementListPSSManagementByParamRequest, List<ChaseSellStockManagementListPSSManagementByParamResponse>> implements Serializable {
    private List<ChaseSellStockManagementListPSSManagementByParamDTO> value;

    public ChaseSellStockManagementListPSSManagementByParamRequest setValue(List<ChaseSellStockManagementListPSSManagementByParamDTO> value) {
        this.value = value;
        return this;
    }

    public List<ChaseSellStockManagementListPSSManagementByParamDTO> getValue() {
        return value;
    }
}
