/*
 * Contract for handling warehouse-system callbacks. Receipt and delivery notifications arrive as
 * HTTP requests selected by a gateway code, and stored notifications can be replayed.
 */
package com.calvatro.opms.business.manage.wms;

import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import javax.servlet.http.HttpServletRequest;

public interface WmsNotifyManage {

    String receiveNotify(HttpServletRequest request, String wmsGateway) throws Exception;

    String deliveryNotify(HttpServletRequest request, String wmsGateway) throws Exception;

    void retryNotify(ComWmsNotifyLogPO logPo);

}
