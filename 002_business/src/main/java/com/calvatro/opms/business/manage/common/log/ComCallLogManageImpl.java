/*
 * Stores a call log by copying the DTO's fields into the persistence object that carries the
 * large-text columns, then inserting it as a single row through the mapper.
 */
package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.business.mapper.common.ComCallLogMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.common.log.ComCallLogDTO;
import com.calvatro.opms.model.po.common.ComCallLogPOWithBLOBs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("comCallLogManage")
public class ComCallLogManageImpl implements ComCallLogManage  {

    @Autowired
    private ComCallLogMapper comCallLogMapper;

    @Override
    public void insertComCallLogWithNewTx(ComCallLogDTO dto) {
        ComCallLogPOWithBLOBs po = OpmsModelUtils.copy(dto, ComCallLogPOWithBLOBs.class);
        comCallLogMapper.insert(po);
    }

}
