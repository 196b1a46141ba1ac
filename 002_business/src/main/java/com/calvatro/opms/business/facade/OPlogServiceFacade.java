/*
 * Turns operation-log DTOs into log-collector records and sends them as one batch. addLog wraps a
 * single DTO in a one-element list and hands it to addLogList, so both entry points share one
 * conversion path. Each record gets the fixed pool "opms", the current time, the company from
 * SystemContext, the server IP and, when the session lookup works, the user. Any failure is logged
 * and swallowed, so callers never receive an exception from logging. MODEL groups module-name
 * string constants.
 */
package com.calvatro.opms.business.facade;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.caddy.trace.log.OPLog;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.mq.producer.LogCollectionUtil;
import com.calvatro.opms.business.utils.trace.IPAddressUtil;
import com.calvatro.opms.model.dto.common.log.OpLogDTO;
import com.calvatro.project.support.session.SessionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 内部日志service
 * 
 */
public class OPlogServiceFacade {

	/**
	 * Static logger shared by both static methods, since the class keeps no instance state.
	 */
	private static Logger logger = LoggerFactory.getLogger(OPlogServiceFacade.class);

	/**
	 * 添加日志
	 * @param opLogDTO
	 */
	public static void addLog(OpLogDTO opLogDTO){
		// A null DTO still becomes a one-element list; its conversion then throws inside
		// addLogList and is caught there.
		List<OpLogDTO> oprLogList = new ArrayList<>();
		oprLogList.add(opLogDTO);
		addLogList(oprLogList);
	}

	/**
	 * 添加日志集合
	 * @param oprLogList
	 */
	public static void addLogList(List<OpLogDTO> oprLogList) {
		try{
			// A list that CollectionUtil reports as blank only logs a warning; nothing is sent.
			if(CollectionUtil.isBlank(oprLogList)){
				logger.warn("记录日志参数为空");
				return;
			}
			List<OPLog> opLogList = new ArrayList<>();
			for(OpLogDTO opLogDTO : oprLogList){
				OPLog opLog = new OPLog();
				opLog.setPool("opms");
				opLog.setModel(opLogDTO.getModel());
				opLog.setMerchantId(opLogDTO.getMerchantId());
				// A blank opObject (null, empty or whitespace) falls back to the model. For
				// example, model "contract" with opObject " " is recorded with opObject
				// "contract".
				if (StringUtils.isBlank(opLogDTO.getOpObject())) {
					opLog.setOpObject(opLogDTO.getModel());
				} else {
					opLog.setOpObject(opLogDTO.getOpObject());
				}
				opLog.setOpObjectId(opLogDTO.getOpObjectId());
				opLog.setOpType(opLogDTO.getOpType());
				opLog.setOpDesc(opLogDTO.getOpDesc());
				opLog.setOldValue(opLogDTO.getOldValue());
				opLog.setNewValue(opLogDTO.getNewValue());
				// The operation time is stamped here, per record at conversion, not taken from the
				// DTO.
				opLog.setOpTime(new Date());
				opLog.setCompanyId(SystemContext.getCompanyId());
				opLog.setServerIp(IPAddressUtil.getIpStrsByList());
				// The user lookup has its own try, so a session failure leaves the user fields
				// unset but the record is still added and sent.
				try {
					opLog.setUserId(SessionHelper.getUserId());
					opLog.setUserName(SessionHelper.getUsername());
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
					logger.error("调用OLOG增加日志记录的设置用户信息失败:",e);
				}
				opLogList.add(opLog);
			}

			// The batch is sent once, after every DTO has converted. A conversion exception in any
			// element reaches the outer catch, so that whole batch is dropped.
			LogCollectionUtil.getInstances(false).sendOPLog(opLogList);
		} catch (Exception e) {
			// Errors are recorded and not rethrown, keeping logging from breaking the caller's
			// business operation.
			OdyExceptionFactory.log(e);
			logger.error("调用OLOG增加日志记录出错：",e);
		}
	}


	/**
	 * 操作日志模块
	 * 
	 */
	public static interface MODEL {

		// 采购单
		String PURCHASE_ORDER = "purchaseOrder";
		// 采购入库单
		String PURCHASE_RECEIVE_ORDER = "purchaseReceiveOrder";

		String ASN_ORDER = "asnOrder";
		// 合同管理
		String CONTRACT = "contract";

		String CONTRACT_PRODUCT_PRICE_ADJUST = "contractProductPriceAdjust";
		// 配单记录
		String DISTRIBUTION_ORDER = "distributionOrder";
		// 供应商分类
		String SUPPLIER_CLASSIFICATION = "supplierClassification";

		String SUPPLIER_INFO = "supplierInfo";

		String PURCHASE_PLAN = "purchasePlan";

		String PURCHASE_RETURN_ORDER = "purchaseReturnOrder";

		String PURCHASE_REQUEST_ORDER = "purchaseRequestOrder";

		String PURCHASE_REQUEST_TEMPLATE = "purchaseRequesTemplate";

		String PURCHASE_ORDER_CHANGE = "purchaseOrderChange";
		
		String PURCHASE_DISCOUNT_ORDER = "purchaseDiscountOrder";



	}

}
