package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.model.dto.common.uniqLog.ComUniqLogDTO;

/**
 * @description: 通用防重复日志
 */
public interface ComUniqLogManage {

    /**
     * 插入日志入库
     */
    void insertComUniqLogWithTx(ComUniqLogDTO dto);

    /**
     * 是否存在
     */
    boolean exists(ComUniqLogDTO dto);

}
