/*
 * Holds one audit level entry: the level number, the node id and name assigned to it, the id of
 * the referenced main record, an audit type and an audit state. It also has an id, company,
 * soft-delete flag and creation time. Every accessor is a plain assignment or return with no
 * checks or defaults.
 */
package com.calvatro.opms.model.po.common.audit;

import java.util.Date;
import com.calvatro.opms.model.po.OpmsBasePO;

import java.io.Serializable;

public class AuditLevelRolePO extends OpmsBasePO implements Serializable {

    private static final long serialVersionUID = 7748141701220615769L;
	
	/**
	 * auditLevel is a plain Integer; nothing here limits its range or stops two entries from
	 * sharing a level.
	 */
	private Integer auditLevel;
    /**
     * The node id and name are stored separately, so a caller changing one must update the other.
     */
    private Long auditLevelNodeId;
    private String auditLevelNodeName;
    private Long refId;//引用主表ID
    private Integer auditType;//审计类型
    /**
     * auditState is a bare Integer code; no allowed values or transitions are enforced here.
     */
    private Integer auditState;//审核状态
    /**
     * These four fields are declared here even though the class extends OpmsBasePO, so these
     * accessors read the copies in this class.
     */
    private Long id;
    private Long companyId;
    /**
     * isDeleted is an Integer, matching the other audit records but not the Long used in
     * ComOrgTradeMethodPO.
     */
    private Integer isDeleted;
    private Date createTime;
    
    public Integer getAuditState() {
		return auditState;
	}
	public void setAuditState(Integer auditState) {
		this.auditState = auditState;
	}
	public Integer getAuditLevel() {
        return auditLevel;
    }

    public void setAuditLevel(Integer auditLevel) {
        this.auditLevel = auditLevel;
    }

    public Long getAuditLevelNodeId() {
        return auditLevelNodeId;
    }

    public void setAuditLevelNodeId(Long auditLevelNodeId) {
        this.auditLevelNodeId = auditLevelNodeId;
    }

    public String getAuditLevelNodeName() {
        return auditLevelNodeName;
    }

    public void setAuditLevelNodeName(String auditLevelNodeName) {
        this.auditLevelNodeName = auditLevelNodeName;
    }
	public Long getRefId() {
		return refId;
	}
	public void setRefId(Long refId) {
		this.refId = refId;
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
