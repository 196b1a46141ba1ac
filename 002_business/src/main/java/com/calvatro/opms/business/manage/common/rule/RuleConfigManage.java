/*
 * Declares storage of rules. Rule headers are listed or counted by type code or by condition, rule
 * details are written from and read back into a config object's fields, and rule log records are
 * added and looked up by id or condition. Every method may throw a checked Exception.
 */
package com.calvatro.opms.business.manage.common.rule;

import com.calvatro.opms.model.dto.common.rule.RuleDTO;
import com.calvatro.opms.model.po.common.rule.RuleDetailPO;
import com.calvatro.opms.model.po.common.rule.RuleLogPO;
import com.calvatro.opms.model.po.common.rule.RulePO;

import java.util.List;

public interface RuleConfigManage {

    void insertRuleWithTx(RulePO po) throws Exception;

    void insertRuleDetailWithTx(RuleDetailPO po) throws Exception;

    void updateRuleDetailWithTx(String ruleCode, Object info) throws Exception;

    void insertRulesWithTx(RuleDTO rule, Object configInfo) throws Exception;

    <T> T getRuleDetails(String ruleCode, Class<T> classType) throws Exception;

    List<RulePO> getRules(String ruleTypeCode) throws Exception;

    void insertRuleLogWithTx(RuleLogPO log) throws Exception;

    RuleLogPO getRuleLogById(Long id) throws Exception;

    List<RuleLogPO> getRuleLogs(RuleLogPO condition) throws Exception;

	List<RulePO> getRules(RulePO po) throws Exception;

	Integer getRuleCounts(RulePO po) throws Exception;

}
