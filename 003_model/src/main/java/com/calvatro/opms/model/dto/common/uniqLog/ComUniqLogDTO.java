/*
 * Holds an id, a company id, a code and a type through plain get/set pairs; nothing in this class
 * enforces uniqueness of any combination of them.
 */
package com.calvatro.opms.model.dto.common.uniqLog;

import java.io.Serializable;

/**
 * Unique-operation log entry.
 */
public class ComUniqLogDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long companyId;
    /**
     * code and type are both free-form Strings; no check ties them together.
     */
    private String code;
    private String type;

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
}
