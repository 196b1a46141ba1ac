/*
 * Holds one strategy record as plain values: code, name, merchantCode, an Integer status, an
 * effective and an expire time, plus company, audit and deletion fields. Every field is a
 * reference type without an initializer, so a fresh instance is all nulls. The accessors store and
 * return values exactly as given. Nothing here checks that effectiveTime comes before expireTime
 * or limits status to any set of values.
 */
package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;
import java.util.Date;

/**
 * Distribution strategy with its validity period and status.
 */
public class PlDistStrategyPO implements Serializable {
    /**
     * Kept fixed at 1L so that Java serialization still reads older streams after fields change,
     * and absent fields deserialize as null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String strategyCode;
    /**
     * Stored as an Integer, so compare two statuses with equals rather than ==. For boxed values
     * outside the small cached range, such as two separately boxed 200s, == compares object
     * identity and can be false.
     */
    private Integer status;
    private Date effectiveTime;
    private Date expireTime;
    /**
     * Stored as a Long, so an equals check against an Integer holding the same number returns
     * false.
     */
    private Long isDeleted;
    private Long createUserid;
    private String createUsername;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;
    private Long companyId;
    private String strategyName;
    private String merchantCode;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Keeps the caller's Date object, not a copy, so mutating that Date later moves the effective
     * time held here as well.
     */
    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates the result changes this
     * record's expire time.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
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

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
