/*
 * Holds one product's ration, or reorder-point, result from a replenishment run as a mutable bean.
 * It stores BigDecimal parameters and outputs (confidence level, normal distribution value,
 * standard deviation, order and holding costs, lead time and lead total, cycle and cycle total,
 * order quantity and reorder point) alongside a String sales forecast, a calculation status code,
 * a Boolean flag and result ids. Each accessor stores or returns its field as given. None of the
 * values is computed here from the others.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Ration (reorder point) model result of a replenishment run for one product.
 */
public class PlMpRationResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each BigDecimal is stored exactly as set. No scale, rounding or allowed range is applied, so
     * a confidence level of 0.95 and one of 95 are both accepted.
     */
    private BigDecimal confidenceLevel;
    private BigDecimal normalDistributionValue;
    private BigDecimal orderCost;
    private BigDecimal orderLeadTime;
    /**
     * Lead total and cycle total are independent fields. The class keeps no relation between them
     * and the lead time or the cycle.
     */
    private BigDecimal orderLeadTotalNum;
    private BigDecimal orderNum;
    private BigDecimal reorderPointNum;
    private BigDecimal replenishmentCycle;
    private BigDecimal standardDeviation;
    private BigDecimal stockholdingCost;
    private BigDecimal cycleTotalNum;
    /**
     * Boolean wrapper where null, false and true are distinct. Unboxing a null value throws
     * NullPointerException.
     */
    private Boolean fromPumpDB;
    private Integer dataCalculateStatus;
    /**
     * List of result ids, separate from the single plMpResultId and stored by reference without a
     * copy.
     */
    private List<Long> plMpResultIdList;
    /**
     * Sales forecast is held as a String, not a number. No parsing or format check happens in this
     * class.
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

    public BigDecimal getNormalDistributionValue() {
        return normalDistributionValue;
    }

    public void setNormalDistributionValue(BigDecimal normalDistributionValue) {
        this.normalDistributionValue = normalDistributionValue;
    }

    public BigDecimal getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(BigDecimal orderCost) {
        this.orderCost = orderCost;
    }

    public BigDecimal getOrderLeadTime() {
        return orderLeadTime;
    }

    public void setOrderLeadTime(BigDecimal orderLeadTime) {
        this.orderLeadTime = orderLeadTime;
    }

    public BigDecimal getOrderLeadTotalNum() {
        return orderLeadTotalNum;
    }

    public void setOrderLeadTotalNum(BigDecimal orderLeadTotalNum) {
        this.orderLeadTotalNum = orderLeadTotalNum;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the stored value as is. It is not recomputed from the lead-time or deviation fields.
     */
    public BigDecimal getReorderPointNum() {
        return reorderPointNum;
    }

    public void setReorderPointNum(BigDecimal reorderPointNum) {
        this.reorderPointNum = reorderPointNum;
    }

    public BigDecimal getReplenishmentCycle() {
        return replenishmentCycle;
    }

    public void setReplenishmentCycle(BigDecimal replenishmentCycle) {
        this.replenishmentCycle = replenishmentCycle;
    }

    public BigDecimal getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(BigDecimal standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public BigDecimal getStockholdingCost() {
        return stockholdingCost;
    }

    public void setStockholdingCost(BigDecimal stockholdingCost) {
        this.stockholdingCost = stockholdingCost;
    }

    public BigDecimal getCycleTotalNum() {
        return cycleTotalNum;
    }

    public void setCycleTotalNum(BigDecimal cycleTotalNum) {
        this.cycleTotalNum = cycleTotalNum;
    }

    /**
     * May return null when the flag was never set, so check for null before unboxing.
     */
    public Boolean getFromPumpDB() {
        return fromPumpDB;
    }

    public void setFromPumpDB(Boolean fromPumpDB) {
        this.fromPumpDB = fromPumpDB;
    }

    public Integer getDataCalculateStatus() {
        return dataCalculateStatus;
    }

    public void setDataCalculateStatus(Integer dataCalculateStatus) {
        this.dataCalculateStatus = dataCalculateStatus;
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

    /**
     * Row id that may be null for an object not yet saved. It is independent of plMpResultId.
     */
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
