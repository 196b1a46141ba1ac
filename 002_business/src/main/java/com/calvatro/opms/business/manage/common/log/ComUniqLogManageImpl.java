/*
 * Records and checks duplicate-guard log entries. An insert copies the DTO into a persistence
 * object and writes the id read after the insert back onto the caller's DTO. exists reports
 * whether a row matches the DTO's code.
 */
package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.business.mapper.common.uniqLog.ComUniqLogPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.common.uniqLog.ComUniqLogDTO;
import com.calvatro.opms.model.po.common.uniqLog.ComUniqLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("comUniqLogManage")
public class ComUniqLogManageImpl implements ComUniqLogManage{

    @Autowired
    private ComUniqLogPOMapper comUniqLogPoMapper;

    @Override
    public void insertComUniqLogWithTx(ComUniqLogDTO dto) {
        ComUniqLogPO po = OpmsModelUtils.copy(dto, ComUniqLogPO.class);
        comUniqLogPoMapper.insertSelective(po);
        dto.setId(po.getId());
    }

    @Override
    public boolean exists(ComUniqLogDTO dto) {
        ComUniqLogPO po = comUniqLogPoMapper.selectByCode(dto);
        // Any row returned for the code counts as existing; null means none.
        return po != null;
    }

}
