/*
 * Persists and queries purchase change orders. Inserts and id-based updates take the PO, while the
 * list query takes a DTO as its filter and returns DTO rows.
 */
package com.calvatro.opms.business.mapper.purchase.change;

import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeOrderDTO;
import com.calvatro.opms.model.po.purchase.change.PurchaseChangeOrderPO;

import java.util.List;
import java.util.Map;

public interface PurchaseChangeOrderMapper {
    int insert(PurchaseChangeOrderPO changeOrder);

    List<PurchaseChangeOrderDTO> queryPurchaseChangeOrders(PurchaseChangeOrderDTO changeOrder);

    int updatePurchaseChangeOrderById(PurchaseChangeOrderPO changeOrder);

    /**
     * The parameters come in an untyped map, so the key names must match what the mapped statement
     * reads, and the void return gives no affected-row count.
     */
    void updateCalculatedFields(Map<String, Object> paramMap);
}
