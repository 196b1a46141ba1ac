/*
 * Computes the request quantity for a promotion's temporary replenishment plan: promotionInstant
 * copies the plan id, then asks checkOrderDate whether the promotion's order date falls on today,
 * returning the order number or zero with an error message.
 */
package com.calvatro.opms.business.manage.plan.calculate;

import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计算引擎
 *
 */
public class PlPromotionCalculate {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * 促销临时补货计划
     */
    public static PlMpResultDTO promotionInstant(PlMpResultDTO dto) {
        PlMpResultDTO resultDTO = new PlMpResultDTO();
        resultDTO.setId(dto.getId());

        // dto.getPromotionResult() must not be null; orderNum is only read when the date check
        // passes.
        Date orderDate = dto.getPromotionResult().getOrderDate();

        BigDecimal orderNum = dto.getPromotionResult().getOrderNum();

        if (checkOrderDate(orderDate)) {
            // Rounds up at 2 decimals, so 12.341 becomes 12.35.
            resultDTO.setRequestNum(orderNum.setScale(2, BigDecimal.ROUND_UP));
        } else {
            resultDTO.setRunErrMsg(String.format("促销临时补货计划，%s不是订购日期", OpmsDateUtils.formatDate(new Date())));
            resultDTO.setRequestNum(BigDecimal.ZERO);
        }

        return resultDTO;

    }

    /**
     * 检验订购日期是否为今天
     */
    private static boolean checkOrderDate(Date orderDate) {
        if (orderDate == null) {
            return false;
        }

        Date today = new Date();

        // Both dates are cut to the start of their day before isSameDay, so any time on today's
        // date matches.
        if (DateUtils.isSameDay(OpmsDateUtils.getStartTimeOfDay(orderDate), OpmsDateUtils.getStartTimeOfDay(today))) {
            return true;
        }

        return false;
    }


}
