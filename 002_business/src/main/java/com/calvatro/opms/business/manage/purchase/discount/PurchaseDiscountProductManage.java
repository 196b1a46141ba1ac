package com.calvatro.opms.business.manage.purchase.discount;

import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountProductDTO;

import java.util.List;

/**
 * 采购折扣单商品表 服务类
 *
 */
public interface PurchaseDiscountProductManage {


    /**
     * 查询采购折扣单商品列表
     *
     * @param condition
     * @return
     */
    public abstract List<PurchaseDiscountProductDTO> selectPurchaseDiscountProductList(PurchaseDiscountProductDTO condition);

    /**
     * 新增采购折扣单商品
     *
     * @param dto
     * @return
     */
    public abstract Integer insertPurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto);

    /**
     * 批量新增采购折扣单商品
     *
     * @param dtoList
     * @return
     */
    public abstract Integer insertPurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList);

    /**
     * 修改采购折扣单商品
     *
     * @param dto
     * @return
     */
    public abstract Integer updatePurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto);

    /**
     * 批量修改采购折扣单商品
     *
     * @param dtoList
     * @return
     */
    public abstract Integer updatePurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList);

    /**
     * 删除采购折扣单商品
     *
     * @param dto
     * @return
     */
    public abstract Integer deletePurchaseDiscountProductWithTx(PurchaseDiscountProductDTO dto);

    /**
     * 批量删除采购折扣单商品
     *
     * @param dtoList
     * @return
     */
    public abstract Integer deletePurchaseDiscountProductWithTx(List<PurchaseDiscountProductDTO> dtoList);

}
