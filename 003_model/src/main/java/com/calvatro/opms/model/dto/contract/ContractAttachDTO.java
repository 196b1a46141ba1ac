/*
 * Carries one contract attachment record together with a list of ids, so a single object can
 * address one row by id or several by ids. Both may be set at once and the class does not decide
 * which one wins. All fields are plain get/set pairs without checks.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Contract attachment row and its query (by id or ids).
 */
public class ContractAttachDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractCode;
    private String updateUsername;
    private Long contractId;
    private Long id;
    private Date updateTime;
    /**
     * Stored by reference; null and an empty list are distinct, and a caller that changes its list
     * after setting it changes this DTO.
     */
    private List<Long> ids;
    /**
     * Update user id and name are set separately and are not kept in step.
     */
    private Long updateUserid;
    /**
     * versionNo is a boxed Integer; this class neither increments nor compares it.
     */
    private Integer versionNo;

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
