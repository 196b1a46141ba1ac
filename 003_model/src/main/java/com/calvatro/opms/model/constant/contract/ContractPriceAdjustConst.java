/*
 * Integer codes for the stages of a contract price adjustment, with a separate 0/1 validity flag
 * kept in the same group.
 */
package com.calvatro.opms.model.constant.contract;

public class ContractPriceAdjustConst {

    public interface ContractPriceAdjustStatus {
        String DIC = "contractPriceAdjustStatus";
        int INIT = 0;
        int WAIT_AUDIT = 1;
        int AUDITE_PASS = 2;
        int AUDIT_REFUSE = 3;
        int CANCEL = 4;

        int IS_VALID_1 = 1;
        int IS_VALID_0 = 0;
    }
}
