/*
 * Stores the order-level values of a price adjustment: its adjustCode, an Integer status, an audit
 * time, a company, a deletion marker, a versionNo and creator and updater audit fields. The only
 * field shared with ContractPriceAdjustDetailPO is the adjustCode String and the common audit and
 * company fields; no field here is validated, derived or updated by another.
 */
package com.calvatro.opms.model.po.contract.productprice;

import java.io.Serializable;
import java.util.Date;

/**
 * Header of a contract price adjustment order.
 */
public class ContractPriceAdjustPO implements Serializable {
    /**
     * Pinned to 1L so adding fields keeps older serialized instances readable; changing it breaks
     * deserialization of those streams.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String adjustCode;
    /**
     * status and auditTime are independent; setting one never touches the other, and status
     * accepts any Integer, including null.
     */
    private Integer status;
    private Date auditTime;
    private Long companyId;
    /**
     * Long, matching the detail class but not the Integer isDeleted on ContractPO.
     */
    private Long isDeleted;
    /**
     * Only stored: this class never increments or compares versionNo, so any change to it must be
     * made by the caller.
     */
    private Integer versionNo;
    /**
     * Creator and updater are each kept as id, name and time, and none is filled automatically
     * when status or other fields change.
     */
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

    public String getAdjustCode() {
        return adjustCode;
    }

    public void setAdjustCode(String adjustCode) {
        this.adjustCode = adjustCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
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
