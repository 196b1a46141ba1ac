/*
 * Declares the paged list, insert and update of trade-method records for suppliers and consignors;
 * per its own comments, the update also performs logical deletion.
 */
package com.calvatro.opms.business.manage.common.org;

import com.calvatro.opms.model.dto.common.org.OrgTradeDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

public interface OrgTradeManage {
    /**
     * 供应商&委托方贸易方式列表
     * @param comOrgTradeMethodPoQueryVo
     * @return
     */
    PageResult<OrgTradeDTO> queryOrgTradeList(PageRequestVO<OrgTradeDTO> comOrgTradeMethodPoQueryVo);

    /**
     * 供应商&委托方贸易方式新增
     * @param comOrgTradeMethodPo
     * @return
     */
    Long addOrgTradeWithTx(OrgTradeDTO comOrgTradeMethodPo);

    /**
     * 供应商&委托方贸易方式修改(含逻辑删除)
     * @param comOrgTradeMethodPo
     * @return
     */
    int updateOrgTradeWithTx(OrgTradeDTO comOrgTradeMethodPo);

}
