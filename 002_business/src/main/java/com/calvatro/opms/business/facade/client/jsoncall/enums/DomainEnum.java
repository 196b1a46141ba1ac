/*
 * Lists the remote application domains called in JSON style, each with an application name, a
 * default service version, a timeout and a read timeout. Every constant uses the same two
 * timeouts, 50000 and 40000, so the constants differ only by name and version. MERCHANT and OUSER
 * share one application name but have different versions.
 */
package com.calvatro.opms.business.facade.client.jsoncall.enums;

/**
 * json风格调用服务枚举
 **/
public enum DomainEnum {

    /**
     * 商家商品
     */
    MERCHANT_PRODUCT("back-product-service", "0.1", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),

    /**
     * (外部) 商家服务
     */
    MERCHANT("ouser-web", "0.1", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),


    /**
     * (内部) 定时任务OPMS调用
     */
    OPMS("opms-web", "2.0", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),


    /**
     * (内部) 定时任务调用,ody.soa.oscheduler.request
     */
    OSCHEDULER("ody-scheduler", "1.0", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),


    /**
     * ouser
     */
    OUSER("ouser-web", "0.1-dev", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),


    /**
     * 财务
     */
    finance("back-finance-web", "0.1", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),

    /**
     * 促销商品
     */
    PROMOTION_PRODUCT("back-promotion-web", "0.1", DomainEnum.TIMEOUT, DomainEnum.READ_TIMEOUT),

    ;

    /**
     * These are compile-time constants, so the qualified DomainEnum.TIMEOUT references in the
     * constants above get the inlined values, not an uninitialized zero. The constructor call
     * boxes them to Long.
     */
    private final static long TIMEOUT = 50000L;//超时时间50s
    private final static long READ_TIMEOUT = 40000L;//超时时间40s

    private String serviceAppName;

    private String serviceVersion;

    private Long timeout;

    private Long readTimeout;

    DomainEnum(String serviceAppName, String serviceVersion, Long timeout, Long readTimeout) {
        this.serviceAppName = serviceAppName;
        this.serviceVersion = serviceVersion;
        this.timeout = timeout;
        this.readTimeout = readTimeout;
    }

    public String getServiceAppName(){
        return serviceAppName;
    }

    public String getServiceVersion(){
        return serviceVersion;
    }

    public Long getTimeout(){
        return timeout;
    }

    public Long getReadTimeout() {
        return readTimeout;
    }
}
