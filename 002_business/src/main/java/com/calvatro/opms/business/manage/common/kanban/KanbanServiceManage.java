/*
 * Declares the three data sets of a merchant replenishment board: SKU totals, replenishment totals
 * over recent weeks or months, and per-store replenishment counts split by category, each built
 * from the same BoardRequestDTO.
 */
package com.calvatro.opms.business.manage.common.kanban;

import com.calvatro.opms.model.client.kanban.BoardRequestDTO;
import com.calvatro.opms.model.client.kanban.RepleDataDTO;
import com.calvatro.opms.model.client.kanban.SkuDataDTO;
import com.calvatro.opms.model.client.kanban.StoreRepleDataDTO;

import java.util.List;

public interface KanbanServiceManage {
    /***
     * 商品数据
     * @param requestDTO
     * @return
     */
    SkuDataDTO getSkuData(BoardRequestDTO requestDTO);

    /***
     * 历史补货数据（最近7周/7月）
     * @param requestDTO
     * @return
     */
    List<RepleDataDTO> getHistoryRepleDate(BoardRequestDTO requestDTO);

    /**
     * 各锁仓/仓库补货商品数
     * @param requestDTO
     * @return
     */
    List<StoreRepleDataDTO> getStoreRepleData(BoardRequestDTO requestDTO);
}
