/*
 * Holds one record of plain values that pairs a strategyCode with mpId, mpCode and mpName, along
 * with company, audit and deletion fields. Every field is a reference type with no initializer, so
 * a new instance starts with all values null. No setter checks its argument, and the getters and
 * setters read and write the fields directly in any order.
 */
package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;
import java.util.Date;

/**
 * Product of a distribution strategy.
 */
public class PlDistStrategyMpPO implements Serializable {
    /**
     * Kept fixed at 1L so that Java serialization still reads older streams after fields are
     * added, and any field missing from the stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Stored as a Long, so equals against an Integer such as Integer.valueOf(1) returns false even
     * though both hold 1. Compare with longValue() or against a Long.
     */
    private Long isDeleted;
    private Long createUserid;
    private String createUsername;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;
    private Long companyId;
    private String strategyCode;
    private Long mpId;
    private String mpCode;
    private String mpName;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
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

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so changing that Date afterwards also
     * changes what getCreateTime returns.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
