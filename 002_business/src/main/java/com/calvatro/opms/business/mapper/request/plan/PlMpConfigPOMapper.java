/*
 * Declares MyBatis batch insert, update and delete of PlMpConfigPO lists, plus lookup by id and a
 * DTO-filtered list query.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.po.request.plan.PlMpConfigPO;

import java.util.List;

public interface PlMpConfigPOMapper {

    /**
     * 数据导入批量插入
     * @param plMpConfigList
     * @return
     */
    int batchInsertPlMpConfig(List<PlMpConfigPO> plMpConfigList);

    PlMpConfigPO selectPlMpConfigById(Long id);
    /**
     * 数据导入批量更新
     * @param plMpConfigList
     * @return
     */
    int batchUpdateMpConfig(List<PlMpConfigPO> plMpConfigList);

    List<PlMpConfigPO> selectPlMpConfigList(PlMpConfigDTO plMpConfigDTO);

    /**
     * Deletion takes whole PO objects rather than a list of ids.
     */
    int batchDeleteMpConfig(List<PlMpConfigPO> plMpConfigList);
}
