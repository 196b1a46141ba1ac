// Stand-in for the product centre answer "ChaseSellStockManagementListPSSManagementByParamResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;

/**
 * Serializable record with the same eight fields as the single-item flag answer; setters store
 * values as given, and unset fields stay null.
 */
public class ChaseSellStockManagementListPSSManagementByParamResponse implements Serializable {
    private Long mpId;
    private Long merchantId;
    private Long storeId;
    private Integer canPurchase;
    private Integer canPurchaseReturn;
    private Integer canSale;
    private Integer canSaleReturn;
    private Integer canDistribution;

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

    public Integer getCanPurchase() {
        return canPurchase;
    }

    public void setCanPurchase(Integer canPurchase) {
        this.canPurchase = canPurchase;
    }

    public Integer getCanPurchaseReturn() {
        return canPurchaseReturn;
    }

    public void setCanPurchaseReturn(Integer canPurchaseReturn) {
        this.canPurchaseReturn = canPurchaseReturn;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getCanSaleReturn() {
        return canSaleReturn;
    }

    public void setCanSaleReturn(Integer canSaleReturn) {
        this.canSaleReturn = canSaleReturn;
    }

    public Integer getCanDistribution() {
        return canDistribution;
    }

    public void setCanDistribution(Integer canDistribution) {
        this.canDistribution = canDistribution;
    }
}
