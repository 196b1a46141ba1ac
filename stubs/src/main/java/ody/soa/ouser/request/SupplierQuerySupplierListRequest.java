// Stand-in for the merchant/user centre request "SupplierQuerySupplierListRequest" sent through SoaSdk.invoke; answers List<SupplierQuerySupplierListResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.SupplierQuerySupplierListResponse;

import java.io.Serializable;
import java.util.List;

public class SupplierQuerySupplierListRequest extends SoaSdkRequest<SupplierQuerySupplierListRequest, List<SupplierQuerySupplierListResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private List<Long> merchantIds;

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

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }
}
