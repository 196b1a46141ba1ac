/*
 * Collects the codes that configure and track a replenishment rule. These cover rule status,
 * effectiveness, prediction basis, stock-out type, time unit, model type, frequency, lead-time
 * unit, reorder method, weekday and organization type. It also holds result and run codes and the
 * key names of rule detail entries. Most groups pair their codes with a static map from code to
 * message key, filled in a static block. PredictionType and OutStockRuleType use String codes, so
 * their maps match only String keys such as "1".
 */
package com.calvatro.opms.model.constant.request.plan;

import java.util.HashMap;
import java.util.Map;

public interface PlRuleConst {

    /**
     * '状态  0未开始，1进行中，2已过期，3已关闭',
     */
    public static class Status {
        /**
         * Same numbers and message keys as the distribution strategy status: 0 is not started, 3
         * is closed.
         */
        public final static Integer NOTSTART = 0;
        public final static Integer PROGRESS = 1;
        public final static Integer EXPIRED = 2;
        public final static Integer CLOSE = 3;


        /**
         * Declared above its static block, which Java runs in textual order. Calling get with an
         * unlisted code such as 4 returns null.
         */
        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(PROGRESS, "common.status.progress");
            MAP.put(NOTSTART, "common.status.notStart");
            MAP.put(EXPIRED, "common.status.expired");
            MAP.put(CLOSE, "common.status.close");
        }

    }

    public static class EffectiveStatus {
        /**
         * These are plain int codes, autoboxed to Integer as MAP keys, so MAP.get(EFFECTIVE) finds
         * the effective key.
         */
        public final static int EFFECTIVE = 1;
        public final static int INEFFECTIVE = 2;

        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(EFFECTIVE, "common.effectiveStatus.effective");
            MAP.put(INEFFECTIVE, "common.effectiveStatus.ineffective");
        }

    }

    public static class PredictionType {
        /**
         * These are String codes. MAP.get("1") returns the all-history key, while MAP.get(1) with
         * an Integer returns null, because an Integer key never equals a String key.
         */
        public final static String ALL_HISTORY = "1";
        public final static String WORK_DAY = "2";

        public final static Map<String, String> MAP = new HashMap<>();

        static {
            MAP.put(ALL_HISTORY, "plRule.ruleType.allHistory");
            MAP.put(WORK_DAY, "plRule.ruleType.workDay");
        }

    }

    /**
     * '出库类型 1 销售出库，2 其它出库， 3 调拨出库',
     */
    public static class OutStockType {
        public final static Integer SALE = 1;
        public final static Integer OTHER = 2;
        public final static Integer TRANSFER = 3;


        /**
         * Maps each outbound type to its own message key; a code outside 1 to 3 returns null.
         */
        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(SALE, "plRule.outStockType.sale");
            MAP.put(OTHER, "plRule.outStockType.other");
            MAP.put(TRANSFER, "plRule.outStockType.transfer");
        }

    }

    /**
     * '时间单位 1日 2周 3月',
     */
    public static class TimeUnit {
        /**
         * TimeUnit and Frequency share the numbers 1 day, 2 week and 3 month but point at
         * different message keys. Use the map that matches the field being shown.
         */
        public final static Integer DAY = 1;
        public final static Integer WEEK = 2;
        public final static Integer MONTH = 3;


        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(DAY, "plRule.timeUnit.day");
            MAP.put(WEEK, "plRule.timeUnit.week");
            MAP.put(MONTH, "plRule.timeUnit.month");
        }

    }

    /**
     * '模型类型 1自动分货，2自动常规， 3手工分货, 4手工常规, 5促销',
     */
    public static class ModelType {
        public final static Integer MODEL_TYPE_AUTO_RATION = 1;     //自动分货
        public final static Integer MODEL_TYPE_AUTO_REGULAR = 2;     //自动常规
        public final static Integer MODEL_TYPE_HAND_RATION = 3;     // 手工分货
        public final static Integer MODEL_TYPE_HAND_REGULAR = 4;   //  手工常规
        public final static Integer MODEL_TYPE_PROMOTION = 5;   // 促销

        /**
         * Holds all five model codes; a code outside 1 to 5 returns null from get.
         */
        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(MODEL_TYPE_AUTO_RATION, "plRule.modelType.autoRation");
            MAP.put(MODEL_TYPE_AUTO_REGULAR, "plRule.modelType.autoRegular");
            MAP.put(MODEL_TYPE_HAND_RATION, "plRule.modelType.handRation");
            MAP.put(MODEL_TYPE_HAND_REGULAR, "plRule.modelType.handRegular");
            MAP.put(MODEL_TYPE_PROMOTION, "plRule.modelType.promotion");
        }
    }

    /**
     * '模型频率 1日 2周3月',
     */
    public static class Frequency {
        /**
         * Uses the same 1, 2, 3 numbering as TimeUnit, with frequency message keys.
         */
        public final static Integer DAY = 1;
        public final static Integer WEEK = 2;
        public final static Integer MONTH = 3;

        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(DAY, "plRule.frequency.day");
            MAP.put(WEEK, "plRule.frequency.week");
            MAP.put(MONTH, "plRule.frequency.month");
        }
    }

    /**
     * '订货提前期单位 1 天 2小时',
     */
    public static class OrderIntervalUnit {
        /**
         * Day is 1 as in TimeUnit. Hour is 2 here, where TimeUnit uses 2 for week.
         */
        public final static Integer DAY = 1;
        public final static Integer HOUR = 2;

        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(DAY, "common.unit.day");
            MAP.put(HOUR, "common.unit.hour");
        }
    }

    /**
     * '缺货ROP预测步骤 1 最小值与最大值，2 再订货点',
     */
    public static class OutStockRuleType {
        /**
         * These are String codes, as in PredictionType, so look them up with "1" or "2", not an
         * Integer.
         */
        public final static String MIN_MAX = "1";
        public final static String REORDER_POINT = "2";

        public final static Map<String, String> MAP = new HashMap<>();

        static {
            MAP.put(MIN_MAX, "plRule.outStockRuleType.minMax");
            MAP.put(REORDER_POINT, "plRule.outStockRuleType.reorderPoint");
        }
    }

    public static class Weekday {

        /**
         * Monday is 1 and Sunday is 7. This matches java.time.DayOfWeek.getValue() but not
         * java.util.Calendar, where Sunday is 1.
         */
        public final static Integer MONDAY = 1;
        public final static Integer TUESDAY = 2;
        public final static Integer WEDNESDAY = 3;
        public final static Integer THURSDAY = 4;
        public final static Integer FRIDAY = 5;
        public final static Integer SATURDAY = 6;
        public final static Integer SUNDAY = 7;


        public final static Map<Integer, String> MAP = new HashMap<>();

        static {
            MAP.put(MONDAY, "common.weekday.monday");
            MAP.put(TUESDAY, "common.weekday.tuesday");
            MAP.put(WEDNESDAY, "common.weekday.wednesday");
            MAP.put(THURSDAY, "common.weekday.thursday");
            MAP.put(FRIDAY, "common.weekday.friday");
            MAP.put(SATURDAY, "common.weekday.saturday");
            MAP.put(SUNDAY, "common.weekday.sunday");
        }

    }

    public static class OrgType{

        /**
         * Organization type codes 1 to 3, each mapped to a common message key.
         */
        public final static Integer INVENTORY = 1;
        public final static Integer STORE = 2;
        public final static Integer WAREHOUSE = 3;

        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(INVENTORY, "common.Inventory");
            MAP.put(STORE, "common.store");
            MAP.put(WAREHOUSE, "common.warehouse");
        }

    }

    public static class RequestResultType{

        /**
         * Same 1 and 2 as PlMpResultConst.RequestResultType, but with no label map.
         */
        public final static Integer NEED_REQUEST = 1;
        public final static Integer NOT_NEED_REQUEST = 2;
    }

    public static class RunStatus{

        /**
         * Codes are 1 running, 2 complete and 3 fail. This matches PlMpResultConst.RunStatus
         * numbering, not the 0-based step groups there.
         */
        public final static Integer RUNING = 1;
        public final static Integer RUN_COMPLETE = 2;
        public final static Integer RUN_FAIL = 3;
    }

    public static class RuleDetailKeys{

        /**
         * String names of rule detail entries. The constant value, not the field name, is the text
         * to match.
         */
        public final static String ORDERLEAD_TIME = "orderLeadTime";
        public final static String CONFIDENCE_LEVEL = "confidenceLevel";
        public final static String ORDER_INTERVAL = "orderInterval";
        public final static String ORDER_INTERVAL_UNIT = "orderIntervalUnit";
        public final static String FIRST_REPLENISHMENT_DATE = "firstReplenishmentDate";


        public final static Map<Integer, String> MAP = new HashMap<>();

    }

}
