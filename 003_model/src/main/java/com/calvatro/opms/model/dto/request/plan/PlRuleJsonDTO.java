/*
 * Holds a plan rule's settings as one flat bean. It mixes scheduling fields (job time, frequency,
 * weekday, month day), outbound-stock rule fields, the base replenishment parameters, MP
 * daily-order settings and promotion details. Dates and times here are plain strings, unlike the
 * Date field in PlMpStrategyConfigDTO, so any conversion has to happen in the caller. Equality and
 * hash code are computed by reflection over every field, so two instances with the same values,
 * including list contents, compare equal.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PlRuleJsonDTO implements Serializable {

    /**
     * Starts as an empty list, so a fresh instance returns an empty list rather than null. The
     * setter can still replace it with null or with any other list.
     */
    private List<Integer> outStockType = new ArrayList<Integer>();

    /**
     * 时间周期
     */
    private Integer timeUnit;

    /**
     *  时间序列
     */
    private List<BigDecimal> timeSequence = new ArrayList<BigDecimal>();

    /**
     * 作业时间
     */
    private String jobTime;

    /**
     * 更新频率
     */
    private Integer frequency;

    /**
     * 星期N
     */
    private Integer weekday;

    /**
     * 几号
     */
    private Integer monthday;

    /**
     * 出库规则
     */
    private Integer outStockRuleType;

    //每XX天出库的N天
    private Integer periodNum;

    /**
     * 基础参数配置-订货提前期
     */
    private Integer orderLeadTime;

    /**
     * 基础参数配置-设置置信区间
     */
    private BigDecimal confidenceLevel;

    /**
     * 基础参数配置-订购成本
     */
    private BigDecimal orderCost;

    /**
     * 基础参数配置-单品平均库存持有成本
     */
    private BigDecimal stockholdingCost;

    /**
     * 基础参数配置-基础补货周期
     */
    private Integer replenishmentCycle;

    /**
     * mp配置-日报订货-基础参数配置-订货间隔
     */
    private Integer orderInterval;

    /**
     * mp配置-日报订货-基础参数配置-周期单位
     */
    private Integer orderIntervalUnit;

    /**
     * mp配置-日报订货-基础参数配置-周期单位-显示内容
     */
    private String orderIntervalUnitText;

    /**
     * mp配置-日报订货-首次补货日期
     */
    private String firstReplenishmentDate;

    /**
     * 活动配置-活动名称
     */
    private String promotionName;

    /**
     * 活动配置-活动规模
     */
    private String promotionScale;

    /**
     * 活动配置-活动开始时间
     */
    private String promotionStartTime;

    /**
     * 活动配置-活动结束时间
     */
    private String promotionEndTime;

    /**
     * Leaves every scalar field null and both lists empty. Reflection-based mappers need this
     * public no-argument constructor to build the object before calling the setters.
     */
    public PlRuleJsonDTO() {
        super();
    }

    public Integer getPeriodNum() {
        return periodNum;
    }

    public void setPeriodNum(Integer periodNum) {
        this.periodNum = periodNum;
    }

    public Integer getOutStockRuleType() {
        return outStockRuleType;
    }

    public void setOutStockRuleType(Integer outStockRuleType) {
        this.outStockRuleType = outStockRuleType;
    }

    public String getJobTime() {
        return jobTime;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Integer getWeekday() {
        return weekday;
    }

    public void setWeekday(Integer weekday) {
        this.weekday = weekday;
    }

    public Integer getMonthday() {
        return monthday;
    }

    public void setMonthday(Integer monthday) {
        this.monthday = monthday;
    }

    /**
     * Returns the held list itself, so adding to the returned list changes this DTO and its equals
     * and hashCode results.
     */
    public List<Integer> getOutStockType() {
        return outStockType;
    }

    public void setOutStockType(List<Integer> outStockType) {
        this.outStockType = outStockType;
    }

    public Integer getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(Integer timeUnit) {
        this.timeUnit = timeUnit;
    }

    /**
     * Like the outbound-type list, this returns the live list, not a copy. Because equals goes
     * through List.equals and BigDecimal.equals also weighs scale, a list holding 1.0 and one
     * holding 1.00 make two DTOs unequal.
     */
    public List<BigDecimal> getTimeSequence() {
        return timeSequence;
    }

    public void setTimeSequence(List<BigDecimal> timeSequence) {
        this.timeSequence = timeSequence;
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

    public BigDecimal getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(BigDecimal orderCost) {
        this.orderCost = orderCost;
    }

    public BigDecimal getStockholdingCost() {
        return stockholdingCost;
    }

    public void setStockholdingCost(BigDecimal stockholdingCost) {
        this.stockholdingCost = stockholdingCost;
    }

    public Integer getReplenishmentCycle() {
        return replenishmentCycle;
    }

    public void setReplenishmentCycle(Integer replenishmentCycle) {
        this.replenishmentCycle = replenishmentCycle;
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

    public String getOrderIntervalUnitText() {
        return orderIntervalUnitText;
    }

    public void setOrderIntervalUnitText(String orderIntervalUnitText) {
        this.orderIntervalUnitText = orderIntervalUnitText;
    }

    /**
     * Kept as text, not a Date. The format is whatever the caller writes, since nothing here
     * parses or checks it.
     */
    public String getFirstReplenishmentDate() {
        return firstReplenishmentDate;
    }

    public void setFirstReplenishmentDate(String firstReplenishmentDate) {
        this.firstReplenishmentDate = firstReplenishmentDate;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionScale() {
        return promotionScale;
    }

    public void setPromotionScale(String promotionScale) {
        this.promotionScale = promotionScale;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    /**
     * Builds the hash from the values of all non-static, non-transient fields found by reflection,
     * which keeps it consistent with equals. A field added later joins the hash without any code
     * change. Changing a field after the object is put in a HashSet, or used as a HashMap key,
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Compares the same reflected fields one by one using their equals methods. It returns false
     * for null or for an object of an unrelated class. Two fresh instances, with all scalar fields
     * null and both lists empty, are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }
}
