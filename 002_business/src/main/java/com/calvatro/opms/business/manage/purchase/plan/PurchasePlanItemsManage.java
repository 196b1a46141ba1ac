/*
 * Declares the purchase plan item service on top of a generic base service. It adds a paged item
 * listing, a paged statistical summary, and a count of a plan's items whose execution status
 * differs from a given value.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsStatisticalDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanItemsPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * The type arguments bind the generic base service to Long, PurchasePlanItemsPO,
 * PurchasePlanItemsVO and the PageQueryArgs and QueryArgs query types, which the added listForPage
 * method also uses.
 */
public interface PurchasePlanItemsManage extends IBaseService<Long, PurchasePlanItemsPO, IEntity, PurchasePlanItemsVO, PageQueryArgs, QueryArgs> {

    /**
     * 分页查询
     *
     * @param params
     * @return
     */
    PageVO<PurchasePlanItemsVO> listForPage(PageQueryArgs params);

    /**
     * 分类汇总查询
     *
     * @param pageRequest
     * @return
     */
    PageVO<PurchasePlanItemsStatisticalDTO> listForStatistical(PageRequestVO<PurchasePlanItemsStatisticalDTO> pageRequest);

    /**
     * 查询采购计划单下执行状态不等于指定状态的明细数量
     *
     * @param purchasePlanCode
     * @param executionStatusEnum
     * @return
     */
    int queryItemsNeqExecutionStatusCount(String purchasePlanCode,int executionStatusEnum);
}
