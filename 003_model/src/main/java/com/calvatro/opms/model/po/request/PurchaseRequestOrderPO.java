package com.calvatro.opms.model.po.request;

import java.io.Serializable;
import java.util.Date;

/**
 * Header row of a purchase request.
 */
public class PurchaseRequestOrderPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String requestCode;
    private Integer requestType;
    private Integer requestStatus;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
