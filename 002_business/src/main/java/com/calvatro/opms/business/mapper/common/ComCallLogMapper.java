/*
 * Persists call log records through one insert that returns a row count.
 */
package com.calvatro.opms.business.mapper.common;

import com.calvatro.opms.model.po.common.ComCallLogPOWithBLOBs;

public interface ComCallLogMapper {

    int insert(ComCallLogPOWithBLOBs record);
}
