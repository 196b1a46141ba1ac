// Stand-in for the finance centre answer "CurrencyQueryExchangeRateAndTargetAmountResponse" returned by SoaSdk.invoke.
package ody.soa.finance.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrencyQueryExchangeRateAndTargetAmountResponse implements Serializable {
    private String sourceCurrencyCode;
    private String targetCurrencyCode;
    private BigDecimal exchangeRate;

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

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
