/*
 * Declares MyBatis operations for ration result rows: single and batch insert, lookup by primary
 * key, a DTO-filtered list query, selective update of one row, batch update and a parameterless
 * void transfer call.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpRationResultPO;

import java.util.List;

public interface PlMpRationResultPOMapper {

    int insert(PlMpRationResultPO plMpRationResultPO);

    /**
     * 数据导入批量保存
     * @param plMpRationResultList
     * @return
     */
    int batchInsert(List<PlMpRationResultPO> plMpRationResultList);

    PlMpRationResultPO selectByPrimaryKey(Long id);

    List<PlMpRationResultPO> selectRationResultList(PlMpRationResultDTO pm);

    /**
     * This update takes the PO, but the batch update that follows takes PlMpRationResultDTO
     * objects, so the two paths need different input types.
     */
    int updateByPrimaryKeySelective(PlMpRationResultPO plMpRationResult);

    /**
     * 数据导入批量更新
     * @param rationResultPOList
     * @return
     */
    int batchUpdate(List<PlMpRationResultDTO> rationResultPOList);

    /**
     * 将调拨OP库中的数据到PL库
     */
    void transferRationOpumpData();
}
