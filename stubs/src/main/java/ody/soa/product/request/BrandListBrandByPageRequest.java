// Stand-in for the product centre request "BrandListBrandByPageRequest" sent through SoaSdk.invoke; answers PageResponse<BrandListBrandByPageResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.BrandListBrandByPageResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;

public class BrandListBrandByPageRequest extends SoaSdkRequest<BrandListBrandByPageRequest, PageResponse<BrandListBrandByPageResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private String name;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
