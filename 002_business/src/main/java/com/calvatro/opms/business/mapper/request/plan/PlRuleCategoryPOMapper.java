/*
 * Declares basic MyBatis insert, lookup and update by primary key for PlRuleCategoryPO, with full
 * and selective variants of insert and update.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.po.request.plan.PlRuleCategoryPO;

public interface PlRuleCategoryPOMapper {
    int insert(PlRuleCategoryPO plRuleCategory);

    int insertSelective(PlRuleCategoryPO plRuleCategory);

    PlRuleCategoryPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PlRuleCategoryPO plRuleCategory);

    int updateByPrimaryKey(PlRuleCategoryPO plRuleCategory);
}
