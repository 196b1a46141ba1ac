/*
 * Exposes supplier products through two POST endpoints: a paged query and a batch create. Each
 * handler converts API DTOs to internal DTOs, calls SupplierProductManage, and converts results
 * back for returnSuccess. There is no try/catch here, so exceptions from validation, copying or
 * the manage layer propagate out of the handler rather than becoming returnFail responses.
 */
package com.calvatro.opms.api.supplier;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.opms.business.manage.supplier.SupplierProductManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.dto.api.supplier.SupplierProductApiDTO;
import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "api/supplierProduct")
public class SupplierProductApiAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(SupplierProductApiAction.class);

    @Resource
    private SupplierProductManage supplierProductManage;

    /**
     * 分页查询供应商商品
     *
     * @return
     */
    @PostMapping(value = "/querySupplierProductList")
    @ResponseBody
    public Object querySupplierProductList(@RequestBody PageRequestVO<SupplierProductApiDTO> requestVO) throws Exception {
        // All four values are required; a body with paging fields but no filter object still fails
        // with "查询参数缺失".
        if(requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null || requestVO.getObj() == null){
            return returnFail("查询参数缺失");
        }
        // The paging wrapper is copied with its filter object converted to SupplierProductDTO, so
        // the manage layer never sees the API type.
        PageRequestVO<SupplierProductDTO> targetRequestVO = OpmsModelUtils.copyPageRequestVO(requestVO, SupplierProductDTO.class);
        PageResult<SupplierProductDTO> pageResult = supplierProductManage.querySupplierProductList(targetRequestVO);

        // The page result is converted back element by element to the API DTO before it is wrapped
        // in the success response.
        PageResult<SupplierProductApiDTO> result = OpmsModelUtils.copyPageResult(pageResult, SupplierProductApiDTO.class);
        return returnSuccess(result);
    }

    /**
     * 批量创建供应商商品
     *
     * @return
     */
    @PostMapping(value = "/batchCreateSupplierProduct")
    @ResponseBody
    public Object createSupplierProduct(@RequestBody List<SupplierProductApiDTO> dtoList) throws Exception {
        // The whole list is validated before anything is copied or inserted, so one invalid entry
        // stops the entire batch.
        OpmsValidateUtils.validateBeans(dtoList);
        List<SupplierProductDTO> targetList = OpmsModelUtils.copyList(dtoList, SupplierProductDTO.class);
        // The full converted list is passed to the manage layer in a single call.
        supplierProductManage.insertSupplierProductWithTx(targetList);
        return returnSuccess();
    }
}
