/*
 * Persists purchase receive orders and moves them through check, match and stock steps and on to
 * WMS. Inserts and batch updates take POs. Queries, the id update and the status steps take a
 * PurchaseReceiveOrderDTO as their parameter.
 */
package com.calvatro.opms.business.mapper.purchase.receive;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.po.purchase.receive.PurchaseReceiveOrderPO;

import java.util.List;
import java.util.Map;

public interface PurchaseReceiveOrderPOMapper {

    List<PurchaseReceiveOrderDTO> queryPurchaseReceiveOrderList(PurchaseReceiveOrderDTO purchaseReceiveOrderDTO);

    int insertPurchaseReceiveOrder(PurchaseReceiveOrderPO purchaseReceiveOrderPO);

    /**
     * Takes a DTO rather than a PO, unlike the insert above, and returns the affected row count.
     */
    int updatePurchaseReceiveOrderById(PurchaseReceiveOrderDTO purchaseReceiveOrderDTO);

    void batchUpdatePurchaseReceiveOrder(List<PurchaseReceiveOrderPO> receiveOrders);

    /**
     * The parameters come in an untyped map, so the key names must match what the mapped statement
     * reads. It returns the affected row count for the receive code.
     */
    int syncReceiveOrderAmountByReceiveCode(Map<String,Object> params);

    /**
     * This call and the next two each take their ids or receive code from the DTO and return the
     * affected row count, which callers can compare with the number of orders they expected to
     * change.
     */
    int checkReceiveOrderByIds(PurchaseReceiveOrderDTO param);

    int matchReceiveOrderByReceiveCode(PurchaseReceiveOrderDTO param);

    int stockReceiveOrderByReceiveCode(PurchaseReceiveOrderDTO param);

    /**
     * 查询待推送wms的收货单
     * @param param
     * @return
     */
    List<PurchaseReceiveOrderDTO> queryWaitSendWmsOrderList(PurchaseReceiveOrderDTO param);

    /**
     * 获取用于wms接口入库通知的收货单-主表。
     * @param param
     * @return
     */
    PurchaseReceiveOrderDTO queryPurchaseReceiveOrderListForWms(PurchaseReceiveOrderDTO param);

	/**
	 * 获取wms接口入库通知的收货单-主表。 查询条件发货条件
	 * @param param
	 * @return
	 */
	PurchaseReceiveOrderDTO queryPurchaseReceiveOrderListForWMS(PurchaseReceiveOrderDTO param);
}
