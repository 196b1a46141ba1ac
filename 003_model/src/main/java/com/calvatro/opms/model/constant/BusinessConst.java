/*
 * Holds business-wide constants. Fields declared in an interface are implicitly public, static and
 * final, so any class reads them as BusinessConst.X or through a nested group such as
 * BusinessConst.TaskStatus.RUNNING. Values are grouped by topic: user-facing error texts, task
 * states, decimal precision settings, audit configuration keys, job names, and dictionary codes
 * with their numeric values. The only mutable state is the BOOLEAN map, which is filled once when
 * that nested class is first initialized.
 */
package com.calvatro.opms.model.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 业务常量
 */
public interface BusinessConst {
    // 系统公用错误信息
    String COMMON_SYSTEM_ERROR_MSG = "系统异常";
    String EMPTY_QUERY_PARAM = "查询参数缺失";

    /** 导入msg **/
    public static final String IMPORT_EXCEL_ERROR_TYPE = "请导入Excel文件"; // xls、xlsx
    public static final String IMPORT_EXCEL_ERROR_TOOBIG = "导入文件内容太大"; // 导入文件内容太大

    public static final String IMPORT_EXCEL_CONTENT_EMPTY = "导入文件内容为空";
    public static final String IMPORT_EXCEL_CONTENT_MORE_THOUSAND = "导入内容不得大于1000条";

    /**
     * 状态
     **/
    public interface TaskStatus {
        /**
         * Task states step by ten, from 0 for initial to 60 for cancelled. They are Integer
         * objects, so compare them with equals; == only happens to work because values this small
         * fall inside the cache that autoboxing reuses.
         */
        Integer INIT = 0; // 初始化
        Integer WAIT_RUNNING = 10; // 等待运行
        Integer RUNNING = 20; // 运行中
        Integer PAUSE = 30; // 暂停
        Integer FINISH = 40; // 完成
        Integer FAILURE= 50; // 失败
        Integer CANCEL= 60; // 取消
    }

    /**
     * 精度配置
     **/
    public interface PRECISION {
        /**
         * These are counts of decimal places: 1.23456 kept to BASE reads 1.2346 rounded half up
         * and 1.2345 truncated, while CALCULATION keeps 1.23.
         */
        Integer BASE = 4; // 小数精度
        Integer CALCULATION = 2; // 运算精度
        Integer ACCURATE = 6; // 精确值
    }

    /**
     * 布尔类型
     **/
    class BOOLEAN {
        public static final Boolean TRUE = true;
        public static final Boolean FALSE = false;

        /**
         * Maps each Boolean to a message key, so MAP.get(true) yields common.yes. The static block
         * fills the map when BOOLEAN is first initialized, and a null key returns null because
         * neither entry uses it.
         */
        public static final Map<Boolean, String> MAP = new HashMap<>();

        static {
            MAP.put(TRUE, "common.yes");
            MAP.put(FALSE, "common.no");
        }
    }

    /**
     * 精度处理方式
     **/
    public interface PRECISION_PROCESS_METHOD {
        /**
         * These are lowercase strings, and equals is case-sensitive, so "ROUND" would not match
         * ROUND here.
         */
        String ROUND = "round"; // 四舍五入
        String TRUNCATE = "truncate"; // 截取
    }

    /**
     * 审核配置
     **/
    public interface AUDIT_CFG {
        /** 审核通过类型 **/
        String AUDIT_PASS_TYPE = "AUDIT_PASS_TYPE";
        /** 审核失败类型 **/
        String AUDIT_FAIL_TYPE = "AUDIT_FAIL_TYPE";
        /** 财务打款类型 **/
        String TRANFER_TYPE = "TRANSFER_TYPE";
        /** 退款退回类型 **/
        String REFUND_BACK_TYPE = "REFUND_BACK_TYPE";

        // 0：超级审核人
        int AUDIT_LEVEL_SUPER = 0;
        // 1：初级审核人
        int AUDIT_LEVEL_INIT = 1;
    }

    /**
     * Names a job group and one job within it.
     */
    public interface Job {
        /** 任务分组 */
        String GROUP_NAME = "opms";
        /** 自动生成订单 */
        String AUTO_PO_JOB = "autoPOJob";
    }

    /** 运营商类型（1 普通，2 赠品） */
    public interface MpType {
        /** 数据字典 */
        String DIC = "commonMpType";
        /** 普通 */
        int ORDINARY = 1;
        /** 赠品 */
        int COMPLIMENTARY = 2;
    }

    /** 是否销售（0-不销售，1-销售）*/
    public interface MpIsSale {
        /** 数据字典 */
        String DIC = "commonMpIsSale";
        /** 销售 */
        int SALE = 1;
        /** 不销售 */
        int NOT_SALE = 0;
    }

    /** 主营业务周转中心 */
    public interface MpTurnoverChannel {
        /** 数据字典 */
        String DIC = "commonMpTurnoverChannel";
        /** DC */
        int SEND_DC = 1;
        /** DTS */
        int SEND_DTS = 2;
        /** XD */
        int SEND_XD = 3;
    }

    /**
     * PLATFROM holds 1, the same value as CommonConst.PLATFORM_ID_ADMIN.
     */
    public static final Integer PLATFROM = 1;
    public static final String DEFAULT_MERCHANT_CODE = "defaultMerchant";

    /**
     * Store codes run 0 to 3, from the root through franchise store, but third-party jumps to 11,
     * so the codes are not a contiguous range.
     */
    public interface MerchantType {
        /** 门店 根节点*/
        int ROOT = 0;
        /**  总店 */
        int CENTER = 1;
        /**  直营店 */
        int DIRECE_STORE = 2;
        /**  加盟店 */
        int FRANCHISE_STORE = 3;
        /**  第三方商家 */
        int THRID_PART = 11;
    }
}
