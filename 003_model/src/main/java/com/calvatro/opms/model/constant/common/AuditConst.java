package com.calvatro.opms.model.constant.common;

/**
 * @Description 审核常量
 */
public interface AuditConst {
    // 0:未确认
    int NOT_CONFIRM = 0;
    // 1:审核中,需要审核
    int NEED_AUDIT = 1;
    // 2:审核成功
    int AUDIT_SUCC = 2;

    // 0:未审核
    int AUDIT_NOT_PASS = 0;
    //1:审核成功
    int AUDIT_PASS = 1;
    //2:审核结束
    int AUDIT_FINISH = 2;

    /** 审核通过类型 **/
    String AUDIT_PASS_TYPE = "AUDIT_PASS_TYPE";
    /** 审核失败类型 **/
    String AUDIT_FAIL_TYPE = "AUDIT_FAIL_TYPE";
    /** 财务打款类型 **/
    String TRANFER_TYPE = "TRANSFER_TYPE";

    // 0：提现
    int AUDIT_TYPE_TIXIAN = 0;
    // 1：退款
    int AUDIT_TYPE_TUIKUAN = 1;

    // 0：超级审核人
    int AUDIT_LEVEL_SUPER = 0;
    // 1：初级审核人
    int AUDIT_LEVEL_INIT = 1;


    /** 审核单类型 **/
    // 提现
    int DRAW = 0;
    // 退款
    int REFUND = 1;
    // 合同按照重新审核
    int CONTRACT_AUDIT = 2;
    // 合同变更
    int CONTRACT_CHANGE = 3;
    // 结算
    int SETTLE = 4;
    // 打款
    int PAY = 5;
    //采购审核
    int PURCHASE_AUDIT = 6;
    // 商家营业日报审批
    int SALE_DAY_REPORT_AUDIT = 7;

    /**
     * The fee types use codes from 101 upward, which keeps them apart from the basic audit types
     * numbered 0 to 5.
     */
    interface AUDIT_TYPE{
        /** 审核单类型 **/
        // 提现
        int DRAW = 0;
        // 退款
        int REFUND = 1;
        // 品牌费-审核
        int BRAND = 101;
        // 奖励费
        int REWARD = 102;
        // 追加奖励
        int REWARD_EXTRA = 103;
        // 合同按照重新审核
        int CONTRACT_AUDIT = 2;
        // 合同变更
        int CONTRACT_CHANGE = 3;
        // 结算
        int SETTLE = 4;
        // 打款
        int PAY = 5;
    }

    /**
     * Here the value 2 means brand fee, while in the constants above the value 2 means contract
     * audit, so values cannot be carried from one set to the other.
     */
    interface AUDIT_CFG{
        /** 审核通过类型 **/
        String AUDIT_PASS_TYPE = "AUDIT_PASS_TYPE";
        /** 审核失败类型 **/
        String AUDIT_FAIL_TYPE = "AUDIT_FAIL_TYPE";
        /** 财务打款类型 **/
        String TRANFER_TYPE = "TRANSFER_TYPE";
        /** 退款退回类型 **/
        String REFUND_BACK_TYPE = "REFUND_BACK_TYPE";

        // 0：提现
        int AUDIT_TYPE_TIXIAN = 0;
        // 1：退款
        int AUDIT_TYPE_TUIKUAN = 1;
        // 2：品牌费用
        int AUDIT_TYPE_PAYMENT_BRAND = 2;

        // 0：超级审核人
        int AUDIT_LEVEL_SUPER = 0;
        // 1：初级审核人
        int AUDIT_LEVEL_INIT = 1;

    }

    /** 采购单单证信息状态 **/
    int PURCHASE_ORDER_CERTIFICATE_0 = 0;
    int PURCHASE_ORDER_CERTIFICATE_1 = 1;
}
