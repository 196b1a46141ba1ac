/*
 * Declares the purchase order operations: paged and unpaged queries of orders and their product
 * lines, then creating, updating and saving orders together with their products. It also covers
 * submit, approve, reject, cancel and batch auto-cancel, setting the perform status, generating a
 * new purchase code, export, and updating storage and return counts. Several methods come in
 * pairs, where one takes a PageRequestVO and returns a PageResponseVO and the other takes the bare
 * query and returns a List.
 */
package com.calvatro.opms.business.manage.purchase.order;

import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductListDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface PurchaseOrderManage {

    /**
     * Paged form of the order query; the overload below takes the same DTO without paging and
     * returns a plain list.
     */
    PageResponseVO<PurchaseOrderDTO> selectPoList(PageRequestVO<PurchaseOrderDTO> query);

    List<PurchaseOrderDTO> selectPoList(PurchaseOrderDTO query);

    PurchaseOrderDTO selectPo(String poCode);

    List<PurchaseOrderProductDTO> selectPoProductByPo(String poCode);

    List<PurchaseOrderProductDTO> selectPoProductList(PurchaseOrderProductQueryDTO query);

    /**
     * Both overloads of this name return PurchaseOrderProductListDTO, unlike selectPoProductList,
     * which returns PurchaseOrderProductDTO.
     */
    PageResponseVO<PurchaseOrderProductListDTO> selectPoProductListByPage(PageRequestVO<PurchaseOrderProductQueryDTO> query);

    List<PurchaseOrderProductListDTO> selectPoProductListByPage(PurchaseOrderProductQueryDTO query);

    /**
     * Returns a Long for the inserted order, while updateWithTx returns an Integer.
     */
    Long insertPoWithTx(PurchaseOrderDTO po);

    void insertPoAndProductsWithTx(PurchaseOrderDTO po, SupplierOutDTO supplierOutDTO);

    void batchInsertPoAndProductsWithTx(List<PurchaseOrderDTO> poList);

    /**
     * 更新采购单及其商品
     *
     * @param po
     * @param supplierOutDTO
     */
    void updatePoAndProductsWithTx(PurchaseOrderDTO po, SupplierOutDTO supplierOutDTO);

    /**
     * The save, save-and-submit and approve operations declare a checked Exception, so callers
     * must handle or rethrow it.
     */
    void savePoAndProductsWithTx(PurchaseOrderDTO po) throws Exception;

    Integer updateWithTx(PurchaseOrderDTO po);

    void submitPoWithTx(String poCode);

    void saveAndSubmitPoWithTx(PurchaseOrderDTO po) throws Exception;

    void cancelPoWithTx(String poCode);

    /**
     * Approve and reject are keyed by purchaseCode, while submit and cancel are keyed by poCode.
     */
    void approvePoWithTx(String purchaseCode) throws Exception;

    void rejectPoWithTx(String purchaseCode);

    /**
     * 设置执行状态
     *
     * @param planCode
     * @param performStatus
     */
    void setPerformStatus(String planCode, Integer performStatus);

    String getNewPurchaseCode();

    void setStartEndDates(PageRequestVO<PurchaseOrderDTO> query);

    /**
     * 批量自动取消功能
     *
     * @param type 任务运行参数
     * @param description
     */
    void batchAutoCancelWithTx(Long type, String description);

    /**
     * Takes a task DTO and returns the exported data in an ExportDataDTO.
     */
    ExportDataDTO export(ExportTaskDTO taskDTO);

    /**
     * 采购单入库后，更新入库数量
     *
     * @param productList
     */
    void batchUpdateStorageCountFromReceive(List<PurchaseOrderProductPO> productList);

    /**
     * 退货后，更新采购单退货数量
     *
     * @param productList
     */
    void batchUpdateReturnCountFromReturn(List<PurchaseOrderProductPO> productList);

}
