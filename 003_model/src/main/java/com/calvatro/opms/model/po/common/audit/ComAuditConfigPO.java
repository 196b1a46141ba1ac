/*
 * Holds one node of an audit configuration: the id of the configuration it belongs to, its node
 * level and the role id and name for that level. It also has an id, company, soft-delete flag and
 * creation time declared in this class.
 */
package com.calvatro.opms.model.po.common.audit;

import java.util.Date;
import com.calvatro.opms.model.po.OpmsBasePO;

import java.io.Serializable;

public class ComAuditConfigPO extends OpmsBasePO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * auditConfigId is a bare Long; nothing here checks that it refers to an existing
     * configuration.
     */
    private Long auditConfigId;
    /**
     * nodeLevel is not range-checked, and nothing here stops two nodes under the same
     * auditConfigId from sharing a level.
     */
    private Integer nodeLevel;
    /**
     * The role id and name are stored separately and are not kept consistent by this class.
     */
    private Long nodeRoleId;
    private String nodeRoleName;
    private Long id;
    private Long companyId;
    private Integer isDeleted;
    private Date createTime;

    public Long getAuditConfigId() {
        return auditConfigId;
    }

    public void setAuditConfigId(Long auditConfigId) {
        this.auditConfigId = auditConfigId;
    }

    public Integer getNodeLevel() {
        return nodeLevel;
    }

    public void setNodeLevel(Integer nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    public String getNodeRoleName() {
        return nodeRoleName;
    }

    public void setNodeRoleName(String nodeRoleName) {
        this.nodeRoleName = nodeRoleName;
    }

    public Long getNodeRoleId() {
        return nodeRoleId;
    }

    public void setNodeRoleId(Long nodeRoleId) {
        this.nodeRoleId = nodeRoleId;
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
