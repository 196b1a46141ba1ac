/*
 * Declares MyBatis operations for promotion result rows: single and batch insert, lookup by
 * primary key, a DTO-filtered list query, single selective update, batch update and a
 * parameterless void transfer call.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlMpPromotionResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpPromotionResultPO;

import java.util.List;

public interface PlMpPromotionResultPOMapper {

    int insert(PlMpPromotionResultPO plMpPromotionResultPO);

    /**
     * 数据导入批量保存
     * @param plMpPromotionResultList
     * @return
     */
    int batchInsert(List<PlMpPromotionResultPO> plMpPromotionResultList);

    PlMpPromotionResultPO selectByPrimaryKey(Long id);

    List<PlMpPromotionResultPO> selectPromotionResultList(PlMpPromotionResultDTO pm);

    /**
     * The single-row update takes the PO, whereas the batch update takes a list of DTOs, so
     * callers must supply different types for the two paths.
     */
    int updateByPrimaryKeySelective(PlMpPromotionResultPO plMpPromotionResult);

    /**
     * 数据导入批量更新
     * @param plMpPromotionResultList
     * @return
     */
    int batchUpdate(List<PlMpPromotionResultDTO> plMpPromotionResultList);

    /**
     * 将促销OP库中的数据到PL库
     */
    void transferPromotionOpumpData();
}
