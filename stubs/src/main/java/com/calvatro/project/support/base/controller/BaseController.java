// Stand-in for the platform's controller base: argument checks that fail with a business error (BusinessErrorAdvice
// answers it).
package com.calvatro.project.support.base.controller;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;

public abstract class BaseController {
    /** Message key of a missing argument (lang_<locale>.properties). */
    public static final String MISS_PARAMS = "MISS_PARAMS";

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
