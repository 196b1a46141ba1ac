/*
 * Holds one call record on top of the audit columns inherited from BasePO. It stores the called
 * system and method, a call type, a trace id, the request and response bodies, a result code and
 * message, and the elapsed time.
 */
package com.calvatro.opms.model.po.common;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Row of the outgoing/incoming call log, copied from ComCallLogDTO; request and response are the large text columns.
 */
public class ComCallLogPOWithBLOBs extends BasePO {
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a plain reference that is stored and read as given. None is trimmed,
     * truncated or checked, so a long request or response body is kept whole in memory.
     */
    private String callSystem;
    private String callMethod;
    private String callType;
    private String traceId;
    private String requestParam;
    private String responseParam;
    /**
     * resultCode and resultMsg are independent strings, and nothing here maps a code to its
     * message.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * timeElapsed is a Long, so null means no time was recorded and stays distinct from 0. This
     * class does not fix its unit.
     */
    private Long timeElapsed;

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

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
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

    public Long getTimeElapsed() {
        return timeElapsed;
    }

    public void setTimeElapsed(Long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }
}
