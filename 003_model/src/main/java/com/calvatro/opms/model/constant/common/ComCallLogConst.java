package com.calvatro.opms.model.constant.common;

public interface ComCallLogConst {

    /** 请求外部系统名称 **/
    interface CallSystem {
        /**
         * The value is the name of the external system that is written to the call log.
         */
        String WMS = "WMS";//请求WMS系统
        String PRODUCT = "PRODUCT";//请求商品系统
        String FINANCE = "FINANCE";//请求财务系统
        String STOCK = "STOCK";//请求库存系统
        String OPEN_API = "OPEN_API";//openApi
    }

    /** 请求类型 **/
    interface CallType {
        /**
         * The direction is given from the point of view of OPMS: IN is a call coming into it, OUT
         * is a call it makes.
         */
        String IN = "IN";//OPEN_API请求OPMS
        String OUT = "OUT";//OPMS 请求外部系统
    }
}
