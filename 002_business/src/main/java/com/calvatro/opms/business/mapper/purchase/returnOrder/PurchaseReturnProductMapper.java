package com.calvatro.opms.business.mapper.purchase.returnOrder;

import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.po.purchase.PurchaseReturnProductPO;

import java.util.List;

/**
 * @description: 采购退货SKUMapper
 */
public interface PurchaseReturnProductMapper {

    /**
     * @description: 退货申请采购退货时的分页查询SKU信息的方法
     * @param purchaseReturnProductDTO 采购退货申请中关联采购退货订单时使用到的分页查询SKU信息的方法
     * @return java.util.List<PurchaseReturnProductPO> 采购退货SKU
     */
    List<PurchaseReturnProductPO> selectProductList(PurchaseReturnProductDTO purchaseReturnProductDTO);

    /**
     * @description: 退货申请采购退货时的分页查询SKU信息的方法
     * @param purchaseReturnProductDTO 采购退货申请中关联采购退货订单时使用到的分页查询SKU信息的方法
     * @return java.util.List<PurchaseReturnProductPO> 采购退货SKU
     */
    List<PurchaseReturnProductPO> selectPurchaseReturnProductList(PurchaseReturnProductDTO purchaseReturnProductDTO);

    /**
     * @description: 退货申请采购退货时的分页查询SKU信息的方法
     * @param purchaseReturnProductDTO 采购退货申请中关联采购退货订单时使用到的分页查询SKU信息的方法
     * @return java.util.List<PurchaseReturnProductPO> 采购退货SKU
     */
    List<PurchaseReturnProductPO> selectReturnProductList(PurchaseReturnProductDTO purchaseReturnProductDTO);

    /**
     * @description: 根据id查找对应未被删除的采购退货SKU
     * @param id 采购退货SKUid
     * @return com.calvatro.opms.model.po.purchase.PurchaseReturnProductPO 采购退货SKU
     */
    PurchaseReturnProductPO selectByPrimaryKey(Long id);

    /**
     * @description: 批量插入采购退货SKU
     * @param purchaseReturnProductList 采购退货SKUlist
     */
    void batchInsert(List<PurchaseReturnProductPO> purchaseReturnProductList);

    /**
     * @description: 批量更新采购退货SKU
     * @param purchaseReturnProductList 采购退货SKUlist
     * @return java.lang.Integer 更新条数
     */
    int batchUpdate(List<PurchaseReturnProductPO> purchaseReturnProductList);
    
    /**
     * @description: 逻辑删除采购退货SKU
     * @param purchaseReturnProductIdList 采购退货SKUid列表
     * @return java.lang.Integer 删除条数
     */
    int deleteLogically(List<Long> purchaseReturnProductIdList);

    /**
     * 更新退货申请申请商品实际退货数量
     *
     * @param returnProductDTO
     */
    int updateReturnCountForRequest(PurchaseReturnProductDTO returnProductDTO);

}
