/*
 * Holds the MP replenishment settings passed in a plan request: the first replenishment date and
 * the base ordering parameters of lead time, confidence level, order interval and its unit. It has
 * no logic, and each field is set and read through its own getter and setter. Every field is a
 * wrapper or reference type, so a value left unset reads as null.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * mp配置DTO
 *
 **/
public class PlMpStrategyConfigDTO implements Serializable {

    /**
     * 日期补货表设置-首次补货日期
     */
    private Date firstReplenishmentDate;

    /**
     * 基础参数配置-订货提前期
     */
    private Integer orderLeadTime;

    /**
     * 基础参数配置-设置置信区间
     */
    private BigDecimal confidenceLevel;

    /**
     * 基础参数配置-订货间隔
     */
    private Integer orderInterval;

    /**
     * 基础参数配置-订货间隔-单位
     */
    private Integer orderIntervalUnit;

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this DTO.
     */
    public Date getFirstReplenishmentDate() {
        return firstReplenishmentDate;
    }

    public void setFirstReplenishmentDate(Date firstReplenishmentDate) {
        this.firstReplenishmentDate = firstReplenishmentDate;
    }

    public Integer getOrderLeadTime() {
        return orderLeadTime;
    }

    public void setOrderLeadTime(Integer orderLeadTime) {
        this.orderLeadTime = orderLeadTime;
    }

    public BigDecimal getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(BigDecimal confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public Integer getOrderInterval() {
        return orderInterval;
    }

    public void setOrderInterval(Integer orderInterval) {
        this.orderInterval = orderInterval;
    }

    public Integer getOrderIntervalUnit() {
        return orderIntervalUnit;
    }

    public void setOrderIntervalUnit(Integer orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }
}
