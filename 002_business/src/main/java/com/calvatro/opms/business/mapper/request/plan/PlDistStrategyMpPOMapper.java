/*
 * Declares MyBatis operations for PlDistStrategyMpPO rows: insert, update and delete of one row by
 * primary key, a filter query that takes a PO as its criteria, and batch insert and update used by
 * data import.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.po.request.plan.PlDistStrategyMpPO;

import java.util.List;

public interface PlDistStrategyMpPOMapper {

    int deleteByPrimaryKey(Long id);

    int insert(PlDistStrategyMpPO plDistStrategyMp);

    /**
     * 新增动态数据
     * @param plDistStrategyMp
     * @return
     */
    int insertSelective(PlDistStrategyMpPO plDistStrategyMp);

    PlDistStrategyMpPO selectByPrimaryKey(Long id);

    /**
     * The criteria object is the same PO type that is stored, so its populated fields act as the
     * filter values.
     */
    List<PlDistStrategyMpPO> selectByParam(PlDistStrategyMpPO plDistStrategyMp);

    /**
     * 修改动态数据
     * @param plDistStrategyMp
     * @return
     */
    int updateByPrimaryKeySelective(PlDistStrategyMpPO plDistStrategyMp);

    int updateByPrimaryKey(PlDistStrategyMpPO plDistStrategyMp);

    /**
     * 数据导入批量保存
     * @param plDistStrategyMpList
     * @return
     */
    int batchInsert(List<PlDistStrategyMpPO> plDistStrategyMpList);

    /**
     * 数据导入批量更新
     * @param plDistStrategyMpList
     * @return
     */
    int batchUpdate(List<PlDistStrategyMpPO> plDistStrategyMpList);
}
