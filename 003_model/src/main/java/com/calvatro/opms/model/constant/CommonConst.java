/*
 * Shared constants for the model layer: success and failure codes, deleted and disabled flags,
 * platform identities, separators, page sizes, Excel limits, and cache and timeout values. Nested
 * interfaces group related values, so callers write CommonConst.EXCEL.EXCEL_XLSX and the like.
 * Several values exist in Integer, int and String forms. Pick the form that matches the field
 * being compared, because Integer 0 never equals the String "0".
 */
package com.calvatro.opms.model.constant;

import java.math.BigDecimal;

public class CommonConst {
    /** 整数：-1 */
    public final static Integer NEGAONE = -1;
    /** 整数：0 */
    public final static Integer ZERO = 0;
    /** 整数：1 */
    public final static Integer ONE = 1;

    /** 整形：是否禁用: 1：是 */
    public final static Integer IS_DISABLE_1 =1;
    /** 整形：是否禁用: 0：否 */
    public final static Integer IS_DISABLE_0 = 0;

    /** 字符串型：-1 */
    public final static String NEGAONE_STR = "-1";
    /** 字符串型：0 */
    public final static String ZERO_STR = "0";
    /** 字符串型：1 */
    public final static String ONE_STR = "1";
    /** 调用是否成功 0：成功 */
    public final static String SUCCESS = "0";
    /** 调用是否成功 1：失败 */
    public final static String ERROR = "1";

    /** 系统身份：平台 */
    public final static Integer PLATFORM_ID_ADMIN = 1;
    /** 系统身份：商家 */
    public final static Integer PLATFORM_ID_MERCHANT = 2;
    /** 系统身份：供应商 */
    public final static Integer PLATFORM_ID_SUPPLIER = 6;

    public final static String DEFAULT_CONSUMER = "opms-web-consumer";
    public final static String POUND = "#";
    public final static String POINT = ".";

    /**
     * The string codes 0 and 1 repeat SUCCESS and ERROR above, and the Integer pair below carries
     * the same values for numeric fields.
     */
    public final static String COMMON_SUCCESS_CODE = "0";
    public final static String COMMON_EXCEPTION_CODE = "1";
    public final static String COMMON_EXCEPTION_PARPAMS = "99";
    public final static Integer COMMON_SUCCESS_INT_CODE = 0;
    public final static Integer COMMON_EXCEPTION_INT_CODE = 1;
    public final static String COMMON_SYSTEM_ERROR_CODE = "20002";


    /**
     * Soft-delete flags: 1 marks a row deleted and 0 keeps it.
     */
    public final static Integer IS_DELETED_YES = 1;
    public final static Integer IS_DELETED_NO = 0;

    public final static Integer STATUS_0 = 0;
    public final static Integer STATUS_1 = 1;
    public final static Integer STATUS_2 = 2;

    //全页导出标记
    public static final int EXPORT_YES = 1;
    /**
     * These are plain int rather than Integer, so == compares them by value.
     */
    public static final int EXPORT_NO = 0;
    // ######################## 基本 ###########################
    public static final String TEXT_SEPARATOR = " , "; // 普通分隔符（前后都有空格）
    public static final String COMMA_SYMBOL = ","; // 逗号

    /**
     * The L suffix makes the product long, so MB is 1,048,576. A count multiplied by it, such as
     * 3000 * MB = 3,145,728,000, stays in long arithmetic instead of overflowing int.
     */
    public static final long MB = 1024 * 1024L; // MB单位

    // 分页
    public static final int CURRENT_PAGE = 1; // 第1页
    /**
     * CURRENT_PAGE starts at 1, so with PAGE_SIZE_100, page 2 covers items 101 to 200.
     */
    public static final int PAGE_SIZE_1000 = 1000;  // 每页大小
    public static final int PAGE_SIZE_100 = 100;  // 每页大小
    public static final int PAGE_SIZE_10 = 10;  // 每页大小

    //######################## excel导入导出 ##########################
    /**
     * excel 设置
     */
    public interface EXCEL{
        /**
         * The per-file caps of 10000 stay below EXPORT_SHEET_MAX_NUM. 65535 is one less than the
         * 65,536 rows an xls sheet can hold.
         */
        int EXPORT_EXCEL_NUM = 10000; //导出每个excel中数据
        int IMPORT_EXCEL_NUM = 10000; //导入数据
        int EXPORT_SHEET_MAX_NUM = 65535; // 导出每个sheet最大条数
        String EXCEL_XLS = "xls";
        String EXCEL_XLSX = "xlsx";
        /**
         * The suffix forms include the dot, so they match the end of a full file name, while the
         * plain forms compare with an extension already split off.
         */
        String EXCEL_XLS_SUFFIX = ".xls";
        String EXCEL_XLSX_SUFFIX = ".xlsx";
    }

    //######################## 数值 ### ######################
    /**
     * 数字值
     */
    public interface RANGE {
        /**
         * Built from a string, so the value is exact. Twelve nines is the largest 12-digit whole
         * number, and compareTo against it checks whether an amount fits.
         */
        BigDecimal MAX_NUMBER_FOR_12_DIGITS = new BigDecimal("999999999999"); // 12位数的最大数
    }

    //######################## 其它 ############################
    /**
     *  多语言相关key
     */
    public interface SYSTEM_TAG{
        //系统标识
        String USER = "user"; //用户系统
        String DISTRIBUTOR = "distributor"; // 配送系统
        String MERCHANT = "merchant"; //商家系统
        String BACK = "back"; // 后台系统
    }

    /**
     * calvatro-common   redis连接池名称
     * **/
    public static final String POOL_NAME = "opms";
    /**
     * 系统用户-创建人
     */
    public final static String SYSTEM_USER_NAME = "system";

    /**
     * calvatro-common 自定义日志用业务类型

     */
    public interface COM_UNIQUE_LOG_BUSINESS_TYPE{
        // 采购单导入
        public static final Integer PURCHAES_ORDER_ADD = 1;
    }

    /**
     * 批量入库的记录数（一次性刷新300条记录）
     */
    public static final int BATCH_SIZE_FOR_UPDATE = 300;

    /**
     *  rpcClient-SOA 接口timeout   单位：毫秒
     * **/
    public static final long SOA_TIMEOUT = 5*1000;
    /**
     * Both timeouts are in milliseconds: 5*1000 is 5000 ms, or five seconds, and the int product
     * widens to long on assignment.
     */
    public static final long SOA_READTIMEOUT = 5*1000;

    /** 复盘中：基础数据历史弹窗只显示一周 **/
    public static final int HISTORY_REPLE_DATE_GROUP = 7;
    /** 复盘中：历史弹窗展示一周时，弹窗显示1条数据 **/
    public static final Integer HISTORY_REPLE_DATE_WEEK = 1;
    /** 基础数据、店铺复盘，默认缓存时间*/
    public static final Integer DEFAULT_CACHE_TIME = 480;
    /** 最大页码为500 **/
    public final static Integer MAX_CURRENT_PAGE = 500;

}
