/*
 * Wraps the finance SOA service for the company taken from SystemContext, covering three lookups:
 * the list of currency types, the company's base currency, and an exchange rate from that base
 * currency into a given currency. Each call builds a request carrying the company id, logs the
 * request and the response as JSON, and invokes SoaSdk. A SoaSdkResponseException becomes business
 * exception 160000, which wraps the service message. A rate lookup first calls queryBaseCurrency,
 * so it makes two remote calls in sequence.
 */
package com.calvatro.opms.business.facade;

import com.alibaba.fastjson.JSON;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.client.finance.CurrencyConfig;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.exception.OpmsException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.finance.request.CurrencyQueryExchangeRateAndTargetAmountRequest;
import ody.soa.finance.request.CurrencyTypeQueryBaseCurrencyRequest;
import ody.soa.finance.request.CurrencyTypeQueryCurrencyTypeListRequest;
import ody.soa.finance.response.CurrencyQueryExchangeRateAndTargetAmountResponse;
import ody.soa.finance.response.CurrencyTypeQueryBaseCurrencyResponse;
import ody.soa.finance.response.CurrencyTypeQueryCurrencyTypeListResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinanceServiceFacade {

    private static Logger logger = LoggerFactory.getLogger(FinanceServiceFacade.class);


    /**
     * Multi-currency counts as enabled (STATUS_1) only when the company has two or more currency
     * types. For example, three currencies give STATUS_1, while one currency or an empty list
     * gives STATUS_0. Only the status is set on the returned config.
     */
    public CurrencyConfig queryCurrencyConfig() {
        CurrencyConfig currencyConfig = new CurrencyConfig();
        List<CurrencyTypeQueryCurrencyTypeListResponse> currencyList = queryCurrencyList();
        if (!CollectionUtils.isEmpty(currencyList) && currencyList.size() > 1) {
            currencyConfig.setStatus(CommonConst.STATUS_1);
        } else {
            currencyConfig.setStatus(CommonConst.STATUS_0);
        }
        return currencyConfig;
    }

    public List<CurrencyTypeQueryCurrencyTypeListResponse> queryCurrencyList() {
        CurrencyTypeQueryCurrencyTypeListRequest dto = new CurrencyTypeQueryCurrencyTypeListRequest();
        dto.setCompanyId(SystemContext.getCompanyId());
        logger.error(String.format("queryCurrencyList params: %s", JSON.toJSONString(dto)));
        // This empty default is replaced by the service result. A failed invoke throws instead, so
        // callers never receive this default because of a service error.
        List<CurrencyTypeQueryCurrencyTypeListResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new CurrencyTypeQueryCurrencyTypeListRequest().copyFrom(dto));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(new OpmsException(e.getMessage()), "160000");
        }
        logger.error(String.format("queryCurrencyList result: %s", JSON.toJSONString(out)));
        return out;
    }


    /**
     * Returns the rate for converting from the company's base currency into currencyCode, taken as
     * of transTime or as of now when transTime is null. A blank currencyCode returns 1 at once,
     * with no remote call.
     */
    public BigDecimal queryCurrencyExchangeCnyRate(final Date transTime, String currencyCode) {
        if (StringUtils.isBlank(currencyCode)) {
            return BigDecimal.ONE;
        }
        // This call, like the rate lookup below, throws business exception 160000 on a service
        // error.
        String baseCurrency = queryBaseCurrency().getCurrencyCode();
        CurrencyQueryExchangeRateAndTargetAmountRequest query = new CurrencyQueryExchangeRateAndTargetAmountRequest();
        query.setSourceCurrencyCode(baseCurrency);
        query.setTargetCurrencyCode(currencyCode);
        query.setValideDate(transTime == null ? new Date() : transTime);
        query.setCompanyId(SystemContext.getCompanyId());

        logger.error(String.format("queryCurrencyExchangeCnyRate params: %s", JSON.toJSONString(query)));

        CurrencyQueryExchangeRateAndTargetAmountResponse out = null;
        try {
            out = SoaSdk.invoke(new CurrencyQueryExchangeRateAndTargetAmountRequest().copyFrom(query));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            logger.error("queryCurrencyExchangeCnyRate error:" + e.getMessage());
            throw OdyExceptionFactory.businessException(new OpmsException(e.getMessage()), "160000");
        }
        logger.error(String.format("queryCurrencyExchangeCnyRate result: %s", JSON.toJSONString(out)));
        // The service's rate is returned as is, with no rounding or scaling here.
        return out.getExchangeRate();
    }

    /**
     * Returns the raw service response. queryCurrencyExchangeCnyRate reads getCurrencyCode from it
     * to fill the source currency.
     */
    public CurrencyTypeQueryBaseCurrencyResponse queryBaseCurrency() {
        CurrencyTypeQueryBaseCurrencyRequest dto = new CurrencyTypeQueryBaseCurrencyRequest();
        dto.setCompanyId(SystemContext.getCompanyId());
        logger.error(String.format("queryBaseCurrency params: %s", JSON.toJSONString(dto)));
        CurrencyTypeQueryBaseCurrencyResponse out = null;
        try {
            out = SoaSdk.invoke(new CurrencyTypeQueryBaseCurrencyRequest().copyFrom(dto));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(new OpmsException(e.getMessage()), "160000");
        }
        logger.error(String.format("queryBaseCurrency result: %s", JSON.toJSONString(out)));
        return out;
    }

}
