/*
 * Declares the service contract for plan rules. It covers paged listing from a query DTO and
 * lookup by rule code, with or without all details. It also covers transactional insert, update
 * and close, per-status count listing, a rule's details returned as a caller-chosen class, new
 * code generation, rule-product lookup by id, and a status update that takes no arguments.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.calvatro.opms.model.dto.request.plan.PlRuleDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleMpDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleQueryDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface PlRuleManage {

    PageResponseVO<PlRuleDTO> selectPlRuleList(PageRequestVO<PlRuleQueryDTO> queryVO);

    PlRuleDTO selectPlRule(String ruleCode);

    PlRuleDTO selectPlRuleWithAllDetails(String ruleCode);

    void insertPlRuleWithTx(PlRuleDTO ruleDTO);

    void updatePlRuleWithTx(PlRuleDTO ruleDTO);

    List<PlRuleDTO> selectPlRuleCountListByStatus(PlRuleQueryDTO searchParam);

    void closePlRuleWithTx(PlRuleDTO ruleDTO);

    <T> T getPlRuleDetails(String ruleCode, Class<T> clazz);

    String getNewPlRuleCode();

    PlRuleMpDTO selectPlRuleMpById(Long id);

    void updatePlRuleStatusWithTx();
}
