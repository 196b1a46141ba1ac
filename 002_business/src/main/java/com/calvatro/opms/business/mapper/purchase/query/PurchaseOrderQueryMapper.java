/*
 * Report queries over purchase orders, in three groups: order products, receive and return, and
 * orders not yet received. In each group a list query is paired with a total query. The total
 * query takes the same DTO type as its filter and returns a single row of that type, so running
 * both with one filter gives the rows and their totals.
 */
package com.calvatro.opms.business.mapper.purchase.query;

import com.calvatro.opms.model.dto.purchase.query.NotReceiveQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.ReceiveAndReturnQueryDTO;

import java.util.List;

public interface PurchaseOrderQueryMapper {

    List<PurchaseOrderQueryDTO> queryPoProductList(PurchaseOrderQueryDTO purchaseOrderQueryDTO);

    /**
     * Returns a single DTO holding the totals, not a list, and it should get the same filter as
     * queryPoProductList.
     */
    PurchaseOrderQueryDTO queryPoProductTotal(PurchaseOrderQueryDTO purchaseOrderQueryDTO);

    // 收货退货
    List<ReceiveAndReturnQueryDTO> queryReceiveAndReturnList(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    /**
     * Receiving side of the receive-and-return report, paired with
     * queryReceiveAndReturnWithReceiveTotal below.
     */
    List<ReceiveAndReturnQueryDTO> queryReceiveAndReturnWithReceiveList(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    ReceiveAndReturnQueryDTO queryReceiveAndReturnWithReceiveTotal(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    /**
     * Return side of the same report, paired with queryReceiveAndReturnWithReturnTotal below.
     */
    List<ReceiveAndReturnQueryDTO> queryReceiveAndReturnWithReturnList(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    ReceiveAndReturnQueryDTO queryReceiveAndReturnWithReturnTotal(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    // 未收货订单
    List<NotReceiveQueryDTO> queryNotReceiveList(NotReceiveQueryDTO notReceiveQueryDTO);

    /**
     * Totals for the not-received list, and it should get the same filter as queryNotReceiveList.
     */
    NotReceiveQueryDTO queryNotReceiveTotal(NotReceiveQueryDTO notReceiveQueryDTO);
}
