/*
 * Maps gateway code strings to WmsGateway beans, so a warehouse system can be selected by a code
 * from a request or from a stored log row.
 */
package com.calvatro.opms.business.manage.wms.gateway;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsSpringUtils;

/**
 * WMS通道类型
 */
public enum WmsGatewayEnum {

    /**
     * The bean is fetched from the Spring context when the enum class is initialized. The enum
     * must therefore not be touched before the context holds the bean named "owms", which is the
     * name Owms registers under.
     */
    owms("owms", (WmsGateway) OpmsSpringUtils.getBean("owms")),;

    private String gatewayCode;
    private WmsGateway wmsGateway;

    /**
     * 根据通道类型返回通道实体类
     */
    public static WmsGateway getPayGateway(String gatewayCode) throws Exception {
        WmsGateway resultGateway = null;
        if (StringUtils.isBlank(gatewayCode)) {
            throw OdyExceptionFactory.businessException("160292", gatewayCode);
        }
        for (WmsGatewayEnum gatewayEnum : values()) {
            //根据通道类型返回通道实体类
            if (gatewayEnum.getGatewayCode().equals(gatewayCode)) {
                resultGateway = gatewayEnum.getWmsGateway();
            }
        }
        if (resultGateway == null) {
            throw OdyExceptionFactory.businessException("160292", gatewayCode);
        }
        return resultGateway;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public WmsGateway getWmsGateway() {
        return wmsGateway;
    }

    public void setWmsGateway(WmsGateway wmsGateway) {
        this.wmsGateway = wmsGateway;
    }

    WmsGatewayEnum(String gatewayCode, WmsGateway wmsGateway) {
        this.gatewayCode = gatewayCode;
        this.wmsGateway = wmsGateway;
    }
}
