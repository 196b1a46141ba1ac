// Stand-in for the product centre request line "ChaseSellStockManagementListPSSManagementByParamDTO".
package ody.soa.product.request.model;

import java.io.Serializable;

public class ChaseSellStockManagementListPSSManagementByParamDTO implements Serializable {
    private Long mpId;
    private Long merchantId;
    private Long storeId;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
