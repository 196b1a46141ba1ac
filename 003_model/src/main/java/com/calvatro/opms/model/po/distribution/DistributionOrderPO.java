package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;
import java.util.Date;

/**
 * Header row of a distribution (transfer) order, as updated on audit and WMS exchange.
 */
public class DistributionOrderPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer orderStatus;
    private Date auditTime;
    private String auditUsername;
    private Integer wmsSendStatus;
    private Integer wmsNotifyStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUsername() {
        return auditUsername;
    }

    public void setAuditUsername(String auditUsername) {
        this.auditUsername = auditUsername;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
    }
}
