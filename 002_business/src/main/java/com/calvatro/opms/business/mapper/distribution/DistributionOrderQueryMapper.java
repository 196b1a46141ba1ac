/*
 * Read-only MyBatis mapper for distribution product lines. It offers a list query, a sum returned
 * as a single DTO, and separate in-stock and out-stock line lists, each filtered by a DTO
 * condition.
 */
package com.calvatro.opms.business.mapper.distribution;

import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;

import java.util.List;

public interface DistributionOrderQueryMapper {


    List<DistributionProductDTO> queryDistributionProductList(DistributionProductDTO pojo);

    DistributionProductDTO sumDistributionProducts(DistributionProductDTO pojo);


    List<DistributionProductDTO> queryDOInStockProductList(DistributionProductDTO distributionProductDTO);

    List<DistributionProductDTO> queryDOOutStockProductList(DistributionProductDTO distributionProductDTO);

}
