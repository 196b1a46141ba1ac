/*
 * Serves two POST endpoints for distribution orders, a paged list query and a creation request,
 * and delegates both to DistributionOrderManage. The query copies the request into an order filter
 * fixed to distribution type 2, fills in paging defaults, and maps each returned order back into
 * the API DTO shape. Creation copies the order and its products, rejects a product list that is
 * empty or repeats an mpId, and passes the result to a transactional add. Each endpoint catches
 * every exception, logs it, and answers with a fixed failure message instead of the error text.
 */
package com.calvatro.opms.api.distribution;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.api.distribution.DistributionOrderApiDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("api/distributionReturnOrder")
public class DistributionReturnOrderApiAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(DistributionReturnOrderApiAction.class);

    @Autowired
    private DistributionOrderManage distributionOrderManage;

    @PostMapping("/queryDistributionReturnOrderList")
    @ResponseBody
    public Object queryDistributionReturnOrderList(@RequestBody DistributionOrderApiDTO distributionReturnOrderApiDTO){
        try {
            // The request body is logged as JSON at error level before any check, so a null body
            // is logged as well.
            logger.error("查询配送退货单信息列表-----》参数---distributionReturnOrderApiDTO：\n" + JsonUtils.objectToJsonString(distributionReturnOrderApiDTO));
            // Only companyId is required here; the other fields act as optional filters once they
            // are copied into the order DTO below.
            if(distributionReturnOrderApiDTO == null || distributionReturnOrderApiDTO.getCompanyId() == null || Objects.equals("",distributionReturnOrderApiDTO.getCompanyId())){
                return returnFail("查询配送退货单信息列表：传入参数错误");
            }

            PageRequestVO<DistributionOrderDTO> pageRequestVO = new PageRequestVO<>();

            // A zero in either paging field resets both fields, so currentPage 3 with itemsPerPage
            // 0 becomes page 1 with 10 items, not page 3.
            if(distributionReturnOrderApiDTO.getCurrentPage() == 0 || distributionReturnOrderApiDTO.getItemsPerPage() == 0){
                pageRequestVO.setCurrentPage(1);
                pageRequestVO.setItemsPerPage(10);
            }else {
                pageRequestVO.setCurrentPage(distributionReturnOrderApiDTO.getCurrentPage());
                pageRequestVO.setItemsPerPage(distributionReturnOrderApiDTO.getItemsPerPage());
            }

            // companyId is set on the page request here and also reaches the filter object through
            // the copy below.
            pageRequestVO.setCompanyId(distributionReturnOrderApiDTO.getCompanyId());

            DistributionOrderDTO distributionOrderDTO = OpmsBeanUtils.transferObject(distributionReturnOrderApiDTO,DistributionOrderDTO.class);
            // The type is forced to 2 after the copy, so any distributionType sent by the caller
            // is overwritten.
            distributionOrderDTO.setDistributionType(2);
            pageRequestVO.setObj(distributionOrderDTO);

            PageResult<DistributionOrderDTO> pageResult = distributionOrderManage.queryDistributionOrderList(pageRequestVO);

            // An empty page answers with an empty map rather than an empty list, but it still
            // carries the total count from the page result.
            if(pageResult.getListObj() == null || pageResult.getListObj().size() <= 0){
                return returnSuccess(Collections.emptyMap(),pageResult.getTotal());
            }

            List<DistributionOrderApiDTO> apiDtoList = getApiDto(pageResult.getListObj());

            return returnSuccess(apiDtoList,pageResult.getTotal());
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            logger.error("查询配送退货单列表信息异常：\n" + e.getMessage(),e);
            return returnFail("查询配送退货单信息列表异常");
        }
    }

    @PostMapping("/createDistributionReturnOrder")
    @ResponseBody
    public Object createDistributionReturnOrder(@RequestBody DistributionOrderApiDTO distributionReturnOrderApiDTO){
        try {
            logger.error("创建配送退货单据----》参数：----->distributionReturnOrderApiDTO：\n" + JsonUtils.objectToJsonString(distributionReturnOrderApiDTO));
            if(distributionReturnOrderApiDTO == null){
                return returnFail("创建配送退货单据失败，传入参数错误");
            }

            DistributionOrderDTO distributionOrderDTO = OpmsModelUtils.copy(distributionReturnOrderApiDTO,DistributionOrderDTO.class);

            List<DistributionProductDTO> productDtoList = OpmsModelUtils.copyList(distributionReturnOrderApiDTO.getProducts(),DistributionProductDTO.class);
            // Collects each product's mpId for the duplicate check, which runs before the products
            // are attached to the order.
            List<Long> mpIdList = OpmsModelUtils.getPropertyCollection(productDtoList,"mpId");
            if(!checkRepeat(mpIdList)){
                // This business exception is caught by the handler below, so the caller receives
                // the generic creation-failure message, not this code.
                throw OdyExceptionFactory.businessException("160316");
            }
            distributionOrderDTO.setProducts(productDtoList);


            distributionOrderManage.addReturnDistributionWithTx(distributionOrderDTO);

            return returnSuccess();
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            logger.error("创建配送退货单据异常：\n" + e.getMessage(),e);
            return returnFail("创建配送退货单据异常");
        }
    }

    // 构造DTO
    private List<DistributionOrderApiDTO> getApiDto(List<DistributionOrderDTO> dtoList) {
        // Converts each order into the API DTO in input order; the result list is presized to the
        // input size.
        List<DistributionOrderApiDTO> apiDtoList = new ArrayList<>(dtoList.size());
        for(DistributionOrderDTO dtoItem:dtoList){
            DistributionOrderApiDTO apiDtoItem = OpmsBeanUtils.transferObject(dtoItem, DistributionOrderApiDTO.class);
            apiDtoList.add(apiDtoItem);
        }
        return apiDtoList;
    }


    /**
     * 检查列表：非空且无重复值时返回 true
     */
    private boolean checkRepeat(List checkList){

        // A null or empty list fails the check, so a creation request with no products is
        // rejected.
        if(CollectionUtils.isEmpty(checkList)){
            return false;
        }

        // Duplicates are found by comparing sizes: [5, 7, 5] gives a set of 2 against a list of 3,
        // so false is returned. Equality follows each element's equals and hashCode.
        Set checkSet = new HashSet<>();
        checkSet.addAll(checkList);
        if(checkList.size() != checkSet.size()){
            return false;
        }

        return true;
    }
}
