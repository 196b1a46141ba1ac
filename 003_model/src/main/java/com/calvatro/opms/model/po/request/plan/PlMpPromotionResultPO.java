/*
 * Carries one result record that points to another record through plMpResultId and describes a
 * promotion by id, code, name, type, and start and end times. It also holds an orderNum quantity,
 * an orderDate, a dataCalculateStatus, and audit and deletion fields. All fields begin null and
 * each accessor only stores or returns a value. No consistency between the promotion window and
 * orderDate is checked here.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Promotion-model result of a planned product.
 */
public class PlMpPromotionResultPO implements Serializable {
    /**
     * Kept fixed at 1L so that Java serialization still reads older streams after fields are added
     * or removed.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * Holds another record's id as a bare Long. Nothing in this class loads or checks it, so a
     * null or unmatched id is accepted as is.
     */
    private Long plMpResultId;
    private Long promotionId;
    private String promotionCode;
    private String promotionName;
    private Integer promotionType;
    /**
     * The start and end times are Strings, so any format passes. Ordering them with compareTo is
     * lexical, which means "9:00" sorts after "10:00" because '9' is greater than '1'.
     */
    private String promotionStartTime;
    private String promotionEndTime;
    /**
     * BigDecimal keeps the scale it was given, so 3.0 and 3.00 are unequal under equals but
     * compareTo returns 0. Use compareTo to test quantities.
     */
    private BigDecimal orderNum;
    private Date orderDate;
    /**
     * A plain Integer code with no allowed values defined here. Unboxing it while it is still null
     * throws NullPointerException.
     */
    private Integer dataCalculateStatus;
    private Long companyId;
    private Integer isDeleted;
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

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so mutating that Date later changes the
     * orderDate seen through getOrderDate.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getDataCalculateStatus() {
        return dataCalculateStatus;
    }

    public void setDataCalculateStatus(Integer dataCalculateStatus) {
        this.dataCalculateStatus = dataCalculateStatus;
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
