/*
 * Spring MVC controller that serves supplier product queries, single and batch saves and updates,
 * and an Excel export of supplier products. Each handler checks its required request fields,
 * narrows merchant ids to those held in the session where it applies, then delegates to a manage
 * or facade bean. JSON handlers wrap the outcome with returnSuccess or returnFail from BaseAction.
 * An OpmsException message is passed back as it is, while other exceptions get a "系统异常:" prefix.
 * The controller keeps no per-request state, only its injected beans.
 */
package com.calvatro.opms.web.supplier;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.supplier.SupplierProductManage;
import com.calvatro.opms.business.manage.supply.PurchaseProductListManage;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.client.merchant.MerchantProductListByPageInDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * All handlers below are mapped under the supplierProductAction path prefix and, except the
 * export, answer with a JSON body.
 */
@Controller
@RequestMapping("supplierProductAction")
public class SupplierProductAction extends BaseAction {

	/**
	 * Static logger shared by the JSON handlers; the export method builds its own logger through
	 * LogUtils.getLogger(this).
	 */
	private static Logger logger = LogUtils.getLogger(SupplierProductAction.class);

	@Resource
	private SupplierProductManage supplierProductManage;
	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;
	@Resource
	private PurchaseProductListManage purchaseProductListManage;
	@Resource
	private ProductServiceFacade productServiceFacade;


	/**
	 * Pages merchant products for purchasing, limited to the session's merchants. The requested
	 * merchant ids are intersected with the session ids: request [1,2,5] with session [2,5,7]
	 * queries [2,5], while request [9] matches nothing and returns an empty success.
	 */
	@PostMapping("/queryPurchaseProductList")
	@ResponseBody
	public Object queryPurchaseProductList(@RequestBody PageRequestVO<MerchantProductListByPageInDTO> merchantProductListByPageInDTO) {
		// Page number, page size and the inner query object are all required; any null one fails
		// before the session is read.
		if(merchantProductListByPageInDTO.getCurrentPage() == null || merchantProductListByPageInDTO.getItemsPerPage() == null || merchantProductListByPageInDTO.getObj() == null){
			return returnFail("查询参数缺失");
		}

		try {
			// A null or empty merchant list means "all merchants this session may see".
			if(CollectionUtils.isEmpty(merchantProductListByPageInDTO.getObj().getMerchantIds())){
				merchantProductListByPageInDTO.getObj().setMerchantIds(SessionHelper.getMerchantIds());
			} else {
				// retainAll runs on a copy, so the caller's list is only replaced, never modified
				// in place.
				List<Long> requestMerchantIds = Lists.newArrayList(merchantProductListByPageInDTO.getObj().getMerchantIds());
				requestMerchantIds.retainAll(SessionHelper.getMerchantIds());
				if(requestMerchantIds.isEmpty()){
					// No allowed merchant left, so the call succeeds with no payload instead of
					// failing.
					return returnSuccess();
				}
				merchantProductListByPageInDTO.getObj().setMerchantIds(requestMerchantIds);
			}
			PageResult<MerchantProductListMerchantProductByPageResponse> pageResult = purchaseProductListManage.listMerchantProductByPage(merchantProductListByPageInDTO);
			return returnSuccess(pageResult);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(),e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(),e);
			return returnFail("系统异常:" + e.getMessage());
		}
	}

	/** 查询采购模板可选商品 */
	@PostMapping("/queryPurchasePlanTemplateProductList")
	@ResponseBody
	public Object queryPurchasePlanTemplateProductList(@RequestBody PageRequestVO<MerchantProductListByPageInDTO> merchantProductListByPageInDTO) {
		// Lists products that may be added to a purchase plan template. The query goes to
		// productServiceFacade rather than the purchase list manager.
		MerchantProductListByPageInDTO params = merchantProductListByPageInDTO.getObj();
		if(merchantProductListByPageInDTO.getCurrentPage() == null || merchantProductListByPageInDTO.getItemsPerPage() == null || params == null){
			return returnFail("查询参数缺失");
		}
		try {
			List<Long> merchantIds = SessionHelper.getMerchantIds();
			// Example with session [3,4]: merchantId 5 returns an empty success, merchantId null
			// searches [3,4], merchantId 4 searches [4]. An empty session list always yields an
			// empty success.
			if(merchantIds.isEmpty() || ( params.getMerchantId() != null && !merchantIds.contains(params.getMerchantId())) ){
				return returnSuccess();
			}
			if(params.getMerchantId() != null){
				merchantIds = Lists.newArrayList(params.getMerchantId());
			}
			// Copies paging and filters into a ProductDTO; the request's code becomes mpCode.
			ProductDTO productDTO = new ProductDTO();
			productDTO.setItemsPerPage(merchantProductListByPageInDTO.getItemsPerPage());
			productDTO.setCurrentPage(merchantProductListByPageInDTO.getCurrentPage());
			productDTO.setMerchantIds(merchantIds);
			productDTO.setMpCode(params.getCode());
			productDTO.setBarcodes(params.getBarcodes());
			productDTO.setChineseName(params.getChineseName());
			PageResult<ProductDTO> pageResult = productServiceFacade.queryProductPage(productDTO);
			return returnSuccess(pageResult);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(),e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(),e);
			return returnFail("系统异常:" + e.getMessage());
		}
	}

	/**
	 * 查询供应商商品列表
	 * @param requestVO
	 * @return
	 */
	@PostMapping("/querySupplierProductList")
	@ResponseBody
	public Object querySupplierProductList(@RequestBody PageRequestVO<SupplierProductDTO> requestVO) {
		// The whole wrapper, page number, page size and query object must be present.
		if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null || requestVO.getObj() == null) {
			return returnFail("查询参数缺失");
		}
		try {
			//未登录查询所有权限数据
			if (UserContainer.isLogin()) {
				// When logged in, the session ids replace any merchant ids sent by the client.
				// They are set before the emptiness check, and an empty list ends with an empty
				// success.
				List<Long> authMerchantIds = SessionHelper.getMerchantIds();
				requestVO.getObj().setMerchantIds(authMerchantIds);
				if (CollectionUtils.isEmpty(authMerchantIds)) {
					return returnSuccess();
				}
			}
			// When not logged in, the query object's own merchantIds reach the manager unchanged.
			PageResult<SupplierProductDTO> pageResult = supplierProductManage.querySupplierProductList(requestVO);
			return returnSuccess(pageResult);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}
	}

	/**
	 * 获取供应商商品详情
	 * @param queryDTO
	 * @return
	 */
	@PostMapping("/querySupplierProduct")
	@ResponseBody
	public Object querySupplierProduct(@RequestBody SupplierProductDTO queryDTO) {
		// Either a single id or a non-empty ids list is enough to run the lookup.
		if (queryDTO == null || (queryDTO.getId() == null && CollectionUtils.isEmpty(queryDTO.getIds()))) {
			return returnFail("查询参数缺失");
		}
		try {
			// Always answers with a list, even when only a single id was given.
			List<SupplierProductDTO> resultDTO = supplierProductManage.querySupplierProductByIds(queryDTO);
			return returnSuccess(resultDTO);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}
	}

	/**
	 * 保存供应商商品
	 * @param saveDTO
	 * @return
	 */
	@PostMapping("/saveSupplierProduct")
	@ResponseBody
	public Object saveSupplierProduct(@RequestBody SupplierProductDTO saveDTO) {
		// Supplier code, product code and both effective and expire times are required; a blank
		// string counts as missing.
		if (saveDTO == null || StringUtils.isBlank(saveDTO.getSupplierCode()) || StringUtil.isBlank(saveDTO.getMpCode())
				|| saveDTO.getEffectiveTime() == null || saveDTO.getExpireTime() == null) {
			return returnFail("lostParams");
		}

		try {
			supplierProductManage.insertSupplierProductWithTx(saveDTO);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}

		// Answers with the same DTO object that was passed to the manager.
		return returnSuccess(saveDTO);
	}

	/**
	 * 批量保存供应商商品
	 * @param dtoList
	 * @return
	 */
	@PostMapping("/batchSaveSupplierProduct")
	@ResponseBody
	public Object batchSaveSupplierProduct(@RequestBody List<SupplierProductDTO> dtoList) {
		// A null or empty list fails with "lostParams" and calls no manager method.
		if (CollectionUtils.isEmpty(dtoList)) {
			return returnFail("lostParams");
		}

		try {
			// The list overload of the same manager method used by the single save.
			supplierProductManage.insertSupplierProductWithTx(dtoList);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}
		return returnSuccess();
	}

	/**
	 * 更新供应商商品
	 * @param saveDTO
	 * @return
	 */
	@PostMapping("/updateSupplierProduct")
	@ResponseBody
	public Object updateSupplierProduct(@RequestBody SupplierProductDTO saveDTO) {
		// Updates key on the id; supplier and product codes are not checked here, only the id and
		// both times.
		if (saveDTO == null || saveDTO.getId() == null
				|| saveDTO.getEffectiveTime() == null
				|| saveDTO.getExpireTime() == null) {
			return returnFail("lostParams");
		}

		try {
			supplierProductManage.updateSupplierProductWithTx(saveDTO);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}

		return returnSuccess(saveDTO);
	}

	/**
	 * 批量更新供应商商品
	 * @param dtoList
	 * @return
	 */
	@PostMapping("/batchUpdateSupplierProduct")
	@ResponseBody
	public Object batchUpdateSupplierProduct(@RequestBody List<SupplierProductDTO> dtoList) {
		// Same empty-list rule as the batch save.
		if (CollectionUtils.isEmpty(dtoList)) {
			return returnFail("lostParams");
		}

		try {
			supplierProductManage.batchUpdateSupplierProductWithTx(dtoList);
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail(e.getMessage());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			return returnFail("系统异常:" + e.getMessage());
		}
		return returnSuccess();
	}

	/**
	 * 导出供应商商品列表
	 * @param response
	 */
	@GetMapping("exportSupplierProductList")
	@ResponseBody
	public void exportSupplierProductList(HttpServletResponse response,@RequestParam("queryContent") String queryContent){
		// Declared outside the try so the finally block can close the stream even when decoding or
		// the query fails.
		OutputStream out = null;
		try {
			out = response.getOutputStream();
			// queryContent is URL-decoded as UTF-8 again before it is parsed as JSON into the
			// query DTO.
			String requestStr = URLDecoder.decode(queryContent,"UTF-8");
			SupplierProductDTO queryDTO = (SupplierProductDTO) JsonUtils.JsonStringToObject(requestStr, SupplierProductDTO.class);
			//未登录查询所有权限数据
			if (UserContainer.isLogin()) {
				List<Long> authMerchantIds = SessionHelper.getMerchantIds();
				queryDTO.setMerchantIds(authMerchantIds);
			}
			// Unlike the paged query, this overload takes the bare DTO and returns the full list.
			List<SupplierProductDTO> resultList = supplierProductManage.querySupplierProductList(queryDTO);
			// LinkedHashMap keeps the entries in insertion order, so the columns follow the order
			// of the put calls. Keys are result property names and values are the Chinese header
			// texts.
			Map<String, String> headMap = new LinkedHashMap<>();
			headMap.put("supplierName","供应商名称");
			headMap.put("supplierCode","供应商编码");
			headMap.put("statusText","状态");
			headMap.put("mpCode","商品编码");
			headMap.put("mpName","商品名称");
			headMap.put("mpSpec","商品规格");
			headMap.put("categoryName","类目");
			headMap.put("mpMeasureUnit","计量单位");
			headMap.put("effectiveDate","生效日期");
			headMap.put("expireDate","失效日期");
			headMap.put("costWithTaxUnitAmt","含税成本单价");
			headMap.put("costWithoutTaxUnitAmt","未税成本单价");
			headMap.put("costTaxRate","增值税率");
			headMap.put("purchaseMinCount","起订量");
			headMap.put("remark","备注");
			// Headers must be set before any bytes are written to the stream. The file name is
			// URL-encoded so that its Chinese text survives in the header.
			response.setContentType("application/vnd.ms-Excel");
			response.setHeader("content-disposition", "attachment;filename="
					+ URLEncoder.encode("供应商商品列表", "UTF-8") + ".xlsx");
			SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList);
			// dispose in finally removes the temporary files that SXSSFWorkbook streams rows to,
			// even if write fails.
			try {
				workbook.write(out);
			} finally {
				workbook.dispose();
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			LogUtils.getLogger(this).error(e.getMessage(), e);
		} finally {
			// A failure while closing is logged apart from any earlier error and is not thrown.
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				OdyExceptionFactory.log(e);
				LogUtils.getLogger(this).error(e.getMessage(), e);
			}
		}


	}
}
