/*
 * Declares MyBatis operations for regular replenishment result rows: single and batch insert,
 * lookup by primary key, a DTO-filtered list query, single selective update, batch update and a
 * parameterless void transfer call.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpRegularResultPO;

import java.util.List;

public interface PlMpRegularResultPOMapper {

    int insert(PlMpRegularResultPO plMpRegularResultPO);

    /**
     * 数据导入批量保存
     * @param plMpRegularResultList
     * @return
     */
    int batchInsert(List<PlMpRegularResultPO> plMpRegularResultList);

    PlMpRegularResultPO selectByPrimaryKey(Long id);

    List<PlMpRegularResultPO> selectRegularResultList(PlMpRegularResultDTO pm);

    /**
     * Accepts a PO, while the batch update that follows expects PlMpRegularResultDTO objects, so
     * callers must pass a different type for bulk changes.
     */
    int updateByPrimaryKeySelective(PlMpRegularResultPO plMpRegularResult);

    /**
     * 数据导入批量更新
     * @param plMpRegularResultList
     * @return
     */
    int batchUpdate(List<PlMpRegularResultDTO> plMpRegularResultList);

    /**
     * 将常规补货OP库中的数据到PL库
     */
    void transferRegularOpumpData();
}
