// Stand-in for the platform's SOA method locator (library code): which remote service and method a call reaches.
package com.calvatro.soa.client.business;

public interface SoaMethodLocatorMetadata {

    String getServiceName();

    String getMethodName();

    String getServiceVersion();

    Long getTimeout();

    Long getReadTimeout();

    Boolean getRecordLog();

    SoaTypeReference getSoaTypeReference();
}
