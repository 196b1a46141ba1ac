package com.calvatro.opms.business.manage.purchase.change;

import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeOrderDTO;
import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * <p>
 * 采购变更单表 服务类
 * </p>
 */
public interface PurchaseChangeOrderManage {

    /**
     * 根据变更单号获取单据信息
     * @param changeCode
     * @return
     * @throws Exception
     */
    PurchaseChangeOrderDTO queryPurchaseChangeOrderByCode(String changeCode) throws Exception;

    /**
     * 根据条件查询采购变更单列表
     * @param condition
     * @return
     * @throws Exception
     */
    List<PurchaseChangeOrderDTO> queryPurchaseChangeOrderList(PurchaseChangeOrderDTO condition) throws Exception;

    /**
     * 采购变更单列表
     * @param pageCondition
     * @return
     * @throws Exception
     */
    PageResult<PurchaseChangeOrderDTO> queryPurchaseChangeOrderList(PageRequestVO<PurchaseChangeOrderDTO> pageCondition) throws Exception;
    /**
     * 新增变更单
     * @param orderDTO
     * @return
     * @throws Exception
     */
    Long addPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO orderDTO) throws  Exception;

    /**
     * 更新单据
     * @param orderDTO
     * @throws Exception
     */
    void updatePurchaseChangeOrderWithTx(PurchaseChangeOrderDTO orderDTO) throws Exception;

    /**
     * 删除变更明细
     * @param dto
     * @throws Exception
     */
    void delPurchaseChangeOrderProductsWithTx(PurchaseChangeProductDTO dto) throws Exception;

    /**
     * 提交采购变更单
     * @param dto
     * @throws Exception
     */
    void submitPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO dto) throws Exception;

    /**
     * 审核采购变更单
     * @param dto
     * @throws Exception
     */
    void auditPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO dto) throws Exception;

    /**
     * 完成采购变更单
     * @param dto
     * @throws Exception
     */
    void completePurchaseChangeOrderWithTx(PurchaseChangeOrderDTO dto) throws Exception;

    /**
     * Validates the change quantities of the given product lines against the referenced document
     * type given by refType. Implementations are expected to throw when a line's change count is
     * not allowed, so call it before persisting any change lines; the empty-list and null-refType
     * behaviour is left to the implementation.
     */
    void checkProductChangeCount(List<PurchaseChangeProductDTO> productList, Integer refType) throws Exception;

    /**
     * Deletes the change order identified by its primary key, not by change code. It declares no
     * checked exception, unlike the other operations here.
     */
    void deleteChangeOrder(Long changeId);
}
