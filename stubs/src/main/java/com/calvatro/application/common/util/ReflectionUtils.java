// Stand-in for the platform's reflection helper (library code): calls a method on an object by name.
package com.calvatro.application.common.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        Method method = org.springframework.util.ReflectionUtils.findMethod(target.getClass(), name, parameterTypes);
        if (method == null) {
            throw new IllegalArgumentException("no method " + name + " on " + target.getClass().getName());
        }
        org.springframework.util.ReflectionUtils.makeAccessible(method);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause.getMessage(), cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
