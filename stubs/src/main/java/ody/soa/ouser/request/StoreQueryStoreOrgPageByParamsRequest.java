// Stand-in for the merchant/user centre request "StoreQueryStoreOrgPageByParamsRequest" sent through SoaSdk.invoke; answers PageResponse<StoreQueryStoreOrgPageByParamsResponse>.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.StoreQueryStoreOrgPageByParamsResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;
import java.util.List;

public class StoreQueryStoreOrgPageByParamsRequest extends SoaSdkRequest<StoreQueryStoreOrgPageByParamsRequest, PageResponse<StoreQueryStoreOrgPageByParamsResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private Long companyId;
    private String merchantCode;
    private List<Long> merchantIds;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private Integer storeType;
    private Long userId;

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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
