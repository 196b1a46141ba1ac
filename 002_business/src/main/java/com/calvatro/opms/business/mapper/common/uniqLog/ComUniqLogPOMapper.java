/*
 * Stores unique log records and reads them back by code, with partial and full updates by primary
 * key.
 */
package com.calvatro.opms.business.mapper.common.uniqLog;

import com.calvatro.opms.model.dto.common.uniqLog.ComUniqLogDTO;
import com.calvatro.opms.model.po.common.uniqLog.ComUniqLogPO;

public interface ComUniqLogPOMapper{

    int insertSelective(ComUniqLogPO comUniqLog);

    /**
     * Returns one PO, so the query must match at most one row or MyBatis throws
     * TooManyResultsException.
     */
    ComUniqLogPO selectByCode(ComUniqLogDTO query);

    int updateByPrimaryKeySelective(ComUniqLogPO uniqLog);

    int updateByPrimaryKey(ComUniqLogPO comUniqLog);
}
