/*
 * Declares MyBatis access to PlRuleMpPO rows by id and by one or several rule codes, with batch
 * writes and a DTO-based check query.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlRuleMpDTO;
import com.calvatro.opms.model.po.request.plan.PlRuleMpPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 中台商品与规则关联表
 */
public interface PlRuleMpPOMapper {

    PlRuleMpPO selectByPrimaryKey(Long id);

    List<PlRuleMpPO> selectByRuleCode(String code);

    List<PlRuleMpPO> selectByRuleCodes(@Param(value = "list") List<String> codes);

    int batchInsert(List<PlRuleMpPO> plRuleMpPOList);

    int batchUpdate(List<PlRuleMpPO> plRuleMpPOList);

    /**
     * Logical deletion here takes a list of ids, while PlRuleDetailPOMapper takes whole rows.
     */
    int deleteLogically(List<Long> idList);

    List<PlRuleMpPO> checkPlRuleMp(PlRuleMpDTO plRuleMpDTO);

}
