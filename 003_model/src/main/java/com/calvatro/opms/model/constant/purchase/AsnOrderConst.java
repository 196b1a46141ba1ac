/*
 * Code sets for Asn orders: the order status lifecycle and a three-step delivery progress, each
 * named by its own DIC string.
 */
package com.calvatro.opms.model.constant.purchase;

public class AsnOrderConst {

    public interface asnOrderStatus {
        /**
         * The status values are 1, 2, 3, 4 and 6; no status 5 is defined, so COMPLETE is 6.
         */
        String DIC = "asnOrderStatus";
        /**
         * 初始化
         */
        int INIT = 1;
        /**
         * 待商家确认
         */
        int WAIT_CONFIRM = 2;
        /**
         * 商家已确认
         */
        int CONFIRMED = 3;
        /**
         * 已取消
         */
        int CANCEL = 4;
        /**
         * 已完成
         */
        int COMPLETE = 6;

    }

    /**
     * -- 1 未处理  2 处理中  3 已处理
     */
    public interface deliveryStatus {
        String DIC = "asnOrderDeliveryStatus";
        int WAIT_DEAL = 1;
        int DEALING = 2;
        int FINISHED = 3;
    }
}
