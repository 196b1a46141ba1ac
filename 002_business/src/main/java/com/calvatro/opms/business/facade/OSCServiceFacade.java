/*
 * Spring bean that only holds a region-code constant and one configuration-key name; it has no
 * behaviour.
 */
package com.calvatro.opms.business.facade;

import org.springframework.stereotype.Service;

@Service
public class OSCServiceFacade {

	// 中国区域code
	public static final Integer AREA_CODE_CHAINA = 100000;

	

	public interface OPPConfigKey {
		String MERCHANT_ID2_WMS_MAP = "merchantId2WmsMap";
	}

}
