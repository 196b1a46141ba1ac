/*
 * Computes the request quantity for an automatic periodic replenishment plan. regularAuto takes
 * the order interval, raised to the lead time when that is longer, sums that many days of the
 * parsed JSON sales forecast and adds a safety stock of z times their standard deviation. It
 * subtracts available and in-transit stock, adds the shelf minimum and clamps at zero.
 * checkOrderInterval then zeroes the request unless the days since the first replenishment date
 * are an exact multiple of the interval.
 */
package com.calvatro.opms.business.manage.plan.calculate;

import com.alibaba.fastjson.JSONArray;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpSaleForecastDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计算引擎
 *
 */
public class PlRegularAutoCalculate {
    private static Logger log = LoggerFactory.getLogger(PlRegularAutoCalculate.class);

    /**
     * 定期自动补货计划
     */
    public static PlMpResultDTO regularAuto(PlMpResultDTO dto) {
        // The output regular result carries the input's id plus the computed figures set below;
        // dto.getRegularResult() must not be null.
        PlMpResultDTO resultDTO = new PlMpResultDTO();
        PlMpRegularResultDTO regularResultDTO = new PlMpRegularResultDTO();
        resultDTO.setId(dto.getId());
        resultDTO.setRegularResult(regularResultDTO);
        regularResultDTO.setId(dto.getRegularResult().getId());

        //首次补货日期
        Date firstReplenishmentDate = dto.getRegularResult().getFirstReplenishmentDate();
        //采购提前期（单位：日）
        Integer orderLeadTime = dto.getRegularResult().getOrderLeadTime() == null ? 0 : dto.getRegularResult().getOrderLeadTime().intValue();
        //置信度
        BigDecimal confidenceLevel = dto.getRegularResult().getConfidenceLevel();
        //订购周期
        Integer orderInterval = dto.getRegularResult().getOrderIntervalValue() == null ? 0 : dto.getRegularResult().getOrderIntervalValue().intValue();
        //如果采购提前期大于订购周期，则订购周期取采购提前期
        if (orderLeadTime != null && orderLeadTime > orderInterval) {
            // A lead time of 10 with an interval of 7 widens the forecast window to 10 days, and
            // the interval check below then also uses 10.
            orderInterval = orderLeadTime;
        }
        //订购周期单位
        Integer orderIntervalUnit = dto.getRegularResult().getOrderIntervalUnit();
        //最小陈列量
        BigDecimal onShelfNum = dto.getMinOnShelfNum() == null ? BigDecimal.ZERO : dto.getMinOnShelfNum();
        //在途库存数
        BigDecimal ongoingNum = dto.getOngoingStockNum();

        List<PlMpSaleForecastDTO> forecastList = new ArrayList<PlMpSaleForecastDTO>();
        if (dto.getRegularResult().getSalesForecast() != null) {
            forecastList = JSONArray.parseArray(dto.getRegularResult().getSalesForecast(), PlMpSaleForecastDTO.class);
        }

        List<BigDecimal> forecasts = new ArrayList<BigDecimal>();
        BigDecimal totalForcast = BigDecimal.ZERO;
        // Days past the forecast count as 0 both in the total and in the list passed to the
        // deviation, so a missing or short forecast is padded out with zeros.
        for (int i = 0; i < orderInterval; i++) {
            if (i < forecastList.size()) {
                forecasts.add(forecastList.get(i).getN());
                totalForcast = totalForcast.add(forecastList.get(i).getN());
            } else {
                forecasts.add(BigDecimal.ZERO);
                totalForcast = totalForcast.add(BigDecimal.ZERO);
            }
        }
        // A failed z lookup is logged and leaves z at 0, so there is no safety stock; the
        // deviation call below has no such guard, and its exception reaches the caller.
        BigDecimal z = BigDecimal.ZERO;
        try {
            z = OpmsMathUtil.normsinv(confidenceLevel);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(String.format("计算整体分布Z值异常：%s", e.getMessage()), e);
        }
        BigDecimal standardDeviation = OpmsMathUtil.standardDiviation(forecasts);
        BigDecimal safeStock = z.multiply(standardDeviation);

        //当前可用库存
        BigDecimal currentStock = dto.getAvailableStockNum();
        if (currentStock == null) {
            currentStock = BigDecimal.ZERO;
        }
        // Order = demand + safety stock - available stock - in-transit + shelf minimum; this can
        // be negative, and a null ongoingNum throws. A negative order requests nothing.
        BigDecimal result = totalForcast.add(safeStock).subtract(currentStock).subtract(ongoingNum).add(onShelfNum);

        resultDTO.getRegularResult().setNormalDistributionValue(z.setScale(2, BigDecimal.ROUND_UP));
        resultDTO.getRegularResult().setOrderNum(result.setScale(2, BigDecimal.ROUND_UP));
        resultDTO.getRegularResult().setStandardDeviation(standardDeviation.setScale(2, BigDecimal.ROUND_UP));
        resultDTO.getRegularResult().setCycleTotalNum(totalForcast.setScale(2, BigDecimal.ROUND_UP));
        // The stored order number keeps its sign, e.g. -3.20, while the request clamps it to 0.00.
        resultDTO.setRequestNum(result.max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_UP));

        //判断是否符合订货周期
        if (!checkOrderInterval(new BigDecimal(orderInterval), orderIntervalUnit, firstReplenishmentDate)) {
            // A failed interval check zeroes only the request; the computed order number,
            // deviation and totals stay on the result.
            resultDTO.setRunErrMsg("定期自动补货计划，订购间隔不满足");
            resultDTO.setRequestNum(BigDecimal.ZERO);
        }

        return resultDTO;

    }

    /**
     * 订购周期校验：距首次补货日期的天数须为订购间隔的整数倍
     */
    private static boolean checkOrderInterval(BigDecimal orderIntervalValue, Integer orderIntervalUnit, Date ruleDate) {
        // orderIntervalUnit is unboxed for the comparison, so it must not be null.
        Integer dateSub = 0;
        //1=天，只有按天的周期参与计算
        if (orderIntervalUnit == 1) {
            dateSub = OpmsDateUtils.getDiffDay(ruleDate);
            //无间隔
            if (dateSub == 0) {
                return false;
            }
            //未配置间隔
            if (orderIntervalValue.signum() == 0) {
                // orderIntervalValue is built from an int here, so it is never null; a zero value
                // would make remainder throw, hence this early return.
                return false;
            }
            // e.g. 14 days with an interval of 7 passes.
            return new BigDecimal(dateSub).remainder(orderIntervalValue).compareTo(BigDecimal.ZERO) == 0;
        }

        // Any unit other than 1 fails, so only day-based intervals can produce a request.
        return false;
    }


}
