/*
 * Declares the service contract for logistics distribution strategies. Queries return DTOs, either
 * as a full list or a page. The remaining operations work on persistent records: a single lookup
 * by id and batch insert, update and delete.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.calvatro.opms.model.dto.request.plan.PlDistStrategyDTO;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

@Validated
public interface DistStrategyManage {

    /**
     * 查询物流配送策略列表
     */
    List<PlDistStrategyDTO> queryList(PlDistStrategyDTO plDistStrategyPo) throws Exception;

    /**
     * 分页查询
     */
    PageResponseVO<PlDistStrategyDTO> queryByPage(PageRequestVO<PlDistStrategyDTO> dto);

    PlDistStrategyPO get(Long id);

    /**
     * 新增物流配送策略
     */
    void batchSaveWithTx(@Valid List<PlDistStrategyPO> plDistStrategyPos) throws Exception;

    /**
     * 更新物流配送策略
     */
    void batchUpdateWithTx(List<PlDistStrategyPO> plDistStrategyPos);

    /**
     * 删除物流配送策略
     */
    void batchDeleteWithTx(List<PlDistStrategyPO> plDistStrategyPoList);
}
