/*
 * Declares MyBatis persistence operations for purchase request templates, passing
 * PurchaseRequestTemplateDTO objects directly with no separate PO type; the count and list queries
 * take the same PageRequestVO, so one request object can yield both the total and the page.
 */
package com.calvatro.opms.business.mapper.purchase.template;

import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateDTO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PurchaseRequestTemplateMapper {

	PurchaseRequestTemplateDTO selectById(@Param("id") Long id);

	List<PurchaseRequestTemplateDTO> selectByIds(@Param("ids") List<Long> id);

	int insert(@Param("pojo") PurchaseRequestTemplateDTO pojo);

	int updateSelectiveById(@Param("pojo") PurchaseRequestTemplateDTO pojo);

	PurchaseRequestTemplateDTO selectByCode(String code);

	Integer queryPurchaseRequestTemplateListCount(PageRequestVO<PurchaseRequestTemplateDTO> input);

	List<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplateList(PageRequestVO<PurchaseRequestTemplateDTO> input);

	List<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplates(PageRequestVO<PurchaseRequestTemplateDTO> input);

	void deleteByIds(@Param("ids") List<Long> ids);
	
}
