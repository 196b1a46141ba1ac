/*
 * Receives warehouse-system callbacks for goods received into stock and for goods shipped out,
 * with the gateway taken from the last URL path segment. Both endpoints log the raw request
 * parameters and pass the whole request and gateway to the same WmsNotifyManage bean. On success
 * they answer with BaseAction's shared success result; any exception is logged twice and rethrown
 * as a business exception with code 160322.
 */
package com.calvatro.opms.api.wms;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.wms.WmsNotifyManage;
import com.calvatro.opms.web.common.BaseAction;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("wmsNotifyApiAction")
@RequestMapping(value = "api/callback")
public class WmsNotifyApiAction extends BaseAction {

	private static Logger logger = LogUtils.getLogger(WmsNotifyApiAction.class);

	@Autowired
	private WmsNotifyManage purchaseOrderWmsNotifyManage;

	/**
	 * 商品入库完成回调
	 */
	@RequestMapping(value = { "/receiveNotify/{wmsGateway}" }, method = { RequestMethod.POST, RequestMethod.GET })
	@ResponseBody
	public Object receiveNotify(HttpServletRequest request, @PathVariable String wmsGateway) throws Exception {
		// Every exception from the manage call is caught here, runtime ones included, so no
		// failure leaves this method unlogged or unwrapped.
		try {
			logger.info("回调参数:" + request.getParameterMap());
			purchaseOrderWmsNotifyManage.receiveNotify(request, wmsGateway);
			return returnSuccess();
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			// The error is rethrown instead of being turned into a failure result, so the caller
			// sees an error; both endpoints use the same code.
			throw OdyExceptionFactory.businessException(e, "160322");
		}
	}


	/**
	 * 商品出库完成回调
	 */
	@RequestMapping(value = { "/deliveryNotify/{wmsGateway}" }, method = { RequestMethod.POST, RequestMethod.GET })
	@ResponseBody
	public Object deliveryNotify(HttpServletRequest request, @PathVariable String wmsGateway) throws Exception {
		try {
			logger.info("回调参数:" + request.getParameterMap());
			purchaseOrderWmsNotifyManage.deliveryNotify(request, wmsGateway);
			return returnSuccess();
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			throw OdyExceptionFactory.businessException(e, "160322");
		}
	}
}
