/*
 * Holds one call record as flat strings plus an elapsed-time number, filled through its setters
 * and read through its getters with no validation or defaults. Request and response payloads are
 * stored as already-serialized text, so the class never inspects or shortens them.
 */
package com.calvatro.opms.model.dto.common.log;

import java.io.Serializable;

/**
 * Log of one call into or out of the system.
 */
public class ComCallLogDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String callSystem;
    private String callType;
    private String callMethod;
    /**
     * Payload text is kept exactly as passed; any size limit must be applied by whoever builds or
     * stores the record.
     */
    private String requestParam;
    private String responseParam;
    /**
     * resultCode is a String rather than a number, so codes are compared as text and leading zeros
     * are kept.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * traceId is just another stored string; this class neither generates nor checks it.
     */
    private String traceId;
    /**
     * Boxed Long: null means no timing was recorded, distinct from a measured zero; the unit is
     * chosen by the caller, not here.
     */
    private Long timeElapsed;

    public String getCallSystem() {
        return callSystem;
    }

    public void setCallSystem(String callSystem) {
        this.callSystem = callSystem;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallMethod() {
        return callMethod;
    }

    public void setCallMethod(String callMethod) {
        this.callMethod = callMethod;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Long getTimeElapsed() {
        return timeElapsed;
    }

    public void setTimeElapsed(Long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }
}
