/*
 * Spring MVC controller exposing JSON POST endpoints for creating, listing, editing and moving
 * purchase change orders through their statuses, each validating the request body and delegating
 * to PurchaseChangeOrderManage. Results are wrapped by the BaseAction helpers returnSuccess and
 * returnFail. Add and update run checkProductChangeCount on the product lines before persisting,
 * and checkChangeCount runs the same check on a single line. updateChangeOrderStatus routes a
 * target status number to the submit, audit or complete operations. Handlers with a try block turn
 * OpmsException into its message and other exceptions into a prefixed message; the others let
 * exceptions leave the method.
 */
package com.calvatro.opms.web.purchase.change;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.purchase.change.PurchaseChangeOrderManage;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeOrderDTO;
import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "purchaseChangeOrderAction")
public class PurchaseChangeOrderAction extends BaseAction {

	private static final Logger logger = LoggerFactory.getLogger(PurchaseChangeOrderAction.class);
	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;
	/**
	 * Performs all persistence, validation and status transitions; this controller holds no state
	 * of its own.
	 */
	@Autowired
	private PurchaseChangeOrderManage purchaseChangeOrderManage;

	@PostMapping(value = "/initPurchaseChangeOrder")
	@ResponseBody
	public Object initPurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) {
		try {
			// Builds a blank draft that is returned to the client without being saved; the code
			// comes from generateOrderCode with the "GZ" prefix, and both dates are set to now.
			PurchaseChangeOrderDTO resultDTO = new PurchaseChangeOrderDTO();
			resultDTO.setChangeCode(OpmsStringUtils.generateOrderCode("GZ"));
			resultDTO.setCreateTime(new Date());
			resultDTO.setChangeDate(new Date());
			resultDTO.setOrderStatus(1);
			// The status text is looked up from the status 1 just set, under the
			// "purchaseChangeOrderStatus" dictionary key.
			resultDTO.setOrderStatusText(
					DictionaryUtil.getDicValue("purchaseChangeOrderStatus", resultDTO.getOrderStatus()));
			// A null body throws NullPointerException here, which the generic catch returns as a
			// failure.
			resultDTO.setChangeType(queryDTO.getChangeType());
			resultDTO.setChangeTypeText(
					DictionaryUtil.getDicValue("purchaseChangeOrderChangeType", queryDTO.getChangeType()));
			// An empty list rather than null, so the client always gets a products collection to
			// fill.
			resultDTO.setProducts(new ArrayList<>());
			return returnSuccess(resultDTO);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/queryPurchaseChangeOrderList")
	@ResponseBody
	public Object queryPurchaseChangeOrderList(@RequestBody PageRequestVO<PurchaseChangeOrderDTO> requestVO) {
		// Only the paging fields are checked; a null filter object throws at the next line and is
		// reported by the generic catch.
		if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null) {
			return this.returnFail("nullParams");
		}
		try {
			// Widens the filter to whole days, so a start and end on the same date match every
			// order created during that date.
			requestVO.getObj()
					.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestVO.getObj().getCreateTimeStart()));
			requestVO.getObj().setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestVO.getObj().getCreateTimeEnd()));
			PageResult<PurchaseChangeOrderDTO> pageResult = purchaseChangeOrderManage.queryPurchaseChangeOrderList(requestVO);
			return returnSuccess(pageResult);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/addPurchaseChangeOrder")
	@ResponseBody
	public Object addPurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) throws Exception {
		if (queryDTO == null || CollectionUtils.isEmpty(queryDTO.getProducts())) {
			return this.returnFail("lostParams");
		}
		// The count check runs before the insert, so an invalid line stops the add before anything
		// is written; correctType is taken from the order.
		purchaseChangeOrderManage.checkProductChangeCount(queryDTO.getProducts(), queryDTO.getCorrectType());
		// No local catch here, so exceptions from the check or the insert leave the method.
		purchaseChangeOrderManage.addPurchaseChangeOrderWithTx(queryDTO);
		return returnSuccess();
	}

	@PostMapping(value = "/checkChangeCount")
	@ResponseBody
	public Object checkChangeCount(@RequestBody PurchaseChangeProductDTO purchaseChangeProductDTO) throws Exception {
		if (purchaseChangeProductDTO == null) {
			return this.returnFail("lostParams");
		}
		// Wraps the one product in a list so the same check used by add and update applies to it,
		// using the product's own correctType.
		purchaseChangeOrderManage.checkProductChangeCount(Arrays.asList(purchaseChangeProductDTO), purchaseChangeProductDTO.getCorrectType());
		return returnSuccess();
	}

	@PostMapping(value = "/queryPurchaseChangeOrder")
	@ResponseBody
	public Object queryPurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) {
		if (queryDTO == null || StringUtils.isEmpty(queryDTO.getChangeCode())) {
			return this.returnFail("lostParams");
		}
		try {
			// Lookup is by change code, not by id.
			PurchaseChangeOrderDTO resultDTO = purchaseChangeOrderManage.queryPurchaseChangeOrderByCode(queryDTO.getChangeCode());
			return returnSuccess(resultDTO);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/updatePurchaseChangeOrder")
	@ResponseBody
	public Object updatePurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) {
		if (queryDTO == null || CollectionUtils.isEmpty(queryDTO.getProducts())) {
			return this.returnFail("nullParams");
		}
		try {
			// Same validate-then-persist order as the add endpoint, but failures here are turned
			// into failure responses.
			purchaseChangeOrderManage.checkProductChangeCount(queryDTO.getProducts(), queryDTO.getCorrectType());
			purchaseChangeOrderManage.updatePurchaseChangeOrderWithTx(queryDTO);
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/delPurchaseChangeOrderProducts")
	@ResponseBody
	public Object delPurchaseChangeOrderProducts(@RequestBody PurchaseChangeProductDTO queryDTO) {
		// Requires a non-empty idList; the lines to delete are identified only by those ids.
		if (queryDTO == null || CollectionUtils.isEmpty(queryDTO.getIdList())) {
			return this.returnFail("lostParams");
		}
		try {
			purchaseChangeOrderManage.delPurchaseChangeOrderProductsWithTx(queryDTO);
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/submitPurchaseChangeOrder")
	@ResponseBody
	public Object submitPurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) {
		// Only the id is required; the state change itself is done by the manage layer.
		if (queryDTO == null || queryDTO.getId() == null) {
			return this.returnFail("lostParams");
		}
		try {
			purchaseChangeOrderManage.submitPurchaseChangeOrderWithTx(queryDTO);
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	@PostMapping(value = "/auditPurchaseChangeOrder")
	@ResponseBody
	public Object auditPurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) {
		if (queryDTO == null || queryDTO.getId() == null) {
			return this.returnFail("lostParams");
		}
		try {
			purchaseChangeOrderManage.auditPurchaseChangeOrderWithTx(queryDTO);
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return this.returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常" + e.getMessage());
		}
	}

	/**
	 * Like the add endpoint, this one has no try block, so completion failures propagate.
	 */
	@PostMapping(value = "/completePurchaseChangeOrder")
	@ResponseBody
	public Object completePurchaseChangeOrder(@RequestBody PurchaseChangeOrderDTO queryDTO) throws Exception {
		if (queryDTO == null || queryDTO.getId() == null) {
			return this.returnFail("lostParams");
		}
		purchaseChangeOrderManage.completePurchaseChangeOrderWithTx(queryDTO);
		return returnSuccess();
	}

	@PostMapping(value = "/updateChangeOrderStatus")
	@ResponseBody
	public Object updateChangeOrderStatus(@RequestBody PurchaseChangeOrderDTO dto) throws Exception {
		if (dto == null || dto.getId() == null) {
			return this.returnFail("lostParams");
		}
		// A non-null orderStatus selects a transition; a null one falls through to the delete
		// branch below.
		if (dto.getOrderStatus() != null) {

			// A fresh DTO carries only the id, plus the status for audit and complete, so no other
			// request fields reach the manage methods.
			PurchaseChangeOrderDTO query = new PurchaseChangeOrderDTO();
			query.setId(dto.getId());
			// Example: status 2 submits with just the id; 3 or 4 audits with that status; 6
			// completes. Any other value, such as 5, changes nothing but still returns success.
			if (2 == dto.getOrderStatus()) {
				purchaseChangeOrderManage.submitPurchaseChangeOrderWithTx(query);
			} else if (3 == dto.getOrderStatus() || 4 == dto.getOrderStatus()) {
				query.setOrderStatus(dto.getOrderStatus());
				purchaseChangeOrderManage.auditPurchaseChangeOrderWithTx(query);
			} else if (6 == dto.getOrderStatus()) {
				query.setOrderStatus(dto.getOrderStatus());
				purchaseChangeOrderManage.completePurchaseChangeOrderWithTx(query);
			}
		} else {
			// Boxed values are compared through longValue so the test is by number, not by
			// reference; a missing or different isDeleted leaves the order untouched and still
			// returns success.
			if (dto.getIsDeleted() != null
					&& dto.getIsDeleted().longValue() == CommonConst.IS_DELETED_YES.longValue()) {
				purchaseChangeOrderManage.deleteChangeOrder(dto.getId());
			}
		}
		return returnSuccess();
	}
}
