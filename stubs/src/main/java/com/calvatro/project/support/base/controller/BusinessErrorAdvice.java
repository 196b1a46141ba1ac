// Stand-in for the platform's web layer error handling: turns an error that leaves any controller into an error
// answer (code and message), as the controllers' own refusals answer.
package com.calvatro.project.support.base.controller;

import com.calvatro.exception.factory.OdyBusinessException;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class BusinessErrorAdvice {
    private static final Logger LOG = LoggerFactory.getLogger(BusinessErrorAdvice.class);

    @ExceptionHandler(Exception.class)
    public Result handleException(Exception e) {
        // the innermost business error: a servlet or MyBatis error, or a business error of the code's own, may wrap it
        OdyBusinessException business = null;
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof OdyBusinessException) {
                business = (OdyBusinessException) t;
            }
        }
        if (business == null) {
            LOG.error(e.getMessage(), e);
            return new ObjectResult<>(Result.ERROR_CODE, e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage(),
                    Collections.emptyMap());
        }
        LOG.warn("business error {}: {}", business.getCode(), business.getMessage(), e);
        return new ObjectResult<>(business.getCode(), business.getMessage(), Collections.emptyMap());
    }
}
