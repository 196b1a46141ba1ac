/*
 * Exposes two POST endpoints for purchase orders that translate between the API DTO and the
 * internal DTO and delegate to PurchaseOrderManage. The list query requires paging fields and a
 * filter, copies them to the internal type, and copies the paged response back into API DTOs.
 * Creation validates the bean, copies it together with its product list, marks it with purchase
 * status 1, and saves the order and its products in one transactional call. Neither endpoint
 * catches exceptions, so failures propagate out of the handler.
 */
package com.calvatro.opms.api.purchase;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.dto.api.purchase.PurchaseOrderApiDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("api/purchaseOrder")
public class PurchaseOrderApiAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(PurchaseOrderApiAction.class);

    @Autowired
    PurchaseOrderManage purchaseOrderManage;

    @PostMapping("/queryPurchaseOrderList")
    @ResponseBody
    public Object queryPurchaseOrderList(@RequestBody PageRequestVO<PurchaseOrderApiDTO> requestVO) {
        // All four values must be non-null; unlike the distribution list endpoint, no paging
        // defaults are filled in.
        if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null || requestVO.getObj() == null) {
            return returnFail("查询参数缺失");
        }
        // 转换参数
        PageRequestVO<PurchaseOrderDTO> targetRequestVO = OpmsModelUtils.copyPageRequestVO(requestVO, PurchaseOrderDTO.class);
        // The manage call returns a PageResponseVO, so copyPageResponseVO is used to turn it into
        // a PageResult of API DTOs.
        PageResponseVO<PurchaseOrderDTO> response = purchaseOrderManage.selectPoList(targetRequestVO);
        // 转换返回数据
        PageResult<PurchaseOrderApiDTO> result = OpmsModelUtils.copyPageResponseVO(response, PurchaseOrderApiDTO.class);
        return returnSuccess(result);
    }


    @PostMapping("/createPurchaseOrder")
    @ResponseBody
    public Object createPurchaseOrder(@RequestBody PurchaseOrderApiDTO dto) throws Exception {
        OpmsValidateUtils.validateBean(dto);
        Map<String, Class> property2ClassMap = new HashMap();
        // Tells the copy which type to build for the productList entries, so that each product
        // becomes a PurchaseOrderProductDTO.
        property2ClassMap.put("productList", PurchaseOrderProductDTO.class);
        PurchaseOrderDTO targetDto = OpmsModelUtils.copy(dto, PurchaseOrderDTO.class, property2ClassMap);
        // The status is set after the copy, so any purchaseStatus sent by the caller is replaced
        // with 1.
        targetDto.setPurchaseStatus(1);
        purchaseOrderManage.savePoAndProductsWithTx(targetDto);
        return returnSuccess();
    }
}
