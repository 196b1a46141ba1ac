// Stand-in for the stock centre request "StockStockOutRequest" sent through SoaSdk.invoke; answers Void.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockStockOutDTO;

import java.io.Serializable;
import java.util.List;

public class StockStockOutRequest extends SoaSdkRequest<StockStockOutRequest, Void> implements Serializable {
    private List<StockStockOutDTO> value;

    public StockStockOutRequest setValue(List<StockStockOutDTO> value) {
        this.value = value;
        return this;
    }

    public List<StockStockOutDTO> getValue() {
        return value;
    }
}
