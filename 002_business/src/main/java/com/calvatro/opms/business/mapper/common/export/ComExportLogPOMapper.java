/*
 * Records export log entries, fetches and partially updates them by id, lists them by a DTO
 * filter, and deletes them by a list of ids.
 */
package com.calvatro.opms.business.mapper.common.export;

import com.calvatro.opms.model.dto.common.export.ComExportLogDTO;
import com.calvatro.opms.model.po.common.export.ComExportLogPO;

import java.util.List;

public interface ComExportLogPOMapper {


    int insert(ComExportLogPO exportLog);

    ComExportLogPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ComExportLogPO exportLog);

    List<ComExportLogPO> selectList(ComExportLogDTO pageRequestVO);

    void deleteByIds(List<Long> idList);
}
