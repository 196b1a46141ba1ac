/*
 * Keeps trade-method records. New records are always inserted with status STATUS_1, and the id
 * read from the DTO after the insert is returned. Updates are selective and by id. The list query
 * runs a count first and fetches rows only when that count is positive.
 */
package com.calvatro.opms.business.manage.common.org;

import com.calvatro.opms.business.mapper.common.ComOrgTradeMethodMapper;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.common.org.OrgTradeDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgTradeManageImpl implements OrgTradeManage {

    @Autowired
    private ComOrgTradeMethodMapper comOrgTradeMethodMapper;

    @Override
    public Long addOrgTradeWithTx(OrgTradeDTO comOrgTradeMethodPo) {
        comOrgTradeMethodPo.setStatus(CommonConst.STATUS_1);
        comOrgTradeMethodMapper.insert(comOrgTradeMethodPo);
        return comOrgTradeMethodPo.getId();
    }

    @Override
    public int updateOrgTradeWithTx(OrgTradeDTO comOrgTradeMethodPo) {
        return comOrgTradeMethodMapper.updateSelectiveById(comOrgTradeMethodPo);
    }

    @Override
    public PageResult<OrgTradeDTO> queryOrgTradeList(PageRequestVO<OrgTradeDTO> request) {
        Integer count = comOrgTradeMethodMapper.queryOrgTradelistCount(request);
        // A null or zero count returns an empty page without running the row query.
        if (count == null || count == 0) {
            return new PageResult<>();
        }
        List<OrgTradeDTO> list = comOrgTradeMethodMapper.queryOrgTradelist(request);
        PageResult<OrgTradeDTO> result = new PageResult<>();
        result.setListObj(list);
        result.setTotal(count);
        return result;
    }
}
