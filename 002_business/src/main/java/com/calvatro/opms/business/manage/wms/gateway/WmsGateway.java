/*
 * Per-warehouse-system strategy: it builds a log record from a callback request, verifies its
 * signature, and applies receipt or delivery notifications to the matching orders.
 */
package com.calvatro.opms.business.manage.wms.gateway;

import com.calvatro.opms.model.exception.OpmsWmsSignException;
import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import javax.servlet.http.HttpServletRequest;

public interface WmsGateway {

    void receiveOrder(ComWmsNotifyLogPO logPo);

    void deliveryOrder(ComWmsNotifyLogPO logPo);

    ComWmsNotifyLogPO getNotifyLogPo(HttpServletRequest request);

    void signCheck(HttpServletRequest request) throws OpmsWmsSignException;

}
