/*
 * Handles the purchase request order API: listing orders page by page and creating a new order.
 * Both handlers log the incoming body, reject missing input with returnFail, and convert the API
 * DTO to the internal order DTO. They then call PurchaseRequestOrderManage and map the result back
 * for returnSuccess. Any exception inside a handler is caught, logged and returned as a failure
 * message, so callers always get a response object. Order creation runs the order-header checks
 * first, then the product-line checks, which look products up through ProductServiceFacade.
 */
package com.calvatro.opms.api.request;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.api.request.PurchaseRequestOrderApiDTO;
import com.calvatro.opms.model.dto.api.request.PurchaseRequestProductApiDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestOrderDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "api/requestOrder")
public class PurchaseRequestOrderApiAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(PurchaseRequestOrderApiAction.class);

    /**
     * Runs the paged query and the save; the handlers only validate and convert around it.
     */
    @Autowired
    private PurchaseRequestOrderManage purchaseRequestOrderManage;
    /**
     * Used only by checkRequestProduct, to look up the order's products by merchant and code.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * 查询要货单列表数据
     *
     * @param requestOrderApiDTO
     * @return
     */
    @PostMapping(value = "/queryRequestOrderList")
    @ResponseBody
    public Object queryRequestOrderList(@RequestBody PurchaseRequestOrderApiDTO requestOrderApiDTO) {
        // Every step, including JSON logging and conversion, sits inside the try, so any exception
        // becomes a returnFail response instead of propagating.
        try {
            logger.error("查询要货单信息列表-----》参数---requestOrderApiDTO：\n" + JsonUtils.objectToJsonString(requestOrderApiDTO));
            // companyId is the only field required for a query; a null body or a missing companyId
            // fails before any paging is built.
            if (requestOrderApiDTO == null || requestOrderApiDTO.getCompanyId() == null) {
                return returnFail("查询要货单单信息列表：传入参数错误");
            }
            PageRequestVO<PurchaseRequestOrderDTO> pageRequestVO = new PageRequestVO<>();
            //默认单页显示10条数据
            if (requestOrderApiDTO.getCurrentPage() == 0 || requestOrderApiDTO.getItemsPerPage() == 0) {
                // One zero resets both values: currentPage=3 with itemsPerPage=0 becomes page 1
                // with 10 rows, not page 3.
                pageRequestVO.setCurrentPage(1);
                pageRequestVO.setItemsPerPage(10);
            } else {
                pageRequestVO.setCurrentPage(requestOrderApiDTO.getCurrentPage());
                pageRequestVO.setItemsPerPage(requestOrderApiDTO.getItemsPerPage());
            }
            // companyId is set on the page wrapper itself, separately from the filter object set
            // below.
            pageRequestVO.setCompanyId(requestOrderApiDTO.getCompanyId());

            //入参转换
            PurchaseRequestOrderDTO requestOrderDTO = OpmsBeanUtils.transferObject(requestOrderApiDTO, PurchaseRequestOrderDTO.class);

            // The converted order DTO is the filter object the manage layer queries with.
            pageRequestVO.setObj(requestOrderDTO);

            PageResponseVO<PurchaseRequestOrderDTO> pageResult = purchaseRequestOrderManage.queryPurchaseRequestOrderAndProductList(pageRequestVO);
            if (CollectionUtils.isEmpty(pageResult.getListObj())) {
                // An empty page returns an empty map, not an empty list, together with the total
                // the manage layer reported.
                return returnSuccess(Collections.emptyMap(), pageResult.getTotal());
            }

            List<PurchaseRequestOrderApiDTO> apiDtoList = getApiDto(pageResult.getListObj());

            return returnSuccess(apiDtoList, pageResult.getTotal());
        } catch (Exception e) {
            // The exception is logged twice, through the exception factory and the local logger,
            // before its message goes back in the failure response.
            OdyExceptionFactory.log(e);
            logger.error("查询要货单列表信息异常：\n" + e.getMessage(), e);
            return returnFail("查询要货单信息列表异常：" + e.getMessage());
        }
    }

    /**
     * 保存要货单据
     * 校验单据及商品信息，校验通过后保存单据。
     *
     * @param requestOrderApiDTO
     * @return
     */
    @PostMapping(value = "/createRequestOrder")
    @ResponseBody
    public Object createRequestOrder(@RequestBody PurchaseRequestOrderApiDTO requestOrderApiDTO) {
        try {
            logger.error("创建要货单据----》参数：----->requestOrderApiDTO：\n" + JsonUtils.objectToJsonString(requestOrderApiDTO));
            if (requestOrderApiDTO == null) {
                return returnFail("创建要货单据失败，传入参数错误");
            }
            // Bean validation runs on the API DTO before copying; a failure here is caught below
            // and returned as a failure message.
            OpmsValidateUtils.validateBean(requestOrderApiDTO);
            PurchaseRequestOrderDTO requestOrderDTO = OpmsModelUtils.copy(requestOrderApiDTO, PurchaseRequestOrderDTO.class);
            // Product lines are copied to their own list and attached to the order only after both
            // checks pass.
            List<PurchaseRequestProductDTO> productDtoList = OpmsModelUtils.copyList(requestOrderApiDTO.getProductInfo(), PurchaseRequestProductDTO.class);

            //校验要货单
            checkRequestOrder(requestOrderDTO);

            //校验要货单商品信息
            checkRequestProduct(requestOrderDTO, productDtoList);

            requestOrderDTO.setProductInfo(productDtoList);
            //添加要货单据操作
            PurchaseRequestOrderDTO resultDTO = purchaseRequestOrderManage.savePurchaseRequestOrderWithTx(requestOrderDTO);
            // The only value returned to the caller is the request code of the saved order.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("requestCode", resultDTO.getRequestCode());
            return returnSuccess(resultMap);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("创建要货单据异常：\n" + e.getMessage(), e);
            return returnFail("创建要货单据异常：" + e.getMessage());
        }
    }

    /**
     * 出参转换
     * @param dtoList
     * @return
     */
    private List<PurchaseRequestOrderApiDTO> getApiDto(List<PurchaseRequestOrderDTO> dtoList) {
        List<PurchaseRequestOrderApiDTO> apiDtoList = new ArrayList<>(dtoList.size());
        for (PurchaseRequestOrderDTO dtoItem : dtoList) {
            // Each order is copied field by field; its product lines are converted separately
            // below into the API product type.
            PurchaseRequestOrderApiDTO apiDtoItem = OpmsModelUtils.copy(dtoItem, PurchaseRequestOrderApiDTO.class);
            // Orders without product lines are added without a converted product list.
            if (CollectionUtils.isNotEmpty(dtoItem.getProductInfo())) {
                List<PurchaseRequestProductApiDTO> productApiDtoList = OpmsModelUtils.copyList(dtoItem.getProductInfo(), PurchaseRequestProductApiDTO.class);
                apiDtoItem.setProductInfo(productApiDtoList);
            }
            apiDtoList.add(apiDtoItem);
        }
        return apiDtoList;
    }

    /**
     * 校验重复数据
     *
     * @param checkList
     * @return true：表示无重复数据
     */
    private boolean checkRepeat(List checkList) {
        // A null or empty list returns false, the same as a duplicate. An order with no product
        // lines therefore fails in checkRequestProduct with the duplicate-product error.
        if (CollectionUtils.isEmpty(checkList)) {
            return false;
        }
        // Duplicates are found by comparing sizes after set insertion, so element equals/hashCode
        // decide: codes ["A","B","A"] give list size 3 and set size 2, so the result is false.
        Set checkSet = new HashSet();
        checkSet.addAll(checkList);
        if (checkList.size() != checkSet.size()) {
            return false;
        }
        return true;
    }

    /**
     * 保存要货单据前校验
     * @param checkOrderDTO
     */
    private void checkRequestOrder(PurchaseRequestOrderDTO checkOrderDTO) {
        boolean result = true;
        // The checks run in a fixed order: merchant, store, request type, request date. The first
        // failing group decides which business error code is thrown. In each group, a missing id
        // or an empty code or name is enough to fail.
        if (checkOrderDTO.getRequestMerchantId() == null
                || StringUtils.isEmpty(checkOrderDTO.getRequestMerchantCode())
                || StringUtils.isEmpty(checkOrderDTO.getRequestMerchantName())) {
            //160317=采购商家编码、商家ID、商家名称
            throw OdyExceptionFactory.businessException("160317");
        }

        if (checkOrderDTO.getRequestStoreId() == null
                || StringUtils.isEmpty(checkOrderDTO.getRequestStoreCode())
                || StringUtils.isEmpty(checkOrderDTO.getRequestStoreName())) {
            throw OdyExceptionFactory.businessException("160318");
        }

        if (checkOrderDTO.getRequestType() == null) {
            throw OdyExceptionFactory.businessException("160319");
        }
        if (checkOrderDTO.getRequestDate() == null) {
            //160320=要货日期不能为空
            throw OdyExceptionFactory.businessException("160320");
        }
    }

    /**
     * 保存要货单据商品前校验
     * @param checkOrderDTO
     * @param checkProductDtoList
     */
    private void checkRequestProduct(PurchaseRequestOrderDTO checkOrderDTO, List<PurchaseRequestProductDTO> checkProductDtoList) {
        // Collects the mpCode property of every product line into the list used for both the
        // duplicate check and the product lookup.
        List<String> mpCodeList = OpmsModelUtils.getPropertyCollection(checkProductDtoList, "mpCode");
        //校验是否有重复的商品，即同一个商品只能在单据中存在一条记录
        boolean result = this.checkRepeat(mpCodeList);
        if (!result) {
            //160321=要货单据存在重复的商品
            throw OdyExceptionFactory.businessException("160321");
        }

        //校验商品信息
        Map<String, ProductDTO> mpResultDtoMap = productServiceFacade.queryProductList(checkOrderDTO.getRequestMerchantId(), mpCodeList);
        Map<String, String> chkMpResult = productServiceFacade.checkProduct(mpResultDtoMap, mpCodeList);

        String chkMpResultCode = chkMpResult.get("code");
        String chkMpResultMsg = chkMpResult.get("message");
        // Only the code "0" passes. A missing or any other code throws a business exception that
        // carries the facade's message.
        if (!"0".equals(chkMpResultCode)) {
            throw OdyExceptionFactory.businessException(new OpmsException(chkMpResultMsg), "160000");
        }

    }

}
