// Stand-in for the product centre request "CategoryListChildrenCategoryRequest" sent through SoaSdk.invoke; answers List<CategoryListChildrenCategoryResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.CategoryListChildrenCategoryResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryListChildrenCategoryRequest extends SoaSdkRequest<CategoryListChildrenCategoryRequest, List<CategoryListChildrenCategoryResponse>> implements Serializable {
    private Long parentId;
    private Long merchantId;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
