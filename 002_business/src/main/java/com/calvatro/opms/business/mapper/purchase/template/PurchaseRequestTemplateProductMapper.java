/*
 * Declares MyBatis operations on purchase request template detail lines, reached by id singly or
 * in batches and by template code to load the lines of one template.
 */
package com.calvatro.opms.business.mapper.purchase.template;

import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateProductDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PurchaseRequestTemplateProductMapper {

	PurchaseRequestTemplateProductDTO selectById(@Param("id") Long id);

	/**
	 * The list is exposed to the statement under the name ids, not id.
	 */
	List<PurchaseRequestTemplateProductDTO> selectByIds(@Param("ids") List<Long> id);

	/**
	 * 批量插入采购申请分页模板明细
	 * @param list
	 * @return
	 */
	int insertBatch(@Param("list") List<PurchaseRequestTemplateProductDTO> list);

	/**
	 * 根据id批量更新采购申请模板明细
	 * @param list
	 */
	void batchUpdateSelectiveById(@Param("list") List<PurchaseRequestTemplateProductDTO> list);

	List<PurchaseRequestTemplateProductDTO> selectByTemplateCode(String templateCode);

	void deleteByIds(@Param("ids") List<Long> ids);

}
