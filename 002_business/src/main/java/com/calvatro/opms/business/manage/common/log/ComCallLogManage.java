package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.model.dto.common.log.ComCallLogDTO;

/**
 * @description: 日志入库
 */
public interface ComCallLogManage {

    /**
     * 插入日志入库(独立事务)
     */
    void insertComCallLogWithNewTx(ComCallLogDTO dto);

}
