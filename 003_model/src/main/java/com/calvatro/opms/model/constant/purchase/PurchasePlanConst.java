/*
 * Code sets for purchase plans: service fee types, plus four separate status tracks for overall
 * execution, merchant approval, platform confirmation and platform approval. Each status track
 * carries its own DIC name; the fee types have none.
 */
package com.calvatro.opms.model.constant.purchase;

public class PurchasePlanConst {

    public interface serviceFeeType {
        /** 固定金额 */
        int FIXED_AMOUNT = 1;
        /** 协议价加收金额 */
        int AGREEMENT_PRICE_PLUS_AMOUNT = 2;
        /** 协议价增加百分比 */
        int PERCENTAGE_INCREASE_IN_AGREEMENT_PRICE = 3;
    }

    public interface executionStatus {

        String DIC = "EXECUTION_STATUS";

        /**
         * Execution codes run from 0 to 8 with no gaps.
         */
        int WAIT_SUBMIT = 0;// 待提交
        int WAIT_MERCHANT_AUDIT = 1;// 待商家审核
        int WAIT_PLATFORM_CONFIRM = 2;// 待平台确认
        int WAIT_PLATFORM_ENQUIRY = 3;// 待平台询价
        int WAIT_PLATFORM_AUDIT = 4;// 待平台审核
        int WAIT_EXECUTE = 5;// 待执行
        int EXECUTING = 6;// 执行中
        int EXECUTE_FINISH = 7;// 已执行
        int END_EXECUTE = 8;// 不执行
    }

    public interface merchantApprovalStatus {

        String DIC = "MERCHANT_APPROVAL_STATUS";

        int WAIT_COMMIT = 0;// 待提交
        int WAIT_AUDIT = 1;// 待审核
        int AUDITING = 2;// 审核中
        int AUDIT_PASS = 3;// 已审核
        int AUDIT_FAIL = 4;// 审核驳回
    }

    public interface platformConfirmStatus {

        /**
         * This DIC is lower case with underscores, while the other DIC names here are upper case,
         * so it must be matched exactly as written.
         */
        String DIC = "platform_confirm_status";

        int WAIT_CONFIRM = 0;// 待确认
        int HAVE_CONFIRMED = 1;// 已确认
        int REFUSE_CONFIRM = 2;// 拒绝确认
    }

    public interface platformApprovalStatus {

        String DIC = "PLATFORM_APPROVAL_STATUS";

        /**
         * Platform approval uses the same numbers, 1 to 4, as merchant approval for the same
         * steps, but it has no 0 code.
         */
        int WAIT_AUDIT = 1;// 待审核
        int AUDITING = 2;// 审核中
        int AUDIT_PASS = 3;// 已审核
        int AUDIT_FAIL = 4;// 审核驳回
    }
}
