/*
 * Gathers the inputs that replenishment-plan calculations need and writes them back onto stored
 * result rows. Each public entry point queries running item results that are still waiting. One
 * query refreshes available stock; the other five are filtered by model type. Each hands its list
 * to a matching private collector, which builds sparse update DTOs holding the id, the copied
 * values and a finished status, then saves them in one batch call. If a collector throws, every
 * row of that queried list is marked as failed with the exception message.
 */
package com.calvatro.opms.business.manage.plan.data;

import com.alibaba.fastjson.JSONArray;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.plan.config.PlRuleManage;
import com.calvatro.opms.business.manage.plan.result.PlMpPromotionResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpRationResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpRegularResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpResultManage;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.client.stock.MpSaleForecastDTO;
import com.calvatro.opms.model.constant.request.plan.PlMpResultConst;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.plan.PlMpPromotionResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleJsonDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleMpDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plDataManage")
public class PlDataManageImpl implements PlDataManage {

    private final Logger log = LoggerFactory.getLogger(PlDataManageImpl.class);

    /**
     * Supplies the current stock per warehouse and item, and the sales forecasts read by
     * collectSalesForecast.
     */
    @Autowired
    PlDataItemManage plDataManage;

    @Autowired
    PlRuleManage plRuleManage;

    /**
     * Used both to select candidate result rows and to batch-update them, for collected stock and
     * for failure marking alike.
     */
    @Autowired
    PlMpResultManage plMpResultManage;

    @Autowired
    PlMpPromotionResultManage plMpPromotionResultManage;

    @Autowired
    PlMpRationResultManage plMpRationResultManage;

    @Autowired
    PlMpRegularResultManage plMpRegularResultManage;

    /**
     * Refreshes available stock for every running result whose data-collect status is still
     * waiting, with no model-type filter. The model-specific methods below filter on a separate
     * model-data status instead, so the two kinds of collection advance independently.
     */
    @Override
    public void collectPlMpResult() {
        PlMpResultDTO queryDTO = new PlMpResultDTO();
        queryDTO.setFromPumpDB(true);
        queryDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryDTO.setDataCollectStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryDTO);
        // With nothing to collect the method returns without writing anything, failure markers
        // included.
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        // Only the collection step is guarded; an exception from the query above reaches the
        // caller unhandled.
        try {
            // 更新当前可用库存
            collectMpAvailableStock(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("更新当前可用库存异常:%s", e.getMessage()), e);
            // The whole list is marked failed, including rows that were fine. Later runs select
            // only RUNING rows, so these rows drop out of every query.
            updateMpResultError(mpResultList, e);
        }
    }

    /**
     * Copies rule-level ration settings onto auto-ration results; same
     * query-then-collect-then-mark-on-failure shape as collectPlMpResult, filtered by model type
     * and model-data status.
     */
    @Override
    public void collectAutoRationResult() {
        PlMpResultDTO queryMpResultDTO = new PlMpResultDTO();
        queryMpResultDTO.setFromPumpDB(true);
        queryMpResultDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryMpResultDTO.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION);
        queryMpResultDTO.setModelDataCalculateStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryMpResultDTO);
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        try {
            collectAutoRationData(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("搜集定量自动算法需要的数据异常:%s", e.getMessage()), e);
            updateMpResultError(mpResultList, e);
        }
    }

    /**
     * Copies the item's own manual reorder point and order quantity onto hand-ration results.
     */
    @Override
    public void collectHandRationResult() {
        PlMpResultDTO queryMpResultDTO = new PlMpResultDTO();
        queryMpResultDTO.setFromPumpDB(true);
        queryMpResultDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryMpResultDTO.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION);
        queryMpResultDTO.setModelDataCalculateStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryMpResultDTO);
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        try {
            collectHandRationData(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("搜集定量手工算法需要的数据异常:%s", e.getMessage()), e);
            updateMpResultError(mpResultList, e);
        }
    }

    /**
     * Copies rule-level schedule settings onto auto-regular results.
     */
    @Override
    public void collectAutoRegularResult() {
        PlMpResultDTO queryMpResultDTO = new PlMpResultDTO();
        queryMpResultDTO.setFromPumpDB(true);
        queryMpResultDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryMpResultDTO.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR);
        queryMpResultDTO.setModelDataCalculateStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryMpResultDTO);
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        try {
            collectAutoRegularData(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("搜集定期自动算法需要的数据异常:%s", e.getMessage()), e);
            updateMpResultError(mpResultList, e);
        }
    }

    /**
     * Combines the rule's first replenishment date with the item's manual interval and quantity
     * for hand-regular results.
     */
    @Override
    public void collectHandRegularResult() {
        PlMpResultDTO queryMpResultDTO = new PlMpResultDTO();
        queryMpResultDTO.setFromPumpDB(true);
        queryMpResultDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryMpResultDTO.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR);
        queryMpResultDTO.setModelDataCalculateStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryMpResultDTO);
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        try {
            collectHandRegularData(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("搜集定期手工算法需要的数据异常:%s", e.getMessage()), e);
            updateMpResultError(mpResultList, e);
        }
    }

    /**
     * Copies the item rule's promotion details, quantity and order date onto promotion results.
     */
    @Override
    public void collectPromotionResult() {
        PlMpResultDTO queryMpResultDTO = new PlMpResultDTO();
        queryMpResultDTO.setFromPumpDB(true);
        queryMpResultDTO.setRunStatus(PlRuleConst.RunStatus.RUNING);
        queryMpResultDTO.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION);
        queryMpResultDTO.setModelDataCalculateStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
        List<PlMpResultDTO> mpResultList = plMpResultManage.selectPlMpResultList(queryMpResultDTO);
        if(CollectionUtils.isEmpty(mpResultList)){
            return;
        }
        try {
            collectPromotionData(mpResultList);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(String.format("搜集促销临时补货算法需要的数据异常:%s", e.getMessage()), e);
            updateMpResultError(mpResultList, e);
        }
    }


    /**
     * The map is keyed by the pair (warehouseId, mpId). Example: a row with warehouse 10 and item
     * 55 gets the stored 8 if the map holds (10,55)->8, and 0 if it holds no such pair.
     */
    private void collectMpAvailableStock(List<PlMpResultDTO> mpResultList){
        MultiKeyMap warehouseIdAndMpId2Map = plDataManage.getCurrentStockNum(mpResultList);
        List<PlMpResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpResultDTO updateDTO = new PlMpResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(mpResultDTO.getId());
            // Zero is preset so rows without a stock entry still get a definite value rather than
            // keeping an old one.
            updateDTO.setAvailableStockNum(BigDecimal.ZERO);
            // A null check here treats an absent key and a key mapped to null the same way, both
            // leaving zero.
            if(warehouseIdAndMpId2Map.get(mpResultDTO.getWarehouseId(),mpResultDTO.getMpId())!=null){
                BigDecimal mpStock = (BigDecimal) warehouseIdAndMpId2Map.get(mpResultDTO.getWarehouseId(),mpResultDTO.getMpId());
                updateDTO.setAvailableStockNum(mpStock);
            }
            // Every row is marked finished whether or not stock was found, so a missing entry is
            // not retried.
            updateDTO.setDataCollectStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        // All rows are written in one batch call; an exception here lands in the caller's failure
        // handling for the whole list.
        plMpResultManage.batchUpdateWithTx(updateDtoList);
    }

    /**
     * Rows without a ration sub-result are skipped silently and stay in the waiting state. Rule
     * details are fetched once per row, so rows sharing a rule code each repeat the lookup.
     */
    private void collectAutoRationData(List<PlMpResultDTO> mpResultList){
        List<PlMpRationResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpRationResultDTO rationResultDTO = mpResultDTO.getRationResult();
            if(rationResultDTO == null){
                continue;
            }
            PlMpRationResultDTO updateDTO = new PlMpRationResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(rationResultDTO.getId());
            //将规则表中的订单提前期--订单提前期
            //将规则表中的补货周期--补货周期
            PlRuleJsonDTO plRuleJsonDTO = plRuleManage.getPlRuleDetails(mpResultDTO.getPlRuleCode(), PlRuleJsonDTO.class);
            // The lead time and cycle are turned into BigDecimal through their string form. A null
            // value throws here, which fails the entire list through the caller.
            updateDTO.setOrderLeadTime(new BigDecimal(plRuleJsonDTO.getOrderLeadTime().toString()));
            updateDTO.setReplenishmentCycle(new BigDecimal(plRuleJsonDTO.getReplenishmentCycle().toString()));
            // Order cost, holding cost and confidence level are copied unchanged.
            updateDTO.setOrderCost(plRuleJsonDTO.getOrderCost());
            updateDTO.setStockholdingCost(plRuleJsonDTO.getStockholdingCost());
            updateDTO.setConfidenceLevel(plRuleJsonDTO.getConfidenceLevel());
            // The finished status is set on the ration sub-result, not on the main result row.
            updateDTO.setDataCalculateStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        // If every row was skipped, an empty list is still passed to the batch call.
        plMpRationResultManage.batchUpdateRationResultWithTx(updateDtoList);
    }

    /**
     * Unlike the auto variant, the values come from the item-level rule looked up by mpRuleId, not
     * from the rule's JSON details.
     */
    private void collectHandRationData(List<PlMpResultDTO> mpResultList){
        List<PlMpRationResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpRationResultDTO rationResultDTO = mpResultDTO.getRationResult();
            if(rationResultDTO == null){
                continue;
            }
            PlMpRationResultDTO updateDTO = new PlMpRationResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(rationResultDTO.getId());
            //将商品的手工规则中的再订货点--再订货点
            //将商品的手工规则中的订货量--订货量
            PlRuleMpDTO mpDTO = plRuleManage.selectPlRuleMpById(mpResultDTO.getMpRuleId());
            // A missing item rule makes mpDTO null and throws here, failing the whole list.
            updateDTO.setReorderPointNum(mpDTO.getReorderPointNum());
            updateDTO.setOrderNum(mpDTO.getOrderNum());
            updateDTO.setDataCalculateStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        plMpRationResultManage.batchUpdateRationResultWithTx(updateDtoList);
    }

    /**
     * Rows without a regular sub-result are skipped; the rest take schedule settings from the
     * rule's JSON details by rule code.
     */
    private void collectAutoRegularData(List<PlMpResultDTO> mpResultList){
        List<PlMpRegularResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpRegularResultDTO regularResultDTO = mpResultDTO.getRegularResult();
            if(regularResultDTO == null){
                continue;
            }
            PlMpRegularResultDTO updateDTO = new PlMpRegularResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(regularResultDTO.getId());
            //将规则表的第一次补货日期--第一次补货日期
            PlRuleJsonDTO plRuleJsonDTO = plRuleManage.getPlRuleDetails(mpResultDTO.getPlRuleCode(), PlRuleJsonDTO.class);
            String firstReplenishmentDateStr = plRuleJsonDTO.getFirstReplenishmentDate();
            // The stored string must follow the year-month-day pattern yyyy-MM-dd to parse.
            updateDTO.setFirstReplenishmentDate(OpmsDateUtils.parseDateByFomat(firstReplenishmentDateStr, "yyyy-MM-dd"));
            //将规则的订单提前期--订单提前期
            updateDTO.setOrderLeadTime(new BigDecimal(plRuleJsonDTO.getOrderLeadTime().toString()));
            //将规则的补货间隔--补货间隔
            updateDTO.setOrderIntervalValue(new BigDecimal(plRuleJsonDTO.getOrderInterval().toString()));
            //将规则的补货间隔单位--补货间隔单位
            updateDTO.setOrderIntervalUnit(plRuleJsonDTO.getOrderIntervalUnit());
            //将规则的置信度--置信度
            updateDTO.setConfidenceLevel(plRuleJsonDTO.getConfidenceLevel());
            // Holds the larger of lead time and order interval. Example: lead 7 and interval 5
            // give 7; on a tie, say 5 and 5, the interval branch supplies 5.
            Integer orderInterval = 0;
            //对比订货间隔和提前期, 取大值
            if(plRuleJsonDTO.getOrderLeadTime().compareTo(plRuleJsonDTO.getOrderInterval())>0){
                orderInterval = plRuleJsonDTO.getOrderLeadTime();
            }else{
                orderInterval = plRuleJsonDTO.getOrderInterval();
            }
            // The finished status goes on the regular sub-result, matching the status the entry
            // query filters on.
            updateDTO.setDataCalculateStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        plMpRegularResultManage.batchUpdateRegularResultWithTx(updateDtoList);
    }

    /**
     * Mixes two sources: the first replenishment date comes from the rule's JSON details, while
     * interval, unit and quantity come from the item-level rule.
     */
    private void collectHandRegularData(List<PlMpResultDTO> mpResultList){
        List<PlMpRegularResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpRegularResultDTO regularResultDTO = mpResultDTO.getRegularResult();
            if(regularResultDTO == null){
                continue;
            }
            PlMpRegularResultDTO updateDTO = new PlMpRegularResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(regularResultDTO.getId());

            //将规则表的第一次补货日期-- 第一次补货日期
            PlRuleJsonDTO plRuleJsonDTO = plRuleManage.getPlRuleDetails(mpResultDTO.getPlRuleCode(), PlRuleJsonDTO.class);
            // Both lookups run for every non-skipped row; either returning null throws below and
            // fails the whole list.
            PlRuleMpDTO mpDTO = plRuleManage.selectPlRuleMpById(mpResultDTO.getMpRuleId());
            String firstReplenishmentDateStr = plRuleJsonDTO.getFirstReplenishmentDate();
            // Same yyyy-MM-dd parse as the auto variant, so both regular models read the date
            // identically.
            updateDTO.setFirstReplenishmentDate(OpmsDateUtils.parseDateByFomat(firstReplenishmentDateStr, "yyyy-MM-dd"));
            //将商品的手工规则中的补货间隔-- 补货间隔
            updateDTO.setOrderIntervalValue(mpDTO.getOrderIntervalValue());
            //将商品的手工规则中的补货间隔单位-- 补货间隔单位
            updateDTO.setOrderIntervalUnit(mpDTO.getOrderIntervalUnit());
            //将商品的手工规则中的订货量 --订货量
            updateDTO.setOrderNum(mpDTO.getOrderNum());
            updateDTO.setDataCalculateStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        plMpRegularResultManage.batchUpdateRegularResultWithTx(updateDtoList);
    }

    /**
     * Every copied value comes from the item-level rule looked up by mpRuleId; rows without a
     * promotion sub-result are skipped.
     */
    private void collectPromotionData(List<PlMpResultDTO> mpResultList){
        List<PlMpPromotionResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO mpResultDTO : mpResultList) {
            PlMpPromotionResultDTO promotionResultDTO = mpResultDTO.getPromotionResult();
            if(promotionResultDTO == null){
                continue;
            }
            PlMpPromotionResultDTO updateDTO = new PlMpPromotionResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(promotionResultDTO.getId());
            //将商品规则中的促销信息--促销信息
            PlRuleMpDTO mpDTO = plRuleManage.selectPlRuleMpById(mpResultDTO.getMpRuleId());
            // Promotion id, code, name, type and time window are copied as a group, so the result
            // mirrors the item rule as it stands at collection time.
            updateDTO.setPromotionId(mpDTO.getPromotionId());
            updateDTO.setPromotionCode(mpDTO.getPromotionCode());
            updateDTO.setPromotionName(mpDTO.getPromotionName());
            updateDTO.setPromotionType(mpDTO.getPromotionType());
            updateDTO.setPromotionStartTime(mpDTO.getPromotionStartTime());
            updateDTO.setPromotionEndTime(mpDTO.getPromotionEndTime());
            //将商品规则中的订货量 --订货量
            updateDTO.setOrderNum(mpDTO.getOrderNum());
            //将商品规则中的补货日期 --补货日期
            updateDTO.setOrderDate(mpDTO.getOrderDate());
            // Marks the promotion sub-result finished so the next promotion run does not select it
            // again.
            updateDTO.setDataCalculateStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
            updateDtoList.add(updateDTO);
        }
        plMpPromotionResultManage.batchUpdatePromotionResultWithTx(updateDtoList);
    }

    /**
     * Fetches forecasts for one item over the given interval and returns them as a JSON array
     * string. An empty forecast list yields "[]".
     */
    private String collectSalesForecast(Long mpId, Integer orderInterval){
        List<MpSaleForecastDTO> salesForecast = plDataManage.getSaleForecaset(mpId, orderInterval);
        JSONArray salesForecastJsonArray = new JSONArray();
        for (MpSaleForecastDTO mpSaleForecastDTO : salesForecast) {
            // Each DTO is serialized to a string and parsed back into a JSON object so it can be
            // added to the fastjson array as a structured element.
            String salesForecastJson = JsonUtils.objectToJsonString(mpSaleForecastDTO);
            salesForecastJsonArray.add(JsonUtils.stringToJsonObject(salesForecastJson));
        }
        return salesForecastJsonArray.toJSONString();
    }

    /**
     * Writes only the id, a failed run status and the exception text. The text is whatever
     * getMessage returns, which can be null for some exceptions.
     */
    private void updateMpResultError(List<PlMpResultDTO> mpResultList, Exception e){
        List<PlMpResultDTO> updateDtoList = new ArrayList<>();
        for (PlMpResultDTO resultDTO : mpResultList) {
            PlMpResultDTO updateDTO = new PlMpResultDTO();
            updateDTO.setFromPumpDB(true);
            updateDTO.setId(resultDTO.getId());
            updateDTO.setRunStatus(PlRuleConst.RunStatus.RUN_FAIL);
            updateDTO.setRunErrMsg(e.getMessage());
            updateDtoList.add(updateDTO);
        }
        // The failure markers are saved in one batch. An exception here escapes the caller's catch
        // block and propagates.
        plMpResultManage.batchUpdateWithTx(updateDtoList);
    }

}
