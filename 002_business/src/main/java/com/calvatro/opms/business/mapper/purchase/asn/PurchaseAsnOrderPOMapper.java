/*
 * MyBatis mapper for purchase ASN orders. It provides insert, list query, update by id, batch
 * status update, and an amount sync whose inputs arrive as a map.
 */
package com.calvatro.opms.business.mapper.purchase.asn;

import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnOrderDTO;
import com.calvatro.opms.model.po.purchase.asn.PurchaseAsnOrderPO;

import java.util.List;
import java.util.Map;

public interface PurchaseAsnOrderPOMapper {

    int insert(PurchaseAsnOrderPO purchaseAsnOrderPO);

    List<PurchaseAsnOrderDTO> queryPurchaseAsnOrderList(PurchaseAsnOrderDTO purchaseAsnOrderDTO);

    int updateAsnOrderById(PurchaseAsnOrderDTO purchaseAsnOrderPO);

    void batchUpdateAsnOrderStatus(PurchaseAsnOrderDTO purchaseAsnOrderDTO);

    /**
     * The map keys must match the names the statement reads, since nothing here checks them.
     */
    void syncAsnOrderAmountByAsnCode(Map<String, Object> params);
}
