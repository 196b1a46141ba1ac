// Stand-in for the product centre request "CaculationUnitListMpCaculationUnitByParamRequest" sent through SoaSdk.invoke; answers List<CaculationUnitListMpCaculationUnitByParamResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.CaculationUnitListMpCaculationUnitByParamResponse;

import java.io.Serializable;
import java.util.List;

public class CaculationUnitListMpCaculationUnitByParamRequest extends SoaSdkRequest<CaculationUnitListMpCaculationUnitByParamRequest, List<CaculationUnitListMpCaculationUnitByParamResponse>> implements Serializable {
    private Integer dataType;
    private List<Long> mpIds;

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }
}
