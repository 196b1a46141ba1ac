/*
 * Declares rule access: insert, fetch by id with a forUpdate flag, and list and count by an
 * example entity. Each method declares SQLException.
 */
package com.calvatro.opms.business.mapper.common.rule;

import com.calvatro.opms.model.po.common.rule.RulePO;

import java.sql.SQLException;
import java.util.List;

public interface RuleConfigMapper {

    void insert(RulePO entity) throws SQLException;


    RulePO selectByPrimaryKey(Long id, boolean forUpdate) throws SQLException;


    List<RulePO> selectByCondition(RulePO entity) throws SQLException;

    /**
     * Returns a boxed Integer, so a null result must be checked before unboxing.
     */
    Integer selectCountByCondition(RulePO entity) throws SQLException;
}
