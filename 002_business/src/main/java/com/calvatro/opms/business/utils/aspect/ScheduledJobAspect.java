/*
 * Runs around every @Scheduled method and skips the job entirely in dev mode. Otherwise it runs
 * the job, rethrows any Exception as a business exception with code 160008, and logs the job's
 * class name and elapsed milliseconds at info level.
 */
package com.calvatro.opms.business.utils.aspect;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsConfig;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class ScheduledJobAspect {

    private final Logger logger = LogUtils.getLogger(ScheduledJobAspect.class);

    @Around("@annotation(org.springframework.scheduling.annotation.Scheduled)")
    public Object process(ProceedingJoinPoint jp) throws  Throwable {
        // In dev mode the job body never runs and null is returned, so nothing is timed or logged.
        if(OpmsConfig.isDevMode()) {
            //开发模式不执行定时任务
            return null;
        }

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
            // The caught exception is passed as the last argument, so failures carry their stack
            // trace. On success it is null.
            logger.info(String.format("定时任务：%s, 耗时：%s ms", jp.getSignature().getDeclaringType().getSimpleName(), timeElapsed), exception);
        }
        return returnVal;
    }

}
