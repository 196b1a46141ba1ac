/*
 * Holds one audit configuration: the role id and name that hold the highest audit authority, and
 * an audit type code. It also has an id, company, soft-delete flag and creation time declared in
 * this class.
 */
package com.calvatro.opms.model.po.common.audit;

import java.util.Date;
import com.calvatro.opms.model.po.OpmsBasePO;

import java.io.Serializable;

/**
 * Extends OpmsBasePO but still declares id, companyId, isDeleted and createTime itself, so these
 * accessors read the fields of this class.
 */
public class AuditConfigPO extends OpmsBasePO implements Serializable {
    private static final long serialVersionUID = 5551254461777882958L;

	/**
	 * The role id and name are set separately, and nothing keeps them consistent.
	 */
	private Long superAuditRoleId;//最大权限roleId
    private String superAuditRoleName;//最大权限名称
    /**
     * auditType is a bare Integer code with no range check.
     */
    private Integer auditType;//审计类型
    private Long id;
    private Long companyId;
    private Integer isDeleted;
    private Date createTime;
    
	public Long getSuperAuditRoleId() {
		return superAuditRoleId;
	}
	public void setSuperAuditRoleId(Long superAuditRoleId) {
		this.superAuditRoleId = superAuditRoleId;
	}
	public String getSuperAuditRoleName() {
		return superAuditRoleName;
	}
	public void setSuperAuditRoleName(String superAuditRoleName) {
		this.superAuditRoleName = superAuditRoleName;
	}
	public Integer getAuditType() {
		return auditType;
	}
	public void setAuditType(Integer auditType) {
		this.auditType = auditType;
	}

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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
