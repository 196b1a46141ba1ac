/*
 * Describes one product covered by a planning rule as a serializable bean. It holds the product's
 * id, code and name, per-product replenishment quantities, an ordering interval, optional
 * promotion details, an order date, and company and audit columns. Every accessor stores or
 * returns its value unchanged, so the class checks no ranges, derives nothing and requires no call
 * order. Instances are grouped under a rule through PlRulePO.mpList, but the only link back to the
 * rule is the ruleCode string on each row.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Product a planning rule applies to.
 */
public class PlRuleMpPO implements Serializable {
    /**
     * With the UID fixed, Java serialization accepts older instances after fields are added;
     * fields they lack read back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This code is not synchronised with the owning PlRulePO. Adding this object to a rule's
     * mpList leaves ruleCode unchanged, so callers set it to match the header's code.
     */
    private String ruleCode;
    private String mpName;
    private Long id;
    private Long companyId;
    private Long mpId;
    private String mpCode;
    /**
     * The quantity fields are independent BigDecimals, and the setters accept null, zero or
     * negative values. No relation between minOnShelfNum, orderNum and reorderPointNum is enforced
     * here.
     */
    private BigDecimal minOnShelfNum;
    private BigDecimal orderNum;
    private BigDecimal reorderPointNum;
    /**
     * The interval is split into a decimal amount and an Integer unit code. Neither setter updates
     * the other, so changing one alone keeps the old pairing with the other.
     */
    private BigDecimal orderIntervalValue;
    private Integer orderIntervalUnit;
    /**
     * The promotion fields stay null until set. Nothing here checks that the promotion id, code,
     * name and type belong to the same promotion.
     */
    private Long promotionId;
    private String promotionCode;
    private String promotionName;
    private Integer promotionType;
    /**
     * Start and end times are Strings, unlike orderDate, so no format or ordering check happens.
     * An end time earlier than the start time is stored as given.
     */
    private String promotionStartTime;
    private String promotionEndTime;
    /**
     * Each Date field holds the caller's instance, and its getter returns that same instance.
     * Mutating the returned Date changes this object.
     */
    private Date orderDate;
    private Integer isDeleted;
    private Long createUserid;
    private String createUsername;
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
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

    public BigDecimal getMinOnShelfNum() {
        return minOnShelfNum;
    }

    public void setMinOnShelfNum(BigDecimal minOnShelfNum) {
        this.minOnShelfNum = minOnShelfNum;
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

    public BigDecimal getOrderIntervalValue() {
        return orderIntervalValue;
    }

    public void setOrderIntervalValue(BigDecimal orderIntervalValue) {
        this.orderIntervalValue = orderIntervalValue;
    }

    public Integer getOrderIntervalUnit() {
        return orderIntervalUnit;
    }

    public void setOrderIntervalUnit(Integer orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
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

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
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
