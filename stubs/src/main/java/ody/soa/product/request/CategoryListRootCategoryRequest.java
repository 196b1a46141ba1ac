// Stand-in for the product centre request "CategoryListRootCategoryRequest" sent through SoaSdk.invoke; answers List<CategoryListRootCategoryResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.CategoryListRootCategoryResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryListRootCategoryRequest extends SoaSdkRequest<CategoryListRootCategoryRequest, List<CategoryListRootCategoryResponse>> implements Serializable {
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
