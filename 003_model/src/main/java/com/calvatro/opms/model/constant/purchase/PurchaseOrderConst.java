/*
 * Holds the code sets for purchase orders: shared DIC names, order type strings, names of
 * configuration keys, execution and status lifecycles, source types, receive methods and warehouse
 * callback values. Several classes pair int codes with a static MAP from each code to a dotted key
 * string; the map is filled once, when its class is first initialized. Those maps use the
 * constants as keys, so they stay in step with the values. The int fields are compile-time
 * constants that get copied into callers. The Integer fields in SourceCodeType and
 * WmsCallbackStatus are boxed objects that are read at run time.
 */
package com.calvatro.opms.model.constant.purchase;

import java.util.HashMap;
import java.util.Map;

public interface PurchaseOrderConst {

    /**
     * The DIC names for purchase orders are gathered in this one interface instead of being stored
     * inside each code class, as other constant groups do.
     */
    interface DIC {
        String PURCHASE_STATUS = "purchaseOrder.purchaseStatus";
        String ORDER_STATUS = "purchaseOrder.orderStatus";
        String SOURCE_CODE_TYPE = "purchaseOrder.sourceCodeType";
    }

    /**
     * The type codes are the strings "1" to "3", so MAP is keyed by String, and a lookup with the
     * Integer 1 finds nothing because an Integer never equals a String.
     */
    class PurchaseOrderType {
        //出入库单
        public static final String ORDER_NAME_WITH_PURCHASE_RECEIVE = "1";
        //出库单
        public static final String ORDER_NAME_WITHOUT_PURCHASE_RECEIVE = "2";
        //退货单
        public static final String ORDER_NAME_WITH_PURCHASE_RETURN = "3";

        /**
         * The entries below use the constants above as keys, so a changed code value carries over
         * into the map automatically.
         */
        public static final Map<String, String> MAP = new HashMap<String, String>();

        static {
            MAP.put(ORDER_NAME_WITH_PURCHASE_RECEIVE, "purchase.query.orderType.withPurchaseReceive"); //入出库单
            MAP.put(ORDER_NAME_WITHOUT_PURCHASE_RECEIVE, "purchase.query.orderType.withoutPurchaseReceive"); //出库单
            MAP.put(ORDER_NAME_WITH_PURCHASE_RETURN, "purchase.query.orderType.purchaseReturn"); //退货单
        }
    }

    class AutoConfigKey {
        /**
         * Each string is only a key name; no default value for the setting is defined here.
         */
        public static final String PURCHASE_TIME_CONFIG = "purchaseTimeConfig";
        public static final String PURCHASE_CONTRACT_EFFECTIVE_WARNING_DAY = "purchaseContractEffectiveWarningDay";
        public static final String PURCHASE_CONTRACT_EXPIRE_WARNING_DAY = "purchaseContractExpireWarningDay";
    }

    class PerformStatus {
        /**
         * Perform codes run from 1 to 3, so 0 has no map entry and a lookup of it returns null.
         */
        public static final int NOT = 1;//未执行
        public static final int PARTLY = 2;//部分执行
        public static final int FULLY = 3;//已执行

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(NOT, "purchase.performStatus.not");//未执行
            MAP.put(PARTLY, "purchase.performStatus.partly");//部分执行
            MAP.put(FULLY, "purchase.performStatus.fully");//已执行
        }
    }

    class ReceiveMethod {
        /**
         * These numbers match ReceiveOrderConst.PO_RECEIVER_METHODS, which defines them again
         * without a map.
         */
        public static final int RECEIVE_CHECK_IN = 1;//先收货后匹配入库
        public static final int CHECK_IN = 2;//直接匹配入库
        public static final int RECEIVE_VERIFY_CHECK_IN = 3;//先收货后入库
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(RECEIVE_CHECK_IN, "purchaseOrder.receiveMethod.receiveCheckIn");//先收货后匹配入库
            MAP.put(CHECK_IN, "purchaseOrder.receiveMethod.checkIn");//直接匹配入库
            MAP.put(RECEIVE_VERIFY_CHECK_IN, "purchaseOrder.receiveMethod.receiveVerifyCheckIn");//先收货后入库
        }
    }



    class ExecutionStatus {
        /**
         * The seven values are the plain numbers 1 to 7, with no map or DIC in this class.
         */
        public static final int EXECUTION_STATUS_1 = 1;
        public static final int EXECUTION_STATUS_2 = 2;
        public static final int EXECUTION_STATUS_3 = 3;
        public static final int EXECUTION_STATUS_4 = 4;
        public static final int EXECUTION_STATUS_5 = 5;
        public static final int EXECUTION_STATUS_6 = 6;
        public static final int EXECUTION_STATUS_7 = 7;
    }

    /**
     * Status and OrderStatus agree on 1 to 4 and then part ways. OrderStatus places PROCESSING at
     * 5, so every later state is one higher there. For example, code 5 means FINISHED in Status
     * but PROCESSING in OrderStatus, so a code must be read with the class that produced it.
     */
    class Status {
        public static final int TO_BE_SUBMITTED = 1;
        public static final int TO_BE_AUDITTED = 2;
        public static final int PASSED = 3;
        public static final int REJECTED = 4;
        public static final int FINISHED = 5;
        public static final int EXPIRED = 6;
        public static final int CANCELLED = 7;

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(TO_BE_SUBMITTED, "purchaseOrder.status.toBeSubmitted");//待提交
            MAP.put(TO_BE_AUDITTED, "purchaseOrder.status.toBeAudited");//待审核
            MAP.put(PASSED, "purchaseOrder.status.passed");//审核通过
            MAP.put(REJECTED, "purchaseOrder.status.rejected");//审核驳回
            MAP.put(FINISHED, "purchaseOrder.status.finished");//已完成
            MAP.put(EXPIRED, "purchaseOrder.status.expired");//已过期
            MAP.put(CANCELLED, "purchaseOrder.status.cancelled");//已取消
        }
    }

    class OrderStatus {
        /**
         * OrderStatus uses the same numbers, 1 to 8, as PurchaseReturnOrderConst.Status.
         */
        public static final int TO_BE_SUBMITTED = 1;
        public static final int TO_BE_AUDITTED = 2;
        public static final int PASSED = 3;
        public static final int REJECTED = 4;
        public static final int PROCESSING = 5;
        public static final int FINISHED = 6;
        public static final int EXPIRED = 7;
        public static final int CANCELLED = 8;

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(TO_BE_SUBMITTED, "purchaseOrder.status.toBeSubmitted");//待提交
            MAP.put(TO_BE_AUDITTED, "purchaseOrder.status.toBeAudited");//待审核
            MAP.put(PASSED, "purchaseOrder.status.passed");//审核通过
            MAP.put(REJECTED, "purchaseOrder.status.rejected");//审核驳回
            MAP.put(PROCESSING, "purchaseReturnOrder.status.processing");//处理中
            MAP.put(FINISHED, "purchaseOrder.status.finished");//已完成
            MAP.put(EXPIRED, "purchaseOrder.status.expired");//已过期
            MAP.put(CANCELLED, "purchaseOrder.status.cancelled");//已取消
        }
    }

    class SourceType {
        /**
         * The source types run from 1 to 8 with no gaps, and each has a map entry below.
         */
        public static final int MANUAL = 1;//手工建单
        public static final int XD = 2;//小店数据
        public static final int DTS = 3;//DTS
        public static final int AUTO_REPLENISH = 4;//自动补货
        public static final int NO_PURCHASE = 5;//无采购入库
        public static final int INTERNAL_SO = 6;//微信云仓
        public static final int REQUEST_REPLENISH = 7;//请求补货
        public static final int PURCHASE_PLAN = 8;//采购计划

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(MANUAL, "purchaseOrder.sourceType.manual");//手工建单
            MAP.put(XD, "purchaseOrder.sourceType.XD");//小店数据
            MAP.put(DTS, "purchaseOrder.sourceType.DTS");//DTS
            MAP.put(AUTO_REPLENISH, "purchaseOrder.sourceType.autoReplenish");//自动补货
            MAP.put(NO_PURCHASE, "purchaseOrder.sourceType.noPurchase");//无采购入库
            MAP.put(INTERNAL_SO, "purchaseOrder.sourceType.internalSo");//微信云仓
            MAP.put(REQUEST_REPLENISH, "purchaseOrder.sourceType.requestReplenish");//请求补货
            MAP.put(PURCHASE_PLAN, "purchaseOrder.sourceType.purchasePlan");//采购计划
        }
    }

    class SourceCodeType {
        /**
         * These are boxed Integer objects with no map, so compare them with equals rather than ==;
         * they also cannot be used as switch case labels.
         */
        public static final Integer SOURCE_CODE_TYPE_1 = 1;//采购计划单
        public static final Integer SOURCE_CODE_TYPE_2 = 2;//调拨单
        public static final Integer SOURCE_CODE_TYPE_3 = 3;//补货单
        public static final Integer SOURCE_CODE_TYPE_4 = 4;//手工建单
        public static final Integer SOURCE_CODE_TYPE_5 = 5;//会员微店下单
        public static final Integer SOURCE_CODE_TYPE_6 = 6;//会员微信下单
        public static final Integer SOURCE_CODE_TYPE_7 = 7;//请求补货单
        public static final Integer SOURCE_CODE_TYPE_8 = 8;//线下售后单
    }

    class WmsCallbackInventoryStatus {
        /**
         * These are lower-case strings; String.equals is case-sensitive, so "Normal" would not
         * match NORMAL.
         */
        public static final String NORMAL = "normal";
        public static final String DEFECT = "defect";
    }

    /**
     * STATUS_0 to STATUS_4 run from 0 to 4, and the error callback jumps to 99, leaving 5 to 98
     * undefined; all six are Integer objects, so compare them with equals.
     */
    class WmsCallbackStatus {
        /**
         * 等待处理
         */
        public static final Integer STATUS_0 = 0;
        /**
         * 仓库全量库存已回写
         */
        public static final Integer STATUS_1 = 1;
        /**
         * 仓库实际库存差异值回写
         */
        public static final Integer STATUS_2 = 2;
        /**
         * 生成入库单
         */
        public static final Integer STATUS_3 = 3;
        /**
         * 作废入库单
         */
        public static final Integer STATUS_4 = 4;
        /**
         * 新平台错误回调
         */
        public static final Integer STATUS_99 = 99;
    }
}
