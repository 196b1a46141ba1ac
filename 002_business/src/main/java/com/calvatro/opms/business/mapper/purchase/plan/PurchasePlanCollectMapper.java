/*
 * Read-only paged queries over purchase plans. listPage and queryCount take the same PageRequestVO
 * wrapping a PurchasePlanDTO, so a page of collected rows and its total count come from the same
 * criteria.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsStatisticalDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanCollectVO;

import java.util.List;

public interface PurchasePlanCollectMapper {
    List<PurchasePlanCollectVO> listPage(PageRequestVO<PurchasePlanDTO> pageRequestVO);

    /**
     * Pass the same request object that was given to listPage, so that the count matches the rows
     * being paged.
     */
    Integer queryCount(PageRequestVO<PurchasePlanDTO> pageRequestVO);

    /**
     * The statistics filter travels in the same DTO type the query returns, wrapped in a
     * PageRequestVO.
     */
    List<PurchasePlanItemsStatisticalDTO> statisticalList(PageRequestVO<PurchasePlanItemsStatisticalDTO> pageRequestVO);
}
