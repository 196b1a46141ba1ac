/*
 * Serves both as a port dictionary row and as a query object: the row fields sit alongside
 * currentPage and itemsPerPage, which carry paging input rather than stored data. All members are
 * plain get/set pairs, so which fields a query uses is decided by the caller, not by this class.
 */
package com.calvatro.opms.model.dto.common.org;

import java.io.Serializable;
import java.util.Date;

/**
 * Port dictionary entry and its query.
 */
public class ComDicPortDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long companyId;
    /**
     * isDeleted is an Integer flag, not a Boolean, so it can hold any number or null; the meaning
     * of each value is set outside this class.
     */
    private Integer isDeleted;
    /**
     * Paging inputs with no defaults or bounds here; null, zero or negative values pass through
     * unchanged.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * 港口代码
     */
    private String portCode;
    /**
     * 港口名称
     */
    private String portName;
    /**
     * Creator id and name are stored separately and are not kept in step by this class.
     */
    private Long createUserid;
    private String createUsername;
    /**
     * Date is mutable and the getters and setters hand over the same object, so changing a
     * returned Date changes the value held here as well.
     */
    private Date createTime;
    private Date updateTime;

    public String getPortCode() {
        return portCode;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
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

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
