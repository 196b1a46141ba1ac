/*
 * Reads and writes the product lines of purchase receive orders. Batch insert and batch update
 * take DTO lists, the return-count batch takes POs, and lookups go by DTO filter, by id or by id
 * list.
 */
package com.calvatro.opms.business.mapper.purchase.receive;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.po.purchase.receive.PurchaseReceiveProductPO;

import java.util.List;

public interface PurchaseReceiveProductPOMapper {

    List<PurchaseReceiveProductDTO> queryPurchaseReceiveProductList(PurchaseReceiveProductDTO purchaseReceiveProductDTO);

    int batchInsert(List<PurchaseReceiveProductDTO> purchaseReceiveProductDTOs);

    int batchUpdateById(List<PurchaseReceiveProductDTO> PurchaseReceiveProductDTOs);

    /**
     * Takes POs, unlike the DTO-typed batch insert and update above, and returns the affected row
     * count.
     */
    int batchAddReturnCount(List<PurchaseReceiveProductPO> purchaseReceiveProductPOs);

    int deletePurchaseReceiveProduct(PurchaseReceiveProductDTO purchaseReceiveProductDTO);

    /**
     * Returns only the receive codes linked to a purchase order code, not whole product rows.
     */
    List<String> queryReceiveCodeListByPurchaseCode(String purchaseCode);

    /**
     * Takes a list of receive product ids and returns DTO rows for them.
     */
    List<PurchaseReceiveProductDTO> queryReceived(List<Long> lstPurchaseReceiveProductId);

    PurchaseReceiveProductDTO getById(Long id);

    /**
     * WMS variant of the product list query, filtered by the same DTO type.
     */
    List<PurchaseReceiveProductDTO> queryPurchaseReceiveProductListForWms(PurchaseReceiveProductDTO purchaseReceiveProductDTO);
}
