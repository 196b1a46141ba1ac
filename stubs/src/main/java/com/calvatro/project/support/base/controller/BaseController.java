// Stand-in for the platform's controller base: argument checks that fail with a business error, and the handler
// that turns any error of these controllers into an error answer.
package com.calvatro.project.support.base.controller;

import com.calvatro.exception.factory.OdyBusinessException;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.message.Messages;
import com.calvatro.project.model.vo.Result;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.web.bind.annotation.ExceptionHandler;

public abstract class BaseController {
    /** Message key of a missing argument (lang_<locale>.properties). */
    public static final String MISS_PARAMS = "MISS_PARAMS";

    private final Logger logger = LoggerFactory.getLogger(getClass());

    protected void notNull(Object value) {
        if (value == null) {
            throw OdyExceptionFactory.businessException(MISS_PARAMS);
        }
    }

    protected void notEmpty(Object value) {
        if (isEmpty(value)) {
            throw OdyExceptionFactory.businessException(MISS_PARAMS);
        }
    }

    protected void fieldNotNull(Object bean, String field) {
        notNull(bean);
        if (isEmpty(new BeanWrapperImpl(bean).getPropertyValue(field))) {
            throw OdyExceptionFactory.businessException(MISS_PARAMS, field);
        }
    }

    @ExceptionHandler(OdyBusinessException.class)
    public Result handleBusinessException(OdyBusinessException e) {
        String message = Messages.getMsg(e.getCode(), e.getArgs());
        logger.warn("business error {}: {}", e.getCode(), message, e.getCause());
        return new Result(e.getCode(), message);
    }

    @ExceptionHandler(Exception.class)
    public Result handleException(Exception e) {
        logger.error(e.getMessage(), e);
        return Result.error(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
    }

    private static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }
}
