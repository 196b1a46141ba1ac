package com.calvatro.opms.business.mapper.purchase.returnOrder;

import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.po.purchase.PurchaseReturnOrderPO;

import java.util.List;
import java.util.Map;

/**
 * @description: 采购退货订单Mapper
 */
public interface PurchaseReturnOrderMapper {
    /**
     * @description: 插入采购退货订单
     * @param purchaseReturnOrderPO 采购退货订单PO
     * @return java.lang.Long 退货订单id
     */
    Long insert(PurchaseReturnOrderPO purchaseReturnOrderPO);

    /**
     * @description: 按退货订单编码查询退货订单
     * @param purchaseReturnOrderCode 采购退货订单编码
     * @return PurchaseReturnOrderPO 采购退货订单PO
     */
    PurchaseReturnOrderPO selectByCode(String purchaseReturnOrderCode);

    /**
     * @description: 更新采购退货订单
     * @param purchaseReturnOrderPO 采购退货订单PO
     * @return int 更新的记录数
     */
    int updateByCodeSelective(PurchaseReturnOrderPO purchaseReturnOrderPO);

    /**
     * @description: 批量更新采购退货订单
     * @param purchaseReturnOrderList 采购退货订单list
     */
    void batchUpdatePurchaseReturnOrder(List<PurchaseReturnOrderPO> purchaseReturnOrderList);

    /**
     * @description: 查询采购退货订单列表
     * @param purchaseReturnOrderDTO 采购退货订单DTO
     * @return java.util.List<PurchaseReturnOrderPO> 采购退货订单列表
     */
    List<PurchaseReturnOrderPO> selectList(PurchaseReturnOrderDTO purchaseReturnOrderDTO);

    /**
     * @description: 批量更新采购退货订单所有金额字段
     * @param paramMap 参数
     */
    void updateCalculatedFields(Map<String, Object> paramMap);

    /**
     * @description: 查询待WMS同步退货订单
     * @param purchaseReturnOrderDTO 采购退货订单
     * @return
     */
    List<PurchaseReturnOrderDTO> queryWaitSendWmsReturnOrderList(PurchaseReturnOrderDTO purchaseReturnOrderDTO);

    /**
     * @description: WMS同步采购退货订单信息
     * @param purchaseReturnOrderDTO 采购退货订单DTO
     * @return PurchaseReturnOrderPO 采购退货订单PO
     */
    PurchaseReturnOrderPO selectPurchaseReturnOrderForWMS(PurchaseReturnOrderDTO purchaseReturnOrderDTO);
}
