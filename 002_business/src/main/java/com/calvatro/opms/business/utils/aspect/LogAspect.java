/*
 * Wraps every public method of classes whose names end in Action under com.calvatro.opms.api,
 * times it, and records one inbound call-log row per call through ComCallLogManage. The record is
 * written in finally, so successful and failed calls are both logged. Each row carries the elapsed
 * milliseconds, the trace ticket, the request arguments and, when present, the response and the
 * exception trace.
 */
package com.calvatro.opms.business.utils.aspect;

import com.alibaba.fastjson.JSON;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.common.log.ComCallLogManage;
import com.calvatro.opms.business.utils.json.JsonResult;
import com.calvatro.opms.business.utils.trace.TraceUtil;
import com.calvatro.opms.model.dto.common.log.ComCallLogDTO;

import java.util.Arrays;

import javax.servlet.ServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LogAspect {

    private final Logger logger = LogUtils.getLogger(LogAspect.class);

    @Autowired
    private ComCallLogManage comCallLogManage;


    /**
     * Only Exception is caught and rethrown as a business exception with code 160008. Errors and
     * other Throwables pass through unchanged and are logged with exception still null.
     */
    @Around("execution(public * com.calvatro.opms.api..*Action.*(..))")
    public Object log(ProceedingJoinPoint jp) throws Throwable {
        Object returnVal = null;
        Throwable exception = null;
        long startTime = System.currentTimeMillis();
        try {
            returnVal = jp.proceed();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            exception = e;
            throw OdyExceptionFactory.businessException(e, "160008");
        } finally {
            long timeElapsed = System.currentTimeMillis() - startTime;
            log2db(jp, returnVal, exception, timeElapsed);
        }

        return returnVal;
    }

    /**
     * The method name is the declaring type's simple name plus the method name, e.g.
     * SomeAction.create. The response is serialised only when non-null, and the result code is set
     * only for JsonResult returns.
     */
    private void log2db(JoinPoint jp, Object returnVal, Throwable exception, long timeElapsed) {
        Signature signature = jp.getSignature();
        String methodName = signature.getDeclaringType().getSimpleName() + "." + signature.getName();
        ComCallLogDTO po = new ComCallLogDTO();
        po.setCallMethod(methodName);
        po.setCallSystem("OPEN_API");
        po.setCallType("IN");
        // the servlet request of the WMS callbacks is not serialisable; their body is kept in com_wms_notify_log
        po.setRequestParam(JSON.toJSONString(Arrays.stream(jp.getArgs()).filter(a -> !(a instanceof ServletRequest)).toArray()));
        po.setTraceId(TraceSession.getTraceTicket());
        po.setTimeElapsed(timeElapsed);

        if (returnVal != null) {
            po.setResponseParam(JSON.toJSONString(returnVal));

            if (returnVal instanceof JsonResult) {
                JsonResult jsonResult = (JsonResult) returnVal;
                po.setResultCode(jsonResult.getCode());
            }

        }

        // Stores the stack trace of the original exception, not of the wrapped business exception.
        if (exception != null) {
            (po).setResultMsg(TraceUtil.getExceptionTraceTrace(exception));
        }

        comCallLogManage.insertComCallLogWithNewTx(po);
    }

}
