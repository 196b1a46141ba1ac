/*
 * Classifies an order code, by marker substrings, into the kind of order a warehouse notification
 * refers to.
 */
package com.calvatro.opms.business.manage.wms.gateway;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;

/**
 * WMS通知对应的单据类型
 */
public enum WmsGatewayOrder {

    distributionOrder("distributionOrder"),
    purchaseReceiveOrder("purchaseReceiveOrder"),
    purchaseReturnOrder("purchaseReturnOrder"),
    ;

    private String order;

    /**
     * 根据单号中包含的标识匹配，返回对应单据处理枚举类
     */
    public static WmsGatewayOrder getOrderEnum(String orderCode) throws Exception {
        WmsGatewayOrder resultGateway = null;
        if (StringUtils.isBlank(orderCode)) {
            throw OdyExceptionFactory.businessException("160293", orderCode);
        }

        //调拨单 单号包含DB或DT
        if (orderCode.contains("DB") || orderCode.contains("DT")) {
            resultGateway = distributionOrder;
        }

        //采购收货单 单号包含SH
        if (orderCode.contains("SH")) {
            resultGateway = purchaseReceiveOrder;
        }

        //采购退货单 单号包含TH
        if (orderCode.contains("TH")) {
            resultGateway = purchaseReturnOrder;
        }

        if (resultGateway == null) {
            throw OdyExceptionFactory.businessException("160293", orderCode);
        }
        return resultGateway;
    }

    WmsGatewayOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
