/*
 * Defines integer codes for a supplier product's status, effective status, holiday distribution
 * flag and order interval unit. Each nested class keeps a map from code to text key, which its
 * static block fills when that class is first initialized.
 */
package com.calvatro.opms.model.constant.supplier;

import java.util.HashMap;
import java.util.Map;

public interface SupplierProductConst {

    class Status {

        public static final Integer ENABLED = 1;
        /**
         * DISABLED is 2 here, while the supplier classification status uses 0, so codes from the
         * two sets cannot be swapped.
         */
        public static final Integer DISABLED = 2;
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(Status.ENABLED, "common.status.enabled");
            MAP.put(Status.DISABLED, "common.status.disabled");
        }
    }

    class EffectiveStatus {

        public static final Integer EFFECTIVE = 1;
        public static final Integer INEFFECTIVE = 2;
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            MAP.put(EffectiveStatus.EFFECTIVE, "common.effectiveStatus.effective");
            MAP.put(EffectiveStatus.INEFFECTIVE, "common.effectiveStatus.ineffective");
        }
    }

    class IsHolidayDistribution {

        /**
         * As in IsLeaves, YES is 0 and NO is 1, and the text keys use the contract prefix rather
         * than common.
         */
        public static final Integer YES = 0;
        public static final Integer NO = 1;
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            IsHolidayDistribution.MAP.put(IsHolidayDistribution.YES, "contract.yes");
            IsHolidayDistribution.MAP.put(IsHolidayDistribution.NO, "contract.no");
        }

    }

    class OrderIntervalUnit {

        public static final Integer DAY = 1;
        public static final Integer HOUR = 2;
        /**
         * A map lookup for any code other than 1 or 2 returns null, as HashMap.get does for a
         * missing key.
         */
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            OrderIntervalUnit.MAP.put(OrderIntervalUnit.DAY, "common.unit.day");
            OrderIntervalUnit.MAP.put(OrderIntervalUnit.HOUR, "common.unit.hour");
        }

    }

}
