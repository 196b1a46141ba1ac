/*
 * Implements the regular allocation result operations by delegating to PlMpRationResultPOMapper,
 * the one injected dependency. A query calls the mapper only when the result id list is present
 * and non-empty, and converts the PO rows to DTOs. A batch update ignores empty input. The
 * transfer call goes straight to the mapper. Unlike the promotion variant, no post-processing step
 * follows the conversion.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.business.mapper.request.plan.PlMpRationResultPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpRationResultPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plMpRationResultManage")
public class PlMpRationResultManageImpl implements PlMpRationResultManage{

	@Autowired
	private PlMpRationResultPOMapper plMpRationResultPoMapper;
	
	@Override
	public List<PlMpRationResultDTO> queryRationResultList(PlMpRationResultDTO queryDTO) {
		List<PlMpRationResultDTO> resultList = new ArrayList<>();
		// When the query is null or has no ids, the mapper is not called and an empty list is
		// returned.
		if(queryDTO != null && CollectionUtils.isNotEmpty(queryDTO.getPlMpResultIdList())) {
			List<PlMpRationResultPO> resultPoList = plMpRationResultPoMapper.selectRationResultList(queryDTO);
			// When no rows come back, the preset empty list is returned instead of null.
			if(CollectionUtils.isNotEmpty(resultPoList)) {
				resultList = OpmsModelUtils.copyList(resultPoList, PlMpRationResultDTO.class);
			}
		}
		return resultList;
	}

	@Override
	public void batchUpdateRationResultWithTx(List<PlMpRationResultDTO> updateDtoList) {
		// Null and empty lists are dropped here before any database call.
		if(CollectionUtils.isNotEmpty(updateDtoList)) {
			plMpRationResultPoMapper.batchUpdate(updateDtoList);
		}
	}
	
	@Override
	public void transferRationOpumpDataWithTx() {
		// Forwarded to the mapper with no arguments or checks.
		plMpRationResultPoMapper.transferRationOpumpData();
	}
}
