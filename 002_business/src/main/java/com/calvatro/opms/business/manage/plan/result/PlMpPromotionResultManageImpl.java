/*
 * Implements the promotion result operations as thin pass-throughs to PlMpPromotionResultPOMapper,
 * the only injected dependency and the only state the class holds. A query reaches the mapper only
 * when a result id list is supplied, and the PO rows it returns are converted to DTOs. A batch
 * update is skipped when its input is empty. The transfer call is forwarded unchanged.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.business.mapper.request.plan.PlMpPromotionResultPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpPromotionResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpPromotionResultPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plMpPromotionResultManage")
public class PlMpPromotionResultManageImpl implements PlMpPromotionResultManage{

	@Autowired
	private PlMpPromotionResultPOMapper plMpPromotionResultPoMapper;
	
	@Override
	public List<PlMpPromotionResultDTO> queryPromotionResultList(
			PlMpPromotionResultDTO planResultRegularDTO) {
		List<PlMpPromotionResultDTO> resultList = new ArrayList<>();
		// A null query or a null or empty id list skips the mapper, so the caller gets the empty
		// list created above.
		if(planResultRegularDTO != null && CollectionUtils.isNotEmpty(planResultRegularDTO.getPlMpResultIdList())) {
			List<PlMpPromotionResultPO> resultPoList = plMpPromotionResultPoMapper.selectPromotionResultList(planResultRegularDTO);
			// When the mapper returns nothing, the empty list is kept, so callers never receive
			// null.
			if(CollectionUtils.isNotEmpty(resultPoList)) {
				resultList = OpmsModelUtils.copyList(resultPoList, PlMpPromotionResultDTO.class);
			}
			this.translationField(resultList);
		}
		return resultList;
	}

	@Override
	public void batchUpdatePromotionResultWithTx(List<PlMpPromotionResultDTO> updateDtoList) {
		// The DTO list goes to the mapper as is; a null or empty list means the mapper is not
		// called.
		if(CollectionUtils.isNotEmpty(updateDtoList)) {
			plMpPromotionResultPoMapper.batchUpdate(updateDtoList);
		}
	}
	
	@Override
	public void transferPromotionOpumpDataWithTx() {
		// There is no guard or argument, so whatever the mapper statement does runs on every call.
		plMpPromotionResultPoMapper.transferPromotionOpumpData();
	}
	
	private void translationField(List<PlMpPromotionResultDTO> dtoList) {
		for(PlMpPromotionResultDTO dto : dtoList) {
		}
	}

}
