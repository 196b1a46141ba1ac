/*
 * Extends PlDistStrategyPO and declares its own private copies of id, company, code, name,
 * merchant, status, validity times, creator and timestamps, each with a plain getter and setter. A
 * private field in a subclass is separate storage from any field in the parent. If the parent
 * declares accessors with the same signatures, the ones here override them and read and write this
 * class's fields. Nothing is validated or derived.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.util.Date;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;


/**
 * Replenishment distribution strategy, as its row.
 */
public class PlDistStrategyDTO extends PlDistStrategyPO {

    private static final long serialVersionUID = 1L;
    /**
     * Each field is private to this class. State that PlDistStrategyPO keeps under the same name
     * is separate storage.
     */
    private Long id;
    private Long companyId;
    private String strategyCode;
    private String strategyName;
    private String merchantCode;
    private Integer status;
    /**
     * Effective and expiry times are independent. The class does not check that expiry comes after
     * the effective time, or that either is set.
     */
    private Date effectiveTime;
    private Date expireTime;
    private String createUsername;
    private Date createTime;
    private Date updateTime;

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

    public String getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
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

    /**
     * Returns the Integer as stored, which may be null. Compare it with equals rather than ==.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Returns the same mutable Date object the setter received.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
