package com.calvatro.opms.model.po.contract.productprice;

import java.io.Serializable;
import java.util.Date;

/**
 * Header of a contract price adjustment order.
 */
public class ContractPriceAdjustPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String adjustCode;
    private Integer status;
    private Date auditTime;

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
}
