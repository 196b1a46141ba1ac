/*
 * Endpoints that add, update and page organization trade records by delegating to OrgTradeManage.
 * For a logged-in user, listing is limited to the merchant ids in the session. Those ids are set
 * as both the source and target filters together with an isolate flag of 1, and an empty set
 * returns an empty success without querying.
 */
package com.calvatro.opms.web.common;

import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.common.org.OrgTradeManage;
import com.calvatro.opms.model.dto.common.org.OrgTradeDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/orgTrade")
public class OrgTradeAction extends BaseAction{

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @Autowired
    private OrgTradeManage orgTradeManage;

    @PostMapping(value="/addOrgTrade")
    @ResponseBody
    public Object add(@RequestBody OrgTradeDTO comOrgTradeMethodPo) {
        //入参校验
        if(comOrgTradeMethodPo == null){
            // A null body returns the fail code "nullParams". The update endpoint returns an empty
            // fail message in the same case.
            return returnFail("nullParams");
        }
        return returnSuccess(orgTradeManage.addOrgTradeWithTx(comOrgTradeMethodPo));
    }

    @PostMapping(value="/updateOrgTrade")
    @ResponseBody
    public Object updateOrgTrade(@RequestBody OrgTradeDTO comOrgTradeMethodPo) {
        if(comOrgTradeMethodPo == null){
            return returnFail("");
        }
        return returnSuccess(orgTradeManage.updateOrgTradeWithTx(comOrgTradeMethodPo));
    }

    @PostMapping(value="/queryOrgTradeList")
    @ResponseBody
    public Object queryOrgTradeList(@RequestBody PageRequestVO<OrgTradeDTO> request) {
        if(request == null){
            return returnFail("nullParams");
        }
        if(UserContainer.isLogin()){
            // The session's merchant ids restrict both sides of the query, and the isolate flag is
            // set to 1 along with them.
            List<Long> authMerchantIds = (List<Long>) SessionHelper.getMerchantIds();
            request.getObj().setTargetMerchantIds(authMerchantIds);
            request.getObj().setSrcMerchantIds(authMerchantIds);
            request.getObj().setIsIsolate(1);
            // The filters are set before this check, but with no authorized merchants the method
            // returns success with no data and never runs the query.
            if(CollectionUtils.isEmpty(authMerchantIds)){
                return returnSuccess();
            }
        }
        // When no user is logged in, the query runs with the caller's own filters unchanged.
        return returnSuccess(orgTradeManage.queryOrgTradeList(request));
    }
}
