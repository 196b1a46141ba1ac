/*
 * Supplies the codes recorded on forecast replenishment results: whether replenishment is needed,
 * run progress overall and for five computation steps, and three two-state progress flags. Most
 * groups pair boxed Integer codes with a map from code to message key, filled in a static block
 * when the class loads. The five step groups use the same message keys as RunStatus but number
 * from 0 rather than 1. So the same integer means a different state depending on which group reads
 * it.
 */
package com.calvatro.opms.model.constant.request.plan;

import java.util.HashMap;
import java.util.Map;

/**
 * 预测补货结果表
 *
 */
public interface PlMpResultConst {
    /**
     * 补货结果类型 1需补货，2不需补货
     */
    public static class RequestResultType {
        /**
         * These are boxed Integer codes, so comparing two of them needs equals. Comparing one with
         * an int unboxes it, and an unboxed null throws NullPointerException.
         */
        public final static Integer NNET_REQUEST = 1;
        public final static Integer NOT_REQUEST = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(NNET_REQUEST, "plRule.result.type.needRequest");
            MAP.put(NOT_REQUEST, "plRule.result.type.notRequest");
        }
    }

    /**
     * Codes are 1 in progress, 2 success and 3 fail; MAP.get(1) gives the progress key.
     */
    public static class RunStatus {
        public final static Integer PROGRESS = 1;
        public final static Integer RUN_SUCCESS = 2;
        public final static Integer RUN_FAIL = 3;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }


    /**
     * Uses the same three keys as RunStatus, shifted down by one: 0 is in progress, 1 success, 2
     * fail. Reading code 1 through RunStatus.MAP would therefore show progress instead of success.
     */
    public static class RunUpdateSettingStatus {
        public final static Integer PROGRESS = 0;
        public final static Integer RUN_SUCCESS = 1;
        public final static Integer RUN_FAIL = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }

    /**
     * Follows the 0-based numbering of RunUpdateSettingStatus, so its MAP returns the same key for
     * each code.
     */
    public static class RunHisSaleCountStatus {
        public final static Integer PROGRESS = 0;
        public final static Integer RUN_SUCCESS = 1;
        public final static Integer RUN_FAIL = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }


    /**
     * Same 0, 1, 2 codes and keys as the other step groups; for example, MAP.get(2) gives the fail
     * key.
     */
    public static class RunCurrentCountStatus {
        public final static Integer PROGRESS = 0;
        public final static Integer RUN_SUCCESS = 1;
        public final static Integer RUN_FAIL = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }

    /**
     * Same 0-based codes as the other step groups; a code of 3 is not listed and returns null.
     */
    public static class RunExpectSaleCountStatus {
        public final static Integer PROGRESS = 0;
        public final static Integer RUN_SUCCESS = 1;
        public final static Integer RUN_FAIL = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }

    /**
     * Same 0-based codes as the other step groups; do not read these codes through RunStatus.MAP.
     */
    public static class RunRequestCountStatus {
        public final static Integer PROGRESS = 0;
        public final static Integer RUN_SUCCESS = 1;
        public final static Integer RUN_FAIL = 2;


        public final static Map<Integer, String> MAP = new HashMap<>();
        static {
            MAP.put(PROGRESS, "plRule.result.runStatus.progress");
            MAP.put(RUN_SUCCESS, "plRule.result.runStatus.success");
            MAP.put(RUN_FAIL, "plRule.result.runStatus.fail");
        }
    }

    /**
     * Two-state flag with no label map: 1 is waiting and 2 is finished.
     */
    public static class DataCollectStatus {
        public final static Integer WAIT_COLLECT = 1;
        public final static Integer COLLECT_FINISH = 2;
    }

    /**
     * Reuses the collect names for the calculation step: 1 is waiting and 2 is finished, with no
     * label map.
     */
    public static class DataCalculateStatus {
        public final static Integer WAIT_COLLECT = 1;
        public final static Integer COLLECT_FINISH = 2;
    }

    /**
     * Same two codes for the order-creation step: 1 is waiting and 2 is finished, with no label
     * map.
     */
    public static class CreateOrderStatus {
        public final static Integer WAIT_COLLECT = 1;
        public final static Integer COLLECT_FINISH = 2;
    }
}
