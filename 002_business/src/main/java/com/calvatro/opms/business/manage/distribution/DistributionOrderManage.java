/*
 * Declares the operations on distribution orders. It covers paged and list queries, including
 * detail lists and the list waiting for WMS, and WithTx methods that add orders and return orders,
 * update, submit, audit and cancel them, and delete their products. Further WithTx methods send
 * orders and return orders to WMS and apply WMS results one at a time or in batches, and addOpLog
 * takes a content string, a list of orders and a type.
 */
package com.calvatro.opms.business.manage.distribution;

import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface DistributionOrderManage {

    /**
     * Query methods are overloaded by name: the PageRequestVO forms return a PageResult page,
     * while the DTO forms below return a plain List.
     */
    PageResult<DistributionOrderDTO> queryDistributionOrderList(PageRequestVO<DistributionOrderDTO> postdata);
    PageResult<DistributionOrderDTO> queryDistributionOrderDetailList(PageRequestVO<DistributionOrderDTO> postdata);
    List<DistributionOrderDTO> queryDistributionOrderList(DistributionOrderDTO distributionOrderDTO);
    List<DistributionOrderDTO> queryWmsWaitSendList(DistributionOrderDTO distributionOrderDTO);
    void updateByWmsOutSuccessWithTx(DistributionOrderDTO distributionDTO);
    void updateByWmsInSuccessWithTx(DistributionOrderDTO distributionDTO);
    List<DistributionOrderDTO> queryDistributionOrderDetailList(DistributionOrderDTO distributionDTO);

    /**
     * The two add methods return a Long, updateDistributionOrderWithTx returns an int, and the
     * other WithTx methods return nothing.
     */
    Long addDistributionWithTx(DistributionOrderDTO distributionDTO);
    Long addReturnDistributionWithTx(DistributionOrderDTO distributionDTO);
    int updateDistributionOrderWithTx(DistributionOrderDTO distributionDTO);
    void delDistributionProductsWithTx(DistributionProductDTO distributionProductDTO);
    void submitDistributionWithTx(DistributionOrderDTO distributionDTO);
    void auditDistributionWithTx(DistributionOrderDTO distributionDTO);
    void cancelDistributionWithTx(DistributionOrderDTO distributionDTO);

    void batchUpdateDistributionOrderForWmsWithTx(List<DistributionOrderDTO> wmsDistributions);
    void batchUpdateDistributionCountFromWmsWithTx(List<DistributionOrderDTO> wmsDistributions);
    void sendDistributionOrderToWmsWithTx(DistributionOrderDTO distributionDTO);
    void sendDistributionReturnOrderToWmsWithTx(DistributionOrderDTO distributionDTO);
    void addOpLog(String content, List<DistributionOrderDTO> distributionOrderList, String type);

}
