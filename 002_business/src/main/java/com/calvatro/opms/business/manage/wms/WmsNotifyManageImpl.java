/*
 * Handles inbound and outbound notifications from a warehouse system. It picks the gateway named
 * by the caller, builds a log record from the request, inserts it, then verifies the signature and
 * hands the parsed body to the gateway. Each log row is updated in a finally block, so its status
 * and error text reflect the outcome. retryNotify reuses a stored row to replay processing without
 * the original request. Both HTTP entry points answer "success" whether or not processing worked,
 * so failures can only be seen in the log.
 */
package com.calvatro.opms.business.manage.wms;

import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.common.log.ComWmsNotifyLogManage;
import com.calvatro.opms.business.manage.wms.gateway.WmsGateway;
import com.calvatro.opms.business.manage.wms.gateway.WmsGatewayEnum;
import com.calvatro.opms.business.manage.wms.gateway.WmsGatewayMethod;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.exception.OpmsWmsSignException;
import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wmsNotifyManage")
public class WmsNotifyManageImpl implements WmsNotifyManage {

    @Autowired
    private ComWmsNotifyLogManage comWmsNotifyLogManage;

    @Override
    public String receiveNotify(HttpServletRequest request, String wmsGateway) throws Exception {

        //选择WMS系统
        WmsGateway channelGateway = WmsGatewayEnum.getPayGateway(wmsGateway);

        //组装日志数据
        ComWmsNotifyLogPO logPo = channelGateway.getNotifyLogPo(request);

        //无请求消息，抛出异常
        if (logPo == null || StringUtil.isBlank(logPo.getRequestParam())) {
            // Rejects a missing or blank body before anything is written, so no log row exists for
            // such a request.
            throw OdyExceptionFactory.businessException("160294");
        }

        //记录日志
        comWmsNotifyLogManage.insertComWmsNotifyLogWithTx(logPo);
        // The row is inserted before the try so the finally block has a stored record to update,
        // even when the signature check or processing throws.
        try {
            //验签
            channelGateway.signCheck(request);
            //处理WMS通知消息
            channelGateway.receiveOrder(logPo);
            // Reached only when both signCheck and receiveOrder return normally.
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_1);
        } catch (OpmsWmsSignException e) {
            //验签的错误信息
            OdyExceptionFactory.log(e);
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_2);
            logPo.setErrorMsg(OpmsStringUtils.getExceptionTraceTrace(e));
            // Returns "success" even on failure, so the caller sees the notification as accepted.
            // The finally block still runs first and writes STATUS_2 with the stack trace.
            return "success";
        } catch (Exception e) {
            //处理WMS通知消息的错误信息
            OdyExceptionFactory.log(e);
            // Any other failure is recorded as STATUS_99. This includes the business exception the
            // gateway wraps around processing errors.
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_99);
            logPo.setErrorMsg(OpmsStringUtils.getExceptionTraceTrace(e));
            return "success";
        } finally {
            // Runs on every exit path, including the returns inside the catch blocks. It writes
            // the final status, the error text and any order code the gateway set on logPo.
            comWmsNotifyLogManage.updateComWmsNotifyLogWithTx(logPo);
        }
        return "success";
    }


    /**
     * Follows the same insert, verify, process and update sequence as receiveNotify, but
     * dispatches to deliveryOrder.
     */
    @Override
    public String deliveryNotify(HttpServletRequest request, String wmsGateway) throws Exception {

        //选择WMS系统
        WmsGateway channelGateway = WmsGatewayEnum.getPayGateway(wmsGateway);

        //组装日志数据
        ComWmsNotifyLogPO logPo = channelGateway.getNotifyLogPo(request);

        //记录日志
        comWmsNotifyLogManage.insertComWmsNotifyLogWithTx(logPo);
        try {
            //验签
            channelGateway.signCheck(request);
            //处理WMS通知消息
            channelGateway.deliveryOrder(logPo);
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_1);
        } catch (OpmsWmsSignException e) {
            //验签的错误信息
            OdyExceptionFactory.log(e);
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_2);
            logPo.setErrorMsg(OpmsStringUtils.getExceptionTraceTrace(e));
            return "success";
        } catch (Exception e) {
            //处理WMS通知消息的错误信息
            OdyExceptionFactory.log(e);
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_99);
            logPo.setErrorMsg(OpmsStringUtils.getExceptionTraceTrace(e));
            return "success";
        } finally {
            comWmsNotifyLogManage.updateComWmsNotifyLogWithTx(logPo);
        }
        return "success";
    }

    /**
     * Replays a stored log row. The gateway comes from callSystem and the handler from callMethod,
     * which holds the servlet path recorded at receipt. No signature check is done, and the
     * existing row is only updated, not inserted.
     */
    @Override
    public void retryNotify(ComWmsNotifyLogPO logPo) {
        try {
            //选择WMS系统
            WmsGateway channelGateway = WmsGatewayEnum.getPayGateway(logPo.getCallSystem());
            // Delivery is tested first, by substring match on the stored path. If neither method
            // name is contained, nothing is processed but the row is still marked STATUS_1.
            if (logPo.getCallMethod().contains(WmsGatewayMethod.deliveryNotify.getMethod())) {
                //处理WMS出库通知消息
                channelGateway.deliveryOrder(logPo);
            } else if (logPo.getCallMethod().contains(WmsGatewayMethod.receiveNotify.getMethod())) {
                //处理WMS通知消息
                channelGateway.receiveOrder(logPo);
            }
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_1);
        } catch (Exception e) {
            //处理WMS通知消息的错误信息
            OdyExceptionFactory.log(e);
            // Gateway selection sits inside the try, so an unknown callSystem or a null callMethod
            // also ends here as STATUS_99.
            logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_99);
            logPo.setErrorMsg(OpmsStringUtils.getExceptionTraceTrace(e));
        } finally {
            comWmsNotifyLogManage.updateComWmsNotifyLogWithTx(logPo);
        }
    }

}
