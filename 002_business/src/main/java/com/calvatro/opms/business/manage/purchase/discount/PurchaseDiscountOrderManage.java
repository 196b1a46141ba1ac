package com.calvatro.opms.business.manage.purchase.discount;

import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountOrderDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

/**
 * 采购折扣单表 服务类
 */
public interface PurchaseDiscountOrderManage {

    /**
     * 查询采购折扣单分页列表
     *
     * @param pageRequestVO
     * @return
     */
    public abstract PageResponseVO<PurchaseDiscountOrderDTO> selectPurchaseDiscountOrderList(PageRequestVO<PurchaseDiscountOrderDTO> pageRequestVO);

    /**
     * 查询采购折扣单列表
     *
     * @param condition
     * @return
     */
    public abstract List<PurchaseDiscountOrderDTO> selectPurchaseDiscountOrderList(PurchaseDiscountOrderDTO condition);

    /**
     * 新增采购折扣单
     *
     * @param dto
     * @return
     */
    public abstract Integer insertPurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto);

    /**
     * 批量新增采购折扣单
     *
     * @param dtoList
     * @return
     */
    public abstract Integer insertPurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList);

    /**
     * 修改采购折扣单
     *
     * @param dto
     * @return
     */
    public abstract Integer updatePurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto);

    /**
     * 批量修改采购折扣单
     *
     * @param dtoList
     * @return
     */
    public abstract Integer updatePurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList);

    /**
     * 删除采购折扣单
     *
     * @param dto
     * @return
     */
    public abstract Integer deletePurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto);

    /**
     * 批量删除
     *
     * @param dtoList
     * @return
     */
    public abstract Integer deletePurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList);

    /**
     * 删除采购折扣单和采购折扣商品
     *
     * @param dtoList
     * @return
     */
    public abstract Integer deletePurchaseDiscountOrderAndProductWithTx(List<PurchaseDiscountOrderDTO> dtoList);

    /**
     * 新增采购折扣单和采购折扣商品
     *
     * @param dtoList
     * @return
     */
    public abstract Integer insertPurchaseDiscountOrderAndProductWithTx(List<PurchaseDiscountOrderDTO> dtoList);

    /**
     * 更新采购折扣单和采购折扣商品
     *
     * @param dto
     * @return
     */
    public abstract Integer updatePurchaseDiscountOrderAndProductWithTx(PurchaseDiscountOrderDTO dto);

    /**
     * 提交采购折扣单
     *
     * @param discountCodeStr
     */
    public abstract void submitPurchaseDiscountOrderWithTx(String discountCodeStr);

    /**
     * 取消采购折扣单
     *
     * @param discountCodeStr
     */
    public abstract void cancelPurchaseDiscountOrderWithTx(String discountCodeStr);

    /**
     * 审核通过采购折扣单
     *
     * @param discountCodeStr
     */
    public abstract void approvePurchaseDiscountOrderWithTx(String discountCodeStr);

    /**
     * 审核拒绝采购折扣单
     *
     * @param discountCodeStr
     */
    public abstract void rejectPurchaseDiscountOrderWithTx(String discountCodeStr);

    /**
     * 完成采购折扣单
     *
     * @param discountCodeStr
     */
    public abstract void completePurchaseDiscountOrderWithTx(String discountCodeStr);

}
