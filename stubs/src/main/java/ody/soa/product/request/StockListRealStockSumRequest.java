// Stand-in for the stock centre request "StockListRealStockSumRequest" sent through SoaSdk.invoke; answers List<StockListRealStockSumResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.StockListRealStockSumResponse;

import java.io.Serializable;
import java.util.List;

public class StockListRealStockSumRequest extends SoaSdkRequest<StockListRealStockSumRequest, List<StockListRealStockSumResponse>> implements Serializable {
    private Long merchantId;
    private List<Long> mpIds;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }
}
