/*
 * Declares the purchase ASN order operations: six queries (paged and plain lists of orders and of
 * products, detail lines, and one order looked up by asn code) and five calls that change an order
 * from an order DTO and return nothing.
 */
package com.calvatro.opms.business.manage.purchase.asn;

import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnOrderDTO;
import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface PurchaseAsnOrderManage {

    PageResult<PurchaseAsnOrderDTO> pageQueryPurchaseAsnOrderList(PageRequestVO<PurchaseAsnOrderDTO> pageRequest) throws Exception;

    List<PurchaseAsnOrderDTO> queryPurchaseAsnOrderList(PurchaseAsnOrderDTO dto) throws Exception;

    PurchaseAsnOrderDTO queryPurchaseAsnOrderByAsnCode(String asnCode) throws Exception;

    /**
     * Unlike the order queries, this and the next product query declare no checked exception, so
     * callers need not handle Exception.
     */
    PageResult<PurchaseAsnProductDTO> pageQueryPurchaseAsnProductList(PageRequestVO<PurchaseAsnProductDTO> pageRequest);

    List<PurchaseAsnProductDTO> queryPurchaseAsnProductList(PurchaseAsnProductDTO dto);

    List<PurchaseAsnProductDTO> queryPurchaseAsnOrderDetailList(PurchaseAsnProductDTO purchaseAsnProductDTO) throws Exception;

    void createAsnOrderWithTx(PurchaseAsnOrderDTO dto) throws Exception;

    void updateAsnOrderWithTx(PurchaseAsnOrderDTO dto) throws Exception;

    void confirmAsnOrderWithTx(PurchaseAsnOrderDTO dto) throws Exception;

    void cancelAsnOrderWithTx(PurchaseAsnOrderDTO dto) throws Exception;

    void completeAsnOrderByAsnCodeWithTx(PurchaseAsnOrderDTO dto) throws Exception;
}
