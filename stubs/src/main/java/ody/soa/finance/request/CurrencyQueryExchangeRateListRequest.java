// Stand-in for the finance centre request "CurrencyQueryExchangeRateListRequest" sent through SoaSdk.invoke; answers List<CurrencyQueryExchangeRateListResponse>.
package ody.soa.finance.request;

import ody.soa.SoaSdkRequest;
import ody.soa.finance.response.CurrencyQueryExchangeRateListResponse;

import java.io.Serializable;
import java.util.List;

public class CurrencyQueryExchangeRateListRequest extends SoaSdkRequest<CurrencyQueryExchangeRateListRequest, List<CurrencyQueryExchangeRateListResponse>> implements Serializable {
    private String targetCurrencyCode;

    public String getTargetCurrencyCode() {
        return targetCurrencyCode;
    }

    public void setTargetCurrencyCode(String targetCurrencyCode) {
        this.targetCurrencyCode = targetCurrencyCode;
    }
}
