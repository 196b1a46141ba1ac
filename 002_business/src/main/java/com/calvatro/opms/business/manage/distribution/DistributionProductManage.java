/*
 * Declares the operations on distribution order products: paged and list queries, lookup by a list
 * of codes, and receive and delivery info. It also covers in-stock and out-stock steps for orders
 * and return orders, each taking a list of product DTOs, and checks on stock and return orders
 * with a write-back of return counts.
 */
package com.calvatro.opms.business.manage.distribution;

import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;
import java.util.Map;

public interface DistributionProductManage {

    /**
     * Overloaded like the order queries: a PageRequestVO gives a PageResult page, and a single DTO
     * gives a plain List.
     */
    PageResult<DistributionProductDTO> queryDistributionProductList(PageRequestVO<DistributionProductDTO> postdata);
    List<DistributionProductDTO> queryDistributionProductList(DistributionProductDTO distributionProductDTO);
    List<DistributionProductDTO> queryDistributionProductsByCodeList(List<String> codeList);
    List<DistributionProductDTO> queryDistributionReceiveInfo(DistributionProductDTO distributionProductDTO);
    List<DistributionProductDTO> queryDistributionDeliveryInfo(DistributionProductDTO distributionProductDTO);

    void orderInStockWithTx(List<DistributionProductDTO> distributionProductDTOList);
    void returnOrderInStockWithTx(List<DistributionProductDTO> distributionProductDTOList);
    void orderOutStockWithTx(List<DistributionProductDTO> distributionProductDTOList);
    void returnOrderOutStockWithTx(List<DistributionProductDTO> distributionProductDTOList);
    Map<String, String> checkStockProduct(List<DistributionProductDTO> distributionProducts,String errInfo);
    void checkReturnOrder(List<DistributionProductDTO> dtos);
    void writeBackReturnCount(List<DistributionProductDTO> dtos);

}
