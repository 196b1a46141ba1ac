/*
 * Implements the regular purchasing result operations as wrappers over PlMpRegularResultPOMapper,
 * the class's only field. A query runs only with a non-empty result id list and returns the
 * mapper's PO rows converted to DTOs. An update is a no-op for empty input. The transfer is
 * forwarded directly. The structure matches the ration implementation line for line.
 */
package com.calvatro.opms.business.manage.plan.result;

import com.calvatro.opms.business.mapper.request.plan.PlMpRegularResultPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpRegularResultPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plMpRegularResultManage")
public class PlMpRegularResultManageImpl implements PlMpRegularResultManage{

	@Autowired
	private PlMpRegularResultPOMapper plMpRegularResultPoMapper;
	
	@Override
	public List<PlMpRegularResultDTO> queryRegularResultList(
			PlMpRegularResultDTO queryDTO) {
		List<PlMpRegularResultDTO> resultList = new ArrayList<>();
		// A null query or an empty id list short-circuits to the empty list, so the mapper is
		// never asked for an unfiltered result.
		if(queryDTO != null && CollectionUtils.isNotEmpty(queryDTO.getPlMpResultIdList())) {
			List<PlMpRegularResultPO> resultPoList = plMpRegularResultPoMapper.selectRegularResultList(queryDTO);
			// An empty mapper result leaves the preset empty list in place, so the return value is
			// never null.
			if(CollectionUtils.isNotEmpty(resultPoList)) {
				resultList = OpmsModelUtils.copyList(resultPoList, PlMpRegularResultDTO.class);
			}
		}
		return resultList;
	}

	@Override
	public void batchUpdateRegularResultWithTx(List<PlMpRegularResultDTO> updateDtoList) {
		// The mapper is reached only when at least one DTO is given.
		if(CollectionUtils.isNotEmpty(updateDtoList)) {
			plMpRegularResultPoMapper.batchUpdate(updateDtoList);
		}
	}
	
	@Override
	public void transferRegularOpumpDataWithTx() {
		// Passes straight through to the mapper with no input.
		plMpRegularResultPoMapper.transferRegularOpumpData();
	}
}
