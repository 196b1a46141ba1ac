// Stand-in for the product centre request "MerchantProductListMpAttributesRequest" sent through SoaSdk.invoke; answers List<MerchantProductListMpAttributesResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.MerchantProductListMpAttributesResponse;

import java.io.Serializable;
import java.util.List;

public class MerchantProductListMpAttributesRequest extends SoaSdkRequest<MerchantProductListMpAttributesRequest, List<MerchantProductListMpAttributesResponse>> implements Serializable {
    private List<Integer> attTypes;
    private Integer dataType;
    private List<Long> mpIds;

    public List<Integer> getAttTypes() {
        return attTypes;
    }

    public void setAttTypes(List<Integer> attTypes) {
        this.attTypes = attTypes;
    }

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
