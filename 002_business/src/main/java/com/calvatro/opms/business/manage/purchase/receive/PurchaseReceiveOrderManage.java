/*
 * Declares the business operations on purchase receive orders and their product lines. These cover
 * paged and unpaged list queries, lookup of one order by its receive code, and listing of an
 * order's products. They also cover single and batch creation, where single creation takes a flag
 * for sending to WMS, and confirm, cancel, update and check of an order. Product lines can be
 * matched to purchase orders and stocked in batch or in whole, and WMS is served by listing orders
 * to push, recording push flag and count in batch, and updating an order from WMS.
 */
package com.calvatro.opms.business.manage.purchase.receive;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * 采购入库单业务层接口
 */
public interface PurchaseReceiveOrderManage {

    /**
     * Paged form of the unpaged list query below: the request wraps a PurchaseReceiveOrderDTO
     * filter with paging values, and the result holds one page of orders and the total. It has no
     * doc comment of its own and declares a checked Exception.
     */
    PageResult<PurchaseReceiveOrderDTO> pageQueryPurchaseReceiveOrderList(PageRequestVO<PurchaseReceiveOrderDTO> queryVO)throws Exception;

    /**
     * 查询采购入库单列表，不分页
     * @param queryDTO
     * @return
     */
    List<PurchaseReceiveOrderDTO> queryPurchaseReceiveOrderList(PurchaseReceiveOrderDTO queryDTO);

    /**
     * 根据入库单号查询单个采购入库单详情
     * @param receiveOrderCode
     * @return
     */
    PurchaseReceiveOrderDTO queryPurchaseReceiveOrderByReceiveCode(String receiveOrderCode);

    /**
     * 根据入库单号查询入库单商品列表
     * @return
     * @throws Exception
     */
    List<PurchaseReceiveProductDTO> queryPurchaseReceiveOrderDetailList(PurchaseReceiveProductDTO queryDTO) throws Exception;


    /**
     * 创建入库单
     * @param receiveOrderDTO
     * @param sendWms 是否发送wms信息
     */
    void createReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO,boolean sendWms);


    /**
     * 一次创建多入库单
     * @param receiveOrderDTOList
     */
    void batchCreateReceiveOrderWithTx(List<PurchaseReceiveOrderDTO> receiveOrderDTOList);


    /**
     * 入库单确认
     */
    void confirmReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO)throws Exception;


    /**
     * 入库单作废
     */
    void cancelReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO)throws Exception;
    
    /**
     * 入库单信息修改
     * @param receiveOrderDTO
     */
    void updateReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO)throws Exception;
    
    /**
     * 入库单审核
     * @param receiveOrderDTO
     */
    void checkReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO)throws Exception;
    
    /**
     * 入库单与采购单关联
     * @param receiveProductDTOList
     */
    void matchReceiveOrderWithTx(List<PurchaseReceiveProductDTO> receiveProductDTOList)throws Exception;
    
    /**
     * 批量入库
     * @param receiveProductDTOList
     */
    void batchStockReceiveOrderProductWithTx(List<PurchaseReceiveProductDTO> receiveProductDTOList)throws Exception;
    
    /**
     * 商品全部入库
     * @param receiveProductDTO
     */
    void wholeStockReceiveOrderProductWithTx(PurchaseReceiveProductDTO receiveProductDTO)throws Exception;


    /**
     * 查询需要推送wms接口的线下采购入库单
     * @param queryDTO
     * @return
     */
    List<PurchaseReceiveOrderDTO> querySendWmsOrderList(PurchaseReceiveOrderDTO queryDTO);


    /**
     * 入库单推送wms后，更新推送wms标志及推送次数
     * @param receiveOrderDTOList
     */
    void batchUpdateReceiveToWmsWithTx(List<PurchaseReceiveOrderDTO> receiveOrderDTOList);

    /**
     * 更新入库单状态
     * @param receiveOrderDTO
     * @throws Exception
     */
    void updateReceiveFromWmsWithTx(PurchaseReceiveOrderDTO receiveOrderDTO) throws Exception;
}
