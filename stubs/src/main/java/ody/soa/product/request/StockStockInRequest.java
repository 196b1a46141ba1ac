// Stand-in for the stock centre request "StockStockInRequest" sent through SoaSdk.invoke; answers Void.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockStockInDTO;

import java.io.Serializable;
import java.util.List;

public class StockStockInRequest extends SoaSdkRequest<StockStockInRequest, Void> implements Serializable {
    private List<StockStockInDTO> value;

    public StockStockInRequest setValue(List<StockStockInDTO> value) {
        this.value = value;
        return this;
    }

    public List<StockStockInDTO> getValue() {
        return value;
    }
}
