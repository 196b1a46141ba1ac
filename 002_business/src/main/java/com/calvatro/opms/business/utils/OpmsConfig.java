/*
 * Holds a static SOA timeout and reports dev mode from the myDebug.devMode system property.
 */
package com.calvatro.opms.business.utils;

import org.springframework.stereotype.Component;

@Component("opmsConfig")
public class OpmsConfig {

    public static long soaTimeout = 40000;

    public static boolean isDevMode(){
        return "true".equals(System.getProperty("myDebug.devMode"));
    }
}
