/*
 * Groups the integer code sets that distribution orders use, one nested class per set: error
 * state, source type, receive and delivery progress, distribution type, order lifecycle, warehouse
 * send and notify states, and a retry count. Most sets carry a DIC string naming the set. Three of
 * them (receiveStatus, deliveryStatus and distributionType) also fill a static MAP from each code
 * to a dotted key string when the class is first initialized. The int fields are compile-time
 * constants, so callers keep their own copies of the numbers and must be recompiled if a value
 * here changes.
 */
package com.calvatro.opms.model.constant.distribution;

import java.util.HashMap;
import java.util.Map;

/**
 * Classes nested in an interface are implicitly public and static, so each set is reached as
 * DistributionOrderConst.errorStatus and so on, with no instance needed.
 */
public interface DistributionOrderConst {

    /**
     * 异常状态：0 正常，1 出库异常，2 入库异常，3 等待入库
     */
    class errorStatus {
        public static final String DIC = "errorStatus";
        public static final int NORMAL = 0; //正常
        public static final int OUT_STOCK_ERROR = 1; //出库异常
        public static final int IN_STOCK_ERROR = 2;//入库异常
        public static final int WAIT_TO_STOCK = 3; //等待入库
    }

    class sourceOrderType {
        public static final String DIC = "sourceOrderType";
        public static final int HANDLE_ENTRY = 0; // 手工录入
        public static final int AUTO_ENTRY = 1; //  自动录入
        public static final int ORIGINAL_RETURN = 2; // 原单退货
        public static final int STRAIGHT_THROUGH = 3; // 直退
    }

    class receiveStatus {
        public static final String DIC = "receiveStatus";
        public static final int UNTREATED = 0; // 未处理
        public static final int PROCESSING = 1; // 处理中
        public static final int PROCESSED = 2; // 已处理
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            // The map keys are written as the literals 0, 1 and 2, not as the constants above, so
            // they must be edited by hand if those numbers change; HashMap.get returns null for
            // any other code.
            MAP.put(0, "distribution.unSolved");
            MAP.put(1, "distribution.inSolveing");
            MAP.put(2, "receiveOrder.receiveStatus.allInStock");
        }
    }

    class deliveryStatus {
        public static final String DIC = "deliveryStatus";
        public static final int UNTREATED = 0; // 未处理
        public static final int PROCESSING = 1; // 处理中
        public static final int PROCESSED = 2; // 已处理

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            // Uses the same literal keys as receiveStatus and the same key strings for 0 and 1;
            // only code 2 maps to a different string.
            MAP.put(0,"distribution.unSolved");
            MAP.put(1,"distribution.inSolveing");
            MAP.put(2,"distribution.outStock");
        }
    }

    class distributionType {
        public static final String DIC = "distributionType";
        public static final int ORDER = 1;  // 单据
        public static final int RETURN_ORDER = 2;  // 退货单据
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            // The codes start at 1, so a lookup of 0 finds no entry and returns null.
            MAP.put(1, "distributionOrderProduct.deliveryOrder");
            MAP.put(2, "distributionOrderProduct.deliveryReturnOrder");
        }
    }

    class orderStatus {
        /**
         * 0：待确认   1：待审核  2 出库审核通过 3 出库审核不通过 4 入库审核通过 5 入库审核不通过 6：出库部分完成  7：出库完成 8：入库部分完成  9：入库完成 10：过期 11取消
         */
        public static final String DIC = "orderStatus";
        /**
         * The twelve codes run from 0 to 11 with no gaps and have no map, so the range 0 to 11
         * covers every defined status.
         */
        public static final int WAIT_CONFIRM = 0;
        public static final int WAIT_AUDIT = 1;
        public static final int OUTCOME_AUDIT_PASS = 2;
        public static final int OUTCOME_AUDIT_UNPASS = 3;
        public static final int INCOME_AUDIT_PASS = 4;
        public static final int INCOME_AUDIT_UNPASS = 5;
        public static final int OUT_STOCK_PART = 6;
        public static final int OUT_STOCK = 7;
        public static final int IN_STOCK_PART = 8;
        public static final int IN_STOCK = 9;
        public static final int EXPIRE = 10;
        public static final int CANCEL = 11;
    }

    class wmsSendStatus {
        /**
         * The six codes run from 0 to 5; ReceiveOrderConst.wmsSendStatus uses the same numbers,
         * with REPEAT_SEND where this set has RESEND at 2.
         */
        public static final String DIC = "wmsSendStatus";
        /**
         状态：0：未发送（未使用，用于订单创建时，和发送时区分）,1：待发送,2：重复发送,3：发送成功,4：发送失败，5：收货成功
         */
        public static final int NOT_SEND = 0;
        public static final int WAIT_SEND = 1;
        public static final int RESEND = 2;
        public static final int SEND_SUCCESS = 3;
        public static final int SEND_FAIL = 4;
        public static final int RECEIVE_SUCCESS = 5;
    }

    class wmsNotifyStatus {
        public static final String DIC = "wmsNotifyStatus";
        /**
         * Codes 0 to 4 match ReceiveOrderConst.wmsNotifyStatus number for number under other names
         * and a different DIC, so the value alone does not show which set a code came from.
         */
        public static final int NOT_NEED = 0;
        public static final int WAIT_NOTIFY = 1;
        public static final int NOTIFIED_WAIT_HANDLE = 2;
        public static final int NOTIFIED_HANDLE_FAILED = 3;
        public static final int NOTIFIED_HANDLE_SUCCESSED = 4;
    }

    /**
     * 推送次数
     */
    class wmsRetryCount {
        /**
         * A single int with no DIC or map; as a compile-time constant, its value 3 is copied into
         * each caller when that caller is compiled.
         */
        public static final int RETRY_COUNT = 3;
    }
}
