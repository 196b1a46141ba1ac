// Stand-in for the product centre request "MerchantProductListMerchantProductPriceByChannelCodeRequest" sent through SoaSdk.invoke; answers List<MerchantProductListMerchantProductPriceByChannelCodeResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.MerchantProductListMerchantProductPriceByChannelCodeResponse;

import java.io.Serializable;
import java.util.List;

public class MerchantProductListMerchantProductPriceByChannelCodeRequest extends SoaSdkRequest<MerchantProductListMerchantProductPriceByChannelCodeRequest, List<MerchantProductListMerchantProductPriceByChannelCodeResponse>> implements Serializable {
    private Integer dataType;
    private List<MerchantProductPirceChannelInputDataVO> merchantProductList;

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public List<MerchantProductPirceChannelInputDataVO> getMerchantProductList() {
        return merchantProductList;
    }

    public void setMerchantProductList(List<MerchantProductPirceChannelInputDataVO> merchantProductList) {
        this.merchantProductList = merchantProductList;
    }

    public static class MerchantProductPirceChannelInputDataVO implements Serializable {
        private Long merchantProductId;

        public Long getMerchantProductId() {
            return merchantProductId;
        }

        public void setMerchantProductId(Long merchantProductId) {
            this.merchantProductId = merchantProductId;
        }
    }
}
