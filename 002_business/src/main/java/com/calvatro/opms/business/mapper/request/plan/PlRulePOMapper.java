/*
 * Declares MyBatis access to PlRulePO rows by id, ids, code or name, with list and count queries,
 * update by code, logical delete and a parameterless batch status update.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlRuleQueryDTO;
import com.calvatro.opms.model.po.request.plan.PlRulePO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

/**
 * @description: 补货预计周转量规则表
 */
public interface PlRulePOMapper {

    Long insert(PlRulePO plRulePO);

    PlRulePO selectById(Long id);

    List<PlRulePO> selectByIds(List<Long> ids);

    PlRulePO selectByCode(String code);

    List<PlRulePO> selectListByName(String name);

    List<PlRulePO> selectByFirstReplenishmentDate();

    int updateByCodeSelective(PlRulePO plRulePO);

    int deleteLogically(Long id);

    /**
     * selectList is overloaded with the bare-criteria form below, and MyBatis resolves statements
     * by method name, so both forms map to one statement id that must accept either argument.
     */
    List<PlRulePO> selectList(PageRequestVO<PlRuleQueryDTO> pageRequestVO);

    Integer selectCount(PlRuleQueryDTO plRulePo);

    List<PlRulePO> selectList(PlRuleQueryDTO plRulePO);

    /**
     * 查询生效结束时间为null的
     * @param plRuleQueryDTO
     * @return
     */
    List<PlRulePO> selectPlRuleCountListByStatus(PlRuleQueryDTO plRuleQueryDTO);

    /**
     * 批量更新规则的状态
     */
    void batchUpdatePlRuleStatus();
}
