/*
 * Spring controller for distribution orders with three JSON POST endpoints: a paged list query,
 * order creation with validation, and goods receipt ("in stock") against an existing order. Each
 * endpoint logs its payload and validates it, then hands off to DistributionOrderManage or
 * DistributionProductManage. Every endpoint catches any exception and turns it into a returnFail
 * response carrying the message, so business exceptions from the private check methods reach the
 * caller as failures rather than HTTP errors. The company id always comes from SystemContext, not
 * from the request body.
 */
package com.calvatro.opms.api.distribution;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.manage.distribution.DistributionProductManage;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.api.distribution.DistributionOrderApiDTO;
import com.calvatro.opms.model.dto.api.distribution.DistributionProductApiDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("api/distributionOrder")
public class DistributionOrderApiAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(DistributionOrderApiAction.class);

    @Autowired
    private DistributionOrderManage distributionOrderManage;

    @Autowired
    private DistributionProductManage distributionProductManage;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * 查询单系统配送单列表
     *
     * @param distributionOrderApiDTO
     * @return
     */
    @PostMapping("/queryDistributionOrderList")
    @ResponseBody
    public Object queryDistributionOrderList(@RequestBody DistributionOrderApiDTO distributionOrderApiDTO) {
        try {
            logger.error("查询配送单信息列表-----》参数---distributionOrderApiDTO：\n" + JsonUtils.objectToJsonString(distributionOrderApiDTO));
            // The request must contain a companyId, but the query below uses the company id from
            // SystemContext instead.
            if (distributionOrderApiDTO == null || distributionOrderApiDTO.getCompanyId() == null) {
                return returnFail("查询配送单信息列表：传入参数错误");
            }
            //组装分页对象
            PageRequestVO<DistributionOrderDTO> pageRequestVO = new PageRequestVO();
            // If either paging field is 0, both fall back to the defaults. For example,
            // currentPage 3 with itemsPerPage 0 becomes page 1 with 10 items.
            if (distributionOrderApiDTO.getCurrentPage() == 0 || distributionOrderApiDTO.getItemsPerPage() == 0) {
                //默认值
                pageRequestVO.setCurrentPage(1);
                pageRequestVO.setItemsPerPage(10);
            } else {
                pageRequestVO.setCurrentPage(distributionOrderApiDTO.getCurrentPage());
                pageRequestVO.setItemsPerPage(distributionOrderApiDTO.getItemsPerPage());
            }
            pageRequestVO.setCompanyId(SystemContext.getCompanyId());
            DistributionOrderDTO distributionOrderDTO = OpmsBeanUtils.transferObject(distributionOrderApiDTO, DistributionOrderDTO.class);
            // Company id and distribution type are set after the bean copy, so the filter built
            // from the request body cannot pick a different company or type.
            distributionOrderDTO.setCompanyId(SystemContext.getCompanyId());
            distributionOrderDTO.setDistributionType(1);//单系统
            pageRequestVO.setObj(distributionOrderDTO);

            //开始查询配送单信息
            PageResult<DistributionOrderDTO> pageResult = distributionOrderManage.queryDistributionOrderDetailList(pageRequestVO);
            // An empty page is returned as an empty map, not an empty list, together with the
            // total from the query.
            if (pageResult.getListObj() == null || pageResult.getListObj().size() <= 0) {
                return returnSuccess(Collections.emptyMap(), pageResult.getTotal());
            }
            List<DistributionOrderApiDTO> apiDtoList = getApiDto(pageResult.getListObj());
            return returnSuccess(apiDtoList, pageResult.getTotal());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("查询配送单列表信息异常：\n" + e.getMessage(), e);
            return returnFail("查询配送单信息列表异常：" + e.getMessage());
        }
    }

    /**
     * 创建配送单据
     *
     * @param distributionOrderApiDTO
     * @return
     */
    @PostMapping("/createDistributionOrder")
    @ResponseBody
    public Object createDistributionOrder(@RequestBody DistributionOrderApiDTO distributionOrderApiDTO) {
        try {
            logger.error("创建配送单据----》参数：----->distributionOrderApiDTO：\n" + JsonUtils.objectToJsonString(distributionOrderApiDTO));
            if (distributionOrderApiDTO == null) {
                return returnFail("创建配送单据失败，传入参数错误");
            }

            // Order fields and product lines are copied separately. The products are attached to
            // the order only after both checks pass, so a failed check leaves nothing half-built
            // for addDistributionWithTx.
            DistributionOrderDTO distributionOrderDTO = OpmsModelUtils.copy(distributionOrderApiDTO, DistributionOrderDTO.class);
            distributionOrderDTO.setCompanyId(SystemContext.getCompanyId());
            List<DistributionProductDTO> productDtoList = OpmsModelUtils.copyList(distributionOrderApiDTO.getProducts(), DistributionProductDTO.class);
            //检查传入参数
            checkDistributionOrder(distributionOrderDTO);
            checkDistributionProduct(distributionOrderDTO, productDtoList);
            distributionOrderDTO.setProducts(productDtoList);

            // Everything is persisted in one call after validation. Any exception it throws is
            // turned into a failure response by the catch below.
            distributionOrderManage.addDistributionWithTx(distributionOrderDTO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("创建配送单据异常：\n" + e.getMessage(), e);
            return returnFail("创建配送单据异常：" + e.getMessage());
        }
    }

    /**
     * 配送单入库
     * 请求方式：post
     *
     * @param distributionOrderApiDTO
     * @return
     */
    @PostMapping("/distributionOrderInStock")
    @ResponseBody
    public Object distributionOrderInStock(@RequestBody DistributionOrderApiDTO distributionOrderApiDTO) {
        try {
            logger.error("配送单入库----》参数：----->distributionOrderApiDTO：\n" + JsonUtils.objectToJsonString(distributionOrderApiDTO));
            // Receipt needs a distribution code and at least one product line. Without them the
            // request fails before any lookup.
            if (distributionOrderApiDTO == null || StringUtils.isEmpty(distributionOrderApiDTO.getDistributionCode())
                    || CollectionUtils.isEmpty(distributionOrderApiDTO.getProducts())) {
                return returnFail("配送单入库失败，传入参数错误");
            }

            //检查参数
            checkInStockDistributionOrder(distributionOrderApiDTO);

            List<DistributionProductDTO> productDtoList = OpmsModelUtils.copyList(distributionOrderApiDTO.getProducts(), DistributionProductDTO.class);
            // The request lines are indexed by mpId so that each stored row loaded below can find
            // the quantity sent for it.
            Map<Long, DistributionProductDTO> productDtoMap = OpmsModelUtils.getId2BeanMap(productDtoList, "mpId");
            List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");

            DistributionProductDTO queryDTO = new DistributionProductDTO();
            queryDTO.setDistributionCode(distributionOrderApiDTO.getDistributionCode());
            queryDTO.setMpIds(mpIds);
            // Stored rows are loaded for this distribution code, limited to the requested mpIds,
            // so each returned row is expected to match an entry in productDtoMap.
            List<DistributionProductDTO> resultProductDtoList = distributionProductManage.queryDistributionProductList(queryDTO);

            for (DistributionProductDTO productDTO : resultProductDtoList) {
                DistributionProductDTO requestProduct = productDtoMap.get(productDTO.getMpId());
                //此处复用（处理数量）
                productDTO.setHandleCount(requestProduct.getReceiveCount());
            }
            distributionProductManage.orderInStockWithTx(resultProductDtoList);

            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("配送单入库异常：\n" + e.getMessage(), e);
            return returnFail("配送单入库异常:" + e.getMessage());
        }
    }

    /**
     * 把查询的配送单信息转换为返回的apiDTO
     *
     * @param dtoList
     * @return
     */
    private List<DistributionOrderApiDTO> getApiDto(List<DistributionOrderDTO> dtoList) {
        // Converts each order with a bean copy, one API DTO per order, keeping the order of the
        // query result.
        List<DistributionOrderApiDTO> apiDtoList = new ArrayList<>(dtoList.size());
        DistributionOrderApiDTO apiDtoItem;
        for (DistributionOrderDTO dtoItem : dtoList) {
            apiDtoItem = OpmsBeanUtils.transferObject(dtoItem, DistributionOrderApiDTO.class);
            apiDtoList.add(apiDtoItem);
        }
        return apiDtoList;
    }

    /**
     * 检查list是否重复
     *
     * @param checkList
     * @return false--为空或有重复的，true--无重复
     */
    private boolean checkRepeat(List checkList) {
        // An empty or null list counts as a failure, the same as a list with duplicates.
        if(CollectionUtils.isEmpty(checkList)){
            return false;
        }
        Set checkSet = new HashSet();
        checkSet.addAll(checkList);
        // Duplicates are found by comparing sizes after adding the list to a HashSet, using
        // element equals. For example, codes [A, B, A] give a set of size 2 against a list of size
        // 3, so the check returns false.
        if (checkList.size() != checkSet.size()) {
            return false;
        }
        return true;
    }

    /**
     * 校验配送单信息
     *
     * @param checkOrderDTO
     */
    private void checkDistributionOrder(DistributionOrderDTO checkOrderDTO) {
        boolean result = true;
        // The four groups are checked in order: delivery merchant, delivery store, receive
        // merchant, receive store. Only the first incomplete group is reported, and each has its
        // own error code. A group is incomplete if its id is null or its code or name is empty.
        if (checkOrderDTO.getDeliveryMerchantId() == null || StringUtils.isEmpty(checkOrderDTO.getDeliveryMerchantCode()) || StringUtils.isEmpty(checkOrderDTO.getDeliveryMerchantName())) {
            throw OdyExceptionFactory.businessException("160308");
        } else if (checkOrderDTO.getDeliveryStoreId() == null || StringUtils.isEmpty(checkOrderDTO.getDeliveryStoreCode()) || StringUtils.isEmpty(checkOrderDTO.getDeliveryStoreName())) {
            throw OdyExceptionFactory.businessException("160309");
        } else if (checkOrderDTO.getReceiveMerchantId() == null || StringUtils.isEmpty(checkOrderDTO.getReceiveMerchantCode()) || StringUtils.isEmpty(checkOrderDTO.getReceiveMerchantName())) {
            throw OdyExceptionFactory.businessException("160310");
        } else if (checkOrderDTO.getReceiveStoreId() == null || StringUtils.isEmpty(checkOrderDTO.getReceiveStoreCode()) || StringUtils.isEmpty(checkOrderDTO.getReceiveStoreName())) {
            throw OdyExceptionFactory.businessException("160311");
        }
    }

    /**
     * 校验配送商品
     * 调用业务中台服务校验条码与id是否存在
     *
     * @param checkOrderDTO
     * @param checkProductDtoList
     */
    private void checkDistributionProduct(DistributionOrderDTO checkOrderDTO, List<DistributionProductDTO> checkProductDtoList) {
        List<String> mpCodeList = OpmsModelUtils.getPropertyCollection(checkProductDtoList, "mpCode");
        // Product codes must be present and unique before the product service is called, otherwise
        // error 160312 is raised.
        if (!checkRepeat(mpCodeList)) {
            throw OdyExceptionFactory.businessException("160312");
        }
        // Products are looked up by code within the delivery merchant, so a code known only to
        // another merchant fails the check.
        Map<String, ProductDTO> mpResultDtoMap = productServiceFacade.queryProductList(checkOrderDTO.getDeliveryMerchantId(), mpCodeList);

        // checkProduct reports its result as a map with "code" and "message". Only code "0"
        // passes; any other code raises 160000 carrying the service's message.
        Map<String, String> chkMpResult = productServiceFacade.checkProduct(mpResultDtoMap, mpCodeList);
        String chkMpResultCode = chkMpResult.get("code");
        String chkMpResultMsg = chkMpResult.get("message");
        if (!"0".equals(chkMpResultCode)) {
            throw OdyExceptionFactory.businessException(new OpmsException(chkMpResultMsg), "160000");
        }
    }

    /**
     * 入库检查配送单信息
     *
     * @param distributionOrderApiDTO
     */
    private void checkInStockDistributionOrder(DistributionOrderApiDTO distributionOrderApiDTO) {
        DistributionOrderDTO queryOrderDTO = new DistributionOrderDTO();
        queryOrderDTO.setCompanyId(SystemContext.getCompanyId());
        queryOrderDTO.setDistributionCode(distributionOrderApiDTO.getDistributionCode());
        // The order is looked up by company and distribution code. If none is found, 160313 is
        // raised with the code.
        List<DistributionOrderDTO> orderDtoList = distributionOrderManage.queryDistributionOrderList(queryOrderDTO);
        if (CollectionUtils.isEmpty(orderDtoList)) {
            throw OdyExceptionFactory.businessException("160313", distributionOrderApiDTO.getDistributionCode());
        }
        // Only the first matching order is checked, and its status must equal 7, or 160314 is
        // raised.
        if (!ObjectUtils.equals(Integer.valueOf(7), orderDtoList.get(0).getOrderStatus())) {
            throw OdyExceptionFactory.businessException("160314", distributionOrderApiDTO.getDistributionCode());
        }

        //检查商品个数是否超过出库个数
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(distributionOrderApiDTO.getProducts(), "mpId");
        DistributionProductDTO queryProductDTO = new DistributionProductDTO();
        queryProductDTO.setDistributionCode(distributionOrderApiDTO.getDistributionCode());
        queryProductDTO.setMpIds(mpIds);
        List<DistributionProductDTO> resultProductDtoList = distributionProductManage.queryDistributionProductList(queryProductDTO);

        Map<Long, DistributionProductDTO> mpId2ProductMap = OpmsModelUtils.getId2BeanMap(resultProductDtoList, "mpId");

        StringBuilder errorSting = new StringBuilder();
        // Problems with all lines are collected first and then reported together in one 160315
        // error, not stopped at the first bad line. A line fails if its mpId is not on the order
        // or its received count is above the delivered count.
        for (DistributionProductApiDTO productApiDTO : distributionOrderApiDTO.getProducts()) {
            if (!mpId2ProductMap.containsKey(productApiDTO.getMpId())) {
                errorSting.append(String.format("商品id%s，不存在;", productApiDTO.getMpId()));
                continue;
            }
            DistributionProductDTO resultProductDTO = mpId2ProductMap.get(productApiDTO.getMpId());
            // Equal quantities pass; only a larger received count fails. For example, receiving 5
            // against 3 delivered is an error, and receiving 3 against 3 is not. A null
            // receiveCount throws here and ends in the caller's catch.
            if (productApiDTO.getReceiveCount().compareTo(resultProductDTO.getDeliveryCount()) > 0) {
                errorSting.append(String.format("商品id%s，入库数量大于出库数量;", productApiDTO.getMpId()));
            }
        }
        if (errorSting.length() > 0) {
            throw OdyExceptionFactory.businessException("160315", distributionOrderApiDTO.getDistributionCode(), errorSting.toString());
        }
    }
}
