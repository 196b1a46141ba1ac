// Stand-in for the merchant/user centre request "MerchantGetMerchantPageRequest" sent through SoaSdk.invoke; answers PageResponse<MerchantGetMerchantPageResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.MerchantGetMerchantPageResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;
import java.util.List;

public class MerchantGetMerchantPageRequest extends SoaSdkRequest<MerchantGetMerchantPageRequest, PageResponse<MerchantGetMerchantPageResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private List<String> merchantCodes;
    private List<Long> merchantIds;
    private String merchantType;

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

    public List<String> getMerchantCodes() {
        return merchantCodes;
    }

    public void setMerchantCodes(List<String> merchantCodes) {
        this.merchantCodes = merchantCodes;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }
}
