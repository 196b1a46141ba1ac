// Stand-in for the finance centre request "CurrencyTypeQueryBaseCurrencyRequest" sent through SoaSdk.invoke; answers CurrencyTypeQueryBaseCurrencyResponse.
package ody.soa.finance.request;

import ody.soa.SoaSdkRequest;
import ody.soa.finance.response.CurrencyTypeQueryBaseCurrencyResponse;

import java.io.Serializable;

public class CurrencyTypeQueryBaseCurrencyRequest extends SoaSdkRequest<CurrencyTypeQueryBaseCurrencyRequest, CurrencyTypeQueryBaseCurrencyResponse> implements Serializable {
    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
