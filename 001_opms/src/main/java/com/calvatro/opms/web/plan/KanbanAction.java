/*
 * Exposes three POST endpoints for the replenishment kanban board. Each passes the same
 * BoardRequestDTO body straight to KanbanServiceManage and wraps the result with returnSuccess,
 * with no validation or error handling of its own.
 */
package com.calvatro.opms.web.plan;

import com.calvatro.opms.business.manage.common.kanban.KanbanServiceManage;
import com.calvatro.opms.model.client.kanban.BoardRequestDTO;
import com.calvatro.opms.web.common.BaseAction;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/kanban")
public class KanbanAction extends BaseAction {

    /**
     * Holds all board queries; the endpoints differ only in which of its methods they call.
     */
    @Autowired
    private KanbanServiceManage kanbanServiceManage;

    @PostMapping(value = "/skuData")
    @ResponseBody
    public Object skuData(@RequestBody BoardRequestDTO requestDTO) {
        return this.returnSuccess(kanbanServiceManage.getSkuData(requestDTO));
    }

    @PostMapping(value = "/historyRepleData")
    @ResponseBody
    public Object historyRepleData(@RequestBody BoardRequestDTO requestDTO) {
        return this.returnSuccess(kanbanServiceManage.getHistoryRepleDate(requestDTO));
    }

    @PostMapping(value ="/storeRepleData")
    @ResponseBody
    public Object storeRepleData(@RequestBody BoardRequestDTO requestDTO) {
        return this.returnSuccess(kanbanServiceManage.getStoreRepleData(requestDTO));
    }
}
