// Stand-in for the stock centre request "StockStockFreezeRequest" sent through SoaSdk.invoke; answers Void.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockStockFreezeDTO;

import java.io.Serializable;
import java.util.List;

public class StockStockFreezeRequest extends SoaSdkRequest<StockStockFreezeRequest, Void> implements Serializable {
    private List<StockStockFreezeDTO> value;

    public StockStockFreezeRequest setValue(List<StockStockFreezeDTO> value) {
        this.value = value;
        return this;
    }

    public List<StockStockFreezeDTO> getValue() {
        return value;
    }
}
