// Stand-in for the finance centre answer "CurrencyTypeQueryBaseCurrencyResponse" returned by SoaSdk.invoke.
package ody.soa.finance.response;

import java.io.Serializable;

public class CurrencyTypeQueryBaseCurrencyResponse implements Serializable {
    private Long companyId;
    private String currencyCode;
    private String currencyName;
    private String currencySymbol;
    private Integer isBaseCurrency;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getIsBaseCurrency() {
        return isBaseCurrency;
    }

    public void setIsBaseCurrency(Integer isBaseCurrency) {
        this.isBaseCurrency = isBaseCurrency;
    }
}
