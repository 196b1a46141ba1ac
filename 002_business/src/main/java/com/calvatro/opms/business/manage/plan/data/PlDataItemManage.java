/*
 * Declares plan-data lookups: available stock for plan results, keyed by warehouse id then mp id,
 * and sales forecasts for one mp over an order interval.
 */
package com.calvatro.opms.business.manage.plan.data;

import com.calvatro.opms.model.client.stock.MpSaleForecastDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;

import java.util.List;

import org.apache.commons.collections.map.MultiKeyMap;

public interface PlDataItemManage {
    /**
     * 获得分仓计划里的mp对应的当前仓库的可用库存 key1：仓库id，key2：mpid，value：可用库存
     * @param plMpResultList
     * @return
     */
    public MultiKeyMap getCurrentStockNum(List<PlMpResultDTO> plMpResultList);

    List<MpSaleForecastDTO> getSaleForecaset(Long mpId, Integer orderInterval);
}
