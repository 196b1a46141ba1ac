/*
 * Declares purchase-request order operations. Reads are paged lookups of orders, orders with
 * products, and products alone, plus a distribution list and a single-order fetch by request code.
 * Writes cover saving, distributing, batch updating and deleting. Several methods declare throws
 * Exception, so their callers must handle a checked exception.
 */
package com.calvatro.opms.business.manage.request;

import com.calvatro.opms.model.dto.request.PurchaseRequestDistributionDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestOrderDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface PurchaseRequestOrderManage {

    PageResponseVO<PurchaseRequestOrderDTO> queryPurchaseRequestOrderList(PageRequestVO<PurchaseRequestOrderDTO> purchaseRequestOrderDTO) throws Exception;

    PageResponseVO<PurchaseRequestOrderDTO> queryPurchaseRequestOrderAndProductList(PageRequestVO<PurchaseRequestOrderDTO> purchaseRequestOrderDTO) throws Exception;

    /**
     * Paged product query. The overload further down takes the bare product DTO, returns an
     * unpaged list and declares no checked exception.
     */
    PageResponseVO<PurchaseRequestProductDTO> queryPurchaseRequestProductList(PageRequestVO<PurchaseRequestProductDTO> purchaseRequestProductDTO) throws Exception;

    List<PurchaseRequestDistributionDTO> queryPurchaseRequestDistributionList(PurchaseRequestDistributionDTO distributionDTO) throws Exception;

    /**
     * 根据采购需求单编号获取采购需求单主信息和商品信息
     * @param requestCode
     * @return
     */
    PurchaseRequestOrderDTO getPurchaseRequestOrderRelationProductByCode(String requestCode);

    /**
     * Unlike the other write operations here, which return void, this one returns a
     * PurchaseRequestOrderDTO.
     */
    PurchaseRequestOrderDTO savePurchaseRequestOrderWithTx(PurchaseRequestOrderDTO purchaseRequestOrderDTO) throws Exception;

    List<PurchaseRequestProductDTO> queryPurchaseRequestProductList(PurchaseRequestProductDTO purchaseRequestProductDTO);

    void distributionPurchaseRequestOrderWithTx(List<PurchaseRequestOrderDTO> purchaseRequestOrderDTOs) throws Exception;

    void batchUpdatePurchaseRequestOrderWithTx(List<PurchaseRequestOrderDTO> purchaseRequestOrderDTOS);

    void deletePurchasRequestOrderWithTx(PurchaseRequestOrderDTO purchaseRequestOrderDTO);

    void batchDeleteProWithTx(List<PurchaseRequestOrderDTO> orderDTO);

    /**
     * Takes no arguments, so any choice of which rows it acts on is made inside the
     * implementation, not by the caller.
     */
    void deleteProFromPlWithTx();
}
