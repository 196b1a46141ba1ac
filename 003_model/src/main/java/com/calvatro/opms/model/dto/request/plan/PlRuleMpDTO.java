/*
 * Describes one product under a replenishment rule: identifiers, order quantities and interval,
 * and optional promotion details, with accessors that store and return values unchanged. Promotion
 * start and end times are held as strings while orderDate is a Date, so nothing here parses or
 * compares them. Every field is null until set.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Product of a replenishment rule with its model settings.
 */
public class PlRuleMpDTO implements Serializable {

    /**
     * Fixed at 1; changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The promotion fields are all optional and stored independently; nothing ties promotionId to
     * promotionCode, promotionName or promotionType.
     */
    private String promotionCode;
    /**
     * Plain text with no parsing; any string, including an empty one, is kept, so a consumer has
     * to parse it and check the format itself.
     */
    private String promotionEndTime;
    private String promotionName;
    private String promotionStartTime;
    /**
     * Not derived from orderIntervalUnit; setting the code leaves this text unchanged.
     */
    private String orderIntervalUnitText;
    private String ruleCode;
    /**
     * orderNum and reorderPointNum keep their given scale and sign. Use compareTo, not equals, to
     * test numeric equality, since 10 and 10.0 differ under equals.
     */
    private BigDecimal orderNum;
    private BigDecimal reorderPointNum;
    private Integer orderIntervalUnit;
    private Integer promotionType;
    /**
     * The interval value is a BigDecimal while its unit is an Integer code; the value alone does
     * not fix a length of time without the unit.
     */
    private BigDecimal orderIntervalValue;
    private Integer status;
    /**
     * Exists alongside the single mpId, and neither is filled from the other. The list is stored
     * and returned by reference.
     */
    private List<Long> mpIds;
    /**
     * The setter keeps the caller's Date instance, so later mutation of it changes this field.
     */
    private Date orderDate;
    private Long promotionId;
    private Long id;
    private Long mpId;
    private String mpCode;
    private String mpName;
    /**
     * Stored as given; nothing here compares it with orderNum or reorderPointNum.
     */
    private BigDecimal minOnShelfNum;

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

    public String getOrderIntervalUnitText() {
        return orderIntervalUnitText;
    }

    public void setOrderIntervalUnitText(String orderIntervalUnitText) {
        this.orderIntervalUnitText = orderIntervalUnitText;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    public BigDecimal getReorderPointNum() {
        return reorderPointNum;
    }

    public void setReorderPointNum(BigDecimal reorderPointNum) {
        this.reorderPointNum = reorderPointNum;
    }

    public Integer getOrderIntervalUnit() {
        return orderIntervalUnit;
    }

    public void setOrderIntervalUnit(Integer orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public BigDecimal getOrderIntervalValue() {
        return orderIntervalValue;
    }

    public void setOrderIntervalValue(BigDecimal orderIntervalValue) {
        this.orderIntervalValue = orderIntervalValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public BigDecimal getMinOnShelfNum() {
        return minOnShelfNum;
    }

    public void setMinOnShelfNum(BigDecimal minOnShelfNum) {
        this.minOnShelfNum = minOnShelfNum;
    }
}
