/*
 * Exposes two POST endpoints for purchase receive orders that translate between the API DTO and
 * the internal DTO and delegate to PurchaseReceiveOrderManage. The list query requires paging
 * fields and a filter, copies the request to the internal type, runs the paged query, and copies
 * the PageResult back into API DTOs. Creation validates the bean, copies it with its detail list
 * typed as receive products, and hands it to a transactional create with the flag set to true.
 * Exceptions are declared rather than caught, so they leave the handler unchanged.
 */
package com.calvatro.opms.api.purchase;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveOrderManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.dto.api.purchase.PurchaseReceiveOrderApiDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <b>功能：</b>采购入库<br>
 */
@Controller
@RequestMapping("api/purchaseReceiveOrder")
public class PurchaseReceiveOrderApiAction extends BaseAction {

	private static Logger logger = LogUtils.getLogger(PurchaseReceiveOrderApiAction.class);

	@Resource
	private PurchaseReceiveOrderManage purchaseReceiveOrderManage;

	@PostMapping("/queryPurchaseReceiveOrderList")
	@ResponseBody
	public Object queryPurchaseReceiveOrderList(@RequestBody PageRequestVO<PurchaseReceiveOrderApiDTO> requestVO) throws Exception{
		// All four values must be non-null before the copy; no paging defaults are supplied.
		if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null || requestVO.getObj() == null) {
			return returnFail("查询参数缺失");
		}
		// 转换参数
		PageRequestVO<PurchaseReceiveOrderDTO> targetRequestVO = OpmsModelUtils.copyPageRequestVO(requestVO, PurchaseReceiveOrderDTO.class);

		// This manage call already returns a PageResult, so copyPageResult is used below rather
		// than the response-VO copy used for purchase orders.
		PageResult<PurchaseReceiveOrderDTO> response = purchaseReceiveOrderManage.pageQueryPurchaseReceiveOrderList(targetRequestVO);

		PageResult<PurchaseReceiveOrderApiDTO> result = OpmsModelUtils.copyPageResult(response, PurchaseReceiveOrderApiDTO.class);

		return returnSuccess(result);
	}

	@PostMapping("/createPurchaseReceiveOrder")
	@ResponseBody
	public Object createPurchaseReceiveOrder(@RequestBody PurchaseReceiveOrderApiDTO dto)throws Exception{
		OpmsValidateUtils.validateBean(dto);
		Map<String, Class> property2ClassMap = new HashMap();
		// Makes the copy build each detailList entry as a PurchaseReceiveProductDTO.
		property2ClassMap.put("detailList", PurchaseReceiveProductDTO.class);
		PurchaseReceiveOrderDTO targetDto = OpmsModelUtils.copy(dto, PurchaseReceiveOrderDTO.class, property2ClassMap);
		// No status is set here, unlike purchase order creation; the order goes to the manage
		// layer exactly as copied.
		purchaseReceiveOrderManage.createReceiveOrderWithTx(targetDto, true);
		return returnSuccess();
	}
}
