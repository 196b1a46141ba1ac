/*
 * Declares the purchase return order operations: paged and list queries of return orders and their
 * products, plus creating and updating orders with their products. It also covers submit, cancel,
 * approve, reject, stock-out and delete, and the exchange of return orders with WMS (querying the
 * orders to send, marking them sent, applying WMS results and cancelling at WMS).
 */
package com.calvatro.opms.business.manage.purchase.order;

import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface PurchaseReturnOrderManage {

    /**
     * Paged form of the return order query; the overload below takes the bare DTO and returns a
     * plain list.
     */
    PageResponseVO<PurchaseReturnOrderDTO> selectPurchaseReturnOrderList(PageRequestVO<PurchaseReturnOrderDTO> purchaseReturnOrder);

    List<PurchaseReturnOrderDTO> selectPurchaseReturnOrderList(PurchaseReturnOrderDTO purchaseReturnOrder);

    PurchaseReturnOrderDTO selectPurchaseReturnOrder(String purchaseReturnCode);

    List<PurchaseReturnProductDTO> selectProductByPurchaseReturnOrder(String purchaseReturnCode);

    /**
     * This paged product query returns a PageResult and declares a checked Exception, unlike the
     * order query above, which returns a PageResponseVO.
     */
    PageResult<PurchaseReturnProductDTO> selectProductByPurchaseReturnOrder(PageRequestVO<PurchaseReturnProductDTO> pageRequest) throws Exception;

    Long insertPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    /**
     * The boolean flag lets a single call insert the order and products and, when it is true, also
     * submit them; saveAndSubmit is a separate entry point.
     */
    void insertPurchaseReturnOrderAndProductsWithTx(PurchaseReturnOrderDTO purchaseReturnOrder, boolean submit);

    void updatePurchaseReturnOrderAndProductsWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    Integer updateWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    void saveAndSubmitPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    void submitPurchaseReturnOrderWithTx(String purchaseReturnCode);

    /**
     * Cancel takes the whole DTO, while submit, approve, reject and stock-out take only the return
     * code.
     */
    void cancelPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    void approvePurchaseReturnOrderWithTx(String purchaseReturnCode);

    void rejectPurchaseReturnOrderWithTx(String purchaseReturnCode);

    void stockOutPurchaseReturnOrderWithTx(String purchaseReturnOrderCode);

    /**
     * The WMS methods come in a cycle: query the orders to send, batch-update them once sent, then
     * apply WMS feedback, which declares a checked Exception, or cancel at WMS.
     */
    List<PurchaseReturnOrderDTO> querySendWmsReturnOrderList(PurchaseReturnOrderDTO query);

    void batchUpdateReturnToWmsWithTx(List<PurchaseReturnOrderDTO> sendWmsPurchaseReturnOrderList);

    void updateReturnFromWmsWithTx(PurchaseReturnOrderDTO purchaseReturnOrderDTO) throws Exception;

    void cancelReturnOrderToWmsWithTx(PurchaseReturnOrderDTO purchaseReturnOrder);

    void deleteReturnOrder(String code);
}
