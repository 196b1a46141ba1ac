/*
 * Declares the purchase plan service: paged plan listing and collect listing, plan detail fetch,
 * detail update, and the submit, audit, confirm and enquiry steps. It also covers batch item
 * handling, item import and operation logging. Generic CRUD comes from IBaseService keyed by Long
 * over PurchasePlanPO.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanCollectVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

public interface PurchasePlanManage extends IBaseService<Long, PurchasePlanPO, IEntity, PurchasePlanVO, PageQueryArgs, QueryArgs> {
    PageVO<PurchasePlanVO> listForPage(PageQueryArgs args);

    PageResult<PurchasePlanCollectVO> listCollectPage(PageRequestVO<PurchasePlanDTO> param);

    PurchasePlanVO getPlanDetails(PurchasePlanDTO dto);

    void updateDetailsWithTx(PurchasePlanDTO dto) throws Exception;

    void submitPlanWithTx(PurchasePlanDTO dto) throws Exception;

    void auditPlanWithTx(PurchasePlanDTO dto) throws Exception;

    void confirmPlanWithTx(PurchasePlanDTO dto) throws Exception;

    /**
     * Processes plan items in a batch and returns a list of integers.
     */
    List<Integer> purchaseItemsBatchHandle(PurchasePlanDTO dto) throws Exception;

    void importPurchaseItemHandleWithTx(List<PurchasePlanItemsDTO> items) throws Exception;
    /**
     * 计划单新增询价
     * @param purchasePlanDTO
     */
    void enquiryPlanWithTx(PurchasePlanDTO purchasePlanDTO)throws Exception;

    /**
     * Records an operation log entry with free-text content for the plan described by the DTO.
     */
    void addOpLog(PurchasePlanDTO dto, String content);

}
