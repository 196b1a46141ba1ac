/*
 * Holds the figures from one regular-model planning calculation for a product as a serializable
 * bean. It carries decimal inputs and outputs of the calculation, two integer codes, a first
 * replenishment date, a forecast string, and company, deletion-flag and audit columns. Every field
 * is a nullable wrapper reached only through a plain getter and setter pair. Each accessor stores
 * or returns its value exactly as given, with no checks, conversion or cross-field logic. Nothing
 * here requires an order of calls, and any mix of set and unset fields is a valid state for the
 * object.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Regular-model result of a planned product.
 */
public class PlMpRegularResultPO implements Serializable {
    /**
     * The UID is fixed at 1L, so Java serialization keeps accepting streams written before fields
     * were added or removed. Fields that an older stream lacks are read back as null.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * This is a plain Long value, and no object reference ties this class to any other result
     * object. Matching this row to the result it belongs to is left to the caller.
     */
    private Long plMpResultId;
    /**
     * Under equals, every BigDecimal field here compares by scale as well as value: 5.0 and 5.00
     * are not equal, while compareTo returns 0 for them. Use compareTo when comparing these
     * quantities.
     */
    private BigDecimal confidenceLevel;
    private BigDecimal cycleTotalNum;
    private BigDecimal normalDistributionValue;
    private BigDecimal orderIntervalValue;
    private BigDecimal orderLeadTime;
    private BigDecimal orderNum;
    private BigDecimal standardDeviation;
    /**
     * Status and unit codes are bare Integers. The setters accept any value, including null,
     * without checking it against a known set.
     */
    private Integer dataCalculateStatus;
    private Integer orderIntervalUnit;
    /**
     * The getter returns the stored Date instance itself rather than a copy, and the setter keeps
     * the caller's instance. Mutating either reference therefore changes the value held by this
     * object.
     */
    private Date firstReplenishmentDate;
    /**
     * The forecast is kept as free text; this class neither parses it nor checks its format.
     */
    private String salesForecast;
    private Long companyId;
    private Integer isDeleted;
    /**
     * The create and update audit fields are independent of each other. Setting one never fills in
     * the other, and no timestamp or user is generated automatically.
     */
    private Long createUserid;
    private String createUsername;
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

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

    public Date getFirstReplenishmentDate() {
        return firstReplenishmentDate;
    }

    public void setFirstReplenishmentDate(Date firstReplenishmentDate) {
        this.firstReplenishmentDate = firstReplenishmentDate;
    }

    public String getSalesForecast() {
        return salesForecast;
    }

    public void setSalesForecast(String salesForecast) {
        this.salesForecast = salesForecast;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
