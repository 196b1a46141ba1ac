/*
 * Declares the regular allocation plan result operations: a query keyed by result ids, a batch
 * update, and an argument-free data transfer.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;

import java.util.List;

/**
 * 方案结果-常规配货
 *
 */
public interface PlMpRationResultManage {

	List<PlMpRationResultDTO> queryRationResultList(PlMpRationResultDTO queryDTO);
	
	void batchUpdateRationResultWithTx(List<PlMpRationResultDTO> updateDtoList);
	
	void transferRationOpumpDataWithTx();
}
