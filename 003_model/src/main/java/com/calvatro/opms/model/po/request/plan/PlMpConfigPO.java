/*
 * Carries one record keyed by company, merchant, store and mpId/mpCode. It holds three BigDecimal
 * quantities (maxStockNum, minStockNum, moqNum), two Integer type codes, and audit and deletion
 * fields. Fields start null and the accessors pass values through unchanged. Any rule tying the
 * quantities together, such as minStockNum not exceeding maxStockNum, is therefore not enforced by
 * this class. Callers use the getters and setters in any order.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Stock configuration of a product for replenishment planning.
 */
public class PlMpConfigPO implements Serializable {
    /**
     * Kept fixed at 1L so that Java serialization still accepts older streams after fields are
     * added, and missing fields come back null.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long companyId;
    private String merchantCode;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private Long mpId;
    private String mpCode;
    private String mpName;
    /**
     * The three BigDecimal quantities keep whatever scale they were given. BigDecimal.equals
     * treats 5.0 and 5.00 as different, while compareTo returns 0 for them, so match quantities
     * with compareTo.
     */
    private BigDecimal maxStockNum;
    private BigDecimal minStockNum;
    private BigDecimal moqNum;
    /**
     * mpType and useType are plain Integer codes, and no allowed values are defined or checked
     * here. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer mpType;
    private Integer useType;
    /**
     * Stored as an Integer in this class, so an equals check against a Long such as 1L returns
     * false even though both hold 1.
     */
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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public BigDecimal getMaxStockNum() {
        return maxStockNum;
    }

    public void setMaxStockNum(BigDecimal maxStockNum) {
        this.maxStockNum = maxStockNum;
    }

    public BigDecimal getMinStockNum() {
        return minStockNum;
    }

    public void setMinStockNum(BigDecimal minStockNum) {
        this.minStockNum = minStockNum;
    }

    public BigDecimal getMoqNum() {
        return moqNum;
    }

    public void setMoqNum(BigDecimal moqNum) {
        this.moqNum = moqNum;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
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

    /**
     * Keeps the caller's Date object, not a copy, so later changes to that Date show through
     * getCreateTime.
     */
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
