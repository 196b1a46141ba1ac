/*
 * Holds integer codes for a supplier classification's status and leaf flag, each with a map from
 * code to text key that is filled once when its nested class is initialized.
 */
package com.calvatro.opms.model.constant.supplier;

import java.util.HashMap;
import java.util.Map;

public interface SupplierClassificationConst {

    class Status {

        public static final Integer ENABLED = 1;
        public static final Integer DISABLED = 0;
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(Status.ENABLED, "common.status.enabled");
            MAP.put(Status.DISABLED, "common.status.disabled");
        }
    }

    class IsLeaves {

        /**
         * YES is 0 and NO is 1 here, the opposite of Status, where 1 means enabled.
         */
        public static final Integer YES = 0;
        public static final Integer NO = 1;
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            IsLeaves.MAP.put(IsLeaves.YES, "common.yes");
            IsLeaves.MAP.put(IsLeaves.NO, "common.no");
        }

    }

}
