/*
 * Describes each remote method that RemoteSoa.call can reach as locator metadata. The metadata
 * holds the target domain, the fully qualified service interface name, the method name, a type
 * reference for the response, a version, two timeouts and a record-log flag. The overridden
 * getters expose everything except the domain, which only getDomainEnum returns. One constant is
 * defined: a result notification to the scheduler service.
 */
package com.calvatro.opms.business.facade.client.jsoncall.enums;

import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.client.business.SoaMethodLocatorMetadata;
import com.calvatro.soa.client.business.SoaTypeReference;

public enum RemoteSoaServiceEnum implements SoaMethodLocatorMetadata {




    /**
     * Its version, 1.0, and both timeouts match the OSCHEDULER domain's values. The empty braces
     * create an anonymous subclass, so the OutputDTO type argument stays in that subclass's
     * generic superclass signature.
     */
    oscheduler_notifyResult(DomainEnum.OSCHEDULER, "com.calvatro.oscheduler.interfaces.OscheService","notifyResult", new SoaTypeReference<OutputDTO>() {}, "1.0", RemoteSoaServiceEnum.TIMEOUT, RemoteSoaServiceEnum.READ_TIMEOUT,true),

    ;

    private static final long TIMEOUT = 50000L;//超时时间50s
    private static final long READ_TIMEOUT = 40000L;//超时时间40s
    private DomainEnum domainEnum;
    private String serviceName;
    private String methodName;
    private SoaTypeReference soaTypeReference;
    private String serviceVersion;
    private Long timeout;
    private Long readTimeout;

    private Boolean isRecordLog;

    RemoteSoaServiceEnum(DomainEnum domainEnum, String serviceName, String methodName, SoaTypeReference soaTypeReference, String serviceVersion, Long timeout, Long readTimeout, Boolean isRecordLog){
        this.domainEnum = domainEnum;
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.serviceVersion = serviceVersion;
        this.timeout = timeout;
        this.readTimeout = readTimeout;
        this.soaTypeReference = soaTypeReference;

        this.isRecordLog = isRecordLog;
    }

    @Override
    public Boolean getRecordLog() {
        return isRecordLog;
    }

    @Override
    public SoaTypeReference getSoaTypeReference() {
        return soaTypeReference;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    @Override
    public String getServiceVersion() {
        return serviceVersion;
    }

    @Override
    public Long getTimeout() {
        return timeout;
    }

    @Override
    public Long getReadTimeout() {
        return readTimeout;
    }

    public DomainEnum getDomainEnum() {
        return domainEnum;
    }
}
