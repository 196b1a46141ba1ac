package com.calvatro.opms.business.mapper.request;

import com.calvatro.opms.model.po.request.PurchaseRequestOrderPO;
import com.calvatro.opms.model.po.request.PurchaseRequestProductPO;

import java.util.List;

/**
 * @description: 采购申请订单商品Mapper
 */
public interface PurchaseRequestProductMapper {

    /**
     * @description: 按条件查询采购申请订单商品list
     * @param purchaseRequestProductPO 采购申请订单商品PO
     * @return java.util.List<PurchaseRequestProductPO> 采购申请订单商品PO list
     */
    List<PurchaseRequestProductPO> selectPurchaseRequestProduct(PurchaseRequestProductPO purchaseRequestProductPO);

    /**
     * @description: 按采购申请单据编码获取采购申请单关联商品信息
     * @param purchaseRequestOrderPO 采购申请订单PO
     * @return java.util.List<PurchaseRequestProductPO> 采购申请订单商品PO list
     */
    List<PurchaseRequestProductPO> selectPurchaseRequestOrderRelationProduct(PurchaseRequestOrderPO purchaseRequestOrderPO);

    /**
     * @description: 更新采购申请订单商品
     * @param purchaseRequestProductPO 采购申请订单商品PO
     * @return int 更新记录数
     */
    int updatePurchaseRequestOrderRelationProduct(PurchaseRequestProductPO purchaseRequestProductPO);

    /**
     * @description: 新增采购申请订单商品
     * @param purchaseRequestProductPO 采购申请订单商品PO
     * @return int 新增记录数
     */
    int insertPurchaseRequestOrderRelationProduct(PurchaseRequestProductPO purchaseRequestProductPO);

    /**
     * @description: 批量更新采购申请订单商品
     * @param purchaseRequestProductPOList 采购申请订单商品PO list
     * @return java.lang.Integer
     */
    int batchUpdatePurchaseRequestOrderRelationProduct(List<PurchaseRequestProductPO> purchaseRequestProductPOList);

    /**
     * @description: 批量新增采购申请订单商品
     * @param purchaseRequestProductPOList 采购申请订单商品PO list
     * @return int 影响行数
     */
    int batchInsertPurchaseRequestOrderRelationProduct(List<PurchaseRequestProductPO> purchaseRequestProductPOList);

    /**
     * @description: 批量删除采购申请订单商品
     * @param purchaseRequestProductPOList 采购申请订单商品PO list
     * @return int 删除记录数
     */
    int batchDeletePurchaseRequestProduct(List<PurchaseRequestProductPO> purchaseRequestProductPOList);

    /**
     * @description: 采购申请订单商品价格金额更新List
     *
     * @param purchaseRequestProductPOList 采购申请订单商品 po list
     * @return int 影响数
     */
    int batchUpdateProductAmt(List<PurchaseRequestProductPO> purchaseRequestProductPOList);

    /**
     * @description: 更新采购申请订单商品采购数量
     * @param purchaseRequestProductPOList 采购申请订单商品 po list
     * @return int 影响数
     */
    int batchUpdateProductDistributionCount(List<PurchaseRequestProductPO> purchaseRequestProductPOList);

    /**
     * @description: 更新入库商品入库数量
     * @param purchaseRequestProductPOList 采购申请订单商品 po list
     * @return int 影响数
     */
    int batchUpdateProductPurchaseCount(List<PurchaseRequestProductPO> purchaseRequestProductPOList);
}
