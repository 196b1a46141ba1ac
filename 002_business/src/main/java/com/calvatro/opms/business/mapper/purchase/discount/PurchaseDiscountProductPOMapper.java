/*
 * Batch persistence for discount order product lines. Rows are selected by Long id or by a PO used
 * as the query, and they are deleted either by a product list or by a list of parent discount
 * orders.
 */
package com.calvatro.opms.business.mapper.purchase.discount;

import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountOrderPO;
import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountProductPO;

import java.util.List;

public interface PurchaseDiscountProductPOMapper {
    int batchInsertPurchaseDiscountProduct(List<PurchaseDiscountProductPO> list);

    PurchaseDiscountProductPO selectPurchaseDiscountProduct(Long id);

    List<PurchaseDiscountProductPO> selectPurchaseDiscountProductList(PurchaseDiscountProductPO query);

    int batchUpdatePurchaseDiscountProduct(List<PurchaseDiscountProductPO> list);

    int batcheDeletePurchaseDiscountProduct(List<PurchaseDiscountProductPO> products);

    /**
     * Takes order POs rather than product POs, so a single call covers the product lines of
     * several discount orders.
     */
    int batcheDeletePurchaseDiscountProductByOrders(List<PurchaseDiscountOrderPO> purchaseDiscountOrderPOS);
}
