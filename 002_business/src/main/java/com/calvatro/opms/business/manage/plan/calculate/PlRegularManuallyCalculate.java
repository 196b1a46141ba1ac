/*
 * Computes the request quantity for a manual periodic replenishment plan. regularManually requests
 * the configured order number when checkOrderInterval finds the days since the first replenishment
 * date an exact multiple of the configured day interval, and zero with an error message otherwise.
 */
package com.calvatro.opms.business.manage.plan.calculate;

import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpRegularResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计算引擎
 *
 */
public class PlRegularManuallyCalculate {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * 手工定期补货
     */
    public static PlMpResultDTO regularManually(PlMpResultDTO dto) {
        PlMpResultDTO resultDTO = new PlMpResultDTO();
        resultDTO.setId(dto.getId());

        // dto.getRegularResult() must not be null, and its order number is read on both branches
        // below, so it must be set even when the check fails.
        BigDecimal orderIntervalValue = dto.getRegularResult().getOrderIntervalValue();
        Integer orderIntervalUnit = dto.getRegularResult().getOrderIntervalUnit();
        Date ruleDate = dto.getRegularResult().getFirstReplenishmentDate();

        if (checkOrderInterval(orderIntervalValue, orderIntervalUnit, ruleDate)) {
            resultDTO.setRequestNum(dto.getRegularResult().getOrderNum().setScale(2, BigDecimal.ROUND_UP));
        } else {
            resultDTO.setRunErrMsg("定期手工补货计划，订购间隔不满足");
            resultDTO.setRequestNum(BigDecimal.ZERO);
        }
        // The output regular result holds only the id and the configured order number, rounded up
        // at 2 decimals, e.g. 8.001 to 8.01.
        resultDTO.setRegularResult(new PlMpRegularResultDTO());
        resultDTO.getRegularResult().setId(dto.getRegularResult().getId());
        resultDTO.getRegularResult().setOrderNum(dto.getRegularResult().getOrderNum().setScale(2, BigDecimal.ROUND_UP));

        return resultDTO;

    }


    /**
     * 订购周期校验：距首次补货日期的天数须为订购间隔的整数倍
     */
    private static boolean checkOrderInterval(BigDecimal orderIntervalValue, Integer orderIntervalUnit, Date ruleDate) {
        // A null unit throws on unboxing, and any unit other than 1 fails the check.
        Integer dateSub = 0;
        //1=天，只有按天的周期参与计算
        if (orderIntervalUnit == 1) {
            dateSub = OpmsDateUtils.getDiffDay(ruleDate);
            //无间隔
            if (dateSub == 0) {
                return false;
            }
            //未配置间隔
            if (orderIntervalValue == null || orderIntervalValue.signum() == 0) {
                return false;
            }
            // Passes only when the day count is an exact multiple of the interval, e.g. 21 days
            // with an interval of 7.
            return new BigDecimal(dateSub).remainder(orderIntervalValue).compareTo(BigDecimal.ZERO) == 0;
        }

        return false;
    }


}
