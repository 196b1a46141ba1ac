/*
 * Declares the promotion plan result operations: a query driven by a result id list, a batch
 * update, and a data transfer that takes no arguments.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.model.dto.request.plan.PlMpPromotionResultDTO;

import java.util.List;

/**
 * 方案结果-促销
 *
 */
public interface PlMpPromotionResultManage {

	List<PlMpPromotionResultDTO> queryPromotionResultList(PlMpPromotionResultDTO planResultRegularDTO);
	
	void batchUpdatePromotionResultWithTx(List<PlMpPromotionResultDTO> updateDtoList);
	
	void transferPromotionOpumpDataWithTx();
}
