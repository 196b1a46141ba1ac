/*
 * Declares the distribution order product queries: paged in-stock and product lists, an unpaged
 * product list, a paged out-stock list whose paging values sit on the filter itself, and a summary
 * over the products.
 */
package com.calvatro.opms.business.manage.query.distributionOrderQuery;

import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface DistributionOrderQueryManage {
    PageResponseVO<DistributionProductDTO> queryDoInStockProductList(PageRequestVO<DistributionProductDTO> dto);

    PageResponseVO<DistributionProductDTO> queryDoProductList(PageRequestVO<DistributionProductDTO> dto);

    List<DistributionProductDTO> queryDoProductList(DistributionProductDTO dto);

    PageResult<DistributionProductDTO> queryDoOutStockProductList(DistributionProductDTO requestDTO);

    DistributionProductDTO sumDistributionProducts(DistributionProductDTO distributionProductDTO) throws Exception;
}
