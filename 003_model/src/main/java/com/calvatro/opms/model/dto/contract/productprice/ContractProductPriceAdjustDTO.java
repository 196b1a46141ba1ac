/*
 * Holds one price adjustment order header and its list of detail lines in a mutable bean. Getters
 * return the stored objects themselves and setters keep the passed references. The detail list and
 * the Date fields are therefore shared with the caller, not copied, and no method computes or
 * checks any value.
 */
package com.calvatro.opms.model.dto.contract.productprice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Contract product price adjustment order with its detail lines.
 */
public class ContractProductPriceAdjustDTO implements Serializable {

    /**
     * Under Java serialization, changing this value makes streams written with the earlier value
     * unreadable as this class.
     */
    private static final long serialVersionUID = 1L;

    private String adjustCode;
    private String createUsername;
    /**
     * The status text is a separate field from the Integer status below. Nothing here derives one
     * from the other, so changing status does not update this text.
     */
    private String statusText;
    private String updateUsername;
    private Long id;
    private Long createUserid;
    private Long updateUserid;
    /**
     * java.util.Date is mutable. Calling setTime on the instance passed to the setter, or on the
     * one the getter returns, also changes the value held here.
     */
    private Date createTime;
    private Date updateTime;
    private Integer status;
    /**
     * The list may be null until set. Adding to or removing from the list that getDetails returns
     * changes this order's lines directly.
     */
    private List<ContractProductPriceAdjustDetailDTO> details;
    /**
     * The version number is a plain nullable Integer; the class never increments or compares it.
     */
    private Integer versionNo;
    /**
     * The audit time is stored as given and is not set or checked against createTime or
     * updateTime.
     */
    private Date auditTime;

    public String getAdjustCode() {
        return adjustCode;
    }

    public void setAdjustCode(String adjustCode) {
        this.adjustCode = adjustCode;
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

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ContractProductPriceAdjustDetailDTO> getDetails() {
        return details;
    }

    public void setDetails(List<ContractProductPriceAdjustDetailDTO> details) {
        this.details = details;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }
}
