/*
 * Holds one product's promotion-based result from a replenishment run as a mutable bean: promotion
 * identity, name, type and String start and end times, an order quantity and date, a calculation
 * status code, a Boolean flag, and both a single result id and a list of result ids. Each accessor
 * stores or returns its field as given, with no parsing, validation or derivation.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Promotion model result of a replenishment run for one product.
 */
public class PlMpPromotionResultDTO implements Serializable {

    /**
     * Fixed version number, so compatible field additions or removals keep older serialized forms
     * readable.
     */
    private static final long serialVersionUID = 1L;

    private String promotionCode;
    /**
     * Promotion start and end times are Strings, unlike the Date orderDate. Their format is
     * whatever the setter received, and nothing here parses them or checks their order.
     */
    private String promotionEndTime;
    private String promotionName;
    private String promotionStartTime;
    private Long id;
    private Long promotionId;
    /**
     * Order quantity as BigDecimal. Compare it with compareTo, because equals also compares scale.
     */
    private BigDecimal orderNum;
    /**
     * Boolean wrapper, so it has three states: true, false and null. A null is not treated as
     * false.
     */
    private Boolean fromPumpDB;
    private Date orderDate;
    private Integer dataCalculateStatus;
    /**
     * List of result ids held separately from the single plMpResultId. Neither is derived from the
     * other.
     */
    private List<Long> plMpResultIdList;
    private Integer promotionType;
    private Long plMpResultId;

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the wrapper as stored. Using the result directly in an if statement throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getFromPumpDB() {
        return fromPumpDB;
    }

    public void setFromPumpDB(Boolean fromPumpDB) {
        this.fromPumpDB = fromPumpDB;
    }

    /**
     * Returns the stored mutable Date itself, not a copy.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getDataCalculateStatus() {
        return dataCalculateStatus;
    }

    /**
     * Stores the Integer code as given; no range of values is enforced.
     */
    public void setDataCalculateStatus(Integer dataCalculateStatus) {
        this.dataCalculateStatus = dataCalculateStatus;
    }

    public List<Long> getPlMpResultIdList() {
        return plMpResultIdList;
    }

    public void setPlMpResultIdList(List<Long> plMpResultIdList) {
        this.plMpResultIdList = plMpResultIdList;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Long getPlMpResultId() {
        return plMpResultId;
    }

    public void setPlMpResultId(Long plMpResultId) {
        this.plMpResultId = plMpResultId;
    }
}
