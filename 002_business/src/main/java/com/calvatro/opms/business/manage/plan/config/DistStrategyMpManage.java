/*
 * Declares the service contract for the products attached to distribution strategies. It works
 * directly on persistent records for list and paged queries, lookup by id, and batch insert,
 * update and delete.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.calvatro.opms.model.po.request.plan.PlDistStrategyMpPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface DistStrategyMpManage {
    /**
     * 查询物流配送策略商品列表
     */
    List<PlDistStrategyMpPO> queryList(PlDistStrategyMpPO param) throws Exception;

    /**
     * 分页查询
     */
    PageResponseVO<PlDistStrategyMpPO> queryByPage(PageRequestVO<PlDistStrategyMpPO> dto);

    PlDistStrategyMpPO get(Long id);

    /**
     * 新增物流配送策略商品
     */
    void batchSaveWithTx(List<PlDistStrategyMpPO> savePos) throws Exception;

    /**
     * 更新物流配送策略商品
     */
    void batchUpdateWithTx(List<PlDistStrategyMpPO> updatePos);

    /**
     * 删除物流配送策略商品
     */
    void batchDeleteWithTx(List<PlDistStrategyMpPO> deletePos);
}
