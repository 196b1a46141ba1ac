/*
 * Holds the numeric status codes 1 to 8 for a rebate contract, plus a string naming the code
 * group. Interface fields are implicitly public static final, so each code is a compile-time int
 * usable as a switch label.
 */
package com.calvatro.opms.model.constant.purchase.discount;

/**
 * 返利合同主表常量
 *
 */
public class PurchaseDiscountOrderConst {

    /**
     * 返利合同状态
     *
     */
    public interface purchaseDiscountOrderStatus{
        String DIC ="purchaseDiscountOrderStatus";
        /** 待确认 */
        int INIT = 1;
        /** 待审核 */
        int WAIT_AUDIT = 2;
        /** 审核通过 */
        int AUDIT = 3;
        /** 审核未通过 */
        int AUDIT_REFUSED = 4;
        /** 进行中 */
        int DEALING = 5;
        /** 已完结 */
        int COMPLETE = 6;
        /** 已过期 */
        int OVERDUE = 7;
        /** 已终止 */
        int CANCEL = 8;
    }
}
