// Stand-in for the product centre request "CategoryListGrantCategoryByParamRequest" sent through SoaSdk.invoke; answers List<CategoryListGrantCategoryByParamResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.CategoryListGrantCategoryByParamResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryListGrantCategoryByParamRequest extends SoaSdkRequest<CategoryListGrantCategoryByParamRequest, List<CategoryListGrantCategoryByParamResponse>> implements Serializable {
    private Long merchantId;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
