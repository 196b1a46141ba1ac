/*
 * Defines the purchaser enabled and disabled codes, and a map from each code to a display message
 * key. A code not listed gets null from the map.
 */
package com.calvatro.opms.model.constant.purchaser;

import java.util.HashMap;
import java.util.Map;

public interface PurchaserConst {
	
	/** 是否启用1 启用, 0 禁用 */
	public static class Status {
		public final static int ENABLED = 1;
		public final static int DISABLED = 0;


		public final static Map<Integer, String> MAP = new HashMap<>();
		
		static {
			MAP.put(ENABLED, "common.status.enabled");
			MAP.put(DISABLED, "common.status.disabled");
		}

	}
	
	
}
