/*
 * Declares purchaser lookups, paged or unpaged by condition or by code, plus insert and update
 * that return the mapper's result, and a generator for new purchaser codes.
 */
package com.calvatro.opms.business.manage.common.purchaser;

import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface PurchaserManage {

	public PageResponseVO<PurchaserDTO> selectPurchaserList(PageRequestVO<PurchaserDTO> page);
	
	public List<PurchaserDTO> selectPurchaserList(PurchaserDTO condition);

	public PurchaserDTO selectPurchaser(String purchaserCode);
	
	public Long insertPurchaserWithTx(PurchaserDTO po);
	
	public Integer updatePurchaserWithTx(PurchaserDTO po);
	
	public String getNewPurchaserCode();

}
