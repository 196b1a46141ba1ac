// Stand-in for the product centre request "ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest" sent through SoaSdk.invoke; answers ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse;

import java.io.Serializable;

public class ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest extends SoaSdkRequest<ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest, ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse> implements Serializable {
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
