/*
 * Groups supplier constants into nested interfaces of numeric codes, most of them with a string
 * key kept alongside those codes.
 */
package com.calvatro.opms.model.constant.supplier;

public class SupplierConst {

    /**
     * Purchase mode codes are 1 for single items and 2 for bundles, and CATEGORY is the string key
     * held with them.
     */
    public static interface PURCHASE_TYPE {
        String CATEGORY = "SUPPLIER_PURCHASE_TYPE";
        /**
         * 单品采购
         */
        Integer NORMAL = 1;
        /**
         * 套餐采购
         */
        Integer TOGETHER = 2;
    }
    public static interface CREATE_SRC_TYPE {
        String CATEGORY = "SUPPLIER_CREATE_SRC_TYPE";
        /**
         * 手工创建
         */
        Integer HANDWORK = 1;
        /**
         * 供应商平台创建
         */
        Integer PLATFORM = 2;
    }

    /**
     * Status codes are Long while supplier type codes are Integer, so compare with the matching
     * boxed type, because Long.valueOf(1).equals(Integer.valueOf(1)) is false.
     */
    public static interface SUPPLIER_BASIC {
        String STATUS_DIC = "supplier.status";
        String ENTERPRISE_TYPE_DIC = "supplier.enterpriseType";
        String ENTERPRISE_TAX_PAYER_TYPE_DIC = "supplier.enterpriseTaxPayerType";
        String COOPERATION_METHOD_DIC = "supplier.cooperationMethod";
        /**
         * 供应商状态：正常
         */
        Long STATUS_NORMAL = 1L;
        /**
         * 供应商状态：关闭
         */
        Long STATUS_CLOSE = 2L;
        /**
         * 平台管理员创建代码
         */
        String PLATFORM_MERCHANT_CODE = "defaultMerchant";
        /**
         * 云OMS平台机构供应商
         */
        Integer SUPPLIER_TYPE_YES = 0;
        /**
         * 云OMS外部供应商
         */
        Integer SUPPLIER_TYPE_NO = 1;
    }

    public static interface PAYMENT_DELIVERY_TYPE {
        /**
         * 自主配送
         */
        Integer SELF = 1;
        /**
         * 第三方配送
         */
        Integer OTHER = 2;
    }

    /**
     * The ATTACH_TYPE field inside the interface of the same name is a String key, while NORMAL
     * and QUALIFICATION are Integer codes.
     */
    public static interface ATTACH_TYPE {
        String ATTACH_TYPE = "supplier.attachType";
        /**
         * 普通附件
         */
        Integer NORMAL = 1;
        /**
         * 资质附件
         */
        Integer QUALIFICATION = 2;
    }
    /**
     * The five send states use 0 through 4, and WMS_SEND_STATUS_DIS is their string key, not a
     * state.
     */
    public static interface WMS_SEND_STATUS {
        String WMS_SEND_STATUS_DIS = "supplier.wmsSendStatus";
        Integer NOT_SEND = 0;
        Integer WAIT_SEND = 1;
        Integer RESEND = 2;
        Integer SEND_SUCCESS = 3;
        Integer SEND_FAIL = 4;
    }
    /**
     * Holds only a string key and no codes.
     */
    public static interface SUPPLIER_ACCOUNT {
        String RECEIVER_ACCOUNT_TYPE_DIC = "supplier.receiverAccountType";
    }
}
