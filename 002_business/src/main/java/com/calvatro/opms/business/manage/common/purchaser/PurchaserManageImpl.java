/*
 * Reads and writes purchaser rows through PurchaserPOMapper and fills display fields on list
 * results. Both list queries pass the mapper rows to getPurchaserDtoList, which adds a translated
 * status text and a merchant name fetched in one batch from MerchantStoreServiceFacade.
 * selectPurchaser returns the row without these fields. Insert and update first run the uniqueness
 * checks on code and user name, and insert also requires a merchant id and code. Any failed check
 * throws a business exception before the mapper writes.
 */
package com.calvatro.opms.business.manage.common.purchaser;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.mapper.purchaser.PurchaserPOMapper;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.constant.purchaser.PurchaserConst;
import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("purchaserManage")
public class PurchaserManageImpl implements PurchaserManage {

	@Autowired
	PurchaserPOMapper purchaserPoMapper;
	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;

	@Override
	public PageResponseVO<PurchaserDTO> selectPurchaserList(PageRequestVO<PurchaserDTO> page) {
		PageResponseVO<PurchaserDTO> result = new PageResponseVO<>();
		// PageHelper applies the page only to the next query on the current thread, so startPage
		// must come right before selectList. The interceptor then returns a Page, which makes the
		// cast and getTotal work; the total is the full match count, narrowed to int.
		PageHelper.startPage(page.getCurrentPage(), page.getItemsPerPage());
		Page<PurchaserDTO> resultList = (Page<PurchaserDTO>) purchaserPoMapper.selectList(page.getObj());
		result.setListObj(getPurchaserDtoList(resultList.getResult()));
		result.setTotal((int) resultList.getTotal());
		return result;
	}
	
	@Override
	public List<PurchaserDTO> selectPurchaserList(PurchaserDTO condition) {
		List<PurchaserDTO> result = getPurchaserDtoList(purchaserPoMapper.selectList(condition));
		return result;
	}

	@Override
	public PurchaserDTO selectPurchaser(String purchaserCode) {
		PurchaserDTO dto = purchaserPoMapper.selectByCode(purchaserCode);
		return dto;
	}

	private void checkUniqueness(PurchaserDTO dto) {
		checkUniqueCode(dto);
		checkUniqueUsername(dto);
	}

	private void checkUniqueCode(PurchaserDTO dto) {		
		PurchaserDTO queryDto = new PurchaserDTO();
		queryDto.setPurchaserCode(dto.getPurchaserCode());
		List<PurchaserDTO> list = purchaserPoMapper.selectList(queryDto);
		for (PurchaserDTO purchaserDTO : list) {
			// Any row already holding this code under a different id fails the check. When the
			// incoming id is null, an existing row with id 3 gives 3.equals(null) false and the
			// exception is thrown. On update, a match on the row's own id passes.
			if (!purchaserDTO.getId().equals(dto.getId())) {
				throw OdyExceptionFactory.businessException("160037");
			}
		}
	}

	private void checkUniqueUsername(PurchaserDTO dto) {
		PurchaserDTO queryDto = new PurchaserDTO();
		// A purchaser with status 0 skips the user name check entirely. Otherwise only rows with
		// status 1 are compared, so names may repeat among status 0 rows.
		if (0 == dto.getStatus().intValue()) {
			return;
		}
		queryDto.setUserName(dto.getUserName());
		queryDto.setStatus(1);
		List<PurchaserDTO> list = purchaserPoMapper.selectList(queryDto);
		for (PurchaserDTO purchaserPo : list) {
			if (!purchaserPo.getId().equals(dto.getId())) {
				throw OdyExceptionFactory.businessException("160038");
			}
		}
	}

	@Override
	public Long insertPurchaserWithTx(PurchaserDTO dto) {
		checkUniqueness(dto);
		checkMerchant(dto);
		return purchaserPoMapper.insert(dto);
	}

	private void checkMerchant(PurchaserDTO dto) {
		if (dto.getMerchantId() == null || dto.getMerchantCode() == null) {
			throw OdyExceptionFactory.businessException("160039");
		}
		
	}

	@Override
	public Integer updatePurchaserWithTx(PurchaserDTO dto) {
		// Update runs only the uniqueness checks, not checkMerchant, and then writes by purchaser
		// code.
		checkUniqueness(dto);
		return purchaserPoMapper.updateByCodeSelective(dto);
	}

	@Override
	public String getNewPurchaserCode() {
		try {
			return String.valueOf(DBAspect.getUuid());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			throw OdyExceptionFactory.businessException(e, "160008");
		}
	}
	
	private List<PurchaserDTO> getPurchaserDtoList(List<PurchaserDTO> poList) {
		Map<Long, String> merchantNames = new HashMap<>();
		// Distinct merchant ids are fetched in one query, with the page size equal to their count
		// so every match fits on page 1. For example, ids 5, 5, 7 give a query for [5, 7] with
		// page size 2.
		List<Long> merchantIds = poList.stream().map(PurchaserDTO::getMerchantId).distinct().collect(Collectors.toList());
		if (!merchantIds.isEmpty()) {
			MerchantDTO query = new MerchantDTO();
			query.setMerchantIds(merchantIds);
			query.setCurrentPage(1);
			query.setItemsPerPage(merchantIds.size());
			for (MerchantDTO merchant : merchantStoreServiceFacade.queryMerchantList(query).getListObj()) {
				merchantNames.put(merchant.getMerchantId(), merchant.getMerchantName());
			}
		}
		// Rows are changed in place and the same list is returned. A purchaser whose merchant was
		// not returned gets a null merchant name.
		for (PurchaserDTO purchaserDTO : poList) {
			purchaserDTO.setStatusText(I18nUtils.getMessage(PurchaserConst.Status.MAP.get(purchaserDTO.getStatus())));
			purchaserDTO.setMerchantName(merchantNames.get(purchaserDTO.getMerchantId()));
		}		
		return poList;
	}

}
