/*
 * Declares the insert, the update and the pending-retry lookup for notification log records.
 */
package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import java.util.List;

/**
 * 通用wms通知日志
 */
public interface ComWmsNotifyLogManage  {

    void insertComWmsNotifyLogWithTx(ComWmsNotifyLogPO po);

    void updateComWmsNotifyLogWithTx(ComWmsNotifyLogPO po);

    List<ComWmsNotifyLogPO> queryComWmsNotifyWaitRetry();

}
