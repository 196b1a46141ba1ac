/*
 * Gives the distribution-strategy status codes, 0 to 3, and the effective flags, 1 and 2. Each
 * group has a map from code to message key for labels.
 */
package com.calvatro.opms.model.constant.request.plan;

import java.util.HashMap;
import java.util.Map;

public interface PlDistStrategyConst {

    /**
     * '状态  0未开始，1进行中，2已过期，3已关闭',
     */
    public static class Status {
        /**
         * These are boxed Integer fields, not compile-time constants, so they cannot be case
         * labels. For example, MAP.get(0) returns the not-started key.
         */
        public final static Integer NOTSTART = 0;
        public final static Integer PROGRESS = 1;
        public final static Integer EXPIRED = 2;
        public final static Integer CLOSE = 3;


        /**
         * Must stay declared above the static block that fills it. Java runs static initializers
         * in textual order, and the block reads this field.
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
         * These are plain int codes, autoboxed to Integer when put into MAP. So MAP.get(1) finds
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

}
