/*
 * Declares MyBatis access to PlRuleDetailPO rows by rule code or id, with batch insert, batch and
 * single update, and logical deletion of a row list.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.po.request.plan.PlRuleDetailPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 预计周转量规则DAO
 */
public interface PlRuleDetailPOMapper {

    List<PlRuleDetailPO> selectByRuleCode(String code);

    List<PlRuleDetailPO> selectByRuleCodes(@Param(value = "list") List<String> codes);

    PlRuleDetailPO selectByPrimaryKey(Long id);

    void batchInsert(List<PlRuleDetailPO> plRuleDetailPOList);

    int batchUpdate(List<PlRuleDetailPO> plRuleDetailPOList);

    int update(PlRuleDetailPO plRuleDetailPO);

    int deleteLogically(List<PlRuleDetailPO> plRuleDetailPOList);

}
