// Stand-in for the finance centre request "CurrencyTypeQueryCurrencyTypeListRequest" sent through SoaSdk.invoke; answers List<CurrencyTypeQueryCurrencyTypeListResponse>.
package ody.soa.finance.request;

import ody.soa.SoaSdkRequest;
import ody.soa.finance.response.CurrencyTypeQueryCurrencyTypeListResponse;

import java.io.Serializable;
import java.util.List;

public class CurrencyTypeQueryCurrencyTypeListRequest extends SoaSdkRequest<CurrencyTypeQueryCurrencyTypeListRequest, List<CurrencyTypeQueryCurrencyTypeListResponse>> implements Serializable {
    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
