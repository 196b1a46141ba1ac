/*
 * Computes the request quantity for an automatic fixed-quantity replenishment plan. rationAuto
 * reads the plan's ration parameters, defaulting missing ones to zero, parses the JSON daily sales
 * forecast and turns it into zero-padded lists for the lead time and the replenishment cycle.
 * calculateReorderPointNum builds the reorder point from lead-time demand, a z-score times
 * standard deviation and the minimum shelf quantity; calculateQuantity builds the order size from
 * the cycle total and the two costs. Both write into one ration result on the output, and the
 * request is zero when available stock exceeds the reorder point, otherwise the order size.
 */
package com.calvatro.opms.business.manage.plan.calculate;

import com.alibaba.fastjson.JSONArray;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpSaleForecastDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计算引擎
 *
 */
public class PlRationAutoCalculate {
    private static final Logger log = LoggerFactory.getLogger(PlRationAutoCalculate.class);

    /**
     * 自动定量补货
     */
    public static PlMpResultDTO rationAuto(PlMpResultDTO dto) {
        // The output starts with only the input id; the ration result and request number are added
        // below. dto.getRationResult() is read throughout and must not be null.
        PlMpResultDTO resultDTO = new PlMpResultDTO();
        resultDTO.setId(dto.getId());


        //订购者补货提前期
        Integer orderLeadTime = dto.getRationResult().getOrderLeadTime() == null ? 0 : dto.getRationResult().getOrderLeadTime().intValue();
        //置信度
        BigDecimal confidenceLevel = dto.getRationResult().getConfidenceLevel() == null ? BigDecimal.ZERO : dto.getRationResult().getConfidenceLevel();
        //订购者订货成本（单位：元）
        BigDecimal orderCost = dto.getRationResult().getOrderCost() == null ? BigDecimal.ZERO : dto.getRationResult().getOrderCost();
        //库存持有成本（单位：元）
        BigDecimal stockholdingCost = dto.getRationResult().getStockholdingCost() == null ? BigDecimal.ZERO : dto.getRationResult().getStockholdingCost();
        //补货周期
        Integer replenishmentCycle = dto.getRationResult().getReplenishmentCycle() == null ? 0 : dto.getRationResult().getReplenishmentCycle().intValue();

        //销售预测
        List<PlMpSaleForecastDTO> salesForecast = new ArrayList<PlMpSaleForecastDTO>();
        // With no forecast the list stays empty, so getExpectedSalesList pads every day with zero
        // and lead-time demand, cycle total and order size all come out as 0.
        if (dto.getRationResult().getSalesForecast() != null) {
            salesForecast = JSONArray.parseArray(dto.getRationResult().getSalesForecast(), PlMpSaleForecastDTO.class);
        }

        //补货周期销量集合
        List<BigDecimal> salesForecastNum = getExpectedSalesList(salesForecast, replenishmentCycle);
        //最小陈列量
        BigDecimal minOnShelfNum = dto.getMinOnShelfNum() == null ? BigDecimal.ZERO : dto.getMinOnShelfNum();
        //订货提前期销量 模拟[采购提前期]的销量预测
        List<BigDecimal> orderLeadTimeSalesForecastNum = getExpectedSalesList(salesForecast, orderLeadTime);
        //重新订购点
        calculateReorderPointNum(resultDTO, orderLeadTimeSalesForecastNum, confidenceLevel, minOnShelfNum);
        //可用库存
        BigDecimal currentStock = dto.getAvailableStockNum();
        //补货周期总额
        BigDecimal replenishmentCycleTotal = calculateTotal(salesForecastNum, replenishmentCycle);
        //计算订货数量
        calculateQuantity(resultDTO, replenishmentCycleTotal, orderCost, stockholdingCost, new BigDecimal(replenishmentCycle.toString()));

        //重新订货点小于当前可用库存时不补货，否则按计算的订货数量补货
        if (currentStock != null && resultDTO.getRationResult().getReorderPointNum().compareTo(currentStock) < 0) {
            // Stock above the reorder point needs no order: a reorder point of 38.30 with 40
            // available requests 0.
            resultDTO.setRequestNum(BigDecimal.ZERO);
        } else {
            // Stock at or below the reorder point, or a null stock, takes the computed order size.
            resultDTO.setRequestNum(resultDTO.getRationResult().getOrderNum());
        }

        // Copies the input ration result's id onto the output so the results map back to the same
        // record.
        resultDTO.getRationResult().setId(dto.getRationResult().getId());
        return resultDTO;

    }

    /**
     * 计算订货批量
     */
    private static void calculateQuantity(PlMpResultDTO resultDTO, BigDecimal total, BigDecimal orderCost, BigDecimal stockholdingCost, BigDecimal replenishmentCycle) {
        // Whichever of calculateReorderPointNum and calculateQuantity runs first attaches the
        // ration result; the other reuses it, so both sets of fields land on one object.
        PlMpRationResultDTO rationResultDTO = new PlMpRationResultDTO();
        if (resultDTO.getRationResult() == null) {
            resultDTO.setRationResult(rationResultDTO);
        } else {
            rationResultDTO = resultDTO.getRationResult();
        }
        // Order size is sqrt(2*total*orderCost/(stockholdingCost*cycle)); with total=100, cost=5,
        // hold=1, cycle=10 the square is 100 and the order is 10.00. Without a stockholding cost
        // there is no order size, and the order is 0.
        if (total != null && total.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal processNum1 = total.multiply(orderCost);
            processNum1 = processNum1.multiply(new BigDecimal("2"));
            BigDecimal processNum2 = stockholdingCost.multiply(replenishmentCycle);
            BigDecimal quantitySquare = processNum2.signum() == 0 ? BigDecimal.ZERO
                    : processNum1.divide(processNum2, 4, BigDecimal.ROUND_HALF_UP);

            // The square is kept at 4 decimals, half up, before the square root from OpmsMathUtil.
            BigDecimal quantity = OpmsMathUtil.bigDecimalSqrt(quantitySquare);

            // Both values round up at 2 decimals, so 10.001 becomes 10.01.
            rationResultDTO.setCycleTotalNum(total.setScale(2, BigDecimal.ROUND_UP));
            rationResultDTO.setOrderNum(quantity.setScale(2, BigDecimal.ROUND_UP));

        } else {
            // A null, zero or negative cycle total leaves no demand to cover, so both values are
            // 0.
            rationResultDTO.setCycleTotalNum(BigDecimal.ZERO);
            rationResultDTO.setOrderNum(BigDecimal.ZERO);
        }
    }

    /**
     * 计算重新订购销量
     */
    private static void calculateReorderPointNum(PlMpResultDTO resultDTO, List<BigDecimal> salesForecast, BigDecimal confidenceLevel, BigDecimal minOnShelfNum) {
        PlMpRationResultDTO rationResultDTO = new PlMpRationResultDTO();
        if (resultDTO.getRationResult() == null) {
            resultDTO.setRationResult(rationResultDTO);
        } else {
            rationResultDTO = resultDTO.getRationResult();
        }

        // z and the deviation start at 0, so a failed lookup is logged and only drops the safety
        // stock to 0 instead of aborting the plan.
        BigDecimal z = BigDecimal.ZERO;
        try {
            z = OpmsMathUtil.normsinv(confidenceLevel);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(String.format("正态分布Z计算异常:%s", e.getMessage()), e);
        }
        BigDecimal standardDiviation = BigDecimal.ZERO;
        try {
            standardDiviation = OpmsMathUtil.standardDiviation(salesForecast);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(String.format("标准差standardDiviation计算异常:%s", e.getMessage()), e);
        }
        //安全库存量
        BigDecimal safeStockNum = z.multiply(standardDiviation);
        //(订货/采购提前期)需求量
        BigDecimal salesForecastTotal = calculateTotal(salesForecast, salesForecast.size());

        //重新订购点
        BigDecimal reorderPointNum = salesForecastTotal.add(safeStockNum).add(minOnShelfNum);

        // Example: lead-time demand 30, z 1.65 and deviation 2 give a safety stock of 3.30; with a
        // shelf minimum of 5 the reorder point is 38.30. Every stored value rounds up at 2
        // decimals.
        rationResultDTO.setNormalDistributionValue(z.setScale(2, BigDecimal.ROUND_UP));
        rationResultDTO.setReorderPointNum(reorderPointNum.setScale(2, BigDecimal.ROUND_UP));
        rationResultDTO.setStandardDeviation(standardDiviation.setScale(2, BigDecimal.ROUND_UP));
        //(订货/采购提前期)需求量
        rationResultDTO.setOrderLeadTotalNum(salesForecastTotal.setScale(2, BigDecimal.ROUND_UP));

    }

    /***
     * 底层算法：累加前count项
     */
    private static BigDecimal calculateTotal(List<BigDecimal> numList, int count) {
        // Sums the first count entries; count must not exceed the list size or get throws. Both
        // callers pass a list built with that same length, so this holds, and a zero or negative
        // count gives 0.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < count; i++) {
            total = total.add(numList.get(i));
        }
        return total;
    }


    /***
     * 取前len天的日销量预测，预测不足的天数补0
     */
    private static List<BigDecimal> getExpectedSalesList(List<PlMpSaleForecastDTO> salesForecastList, int len) {
        //索引从0开始，和步数相同
        List<BigDecimal> resultList = new ArrayList<BigDecimal>();

        // Entry i is day i's forecast n, and days past the forecast get 0: a 3-day forecast [4, 5,
        // 6] asked for 5 days gives [4, 5, 6, 0, 0]. A zero or negative len gives an empty list.
        for (int i = 0; i < len; i++) {
            if (i < salesForecastList.size()) {
                resultList.add(salesForecastList.get(i).getN());
            } else {
                resultList.add(BigDecimal.ZERO);
            }
        }

        return resultList;

    }


}
