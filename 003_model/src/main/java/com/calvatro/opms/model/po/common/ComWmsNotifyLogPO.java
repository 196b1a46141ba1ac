/*
 * Extends OpmsBasePO, so besides the callback's system, method, order code and raw request it
 * carries the platform audit columns, the version number and the server ip. Every field here is a
 * plain value, set and read without checks.
 */
package com.calvatro.opms.model.po.common;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.io.Serializable;

/**
 * Row of the log of WMS callbacks received, with their processing status and retry error.
 */
public class ComWmsNotifyLogPO extends OpmsBasePO {
    private static final long serialVersionUID = 1L;

    private String callSystem;
    private String callMethod;
    private String orderCode;
    private String requestParam;
    /**
     * status is a boxed Integer whose values are not defined in this class, and null stays
     * distinct from any code. errorMsg is not cleared when status changes, so an old message can
     * remain until the caller resets it.
     */
    private Integer status;
    private String errorMsg;

    public String getCallSystem() {
        return callSystem;
    }

    public void setCallSystem(String callSystem) {
        this.callSystem = callSystem;
    }

    public String getCallMethod() {
        return callMethod;
    }

    public void setCallMethod(String callMethod) {
        this.callMethod = callMethod;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
