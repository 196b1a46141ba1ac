/*
 * Serves plan data by delegating to remote facades: stock comes from the product facade and
 * forecasts come from the stock facade. getCurrentStockNum reads the mp ids and warehouse ids from
 * the plan results and sends them in one batch query. It then folds the returned rows into a
 * two-key map from warehouse and mp to available stock. getSaleForecaset passes its arguments
 * straight through, and a private helper keys plan results by store id through AbstractMapBuilder.
 */
package com.calvatro.opms.business.manage.plan.data;

import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.manage.plan.result.PlMpResultManage;
import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;
import com.calvatro.opms.business.mapper.request.plan.PlMpResultPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleCategoryPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleDetailPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleMpPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleOrgPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRulePOMapper;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.stock.MpSaleForecastDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plDataItemManage")
public class PlDataItemManageImpl implements PlDataItemManage {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    PlMpResultManage plMpResultManage;

    @Autowired
    PlRulePOMapper plRulePoMapper;

    @Autowired
    PlRuleDetailPOMapper plRuleDetailPoMapper;

    @Autowired
    PlRuleMpPOMapper plRuleMpPoMapper;

    @Autowired
    PlRuleOrgPOMapper plRuleOrgPoMapper;

    @Autowired
    PlRuleCategoryPOMapper plRuleCategoryPoMapper;

    @Autowired
    PurchaseRequestOrderManage purchaseRequestOrderManage;

    @Autowired
    PlMpResultPOMapper plMpResultPoMapper;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    @Autowired
    private StockServiceFacade stockServiceFacade;

    @Override
    public MultiKeyMap getCurrentStockNum(List<PlMpResultDTO> plMpResultList) {
        //仓库和mp作为联合key，value-库存
        MultiKeyMap resultMap = new MultiKeyMap();

        // Ids are read by property name, so each string must match a PlMpResultDTO property. The
        // two lists are sent separately, so the query does not receive which mp belongs with which
        // warehouse in each result.
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(plMpResultList, "mpId");
        List<Long> warehouseIds = OpmsModelUtils.getPropertyCollection(plMpResultList, "warehouseId");
        // The early return needs both lists to be empty; if only one is empty, the query still
        // runs with the other list alone.
        if(CollectionUtils.isEmpty(mpIds) && CollectionUtils.isEmpty(warehouseIds)){
            return resultMap;
        }
        //商品对应的仓库库存数据
        MpWarehouseStock stockQueryDTO = new MpWarehouseStock();
        stockQueryDTO.setMpIds(mpIds);
        stockQueryDTO.setWarehouseIds(warehouseIds);

        // One batch call fetches stock for all collected ids, rather than one call per result row.
        List<MpWarehouseStock> stockResultDtoList = productServiceFacade.queryMpWarehouseStockList(stockQueryDTO);

        if (CollectionUtils.isNotEmpty(stockResultDtoList)) {
            for (MpWarehouseStock mpStock : stockResultDtoList) {
                //仓库和mp对应的唯一一条库存信息，此处去除重复数据
                resultMap.put(mpStock.getTargetWarehouseId(), mpStock.getMpId(), mpStock.getAvailableStockNum());
            }
        }
        return resultMap;
    }

    @Override
    public List<MpSaleForecastDTO> getSaleForecaset(Long mpId, Integer orderInterval) {
        // Nothing is filtered or adjusted here; the caller gets whatever the stock facade returns
        // for this mp and interval.
        return stockServiceFacade.queryMpSalesForecast(mpId, orderInterval);
    }

    /**
     * 返回门店->结果列表的map
     * @param plMpResultList
     * @return
     */
    private Map<Long, List<PlMpResultDTO>> getStore2ResultMap(List<PlMpResultDTO> plMpResultList) {
        // Each result is its own value and its store id is the key, which the declared return type
        // groups into one list per store.
        return new AbstractMapBuilder<Long, PlMpResultDTO, PlMpResultDTO>() {
            @Override
            protected PlMpResultDTO getValue(PlMpResultDTO item) {
                return item;
            }

            @Override
            protected Long getKey(PlMpResultDTO item) {
                return item.getStoreId();
            }
        }.build(plMpResultList);
    }
}
