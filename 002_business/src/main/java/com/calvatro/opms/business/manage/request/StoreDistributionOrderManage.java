/*
 * Declares store distribution order operations: lookup by code, filtered and paged list queries,
 * adding an order with its products, updating an order, and deleting products.
 */
package com.calvatro.opms.business.manage.request;

import com.calvatro.opms.model.dto.distribution.StoreDistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.StoreDistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * 门店铺货单
 */
public interface StoreDistributionOrderManage {

    /**
     * Single-order lookup by code; the implementation returns null when nothing matches.
     */
    StoreDistributionOrderDTO queryStoreDistribution(String code);
    /**
     * 查询门店铺货单
     * @param paramDTO 门店铺货单查询条件
     * @return 结果集
     */
    List<StoreDistributionOrderDTO> queryStoreDistributions(StoreDistributionOrderDTO paramDTO);

    /**
     * 门店铺货单分页列表查询
     * @param request
     * @return
     */
    PageResult<StoreDistributionOrderDTO> queryStoreDistributionList(PageRequestVO<StoreDistributionOrderDTO> request);


    /**
     * 添加门店铺货单
     * @param storeDistributionOrderDTO
     * @return
     */
    Long addStoreDistributionWithTx(StoreDistributionOrderDTO storeDistributionOrderDTO);

    int updateStoreDistributionWithTx(StoreDistributionOrderDTO storeDistributionOrderDTO);

    /**
     * The implementation deletes by the ids list carried on this DTO.
     */
    void delStoreDistributionProductsWithTx(StoreDistributionProductDTO distributionProduct);
}
