// Stand-in for the product centre request "CategoryListAllCategoryRequest" sent through SoaSdk.invoke; answers List<CategoryListAllCategoryResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.CategoryListAllCategoryResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryListAllCategoryRequest extends SoaSdkRequest<CategoryListAllCategoryRequest, List<CategoryListAllCategoryResponse>> implements Serializable {
    private Long firstCategoryId;

    public Long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(Long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }
}
