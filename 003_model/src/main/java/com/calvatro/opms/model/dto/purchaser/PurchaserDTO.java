/*
 * Holds one purchaser's data in private instance fields, each read and written through a plain
 * getter and setter pair with no checks, defaults or conversions, so a getter returns exactly what
 * was last set, or null if nothing was. Besides the purchaser code, name, status and creator
 * details, it carries merchant and company references, including a list of merchant ids. It
 * implements Serializable so Java object serialization can write and read it.
 */
package com.calvatro.opms.model.dto.purchaser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Purchaser row and its query.
 */
public class PurchaserDTO implements Serializable {

    /**
     * Fixed version id that Java serialization checks; while it stays 1L, a stream written before
     * fields were added or removed still deserializes, and fields missing from the stream come
     * back null.
     */
    private static final long serialVersionUID = 1L;

    private String purchaserCode;
    private String purchaserName;
    private String createUsername;
    /**
     * statusText is stored apart from the Integer status below, and setting one leaves the other
     * unchanged, so a caller that changes status also sets statusText if the two should match.
     */
    private String statusText;
    private Long id;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private String userName;
    /**
     * Date is mutable and is kept by reference, so changing the passed Date object afterwards also
     * changes what getCreateTime returns.
     */
    private Date createTime;
    private Integer status;
    private Long createUserid;
    /**
     * merchantIds is separate from the single merchantId above, and nothing here keeps one in step
     * with the other.
     */
    private List<Long> merchantIds;
    private Long companyId;

    public String getPurchaserCode() {
        return purchaserCode;
    }

    public void setPurchaserCode(String purchaserCode) {
        this.purchaserCode = purchaserCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    /**
     * Stores the caller's list object rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
