/*
 * Computes the request quantity for a manual fixed-quantity replenishment plan from a configured
 * reorder point and order number. The request is zero when available stock exceeds the reorder
 * point, otherwise the order number, and a fresh ration result carries the id and the rounded
 * order number.
 */
package com.calvatro.opms.business.manage.plan.calculate;

import com.calvatro.opms.business.manage.plan.config.PlRuleManage;
import com.calvatro.opms.business.manage.plan.data.PlDataItemManage;
import com.calvatro.opms.model.dto.request.plan.PlMpRationResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算引擎
 *
 */
public class PlRationManuallyCalculate {

    @Autowired
    PlRuleManage plRuleManage;
    @Autowired
    PlDataItemManage plDataManage;

    /**
     * 手工定量补货
     */
    public static PlMpResultDTO rationManually(PlMpResultDTO dto) {
        PlMpResultDTO resultDTO = new PlMpResultDTO();
        resultDTO.setId(dto.getId());

        BigDecimal reorderPointNum = dto.getRationResult().getReorderPointNum();
        BigDecimal orderNum = dto.getRationResult().getOrderNum();

        BigDecimal currentStock = dto.getAvailableStockNum();

        //重新订货点小于当前可用库存时不补货，否则按设定的订货数量补货
        if (currentStock != null && reorderPointNum.compareTo(currentStock) < 0) {
            // A reorder point of 20 with 25 available requests 0; with 20 or fewer available, or a
            // null stock, the order number is requested.
            resultDTO.setRequestNum(BigDecimal.ZERO);
        } else {
            resultDTO.setRequestNum(orderNum.setScale(2, BigDecimal.ROUND_UP));
        }
        resultDTO.setRationResult(new PlMpRationResultDTO());
        resultDTO.getRationResult().setId(dto.getRationResult().getId());
        // Rounds up at 2 decimals, so 12.301 becomes 12.31; orderNum must not be null on either
        // branch.
        resultDTO.getRationResult().setOrderNum(orderNum.setScale(2, BigDecimal.ROUND_UP));

        return resultDTO;

    }


}
