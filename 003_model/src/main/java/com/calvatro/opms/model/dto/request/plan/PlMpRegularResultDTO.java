/*
 * Holds the figures of one fixed-interval calculation as a plain serializable bean. Every instance
 * field starts null, and each getter returns exactly what its setter last stored, with no
 * conversion, defaulting or validation. It is held by PlMpResultDTO in its regularResult field, so
 * it is serialized along with that object.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Regular (fixed interval) model result of a replenishment run for one product.
 */
public class PlMpRegularResultDTO implements Serializable {

    /**
     * Fixed at 1; if it changes, bytes written before the change no longer deserialize and throw
     * InvalidClassException instead.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These BigDecimal fields keep whatever scale they are given, so equals treats 1.0 and 1.00 as
     * different; use compareTo when only the numeric value matters.
     */
    private BigDecimal confidenceLevel;
    private BigDecimal cycleTotalNum;
    private BigDecimal normalDistributionValue;
    private BigDecimal orderIntervalValue;
    private BigDecimal orderLeadTime;
    private BigDecimal orderNum;
    private BigDecimal standardDeviation;
    /**
     * Both Integer codes stay null until set, and unboxing a null into an int, for example in a
     * switch or an == against an int literal, throws NullPointerException.
     */
    private Integer dataCalculateStatus;
    private Integer orderIntervalUnit;
    /**
     * Has three states: null when never set, otherwise true or false. A bare if on getFromPumpDB()
     * throws NullPointerException while it is null.
     */
    private Boolean fromPumpDB;
    /**
     * The setter keeps the caller's own Date instance, so changing that Date afterwards also
     * changes this field.
     */
    private Date firstReplenishmentDate;
    /**
     * The list is stored and returned by reference, never copied, so an edit made through either
     * side is seen by both. It is independent of plMpResultId: setting one leaves the other
     * untouched.
     */
    private List<Long> plMpResultIdList;
    /**
     * Kept as the raw string given; nothing here parses or checks its content.
     */
    private String salesForecast;
    private Long id;
    private Long plMpResultId;

    public BigDecimal getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(BigDecimal confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public BigDecimal getCycleTotalNum() {
        return cycleTotalNum;
    }

    public void setCycleTotalNum(BigDecimal cycleTotalNum) {
        this.cycleTotalNum = cycleTotalNum;
    }

    public BigDecimal getNormalDistributionValue() {
        return normalDistributionValue;
    }

    public void setNormalDistributionValue(BigDecimal normalDistributionValue) {
        this.normalDistributionValue = normalDistributionValue;
    }

    public BigDecimal getOrderIntervalValue() {
        return orderIntervalValue;
    }

    public void setOrderIntervalValue(BigDecimal orderIntervalValue) {
        this.orderIntervalValue = orderIntervalValue;
    }

    public BigDecimal getOrderLeadTime() {
        return orderLeadTime;
    }

    public void setOrderLeadTime(BigDecimal orderLeadTime) {
        this.orderLeadTime = orderLeadTime;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    public BigDecimal getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(BigDecimal standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public Integer getDataCalculateStatus() {
        return dataCalculateStatus;
    }

    public void setDataCalculateStatus(Integer dataCalculateStatus) {
        this.dataCalculateStatus = dataCalculateStatus;
    }

    public Integer getOrderIntervalUnit() {
        return orderIntervalUnit;
    }

    public void setOrderIntervalUnit(Integer orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }

    public Boolean getFromPumpDB() {
        return fromPumpDB;
    }

    public void setFromPumpDB(Boolean fromPumpDB) {
        this.fromPumpDB = fromPumpDB;
    }

    public Date getFirstReplenishmentDate() {
        return firstReplenishmentDate;
    }

    public void setFirstReplenishmentDate(Date firstReplenishmentDate) {
        this.firstReplenishmentDate = firstReplenishmentDate;
    }

    public List<Long> getPlMpResultIdList() {
        return plMpResultIdList;
    }

    public void setPlMpResultIdList(List<Long> plMpResultIdList) {
        this.plMpResultIdList = plMpResultIdList;
    }

    public String getSalesForecast() {
        return salesForecast;
    }

    public void setSalesForecast(String salesForecast) {
        this.salesForecast = salesForecast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlMpResultId() {
        return plMpResultId;
    }

    public void setPlMpResultId(Long plMpResultId) {
        this.plMpResultId = plMpResultId;
    }
}
