package com.calvatro.opms.business.manage.supply;

import com.calvatro.opms.model.client.merchant.MerchantProductListByPageInDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;

/**
 * 采购商品列表管理
 */
public interface PurchaseProductListManage {

    /**
     * 分页查询采购商品列表
     *
     * @param merchantProductListByPageInDTO 分页查询采购商品列表的输入dto
     * @return 返回的结果
     */
    PageResult<MerchantProductListMerchantProductByPageResponse> listMerchantProductByPage(PageRequestVO<MerchantProductListByPageInDTO> merchantProductListByPageInDTO);
}
