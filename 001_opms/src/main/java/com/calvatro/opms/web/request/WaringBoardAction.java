/*
 * Exposes warning-board counts and day values as parameterless endpoints under /warningBoard. Each
 * endpoint accepts GET or POST and returns the WarningBoardManage result wrapped as a success.
 * Because the class is a RestController, results go to the response body without per-method
 * annotations.
 */
package com.calvatro.opms.web.request;

import com.calvatro.opms.business.manage.request.WarningBoardManage;
import com.calvatro.opms.web.common.BaseAction;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/warningBoard")
public class WaringBoardAction extends BaseAction {
    @Autowired
    private WarningBoardManage warningBoardManage;

    @RequestMapping(value = "/getPurchaseEffectiveTimeCount", method = {RequestMethod.POST, RequestMethod.GET})
    public Object getPurchaseEffectiveTimeCount() {
        return returnSuccess(warningBoardManage.getEffectiveTimeCount());
    }

    @RequestMapping(value = "/getPurchaseExpireTimeCount", method = {RequestMethod.POST, RequestMethod.GET})
    public Object getPurchaseExpireTimeCount() {
        return returnSuccess(warningBoardManage.getExpireTimeCount());
    }

    @RequestMapping(value = "/getPurchaseEffectiveDay", method = {RequestMethod.POST, RequestMethod.GET})
    public Object getPurchaseEffectiveDay() {
        return returnSuccess(warningBoardManage.getEffectiveTime());
    }

    @RequestMapping(value = "/getPurchaseExpireDay", method = {RequestMethod.POST, RequestMethod.GET})
    public Object getPurchaseExpireDay() {
        return returnSuccess(warningBoardManage.getExpireTime());
    }
}
