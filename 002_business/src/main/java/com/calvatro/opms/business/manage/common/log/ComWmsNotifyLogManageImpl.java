/*
 * Keeps notification log records. Inserts pass straight to the mapper. Updates stamp the current
 * time and bump the version before a selective update by id. The retry lookup selects records in
 * status STATUS_99 against a date bound from OpmsDateUtils.
 */
package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.business.mapper.common.ComWmsNotifyLogMapper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通用wms通知日志
 */
@Service("comWmsNotifyLogManage")
public class ComWmsNotifyLogManageImpl implements ComWmsNotifyLogManage  {

    @Autowired
    private ComWmsNotifyLogMapper comWmsNotifyLogMapper;

    @Override
    public void insertComWmsNotifyLogWithTx(ComWmsNotifyLogPO po) {
        comWmsNotifyLogMapper.insert(po);
    }

    @Override
    public void updateComWmsNotifyLogWithTx(ComWmsNotifyLogPO po) {
        po.setUpdateTime(new Date());
        // The version goes up by one when set (3 becomes 4); a null version stays null.
        if (po.getVersionNo() != null) {
            po.setVersionNo(po.getVersionNo() + 1);
        }
        comWmsNotifyLogMapper.updateSelectiveById(po);
    }

    @Override
    public List<ComWmsNotifyLogPO> queryComWmsNotifyWaitRetry() {
        return comWmsNotifyLogMapper.selectByRetryStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_99, OpmsDateUtils.getLastWeekForKanban(-1));
    }

}
