/*
 * Looks up supplier data through the remote user service via SoaSdk. Every method sends one
 * request and turns a response exception into business exception 160032 with the remote message.
 * Empty code lists are rejected with 160031 before any call. The single-merchant overload wraps
 * the id in a singleton list and delegates to the list version. The supplier-code lookup
 * deep-copies its response into SupplierOutDTO, while the other methods return the SDK response
 * types directly.
 */
package com.calvatro.opms.business.facade;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.ouser.request.SupplierQueryRelatedSupplierListBySupplierCodeRequest;
import ody.soa.ouser.request.SupplierQuerySupplierByParentCodeRequest;
import ody.soa.ouser.request.SupplierQuerySupplierListRequest;
import ody.soa.ouser.response.SupplierQueryRelatedSupplierListBySupplierCodeResponse;
import ody.soa.ouser.response.SupplierQuerySupplierByParentCodeResponse;
import ody.soa.ouser.response.SupplierQuerySupplierListResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SupplierServiceFacade {
    private Logger log = LoggerFactory.getLogger(this.getClass());


    /**
     * 根据供应商代码获取供应商信息
     * @param supplierCodes
     * @return
     */
    public List<SupplierOutDTO> querySupplierListBySupplierCode(List<String> supplierCodes) {
        if (CollectionUtils.isEmpty(supplierCodes)) {
            throw OdyExceptionFactory.businessException("160031", new Object[0]);
        }
        List<SupplierQueryRelatedSupplierListBySupplierCodeResponse> out;
        try {
            out = SoaSdk.invoke(new SupplierQueryRelatedSupplierListBySupplierCodeRequest().setValue(supplierCodes));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160032", new Object[]{e.getMessage()});
        }
        // DeepCopier maps each response element into a SupplierOutDTO, so callers of this method
        // never handle SDK response types.
        return DeepCopier.copy(out, SupplierOutDTO.class);
    }


    /**
     * 根据商家id查询所有供应商信息
     *
     * @param merchantId
     * @return
     */
    public List<SupplierQuerySupplierListResponse> querySupplierListByMerchantId(Long merchantId) {
        // A null id becomes a one-element list holding null, which passes the null check in the
        // list overload.
        return querySupplierListByMerchantId(Collections.singletonList(merchantId));
    }

    /**
     * 根据商家id查询所有供应商信息
     *
     * @param merchantId
     * @return
     */
    public List<SupplierQuerySupplierListResponse> querySupplierListByMerchantId(List<Long> merchantId) {
        // Only a null list is rejected; an empty list is still sent to the remote call.
        if (merchantId == null) {
            throw OdyExceptionFactory.businessException("160033", new Object[0]);
        }
        SupplierQuerySupplierListRequest inDTO = new SupplierQuerySupplierListRequest();
        inDTO.setMerchantIds(merchantId);
        List<SupplierQuerySupplierListResponse> out = new ArrayList<>();
        try {
            // The prepared inDTO is copied into a new request instance before invoking.
            out = SoaSdk.invoke(new SupplierQuerySupplierListRequest().copyFrom(inDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160032", new Object[]{e.getMessage()});
        }
        return out;
    }

    /**
     * 分页查询供应商信息
     *
     * @param currentPage
     * @param itemsPerPage
     * @return
     */
    public List<SupplierQuerySupplierListResponse> querySupplierListByPage(Integer currentPage, Integer itemsPerPage) {
        SupplierQuerySupplierListRequest inDTO = new SupplierQuerySupplierListRequest();
        // Missing paging values default to page 1 with 10 items per page; no merchant filter is
        // set on this request.
        if (currentPage == null) {
            inDTO.setCurrentPage(1);
        } else {
            inDTO.setCurrentPage(currentPage);
        }
        if (itemsPerPage == null) {
            inDTO.setItemsPerPage(10);
        } else {
            inDTO.setItemsPerPage(itemsPerPage);
        }
        List<SupplierQuerySupplierListResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new SupplierQuerySupplierListRequest().copyFrom(inDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160032", new Object[]{e.getMessage()});
        }
        return out;
    }

    /**
     * 根据上级供应商代码查询供应商信息
     *
     * @param supplierCodes
     * @return
     */
    public List<SupplierQuerySupplierByParentCodeResponse> querySupplierByParentCode(List<String> supplierCodes) {
        if (CollectionUtils.isEmpty(supplierCodes)) {
            throw OdyExceptionFactory.businessException("160031", new Object[0]);
        }
        // The request codes and, after the call, the response are logged as JSON at info level.
        log.info("inDTO:" + JSON.toJSONString(supplierCodes));
        List<SupplierQuerySupplierByParentCodeResponse> out = new ArrayList<>();
        try{
            out = SoaSdk.invoke(new SupplierQuerySupplierByParentCodeRequest().setValue(supplierCodes));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160032", new Object[]{e.getMessage()});
        }
        log.info("outData:" + JSON.toJSONString(out));
        return out;
    }
}
