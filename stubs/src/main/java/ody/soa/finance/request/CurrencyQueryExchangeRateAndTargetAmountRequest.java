// Stand-in for the finance centre request "CurrencyQueryExchangeRateAndTargetAmountRequest" sent through SoaSdk.invoke; answers CurrencyQueryExchangeRateAndTargetAmountResponse.
package ody.soa.finance.request;

import ody.soa.SoaSdkRequest;
import ody.soa.finance.response.CurrencyQueryExchangeRateAndTargetAmountResponse;

import java.io.Serializable;
import java.util.Date;

public class CurrencyQueryExchangeRateAndTargetAmountRequest extends SoaSdkRequest<CurrencyQueryExchangeRateAndTargetAmountRequest, CurrencyQueryExchangeRateAndTargetAmountResponse> implements Serializable {
    private Long companyId;
    private String sourceCurrencyCode;
    private String targetCurrencyCode;
    private Date valideDate;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getSourceCurrencyCode() {
        return sourceCurrencyCode;
    }

    public void setSourceCurrencyCode(String sourceCurrencyCode) {
        this.sourceCurrencyCode = sourceCurrencyCode;
    }

    public String getTargetCurrencyCode() {
        return targetCurrencyCode;
    }

    public void setTargetCurrencyCode(String targetCurrencyCode) {
        this.targetCurrencyCode = targetCurrencyCode;
    }

    public Date getValideDate() {
        return valideDate;
    }

    public void setValideDate(Date valideDate) {
        this.valideDate = valideDate;
    }
}
