/*
 * Serves POST endpoints under plDistStrategyAction to page, create, fetch, batch-delete and
 * batch-update PlDistStrategy records, handing each request to DistStrategyManage. Before any
 * write, the handler stamps every record in the submitted list with the current user's id and
 * username from UserContainer, so the manage layer receives audit fields set on the server. Create
 * fills both the create and update stamps, while delete and update fill only the update stamps.
 * Each handler catches any exception, logs it through OdyExceptionFactory and returns a returnFail
 * message made of 系统异常: plus the exception text.
 */
package com.calvatro.opms.web.plan.rule;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.plan.config.DistStrategyManage;
import com.calvatro.opms.model.dto.request.plan.PlDistStrategyDTO;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("plDistStrategyAction")
public class PlDistStrategyAction extends BaseAction {
    private static Logger logger = LogUtils.getLogger(MpConfigAction.class);
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private DistStrategyManage distStrategyManage;


    @PostMapping("/listByPage")
    @ResponseBody
    public Object queryByPage(@RequestBody PageRequestVO<PlDistStrategyDTO> requestVO) {
        try {
            PageResponseVO<PlDistStrategyDTO> result = new PageResponseVO<>();
            // The request is passed on only when all four parts are present: the body, the page
            // number, the page size and the filter object. If any one is null, the query is
            // refused with 查询参数异常 before the manage layer is called.
            if (requestVO == null || requestVO.getCurrentPage() == null
                    || requestVO.getItemsPerPage() == null || requestVO.getObj() == null) {
                return returnFail("查询参数异常");
            }
            // The whole request, including the filter object, goes to the manage layer unchanged,
            // and its page result is wrapped as success.
            result = distStrategyManage.queryByPage(requestVO);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/create")
    @ResponseBody
    public Object create(@RequestBody List<PlDistStrategyPO> requestVO) {
        try {
            // The user id and username read here are copied onto every record. An empty list skips
            // the loop and goes to batchSaveWithTx as it is.
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Create and update stamps get the same user, so a new record starts with matching
            // creator and last-modifier fields.
            for (PlDistStrategyPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setCreateUserid(operateId);
                plDistStrategyPo.setCreateUsername(username);
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyManage.batchSaveWithTx(requestVO);
            // The response echoes the submitted list objects, which now carry the audit stamps set
            // above.
            return returnSuccess(requestVO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/get/{id}")
    @ResponseBody
    public Object get(@PathVariable("id") Long id) {
        try {
            // Whatever DistStrategyManage.get returns for the path id is wrapped as success, with
            // no null check in this handler.
            return returnSuccess(distStrategyManage.get(id));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/batchDelete")
    @ResponseBody
    public Object batchDelete(@RequestBody List<PlDistStrategyPO> requestVO) {
        try {
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Only the update stamps are set before batchDeleteWithTx. Any create fields are left
            // as the request sent them.
            for (PlDistStrategyPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyManage.batchDeleteWithTx(requestVO);
            // A successful delete returns no data, only a success response.
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/batchUpdate")
    @ResponseBody
    public Object batchUpdate(@RequestBody List<PlDistStrategyPO> requestVO) {
        try {
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Only the update stamps change here, so the request body is expected to carry the
            // rest of each record for batchUpdateWithTx.
            for (PlDistStrategyPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyManage.batchUpdateWithTx(requestVO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }


}
