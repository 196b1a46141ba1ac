// Stand-in for the stock centre request "StockStockUnFreezeRequest" sent through SoaSdk.invoke; answers Void.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockStockUnFreezeDTO;

import java.io.Serializable;
import java.util.List;

public class StockStockUnFreezeRequest extends SoaSdkRequest<StockStockUnFreezeRequest, Void> implements Serializable {
    private List<StockStockUnFreezeDTO> value;

    public StockStockUnFreezeRequest setValue(List<StockStockUnFreezeDTO> value) {
        this.value = value;
        return this;
    }

    public List<StockStockUnFreezeDTO> getValue() {
        return value;
    }
}
