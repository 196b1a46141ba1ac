/*
 * Code sets for receive orders: receive progress, receive order type, the order lifecycle,
 * warehouse notify and send states, and receive methods, followed by several interfaces that hold
 * only a DIC name. None of these sets has a map. The int fields of an interface are implicitly
 * public, static and final, and these are compile-time constants.
 */
package com.calvatro.opms.model.constant.purchase;

public class ReceiveOrderConst {

    //状态：0 全部 1 未收货，2 已收货待核对，3 已核对待入库（驳回），4 已核对待入库，5 部分入库，6 全部入库
    public interface receiveStatus {
        String DIC = "receiveOrderReceiveStatus";
        /**
         * The actual receive states run from 1 to 6; ALL sits below them at 0.
         */
        int ALL = 0;
        int NOT_RECEIVE = 1;
        int RECEIVED_NOT_MATCH = 2;
        int RECEIVED_NOT_CHECK = 3;
        int MATCHED_NOT_IN_STOCK = 4;
        int PART_IN_STOCK = 5;
        int ALL_IN_STOCK = 6;
    }

    public interface receiveOrderType {
        String DIC = "receiveOrderType";
        /**
         * The receive order types run from 1 to 3.
         */
        int PURCHASE_RECEIVE_ORDER = 1;
        int NO_PURCHASE_RECEIVE_ORDER = 2;
        int RECEIVE_CORRECT_ORDER = 3;
    }

    public interface orderStatus {
        /**
         * The lifecycle runs from 1 to 8 with no gaps, and IN_PROCESSING at 5 sits between the
         * audit steps and COMPLETED.
         */
        String DIC = "receiveOrderStatus";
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
         * 审核不通过
         */
        int AUDIT_UNPASS = 4;
        /**
         * 商家处理中/入库中
         */
        int IN_PROCESSING = 5;
        /**
         * 已完成
         */
        int COMPLETED = 6;
        /**
         * 订单过期
         */
        int EXPIRED = 7;
        /**
         * 已取消
         */
        int CANCEL = 8;
    }

    /**wms回调状态 0:默认状态,未通知,
     * 1:等待通知,既中台处理完成后自动回调,
     * 2:等待处理,
     * 3:通知失败,中台手动点击通知失败,
     * 4:通知成功,中台手动点击通知成功**/
    public interface wmsNotifyStatus {
        /**
         * Uses the same numbers as DistributionOrderConst.wmsNotifyStatus under different names
         * and a different DIC, so the value alone does not show which set a code belongs to.
         */
        String DIC = "receiveOrderWmsNotifyStatus";
        /**
         * 不需要通知
         */
        int NOT_NOTIFY = 0;
        /**
         * 等待通知
         */
        int WAIT_NOTIFY = 1;
        /**
         * 等待处理
         */
        int WAIT_DEAL = 2;
        /**
         * 通知失败
         */
        int DEAL_FAIL = 3;
        /**
         * 通知成功
         */
        int DEAL_SUCCESS = 4;
    }

    /**发送状态 ：0：未发送,1：待发送,2：重复发送,3：发送成功,4：发送失败 5：收货成功**/
    public interface wmsSendStatus {
        /**
         * Uses the same numbering as DistributionOrderConst.wmsSendStatus, with REPEAT_SEND where
         * that set has RESEND at 2.
         */
        String DIC = "receiveOrderWmsSendStatus";
        /**
         * 未发送
         */
        int NOT_SEND = 0;
        /**
         * 等待发送
         */
        int WAIT_SEND = 1;
        /**
         * 重复发送
         */
        int REPEAT_SEND = 2;
        /**
         * 发送成功
         */
        int SEND_SUCCESS = 3;
        /**
         * 发送失败
         */
        int SEND_FAIL = 4;
        /**
         * 收货成功
         */
        int RECEIVE_SUCCESS = 5;
    }

    /**
     * 入库 收货方式 1、先收货后匹配入库 MANUALLY  2、直接匹配入库 REGION 3、先收货后入库
     */
    public interface PO_RECEIVER_METHODS {
        String DIC = "PO_RECEIVER_METHODS";
        /**
         * Uses the same values as PurchaseOrderConst.ReceiveMethod, which also provides a key map
         * for them.
         */
        int RECEIVE_CHECK_IN = 1;
        int CHECK_IN = 2;
        int RECEIVE_VERIGY_CHECK_IN = 3;
    }

    /**
     * From here to the end of the file, each interface holds only its DIC name and defines no
     * codes.
     */
    public interface INVOICE_STATUS {
        String DIC = "INVOICE_STATUS";
    }

    public interface RECEIVE_STATUS {
        String DIC = "RECEIVE_STATUS";
    }

    public interface PORT {
        String DIC = "PORT";
    }

    public interface TRADE_METHOD {
        String DIC = "TRADE_METHOD";
    }

    public interface DISTRIBUTION_CHANNEL_OLD {
        String DIC = "DISTRIBUTION_CHANNEL_OLD";
    }

    public interface DELIVERY_MODE {
        String DIC = "DELIVERY_MODE";
    }

    public interface ORDER_STATUS {
        String DIC = "ORDER_STATUS";
    }

}
