/*
 * Serves the same five POST endpoints, under plDistStrategyAction's sibling path
 * plDistStrategyMpAction, for PlDistStrategyMpPO records, handing each one to
 * DistStrategyMpManage. The write handlers stamp every submitted record with the current user's id
 * and username from UserContainer before the batch call. Create fills the create and update
 * stamps, while delete and update fill only the update stamps. Every handler except the paging
 * query catches exceptions, logs them via OdyExceptionFactory and returns 系统异常: plus the exception
 * text; the paging query declares throws Exception instead.
 */
package com.calvatro.opms.web.plan.rule;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.plan.config.DistStrategyMpManage;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyMpPO;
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

/**
 * <p>
 * 配送策略商品明细 前端控制器
 * </p>
 */
@Controller
@RequestMapping("plDistStrategyMpAction")
public class PlDistStrategyMpAction extends BaseAction {

    private static Logger logger = LogUtils.getLogger(MpConfigAction.class);

    @Autowired
    private DistStrategyMpManage distStrategyMpManage;



    /**
     * This handler has no try/catch, unlike the others here, so an exception thrown by
     * DistStrategyMpManage.queryByPage leaves the method rather than becoming a returnFail
     * response.
     */
    @PostMapping("/listByPage")
    @ResponseBody
    public Object queryByPage(@RequestBody PageRequestVO<PlDistStrategyMpPO> requestVO)throws Exception {
        PageResponseVO<PlDistStrategyMpPO> result = new PageResponseVO<>();
        // If the body, page number, page size or filter object is null, the query is refused with
        // 查询参数异常 and the manage layer is never called.
        if ( requestVO == null || requestVO.getCurrentPage() == null
                || requestVO.getItemsPerPage() == null || requestVO.getObj() == null ) {
            return returnFail("查询参数异常");
        }
        result = distStrategyMpManage.queryByPage(requestVO);
        return returnSuccess(result);
    }

    @PostMapping("/create")
    @ResponseBody
    public Object create(@RequestBody List<PlDistStrategyMpPO> requestVO) {
        try {
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Each record gets the same user for creator and last modifier, taken once before the
            // loop. An empty list skips the loop and is passed on as it is.
            for (PlDistStrategyMpPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setCreateUserid(operateId);
                plDistStrategyPo.setCreateUsername(username);
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyMpManage.batchSaveWithTx(requestVO);
            // The response echoes the submitted list, now carrying the audit stamps set above.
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
            // The result for the path id is wrapped as success as returned, with no null check in
            // this handler.
            return returnSuccess(distStrategyMpManage.get(id));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/batchDelete")
    @ResponseBody
    public Object batchDelete(@RequestBody List<PlDistStrategyMpPO> requestVO) {
        try {
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Only the update stamps are set before batchDeleteWithTx, and a successful delete
            // answers with no data.
            for (PlDistStrategyMpPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyMpManage.batchDeleteWithTx(requestVO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    @PostMapping("/batchUpdate")
    @ResponseBody
    public Object batchUpdate(@RequestBody List<PlDistStrategyMpPO> requestVO) {
        try {
            String username = UserContainer.getUserInfo().getUsername();
            Long operateId = UserContainer.getUserInfo().getUserId();
            // Only the update stamps change, so the rest of each record comes from the request
            // body as sent to batchUpdateWithTx.
            for (PlDistStrategyMpPO plDistStrategyPo : requestVO) {
                plDistStrategyPo.setUpdateUserid(operateId);
                plDistStrategyPo.setUpdateUsername(username);
            }
            distStrategyMpManage.batchUpdateWithTx(requestVO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }
}
