/*
 * Declares MyBatis access to PlRuleOrgPO rows by rule code or id, with void batch insert and
 * update and logical deletion by id list.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.po.request.plan.PlRuleOrgPO;

import java.util.List;

/**
 * @description: 预计周转量规则关联补货组织表
 */
public interface PlRuleOrgPOMapper {

    List<PlRuleOrgPO> selectByRuleCode(String code);

    PlRuleOrgPO selectByPrimaryKey(Long id);

    void batchInsert(List<PlRuleOrgPO> plRuleOrgPOList);

    void batchUpdate(List<PlRuleOrgPO> plRuleOrgPOList);

    int deleteLogically(List<Long> idList);

}
