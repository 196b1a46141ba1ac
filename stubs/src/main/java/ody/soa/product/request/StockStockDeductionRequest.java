// Stand-in for the stock centre request "StockStockDeductionRequest" sent through SoaSdk.invoke; answers Void.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockStockDeductionDTO;

import java.io.Serializable;
import java.util.List;

public class StockStockDeductionRequest extends SoaSdkRequest<StockStockDeductionRequest, Void> implements Serializable {
    private List<StockStockDeductionDTO> value;

    public StockStockDeductionRequest setValue(List<StockStockDeductionDTO> value) {
        this.value = value;
        return this;
    }

    public List<StockStockDeductionDTO> getValue() {
        return value;
    }
}
