/*
 * Declares MyBatis operations for PlDistStrategyPO rows: a one-row insert, lookup and selective
 * update by primary key, a DTO-based filter query, and batch insert and update used by data
 * import.
 */
package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.dto.request.plan.PlDistStrategyDTO;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;

import java.util.List;

public interface PlDistStrategyPOMapper {

    int insert(PlDistStrategyPO plDistStrategy);

    PlDistStrategyPO selectByPrimaryKey(Long id);
    /**
     * 根据科目+会计期间+所属组织 获取直发调拨仓指定配货策略
     *
     * @param plDistStrategyDTO
     * @return
     */
    List<PlDistStrategyPO> selectByParam(PlDistStrategyDTO plDistStrategyDTO);


    /**
     * Takes the PO, while selectByParam takes a DTO, so query criteria and update values travel in
     * different types.
     */
    int updateByPrimaryKeySelective(PlDistStrategyPO plDistStrategy);

    /**
     * 数据导入批量保存
     * @param plDistStrategyList
     * @return
     */
    int batchInsertPlDistStrategy(List<PlDistStrategyPO> plDistStrategyList);

    /**
     * 数据导入批量更新
     * @param plDistStrategyList
     * @return
     */
    int batchUpdatePlDistStrategy(List<PlDistStrategyPO> plDistStrategyList);
}
