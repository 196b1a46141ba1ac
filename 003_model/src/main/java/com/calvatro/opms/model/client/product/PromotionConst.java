package com.calvatro.opms.model.client.product;

import java.util.HashMap;
import java.util.Map;

/**
 * Promotion constants.
 */
public interface PromotionConst {

    /**
     * 促销类型: promotion type -> i18n key of its name. No promotion type is named in the code yet, so the map is empty.
     */
    class PromotionType {
        /**
         * The map is empty, so every lookup returns null until entries are put.
         */
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();
    }
}
