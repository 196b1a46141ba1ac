/*
 * Code sets for purchase return orders: order status, return progress, invoice state and contract
 * property. Each nested class pairs its int codes with a static MAP from code to a dotted key
 * string that starts with purchaseReturnOrder, and the maps are filled when each class is first
 * initialized. Each map uses the constants as keys, so it follows any change to a value. Only
 * Status carries a DIC name.
 */
package com.calvatro.opms.model.constant.purchase;

import java.util.HashMap;
import java.util.Map;

public interface PurchaseReturnOrderConst {

    class Status {
        public static final String DIC = "returnOrderStatus";
        /**
         * Uses the same numbers, 1 to 8, as PurchaseOrderConst.OrderStatus, with PROCESSING at 5.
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
            MAP.put(TO_BE_SUBMITTED, "purchaseReturnOrder.status.toBeSubmitted");//待提交
            MAP.put(TO_BE_AUDITTED, "purchaseReturnOrder.status.toBeAudited");//待审核
            MAP.put(PASSED, "purchaseReturnOrder.status.passed");//审核通过
            MAP.put(REJECTED, "purchaseReturnOrder.status.rejected");//审核驳回
            MAP.put(PROCESSING, "purchaseReturnOrder.status.processing");//处理中
            MAP.put(FINISHED, "purchaseReturnOrder.status.finished");//已完成
            MAP.put(EXPIRED, "purchaseReturnOrder.status.expired");//已过期
            MAP.put(CANCELLED, "purchaseReturnOrder.status.cancelled");//已取消
        }
    }

    class ReturnStatus {
        //退货状态：1-待提交 2-处理中 3- 近效期品已处理完成
        public static final int TO_BE_SUBMITTED = 1;
        /**
         * In this three-step set, 2 is PROCESSING, while in Status above 2 is TO_BE_AUDITTED, so
         * the same number means different things in the two classes.
         */
        public static final int PROCESSING = 2;
        public static final int DONE = 3;

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(TO_BE_SUBMITTED, "purchaseReturnOrder.returnStatus.toBeSubmitted");//待提交
            MAP.put(PROCESSING, "purchaseReturnOrder.returnStatus.processing");//处理中
            MAP.put(DONE, "purchaseReturnOrder.returnStatus.done");//已完成
        }
    }

    class InvoiceStatus {
        //0 – 未开票  1-部分开票  3-整单已开票
        public static final int NOT_INVOICE = 0;
        public static final int PART_INVOICE = 1;
        /**
         * No constant uses 2, so MAP.get(2) returns null and a fully invoiced order is stored as
         * 3.
         */
        public static final int NVOICE = 3;

        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(NOT_INVOICE, "purchaseReturnOrder.status.not_invoice");//未开票
            MAP.put(PART_INVOICE, "purchaseReturnOrder.status.part_invoice");//部分开票
            MAP.put(NVOICE, "purchaseReturnOrder.status.invoice");//已开票
        }
    }

    class ContractProperty {
        /**
         * Each code maps to a key string that ends in the same digit; for example, 2 maps to
         * purchaseReturnOrder.ContractProperty2.
         */
        public static final int CONTRACT_PROPERTY_1 = 1;//正式合同
        public static final int CONTRACT_PROPERTY_2 = 2;//试采合同
        public static final int CONTRACT_PROPERTY_3 = 3;//协议价
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(CONTRACT_PROPERTY_1, "purchaseReturnOrder.ContractProperty1");//正式合同
            MAP.put(CONTRACT_PROPERTY_2, "purchaseReturnOrder.ContractProperty2");//试采合同
            MAP.put(CONTRACT_PROPERTY_3, "purchaseReturnOrder.ContractProperty3");//协议价
        }
    }
}
