// Stand-in for the finance centre answer "CurrencyQueryExchangeRateListResponse" returned by SoaSdk.invoke.
package ody.soa.finance.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrencyQueryExchangeRateListResponse implements Serializable {
    private String sourceCurrencyCode;
    private String targetCurrencyCode;
    private String targetCurrencyName;
    private String targetSymbol;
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

    public String getTargetCurrencyName() {
        return targetCurrencyName;
    }

    public void setTargetCurrencyName(String targetCurrencyName) {
        this.targetCurrencyName = targetCurrencyName;
    }

    public String getTargetSymbol() {
        return targetSymbol;
    }

    public void setTargetSymbol(String targetSymbol) {
        this.targetSymbol = targetSymbol;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
