/*
 * Declares rule log access: insert, fetch by id with a forUpdate flag, and list by an example
 * entity. Each method declares SQLException.
 */
package com.calvatro.opms.business.mapper.common.rule;

import com.calvatro.opms.model.po.common.rule.RuleLogPO;

import java.sql.SQLException;
import java.util.List;

public interface RuleLogConfigMapper {

    void insert(RuleLogPO entity) throws SQLException;


    /**
     * Unannotated arguments, so binding relies on position or retained parameter names.
     */
    RuleLogPO selectByPrimaryKey(Long id, boolean forUpdate) throws SQLException;


    List<RuleLogPO> selectByCondition(RuleLogPO entity) throws SQLException;

}
