/*
 * Declares the plan result operations: paged and unpaged queries, a query used for calculation,
 * batch insert and update, a data transfer driven by one DTO, and creation of request orders from
 * a result list.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

/**
 * 方案结果
 *
 */
public interface PlMpResultManage {

	PageResponseVO<PlMpResultDTO> selectPlMpResultList(PageRequestVO<PlMpResultDTO> planResultRequestVo);

	/**
	 * Overloads the paged query above, and the argument type picks the version: a plain DTO gives
	 * a full list, while a PageRequestVO gives one page.
	 */
	List<PlMpResultDTO> selectPlMpResultList(PlMpResultDTO planResultDTO);
	
	List<PlMpResultDTO> selectResultListForCalculate(PlMpResultDTO planResultDTO);

	void batchInsert(List<PlMpResultDTO> planResultList);
	
	void batchUpdateWithTx(List<PlMpResultDTO> updateDtoList);
	
	void transferOpumpDataWithTx(PlMpResultDTO updateDTO);
	
	void createRequestOrdersWithTx(List<PlMpResultDTO> updateDtoList);
}
