/*
 * MyBatis mapper for ASN product lines. It provides single and batch inserts and updates, list and
 * detail queries, deletion by a DTO condition, a delivery-count update, and a lookup of ASN codes
 * by purchase code.
 */
package com.calvatro.opms.business.mapper.purchase.asn;

import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnProductDTO;
import com.calvatro.opms.model.po.purchase.asn.PurchaseAsnProductPO;

import java.util.List;

public interface PurchaseAsnProductPOMapper {

    int insert(PurchaseAsnProductPO purchaseAsnProductPO);

    List<PurchaseAsnProductDTO> queryPurchaseAsnProductList(PurchaseAsnProductDTO purchaseAsnProductDTO);

    int updateAsnProductById(PurchaseAsnProductPO purchaseAsnProductPO);

    void batchInsert(List<PurchaseAsnProductDTO> purchaseAsnProductDTOList);

    List<PurchaseAsnProductDTO> selectAsnOrderDetailList(PurchaseAsnProductDTO purchaseAsnProductDTO);

    /**
     * Returns void, so callers cannot see how many lines were deleted.
     */
    void deleteAsnOrderDetail(PurchaseAsnProductDTO purchaseAsnProductDTO);

    void batchUpdate(List<PurchaseAsnProductDTO> updateList);

    int updatePurchaseProductDeliveryCount(PurchaseAsnProductDTO purchaseAsnProductDTO);

    /**
     * Takes a plain purchase code and returns only the ASN codes, not full rows.
     */
    List<String> queryAsnCodeListByPurchaseCode(String purchaseCode);
}
