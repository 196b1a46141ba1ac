package com.calvatro.opms.business.manage.purchase.receive;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

/**
 * 采购入库单商品业务层接口
 */
public interface PurchaseReceiveProductManage {

    /**
     * 分页查询入库单商品列表数据
     * @param queryVO
     * @return
     * @throws Exception
     */
    PageResult<PurchaseReceiveProductDTO> queryPurchaseReceiveOrderList(PageRequestVO<PurchaseReceiveProductDTO> queryVO) throws Exception;

}
