/*
 * Describes the stock held under one batch: its batch code, the quantity in that batch and the
 * serial numbers that belong to it. StockOutDTO carries a list of these objects.
 */
package com.calvatro.opms.model.client.stock;

import java.math.BigDecimal;
import java.util.List;

public class StockBatchOutDTO {

    /**
     * 序列号
     */
    private List<ImProductSerialStockDTO> imProductSerialStockDTOS;
    /**
     * 批次号
     */
    private String batchCode;
    /**
     * 批次库存数量
     */
    private BigDecimal targetStockNum;

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this object's serial list.
     */
    public List<ImProductSerialStockDTO> getImProductSerialStockDTOS() {
        return imProductSerialStockDTOS;
    }

    public void setImProductSerialStockDTOS(List<ImProductSerialStockDTO> imProductSerialStockDTOS) {
        this.imProductSerialStockDTOS = imProductSerialStockDTOS;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public BigDecimal getTargetStockNum() {
        return targetStockNum;
    }

    public void setTargetStockNum(BigDecimal targetStockNum) {
        this.targetStockNum = targetStockNum;
    }
}
