/*
 * Keeps the ApplicationContext that Spring passes to this component in a static field, so static
 * code with no injection can still look up beans by name.
 */
package com.calvatro.opms.business.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code outside Spring-managed beans access to beans by name.
 */
@Component
public class OpmsSpringUtils implements ApplicationContextAware {
    /**
     * Static, so every caller shares one context; if Spring called the setter again, the later
     * context would replace the earlier one.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    /**
     * Works only after Spring has created this component and called setApplicationContext; before
     * that the field is null and the call throws NullPointerException.
     */
    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
