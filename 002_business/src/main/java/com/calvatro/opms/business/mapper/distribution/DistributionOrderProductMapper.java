/*
 * MyBatis mapper for the product lines of distribution orders. It looks lines up by ids, by order
 * codes and by delivery or receive info. It also batch-inserts, batch-updates and deletes lines
 * and writes in-stock and out-stock movements. Every list parameter is bound by name as ids, codes
 * or list.
 */
package com.calvatro.opms.business.mapper.distribution;

import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DistributionOrderProductMapper {

    List<DistributionProductDTO> selectByIds(@Param("ids") List<Long> ids);

    List<DistributionProductDTO> selectByCodes(@Param("codes") List<String> codes);

    List<DistributionProductDTO> selectDistributionDeliveryInfo(DistributionProductDTO distributionProductDTO);

    List<DistributionProductDTO> selectDistributionReceiveInfo(DistributionProductDTO distributionProductDTO);

    /**
     * Returns void, so callers cannot check how many lines were removed.
     */
    void deleteByIds(@Param("ids") List<Long> ids);

    List<DistributionProductDTO> queryDistributionProductList(DistributionProductDTO pojo);

    /**
     * 批量插入商品
     * @param distributionProductDTOList
     * @return
     */
    int insertBatch(@Param("list") List<DistributionProductDTO> distributionProductDTOList);

    /**
     * 批量更新商品
     * @param distributionProductDTOList
     * @return
     */
    int batchUpdateSelectiveById(@Param("list") List<DistributionProductDTO> distributionProductDTOList);

    int batchUpdateReturnCount(@Param("list") List<DistributionProductDTO> distributionProductDTOList);

    /**
     * Unlike the other batch writes, this takes one order DTO rather than a list of lines.
     */
    int batchUpdateAmt(DistributionOrderDTO distributionOrderDTO);

    /**
     * inStockByList and outStockByList each return the affected-row count for the lines passed.
     */
    int inStockByList(@Param("list") List<DistributionProductDTO> distributionProductDTOList);

    int outStockByList(@Param("list")List<DistributionProductDTO> distributionProductDTOList);

    List<DistributionProductDTO> queryAllocatedGoodsDetailList(DistributionProductDTO distributionProductDTO);
}
