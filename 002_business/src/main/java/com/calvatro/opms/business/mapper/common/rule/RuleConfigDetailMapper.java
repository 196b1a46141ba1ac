/*
 * Declares rule detail access: insert, fetch by id with a forUpdate flag, list by an example
 * entity, and update. Each method declares SQLException.
 */
package com.calvatro.opms.business.mapper.common.rule;

import com.calvatro.opms.model.po.common.rule.RuleDetailPO;

import java.sql.SQLException;
import java.util.List;

public interface RuleConfigDetailMapper {
   void insert(RuleDetailPO entity) throws SQLException;
   RuleDetailPO selectByPrimaryKey(Long id, boolean forUpdate) throws SQLException;
   List<RuleDetailPO> selectByCondition(RuleDetailPO entity) throws SQLException;
   void update(RuleDetailPO entity) throws SQLException;
}
