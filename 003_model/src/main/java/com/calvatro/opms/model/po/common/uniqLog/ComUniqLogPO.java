/*
 * Holds one code under a string type for a company, with its creation time. The class stores these
 * values as given and runs no duplicate check itself, so uniqueness must be enforced where rows
 * are saved.
 */
package com.calvatro.opms.model.po.common.uniqLog;

import java.util.Date;
import java.io.Serializable;

/**
 * Row of the uniqueness log used to detect repeated requests.
 */
public class ComUniqLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long companyId;
    /**
     * code and type are free strings that are neither trimmed nor normalised, so "A" and "a " are
     * different values.
     */
    private String code;
    private String type;
    private Date createTime;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
