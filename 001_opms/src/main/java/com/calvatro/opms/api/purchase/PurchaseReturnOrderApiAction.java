/*
 * Exposes two POST endpoints for purchase return orders that translate between the API DTO and the
 * internal DTO and delegate to PurchaseReturnOrderManage. The list query copies the request and,
 * for a logged-in user, limits the filter to the store organizations that user is authorized for,
 * as resolved through MerchantStoreServiceFacade. The manage result is returned without being
 * converted back. Creation validates the bean, copies it with its product list, sets both the
 * order status and the return status to 1, and inserts the order and its products in one
 * transactional call.
 */
package com.calvatro.opms.api.purchase;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.purchase.order.PurchaseReturnOrderManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.dto.api.purchase.PurchaseReturnOrderApiDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <b>功能：</b>采购退货<br>
 */
@Controller
@RequestMapping("api/purchaseReturnOrder")
public class PurchaseReturnOrderApiAction extends BaseAction {

	private static Logger logger = LogUtils.getLogger(PurchaseReturnOrderApiAction.class);

	@Autowired
	PurchaseReturnOrderManage purchaseReturnOrderManage;

	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;

	@PostMapping("/queryPurchaseReturnOrderList")
	@ResponseBody
	public Object queryPurchaseReturnOrderList(@RequestBody PageRequestVO<PurchaseReturnOrderApiDTO> requestVO) {
		// 转换参数
		PageRequestVO<PurchaseReturnOrderDTO> targetRequestVO = OpmsModelUtils.copyPageRequestVO(requestVO, PurchaseReturnOrderDTO.class);
		// Store scoping applies only when a user is logged in; otherwise the filter's
		// returnStoreIds stays as it was copied from the request.
		boolean isLogin = UserContainer.isLogin();
		if (isLogin) {
			// 按当前登录用户限定有权限的门店
			List<Long> returnStoreIds = merchantStoreServiceFacade.getAuthStoreOrgIdListByUser(UserContainer.getUserInfo().getUserId());
			// Replaces any returnStoreIds sent by the caller with the store org ids authorized for
			// the current user id.
			targetRequestVO.getObj().setReturnStoreIds(returnStoreIds);
		}
		// The manage result goes straight into the success response, with no copy back to
		// PurchaseReturnOrderApiDTO.
		return returnSuccess(purchaseReturnOrderManage.selectPurchaseReturnOrderList(targetRequestVO));
	}

	@PostMapping("/createPurchaseReturnOrder")
	@ResponseBody
	public Object createPurchaseReturnOrder(@RequestBody PurchaseReturnOrderApiDTO dto){
		OpmsValidateUtils.validateBean(dto);
		Map<String, Class> property2ClassMap = new HashMap();
		// Makes the copy build each productList entry as a PurchaseReturnProductDTO.
		property2ClassMap.put("productList", PurchaseReturnProductDTO.class);
		PurchaseReturnOrderDTO targetDto = OpmsModelUtils.copy(dto, PurchaseReturnOrderDTO.class, property2ClassMap);
		// Both statuses are set after the copy, so any values the caller sent are replaced with 1.
		targetDto.setOrderStatus(1);
		targetDto.setReturnStatus(1);
		// The order and its products are inserted together in one transactional call, with the
		// flag passed as true.
		purchaseReturnOrderManage.insertPurchaseReturnOrderAndProductsWithTx(targetDto, true);
		return returnSuccess();
	}
}
