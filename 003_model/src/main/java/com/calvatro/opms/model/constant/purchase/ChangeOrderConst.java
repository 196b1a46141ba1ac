/*
 * Code sets for purchase change orders: order status, whether a change was made, the kind of
 * change, and the direction of a correction.
 */
package com.calvatro.opms.model.constant.purchase;

public class ChangeOrderConst {

    public interface orderStatus {
        String DIC = "purchaseChangeOrderStatus";
        int WAIT_COMMIT = 1;
        int WAIT_AUDIT = 2;
        int AUDIT_PASS = 3;
        int AUDIT_FAIL = 4;
        /**
         * The order status skips 5 and goes from AUDIT_FAIL at 4 straight to COMPLETE at 6.
         */
        int COMPLETE = 6;
    }

    public interface changeStatus {
        String DIC = "purchaseChangeStatus";
        int NOT_CHANGE = 1;
        int CHANGED = 2;
    }

    public interface changeType {
        String DIC = "purchaseChangeOrderChangeType";
        int RECEIVE_CHANGE = 1;
        int STOCK_CHANGE = 2;
        int RETURN_CHANGE = 3;
    }

    public interface correctType {
        String DIC = "purchaseChangeOrderCorrectType";
        /**
         * UP and DOWN are boxed Integer objects rather than compile-time constants, so they cannot
         * serve as switch case labels and should be compared with equals.
         */
        Integer UP = 1;
        Integer DOWN = 2;
    }


}
