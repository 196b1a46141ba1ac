/*
 * Declares the regular purchasing plan result operations: a query by result ids, a batch update,
 * and a data transfer with no arguments.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;

import java.util.List;

/**
 * 方案结果-常规采购
 *
 */
public interface PlMpRegularResultManage {

	List<PlMpRegularResultDTO> queryRegularResultList(PlMpRegularResultDTO queryDTO);
	
	void batchUpdateRegularResultWithTx(List<PlMpRegularResultDTO> updateDtoList);
	
	void transferRegularOpumpDataWithTx();
}
