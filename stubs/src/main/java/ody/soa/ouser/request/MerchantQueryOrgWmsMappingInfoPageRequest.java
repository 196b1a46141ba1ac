// Stand-in for the merchant/user centre request "MerchantQueryOrgWmsMappingInfoPageRequest" sent through SoaSdk.invoke; answers PageResponse<MerchantQueryOrgWmsMappingInfoPageResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.MerchantQueryOrgWmsMappingInfoPageResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;

public class MerchantQueryOrgWmsMappingInfoPageRequest extends SoaSdkRequest<MerchantQueryOrgWmsMappingInfoPageRequest, PageResponse<MerchantQueryOrgWmsMappingInfoPageResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private Long orgId;
    private String wmsSysCode;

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

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getWmsSysCode() {
        return wmsSysCode;
    }

    public void setWmsSysCode(String wmsSysCode) {
        this.wmsSysCode = wmsSysCode;
    }
}
