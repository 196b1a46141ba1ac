// Stand-in for the platform's base PO (library code): the audit columns of a table row.
package com.calvatro.project.support.base.model;

import java.util.Date;

public class BasePO extends BaseEntity {
    private Long companyId;
    private Long createUserid;
    private String createUsername;
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;
    private Integer isDeleted;

    public Long getCompanyId() { return companyId; }
    public void setCompanyId(Long companyId) { this.companyId = companyId; }
    public Long getCreateUserid() { return createUserid; }
    public void setCreateUserid(Long createUserid) { this.createUserid = createUserid; }
    public String getCreateUsername() { return createUsername; }
    public void setCreateUsername(String createUsername) { this.createUsername = createUsername; }
    public Date getCreateTime() { return createTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
    public Long getUpdateUserid() { return updateUserid; }
    public void setUpdateUserid(Long updateUserid) { this.updateUserid = updateUserid; }
    public String getUpdateUsername() { return updateUsername; }
    public void setUpdateUsername(String updateUsername) { this.updateUsername = updateUsername; }
    public Date getUpdateTime() { return updateTime; }
    public void setUpdateTime(Date updateTime) { this.updateTime = updateTime; }
    public Integer getIsDeleted() { return isDeleted; }
    public void setIsDeleted(Integer isDeleted) { this.isDeleted = isDeleted; }
}
