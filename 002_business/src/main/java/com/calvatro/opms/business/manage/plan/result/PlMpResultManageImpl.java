/*
 * Manages merchant-product plan result rows. It reads them through the mapper, converts them to
 * DTOs with localized status texts, and attaches the matching promotion, ration or regular model
 * result picked by model type. The paged listing also fills missing brand names from the product
 * service. The unpaged listing feeds selectResultListForCalculate, which keeps only rows whose
 * collection and model calculation are both finished. Batch updates write the result rows and then
 * pass to the three model-result managers. createRequestOrdersWithTx enriches rows with product
 * data and prices, builds one purchase request order per store, and tags the rows it used.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;
import com.calvatro.opms.business.mapper.request.plan.PlMpResultPOMapper;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.product.MerchantProductPriceDTO;
import com.calvatro.opms.model.constant.request.plan.PlMpResultConst;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.PurchaseRequestOrderDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestProductDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpPromotionResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpResultPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plMpResultManage")
public class PlMpResultManageImpl implements PlMpResultManage {
	
	@Autowired
	PlMpResultPOMapper plMpResultPoMapper;
	
	@Autowired
	private PurchaseRequestOrderManage purchaseRequestOrderManage;

	@Autowired
	PlMpPromotionResultManage plMpPromotionResultManage;

	@Autowired
	PlMpRationResultManage plMpRationResultManage;

	@Autowired
	PlMpRegularResultManage plMpRegularResultManage;

	/**
	 * Product service used for three lookups here: brand lookup, product details and merchant
	 * purchase prices.
	 */
	@Autowired
	private ProductServiceFacade productServiceFacade;
	
	/**
	 * Pages the query and converts the rows. It fills blank brands and attaches one kind of model
	 * result. The total comes from the PageHelper page, so it counts all matches, not just this
	 * page.
	 */
	@Override
	public PageResponseVO<PlMpResultDTO> selectPlMpResultList(PageRequestVO<PlMpResultDTO> dto) {
		// Missing paging fields or a missing query object are rejected before any query runs.
		if (dto == null || dto.getCurrentPage() == null || dto.getItemsPerPage() == null || dto.getObj() == null) {
			throw OdyExceptionFactory.businessException("160043");
		}
		PageResponseVO<PlMpResultDTO> result = new PageResponseVO<>();
		// PageHelper binds paging to the next query issued on this thread, so the mapper call
		// below must be that next query.
		PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
		
		PlMpResultDTO queryDTO = dto.getObj();
		// Normalizes the creation-time bounds with the day helpers; the caller's query object is
		// changed in place.
		queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
		queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
		
		// The cast holds because startPage was called just before, so the mapper returns a
		// PageHelper Page.
		Page<PlMpResultPO> page1 = (Page<PlMpResultPO>)plMpResultPoMapper.selectPlMpResultList(queryDTO);
		List<PlMpResultDTO> resultDtoList = getPlMpResultDtoList(page1.getResult());
		setBrandInfo(resultDtoList);
		// The model result to attach is chosen from the filter's model type, not from each row's
		// own type. With no model type in the filter, no row gets a model result.
		Integer modelType = dto.getObj().getPlModelType();
		if (modelType != null) {
			//按模型类型赋值
			if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION)
					|| modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION)) {
				setRationResult(resultDtoList, dto.getObj());
			} else if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR)
					|| modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR)) {
				setRegularResult(resultDtoList, dto.getObj());
			} else if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION)) {
				setPromotionResult(resultDtoList, dto.getObj());
			}
		}


		result.setListObj(resultDtoList);
		result.setTotal((int)page1.getTotal());
		return result;
	}
	
	/**
	 * Fills blank brand names with the brand of the first store product matching the row's
	 * merchant, store and product code. Found products are cached by code, so a code is queried
	 * once per call after a hit. A lookup that returns nothing leaves the brand blank, and the
	 * same code is queried again for the next row.
	 */
	private void setBrandInfo(List<PlMpResultDTO> resultDtoList) {
		if (CollectionUtils.isEmpty(resultDtoList)) {
			return;
		}
		Map<String, ProductDTO> infoMap = new HashMap<>();
		for (PlMpResultDTO item : resultDtoList) {
			if (StringUtils.isNotBlank(item.getMpBrandName())) {
				continue;
			}
			ProductDTO exInfo = infoMap.get(item.getMpCode());
			if (exInfo != null) {
				item.setMpBrandName(exInfo.getBrandName());
				continue;
			}
			ProductDTO productDTO = new ProductDTO();
			// Asks for one page of up to ten products; only the first is used.
			productDTO.setCurrentPage(1);
			productDTO.setItemsPerPage(10);
			List<Long> merchantIds = new ArrayList<>();
			merchantIds.add(item.getMerchantId());
			productDTO.setMerchantIds(merchantIds);
			List<Long> storeIds = new ArrayList<>();
			storeIds.add(item.getStoreId());
			productDTO.setStoreIds(storeIds);
			productDTO.setCode(item.getMpCode());
			productDTO.setDataType(ProductServiceFacade.ProductDataType.STORE_PRODUCT);
			PageResult pageResult = productServiceFacade.queryProductPage(productDTO);
			if (pageResult!=null && CollectionUtils.isNotEmpty(pageResult.getListObj())) {
				ProductDTO info = (ProductDTO)pageResult.getListObj().get(0);
				infoMap.put(item.getMpCode(), info);
				item.setMpBrandName(info.getBrandName());
			}
		}
	}
	
	
	/**
	 * Unpaged variant that attaches model results per row, each by the row's own model type,
	 * unlike the paged listing.
	 */
	@Override
	public List<PlMpResultDTO> selectPlMpResultList(PlMpResultDTO dto) {
		if (dto == null) {
			throw OdyExceptionFactory.businessException("160043");
		}
		List<PlMpResultDTO> result = getPlMpResultDtoList(plMpResultPoMapper.selectPlMpResultList(dto));

		setModelResult(result, dto);
		return result;
	}

	/**
	 * Keeps rows ready for calculation: their collection status and their model result's
	 * calculation status must both equal COLLECT_FINISH. Rows with no model result of their type,
	 * or with a type outside the three branches, are dropped.
	 */
	@Override
	public List<PlMpResultDTO> selectResultListForCalculate(PlMpResultDTO dto) {
		List<PlMpResultDTO> mpResultDtos = selectPlMpResultList(dto);
		List<PlMpResultDTO> resultList = new ArrayList<>();
		for (PlMpResultDTO mpResultDTO : mpResultDtos) {
			Integer modelType = mpResultDTO.getPlModelType();
			if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION)
					|| modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION)) {
				// The calculation status is compared against the data-collect constant, so both
				// stages use the same finished value.
				if (mpResultDTO.getDataCollectStatus().equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)
						&& mpResultDTO.getRationResult()!=null && mpResultDTO.getRationResult().getDataCalculateStatus()
						.equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)) {
						resultList.add(mpResultDTO);
				}
			} else if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR)
					|| modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR)) {
				if (mpResultDTO.getDataCollectStatus().equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)
						&& mpResultDTO.getRegularResult()!=null && mpResultDTO.getRegularResult().getDataCalculateStatus()
						.equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)) {
						resultList.add(mpResultDTO);
				}
			} else if (modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION)) {
				if (mpResultDTO.getDataCollectStatus().equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)
						&& mpResultDTO.getPromotionResult()!=null && mpResultDTO.getPromotionResult().getDataCalculateStatus()
						.equals(PlMpResultConst.DataCollectStatus.COLLECT_FINISH)) {
						resultList.add(mpResultDTO);
				}
			}
		}
		return resultList;
	}

	/**
	 * Updates the result rows, then every nested model result set on the DTOs. A model row is
	 * updated only if its DTO is attached to a result here.
	 */
	@Override
	public void batchUpdateWithTx(List<PlMpResultDTO> list) {
		plMpResultPoMapper.batchUpdate(list);

		//关联更新相应的模型结果表
		updateModelResult(list);
	}

	/**
	 * Passes the DTO straight to the mapper's transfer statement, with no checks here.
	 */
	@Override
	public void transferOpumpDataWithTx(PlMpResultDTO dto) {
		plMpResultPoMapper.transferOpumpData(dto);
	}

	@Override
	public void batchInsert(List<PlMpResultDTO> list) {
		// Null or empty input returns without touching the mapper; otherwise the DTOs are copied
		// to POs for the insert.
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		plMpResultPoMapper.batchInsert(OpmsModelUtils.copyList(list, PlMpResultPO.class));
	}

	/**
	 * Converts rows to DTOs. Each code is mapped through its constant MAP to a message key and
	 * resolved by I18nUtils into the request result, run status and model type texts.
	 */
	private List<PlMpResultDTO> getPlMpResultDtoList(List poList) {
		List<PlMpResultDTO> resultList = OpmsModelUtils.copyList(poList, PlMpResultDTO.class);
		for (PlMpResultDTO plMpResultDTO : resultList) {
			plMpResultDTO.setRequestResultTypeText(I18nUtils.getMessage(PlMpResultConst.RequestResultType.MAP.get(plMpResultDTO.getRequestResultType())));
			plMpResultDTO.setRunStatusText(I18nUtils.getMessage(PlMpResultConst.RunStatus.MAP.get(plMpResultDTO.getRunStatus())));
			plMpResultDTO.setPlModelTypeText(I18nUtils.getMessage(PlRuleConst.ModelType.MAP.get(plMpResultDTO.getPlModelType())));;
		}
		return resultList;
	}

	/**
	 * 生成采购需求计划单
	 */
	@Override
	public void createRequestOrdersWithTx(List<PlMpResultDTO> plMpResultList) {
		// Null or empty input creates no order.
		if (CollectionUtils.isEmpty(plMpResultList)) {
			return;
		}
		// 根据门店分组 将商品放在一张单里
		Map<Long, List<PlMpResultDTO>> store2ResultMap = getStore2ResultMap(plMpResultList);

		// 补充商品信息
		setProductInfo(plMpResultList);
		// 获取商品价格信息
		setPrice(plMpResultList);

		// Each store group yields at most one order. For example, five rows across two stores give
		// two orders, or one if a store has no row with a positive request number.
		for (Map.Entry<Long, List<PlMpResultDTO>> entry : store2ResultMap.entrySet()) {
			List<PlMpResultDTO> resultList = entry.getValue();
			if (CollectionUtils.isEmpty(resultList)) {
					continue;
			}

			PurchaseRequestOrderDTO orderDTO = new PurchaseRequestOrderDTO();
			// Request type and both statuses are fixed codes for every order built here.
			orderDTO.setRequestType(3);
			orderDTO.setRequestDate(new Date());

			//请求
			PlMpResultDTO firstResultDTO = resultList.get(0);
			orderDTO.setRequestMerchantId(firstResultDTO.getMerchantId());
			orderDTO.setRequestMerchantCode(firstResultDTO.getMerchantCode());
			orderDTO.setRequestMerchantName(firstResultDTO.getMerchantName());
			orderDTO.setRequestStoreId(firstResultDTO.getStoreId());
			orderDTO.setRequestStoreCode(firstResultDTO.getStoreCode());
			orderDTO.setRequestStoreName(firstResultDTO.getStoreName());
			orderDTO.setRequestWarehouseId(firstResultDTO.getWarehouseId());
			orderDTO.setRequestWarehouseCode(firstResultDTO.getWarehouseCode());
			orderDTO.setRequestWarehouseName(firstResultDTO.getWarehouseName());

			//状态
			orderDTO.setOrderStatus(1);
			orderDTO.setRequestStatus(1);

			//商品
			List<PurchaseRequestProductDTO> productList = new ArrayList<>();
			orderDTO.setProductInfo(productList);
			List<PlMpResultDTO> updatePlMpResultDtoList = new ArrayList<>();
			for (PlMpResultDTO resultDTO : resultList) {
				// Each line starts as a copy of the result row; its request store fields then take
				// the row's inventory id, code and name.
				PurchaseRequestProductDTO productDTO = OpmsModelUtils.copy(resultDTO, PurchaseRequestProductDTO.class);

				productDTO.setRequestStoreId(resultDTO.getInventoryId());
				productDTO.setRequestStoreCode(resultDTO.getInventoryCode());
				productDTO.setRequestStoreName(resultDTO.getInventoryName());
				// A row is skipped unless its null-safe request number is above zero. A skipped
				// row gets no order line and no status update.
				if (OpmsNumUtils.getNullSafeBigDecimal(resultDTO.getRequestNum()).compareTo(BigDecimal.ZERO) > 0) {
					productList.add(productDTO);
					// The copied id is cleared so the result row id is not kept as the line id.
					// Every count but the requested one starts at zero.
					productDTO.setId(null);
					productDTO.setRequestCount(resultDTO.getRequestNum());
					productDTO.setRequestPurchaseCount(BigDecimal.ZERO);
					productDTO.setRequestDistributionCount(BigDecimal.ZERO);
					productDTO.setPurchaseCount(BigDecimal.ZERO);
					productDTO.setDistributionCount(BigDecimal.ZERO);
					// Unit costs are the ones setPrice wrote earlier; a row with no price entry
					// keeps whatever cost it already had.
					productDTO.setCostWithTaxUnitAmt(resultDTO.getCostUnitTaxedAmt());
					productDTO.setCostWithoutTaxUnitAmt(resultDTO.getCostUnitUnTaxedAmt());
					productDTO.setRemark(null);

					//更新计划结果单的状态信息
					PlMpResultDTO updateDTO = new PlMpResultDTO();
					updateDTO.setId(resultDTO.getId());
					updateDTO.setRunStatus(PlRuleConst.RunStatus.RUN_COMPLETE);
					updateDTO.setCreateOrderStatus(PlMpResultConst.CreateOrderStatus.COLLECT_FINISH);
					updatePlMpResultDtoList.add(updateDTO);
				}
			}

			// 新建采购申请单
			if (productList.size() > 0) {
				try {
					// The request code is read from orderDTO after the save, so the save must fill
					// it before the rows are tagged.
					purchaseRequestOrderManage.savePurchaseRequestOrderWithTx(orderDTO);
					for (PlMpResultDTO updatePlMpDTO : updatePlMpResultDtoList) {
						updatePlMpDTO.setRequestCode(orderDTO.getRequestCode());
					}
					plMpResultPoMapper.batchUpdate(updatePlMpResultDtoList);
				}catch (Exception e){
					OdyExceptionFactory.log(e);
					throw OdyExceptionFactory.businessException(e,"160008");
				}
			}
		}
	}

	/**
	 * Copies barcode, name, brand, category, spec, unit and purchase tax rate onto rows matched by
	 * mpId in one product query. Products missing from the answer leave their rows unchanged.
	 */
	private void setProductInfo(List<PlMpResultDTO> plMpResultList) {
		Map<Long, PlMpResultDTO> mpId2ResultMap = OpmsModelUtils.getId2BeanMap(plMpResultList, "mpId");
		ProductDTO queryDTO = new ProductDTO();
		queryDTO.setMpIds(OpmsModelUtils.getPropertyCollection(plMpResultList,"mpId"));
		List<ProductDTO> productDtoList = productServiceFacade.queryProductList(queryDTO);
		Map<Long, ProductDTO> mpId2dtoMap = new HashMap<>();
		for (ProductDTO productItem : productDtoList) {
			PlMpResultDTO plMpResultDTO = mpId2ResultMap.get(productItem.getMpId());
			if (plMpResultDTO!=null) {
				plMpResultDTO.setMpBarcode(productItem.getBarcode());
				plMpResultDTO.setMpName(productItem.getMpName());
				plMpResultDTO.setMpBrandName(productItem.getBrandName());
				plMpResultDTO.setCategoryName(productItem.getCategoryName());
				plMpResultDTO.setMpSpec(productItem.getMpStandard());
				plMpResultDTO.setMpMeasureUnit(productItem.getMpUnit());
				// 当前应该是取税率
				plMpResultDTO.setCostTaxRate(productItem.getPurchaseTaxRate());
			}
		}
	}

	/**
	 * Sets taxed and untaxed unit cost in one price query. Each price entry's id is matched
	 * against the rows' mpId; rows without a match keep their existing cost.
	 */
	private void setPrice(List<PlMpResultDTO> plMpResultList) {
		Map<Long, PlMpResultDTO> mpId2ResultMap = OpmsModelUtils.getId2BeanMap(plMpResultList, "mpId");
		MerchantProductPriceDTO merchantProductPriceDTO = new MerchantProductPriceDTO();
		merchantProductPriceDTO.setMerchantProductId(OpmsModelUtils.getPropertyCollection(plMpResultList,"mpId"));
		List<MerchantProductPriceDTO> priceList = productServiceFacade.queryMerchantProductPrice(merchantProductPriceDTO);
		for (MerchantProductPriceDTO productPriceDTO : priceList) {
			PlMpResultDTO plMpResultDTO = mpId2ResultMap.get(productPriceDTO.getId());
			if (plMpResultDTO != null) {
				plMpResultDTO.setCostUnitTaxedAmt(productPriceDTO.getPurchasePriceWithTax());
				plMpResultDTO.setCostUnitUnTaxedAmt(productPriceDTO.getPurchasePriceWithoutTax());
			}
		}
	}

	/**
	 * Groups the rows by store id, with each row itself as the value, so later changes to a row
	 * show in its group.
	 */
	private Map<Long, List<PlMpResultDTO>> getStore2ResultMap(List<PlMpResultDTO> plMpResultList) {
		return new AbstractMapBuilder<Long, PlMpResultDTO, PlMpResultDTO>() {
			@Override
			protected PlMpResultDTO getValue(PlMpResultDTO item) {
				return item;
			}

			@Override
			protected Long getKey(PlMpResultDTO item) {
				return item.getStoreId();
			}
		}.build(plMpResultList);

	}

	/**
	 * Splits rows by their own model type and loads each kind of model result once for its
	 * sublist; rows of other types get none. The filter's source flag and model calculation status
	 * go into every model query.
	 */
	private void setModelResult(List<PlMpResultDTO> resultDtoList, PlMpResultDTO mpResultDTO) {
		List<PlMpResultDTO> promotionList = new ArrayList<>();
		List<PlMpResultDTO> rationList = new ArrayList<>();
		List<PlMpResultDTO> regularList = new ArrayList<>();
		for (PlMpResultDTO resultDTO : resultDtoList) {
			if (resultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION)
					|| resultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION)) {
				rationList.add(resultDTO);
			} else if (resultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR)
					|| resultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR)) {
				regularList.add(resultDTO);
			} else if (resultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION)) {
				promotionList.add(resultDTO);
			}
		}
		setPromotionResult(promotionList, mpResultDTO);
		setRationResult(rationList, mpResultDTO);
		setRegularResult(regularList, mpResultDTO);
	}

	/**
	 * Loads promotion results for the rows' ids and attaches each to the row whose id equals its
	 * plMpResultId. Rows without a match keep their current promotion result.
	 */
	private void setPromotionResult(List<PlMpResultDTO> resultDtoList, PlMpResultDTO mpResultDTO) {
		PlMpPromotionResultDTO queryDTO = new PlMpPromotionResultDTO();
		List<Long> resultIdList = OpmsModelUtils.getPropertyCollection(resultDtoList, "id");
		queryDTO.setPlMpResultIdList(resultIdList);
		queryDTO.setFromPumpDB(mpResultDTO.getFromPumpDB());
		queryDTO.setDataCalculateStatus(mpResultDTO.getModelDataCalculateStatus());
		List<PlMpPromotionResultDTO> promotionResultList = plMpPromotionResultManage.queryPromotionResultList(queryDTO);
		if (CollectionUtils.isNotEmpty(promotionResultList)) {
			Map<Long, PlMpPromotionResultDTO> resultId2Map = OpmsModelUtils.getId2BeanMap(promotionResultList, "plMpResultId");
			for (PlMpResultDTO resultDTO : resultDtoList) {
				if (resultId2Map.get(resultDTO.getId()) != null) {
					PlMpPromotionResultDTO promotionResultDTO = resultId2Map.get(resultDTO.getId());
					resultDTO.setPromotionResult(promotionResultDTO);
				}
			}
		}
	}

	/**
	 * Same matching as the promotion case, for ration results; the filter's calculation status can
	 * narrow which ones are attached.
	 */
	private void setRationResult(List<PlMpResultDTO> resultDtoList, PlMpResultDTO mpResultDTO) {
		PlMpRationResultDTO queryDTO = new PlMpRationResultDTO();
		List<Long> resultIdList = OpmsModelUtils.getPropertyCollection(resultDtoList, "id");
		queryDTO.setPlMpResultIdList(resultIdList);
		queryDTO.setFromPumpDB(mpResultDTO.getFromPumpDB());
		queryDTO.setDataCalculateStatus(mpResultDTO.getModelDataCalculateStatus());
		List<PlMpRationResultDTO> rationResultList = plMpRationResultManage.queryRationResultList(queryDTO);
		if (CollectionUtils.isNotEmpty(rationResultList)) {
			Map<Long, PlMpRationResultDTO> resultId2Map = OpmsModelUtils.getId2BeanMap(rationResultList, "plMpResultId");
			for (PlMpResultDTO resultDTO : resultDtoList) {
				if (resultId2Map.get(resultDTO.getId()) != null) {
					PlMpRationResultDTO rationResultDTO = resultId2Map.get(resultDTO.getId());
					resultDTO.setRationResult(rationResultDTO);
				}
			}
		}
	}

	/**
	 * Same matching as the promotion case, for regular results.
	 */
	private void setRegularResult(List<PlMpResultDTO> resultDtoList, PlMpResultDTO mpResultDTO) {
		PlMpRegularResultDTO queryDTO = new PlMpRegularResultDTO();
		List<Long> resultIdList = OpmsModelUtils.getPropertyCollection(resultDtoList, "id");
		queryDTO.setPlMpResultIdList(resultIdList);
		queryDTO.setFromPumpDB(mpResultDTO.getFromPumpDB());
		queryDTO.setDataCalculateStatus(mpResultDTO.getModelDataCalculateStatus());
		List<PlMpRegularResultDTO> regularResultList = plMpRegularResultManage.queryRegularResultList(queryDTO);
		if (CollectionUtils.isNotEmpty(regularResultList)) {
			Map<Long, PlMpRegularResultDTO> resultId2Map = OpmsModelUtils.getId2BeanMap(regularResultList, "plMpResultId");
			for (PlMpResultDTO resultDTO : resultDtoList) {
				if (resultId2Map.get(resultDTO.getId()) != null) {
					PlMpRegularResultDTO regularResultDTO = resultId2Map.get(resultDTO.getId());
					resultDTO.setRegularResult(regularResultDTO);
				}
			}
		}
	}

	/**
	 * Collects every non-null nested model result and sends each kind to its manager in one batch.
	 * All three calls run even when a list is empty.
	 */
	private void updateModelResult(List<PlMpResultDTO> list) {
		List<PlMpPromotionResultDTO> updatePromotionList = new ArrayList<>();
		List<PlMpRationResultDTO> updateRationList = new ArrayList<>();
		List<PlMpRegularResultDTO> updateRegularList = new ArrayList<>();
		for (PlMpResultDTO resultDTO : list) {
			if (resultDTO.getPromotionResult() != null) {
				updatePromotionList.add(resultDTO.getPromotionResult());
			}
			if (resultDTO.getRationResult() != null) {
				updateRationList.add(resultDTO.getRationResult());
			}
			if (resultDTO.getRegularResult() != null) {
				updateRegularList.add(resultDTO.getRegularResult());
			}
		}
		plMpPromotionResultManage.batchUpdatePromotionResultWithTx(updatePromotionList);
		plMpRationResultManage.batchUpdateRationResultWithTx(updateRationList);
		plMpRegularResultManage.batchUpdateRegularResultWithTx(updateRegularList);
	}
}
