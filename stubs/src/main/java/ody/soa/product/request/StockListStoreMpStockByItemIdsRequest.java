// Stand-in for the stock centre request "StockListStoreMpStockByItemIdsRequest" sent through SoaSdk.invoke; answers List<StockListStoreMpStockByItemIdsResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.StockListStoreMpStockByItemIdsResponse;

import java.io.Serializable;
import java.util.List;

public class StockListStoreMpStockByItemIdsRequest extends SoaSdkRequest<StockListStoreMpStockByItemIdsRequest, List<StockListStoreMpStockByItemIdsResponse>> implements Serializable {
    private List<Long> itemIds;
    private List<Long> merchantProductIds;
    private Long storeId;
    private String type;

    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public List<Long> getMerchantProductIds() {
        return merchantProductIds;
    }

    public void setMerchantProductIds(List<Long> merchantProductIds) {
        this.merchantProductIds = merchantProductIds;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
