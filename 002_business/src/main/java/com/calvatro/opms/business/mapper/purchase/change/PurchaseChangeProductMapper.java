/*
 * Reads and writes the product lines of purchase change orders, singly or in batches. A DTO serves
 * as the filter for selects and deletes, and a PO or a PO list is used for writes.
 */
package com.calvatro.opms.business.mapper.purchase.change;

import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeProductDTO;
import com.calvatro.opms.model.po.purchase.change.PurchaseChangeProductPO;

import java.util.List;

public interface PurchaseChangeProductMapper {
    List<PurchaseChangeProductDTO> selectPurchaseChangeProduct(PurchaseChangeProductDTO changeProduct);

    int insert(PurchaseChangeProductPO changeProduct);

    int batchInsert(List<PurchaseChangeProductPO> changeProducts);

    int updateChangeProductById(PurchaseChangeProductPO changeProduct);

    /**
     * Unlike the single-row update above, this batch form returns void, so callers get no
     * affected-row count to check.
     */
    void batchUpdateChangeProductById(List<PurchaseChangeProductPO> changeProducts);

    /**
     * The delete criteria come from a DTO rather than from an id list, so the mapped statement
     * decides which of its fields select the rows.
     */
    void deleteChangeProductByIds(PurchaseChangeProductDTO changeProduct);
}
