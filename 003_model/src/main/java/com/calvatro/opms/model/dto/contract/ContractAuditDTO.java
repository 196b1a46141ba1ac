/*
 * Groups a contract id with a type code, a contract type and two time values for an audit-style
 * request. Both times are Strings, so their format is fixed by the sender and parsed, if at all,
 * elsewhere.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;

/**
 * Contract audit, pause or restart request (type 1 pauses).
 */
public class ContractAuditDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String effectiveTime;
    private String expireTime;
    private Integer contractType;
    private Long id;
    /**
     * type is a boxed Integer with no check here; null or any number passes through to the
     * handling code.
     */
    private Integer type;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
