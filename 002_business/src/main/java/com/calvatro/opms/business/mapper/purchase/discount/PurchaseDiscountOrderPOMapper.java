/*
 * Batch persistence for purchase discount orders. Insert, update, delete and the calculated-field
 * update each take a list of POs, while lookups go by Long id or by a DTO filter.
 */
package com.calvatro.opms.business.mapper.purchase.discount;

import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountOrderDTO;
import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountOrderPO;

import java.util.List;

public interface PurchaseDiscountOrderPOMapper {
    int batchInsertPurchaseDiscountOrder(List<PurchaseDiscountOrderPO> orderList);

    PurchaseDiscountOrderPO selectPurchaseDiscountOrderById(Long id);

    List<PurchaseDiscountOrderPO> selectPurchaseDiscountOrderList(PurchaseDiscountOrderDTO orderDTO);

    int batchUpdatePurchaseDiscountOrder(List<PurchaseDiscountOrderPO> orderList);

    int batchDeletePurchaseDiscountOrder(List<PurchaseDiscountOrderPO> orderList);

    /**
     * Calculated fields are written in their own batch call, apart from
     * batchUpdatePurchaseDiscountOrder, and the int result is the affected row count.
     */
    int batchUpdateCalculatedFields(List<PurchaseDiscountOrderPO> orderList);
}
