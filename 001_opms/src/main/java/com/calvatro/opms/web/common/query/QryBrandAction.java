/*
 * Exposes brand lookups under /qryBrand, either as one page or as a full list keyed by brand id,
 * and both are delegated to ProductServiceFacade. Each handler catches only OpmsException, logs it
 * and answers a failure carrying the exception's code; any other exception propagates to the
 * caller.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.product.BrandDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/qryBrand")
public class QryBrandAction extends BaseAction {


    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * 分页查询 品牌信息
     * @param pageRequestVO
     * @return
     */
    @PostMapping("/queryBrandByPage")
    @ResponseBody
    public Object queryBrandByPage(@RequestBody PageRequestVO<BrandDTO> pageRequestVO){
        try{
            // The facade takes only a BrandDTO, so the page number and page size are copied from
            // the wrapper into the filter object before the call.
            BrandDTO queryDTO = pageRequestVO.getObj();
            queryDTO.setCurrentPage(pageRequestVO.getCurrentPage());
            queryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
            PageResult<BrandDTO> pageResult = productServiceFacade.queryBrandPage(queryDTO);
            return returnSuccess(pageResult);
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    /**
     * 根据条件查询 品牌信息
     * @param queryDTO
     * @return
     */
    @PostMapping("/queryBrandList")
    @ResponseBody
    public Object queryBrandList(@RequestBody BrandDTO queryDTO){
        try{
            // A missing body becomes an empty filter instead of failing the request.
            if(queryDTO == null){
                queryDTO = new BrandDTO();
            }
            // Starts as an empty map, so a null or empty result from the facade still answers {}
            // rather than null.
            Map<Long,BrandDTO> resultMap = new HashMap<>();
            List<BrandDTO> resultList = productServiceFacade.queryBrandList(queryDTO);
            if(CollectionUtils.isNotEmpty(resultList)){
                resultMap = OpmsModelUtils.getId2BeanMap(resultList,"id");//id作key
            }
            return returnSuccess(resultMap);
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }


}
