package com.calvatro.opms.business.mapper.request;

import com.calvatro.opms.model.po.request.PurchaseRequestOrderPO;

import java.util.List;

/**
 * @description: 采购申请订单Mapper
 */
public interface PurchaseRequestOrderMapper {

    /**
     * @description: 查询采购申请订单
     * @param purchaseRequestOrderPO 采购申请订单PO
     * @return java.util.List<PurchaseRequestOrderPO> 采购申请订单PO
     */
    List<PurchaseRequestOrderPO> selectPurchaseRequestOrder(PurchaseRequestOrderPO purchaseRequestOrderPO);

    /**
     * @description: 更新采购申请订单
     * @param purchaseRequestOrderPO 采购申请订单PO
     * @return int 更新记录数
     */
    int updatePurchaseRequestOrder(PurchaseRequestOrderPO purchaseRequestOrderPO);

    /**
     * @description: 批量更新采购申请订单
     * @param purchaseRequestOrderPOList 采购申请订单PO list
     * @return int 更新记录数
     */
    int batchUpdatePurchaseRequestOrder(List<PurchaseRequestOrderPO> purchaseRequestOrderPOList);

    /**
     * @description: 插入采购申请订单
     * @param purchaseRequestOrderPO 采购申请订单PO
     * @return int 新增记录数
     */
    int insertPurchaseRequestOrder(PurchaseRequestOrderPO purchaseRequestOrderPO);

    /**
     * @description: 批量删除采购申请订单
     * @param purchaseRequestOrderPOList 采购申请订单PO list
     * @return int 删除记录数
     */
    int batchDeletePurchaseRequestOrder(List<PurchaseRequestOrderPO> purchaseRequestOrderPOList);

    /**
     * @description: 按条件查询采购申请订单
     * @param purchaseRequestOrderPO 采购申请订单PO
     * @return com.calvatro.opms.model.po.request.PurchaseRequestOrderPO 采购申请订单PO
     */
    PurchaseRequestOrderPO selectPurchaseRequestOrderByParam(PurchaseRequestOrderPO purchaseRequestOrderPO);

    /**
     * @description: 更新采购订单单据金额、商品数量及商品总金额
     * @param purchaseRequestOrderPOList 采购申请订单PO list
     * @return int 更新记录数
     */
    int batchUpdateOrderAmt(List<PurchaseRequestOrderPO> purchaseRequestOrderPOList);
}
