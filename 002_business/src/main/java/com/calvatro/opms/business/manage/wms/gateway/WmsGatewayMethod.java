package com.calvatro.opms.business.manage.wms.gateway;

/**
 * WMS回调方法: the path segment of each callback, found again in the logged call path when a notice is retried.
 */
public enum WmsGatewayMethod {

    /**
     * Each value must equal the path segment the WMS calls, as in
     * /api/callback/receiveNotify/owms.
     */
    deliveryNotify("deliveryNotify"),
    receiveNotify("receiveNotify");

    private String method;

    WmsGatewayMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
