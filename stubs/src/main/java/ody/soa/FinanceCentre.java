// Stand-in for the remote finance centre: currencies and exchange rates, answered from the currencies and exchangeRates
// sections of the platform data file.
package ody.soa;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ody.soa.finance.request.CurrencyQueryExchangeRateAndTargetAmountRequest;
import ody.soa.finance.request.CurrencyQueryExchangeRateListRequest;
import ody.soa.finance.request.CurrencyTypeQueryBaseCurrencyRequest;
import ody.soa.finance.request.CurrencyTypeQueryCurrencyTypeListRequest;
import ody.soa.finance.response.CurrencyQueryExchangeRateAndTargetAmountResponse;
import ody.soa.finance.response.CurrencyQueryExchangeRateListResponse;
import ody.soa.finance.response.CurrencyTypeQueryBaseCurrencyResponse;
import ody.soa.finance.response.CurrencyTypeQueryCurrencyTypeListResponse;

import static ody.soa.CentreData.beans;
import static ody.soa.CentreData.eq;
import static ody.soa.CentreData.error;
import static ody.soa.CentreData.required;
import static ody.soa.CentreData.rows;
import static ody.soa.CentreData.same;

final class FinanceCentre {

    private FinanceCentre() {
    }

    static void register() {
        SoaSdk.serve(CurrencyTypeQueryCurrencyTypeListRequest.class,
                q -> beans(currencies(q.getCompanyId()), CurrencyTypeQueryCurrencyTypeListResponse.class));
        SoaSdk.serve(CurrencyTypeQueryBaseCurrencyRequest.class,
                q -> base(q.getCompanyId()).toJavaObject(CurrencyTypeQueryBaseCurrencyResponse.class));
        SoaSdk.serve(CurrencyQueryExchangeRateAndTargetAmountRequest.class, q -> {
            String source = required(q.getSourceCurrencyCode(), "sourceCurrencyCode");
            String target = required(q.getTargetCurrencyCode(), "targetCurrencyCode");
            Date at = q.getValideDate() == null ? new Date() : q.getValideDate();
            BigDecimal rate = null;
            if (source.equals(target)) {
                rate = BigDecimal.ONE;
            }
            for (JSONObject r : rows("exchangeRates")) {
                if (rate == null && eq(q.getCompanyId(), r.get("companyId")) && valid(r, at)) {
                    if (same(source, r.get("sourceCurrencyCode")) && same(target, r.get("targetCurrencyCode"))) {
                        rate = r.getBigDecimal("exchangeRate");
                    } else if (same(target, r.get("sourceCurrencyCode")) && same(source, r.get("targetCurrencyCode"))) {
                        rate = BigDecimal.ONE.divide(r.getBigDecimal("exchangeRate"), 6, RoundingMode.HALF_UP);
                    }
                }
            }
            if (rate == null) {
                throw error("EXCHANGE_RATE_NOT_EXIST", "no exchange rate from " + source + " to " + target);
            }
            CurrencyQueryExchangeRateAndTargetAmountResponse out = new CurrencyQueryExchangeRateAndTargetAmountResponse();
            out.setSourceCurrencyCode(source);
            out.setTargetCurrencyCode(target);
            out.setExchangeRate(rate);
            return out;
        });
        SoaSdk.serve(CurrencyQueryExchangeRateListRequest.class, q -> {
            String target = required(q.getTargetCurrencyCode(), "targetCurrencyCode");
            JSONObject currency = null;
            for (JSONObject c : currencies(null)) {
                if (same(target, c.get("currencyCode"))) {
                    currency = c;
                }
            }
            if (currency == null) {
                throw error("CURRENCY_NOT_EXIST", "no currency " + target);
            }
            List<CurrencyQueryExchangeRateListResponse> out = new ArrayList<>();
            if (Integer.valueOf(1).equals(currency.getInteger("isBaseCurrency"))) {
                out.add(rate(target, currency, BigDecimal.ONE));
            }
            for (JSONObject r : rows("exchangeRates")) {
                if (same(target, r.get("targetCurrencyCode")) && valid(r, new Date())) {
                    out.add(rate(r.getString("sourceCurrencyCode"), currency, r.getBigDecimal("exchangeRate")));
                }
            }
            return out;
        });
    }

    private static List<JSONObject> currencies(Long companyId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : rows("currencies")) {
            if (eq(companyId, c.get("companyId"))) {
                found.add(c);
            }
        }
        return found;
    }

    private static JSONObject base(Long companyId) {
        for (JSONObject c : currencies(companyId)) {
            if (Integer.valueOf(1).equals(c.getInteger("isBaseCurrency"))) {
                return c;
            }
        }
        throw error("CURRENCY_NOT_EXIST", "no base currency for company " + companyId);
    }

    private static boolean valid(JSONObject rate, Date at) {
        Date start = rate.getDate("startDate");
        Date end = rate.getDate("endDate");
        return (start == null || !at.before(start)) && (end == null || !at.after(end));
    }

    private static CurrencyQueryExchangeRateListResponse rate(String source, JSONObject target, BigDecimal rate) {
        CurrencyQueryExchangeRateListResponse out = new CurrencyQueryExchangeRateListResponse();
        out.setSourceCurrencyCode(source);
        out.setTargetCurrencyCode(target.getString("currencyCode"));
        out.setTargetCurrencyName(target.getString("currencyName"));
        out.setTargetSymbol(target.getString("currencySymbol"));
        out.setExchangeRate(rate);
        return out;
    }
}
