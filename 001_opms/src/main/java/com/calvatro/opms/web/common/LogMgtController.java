/*
 * REST endpoint under /public/log that pages operation logs. It passes the query body directly to
 * ActionLogService and returns its PageResult unchanged. This controller extends no base class, so
 * its result is not wrapped by returnSuccess as in the other controllers here.
 */
package com.calvatro.opms.web.common;

import com.calvatro.opms.business.manage.common.log.ActionLogService;
import com.calvatro.opms.model.vo.common.log.LogQueryVO;
import com.calvatro.opms.model.vo.common.log.LogVO;
import com.calvatro.project.model.vo.PageResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 日志管理控制层
 *
 */
@Api(value="日志")
@RestController
@RequestMapping(value = "/public/log")
public class LogMgtController {
    @Resource
    private ActionLogService service;

    /**
     * 分页查询操作日志列表
     * @param args filters:{"key1":value1, "key2":[value2]}
     * @return
     */
    @ApiOperation(value = "分页查询操作日志列表", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
    @PostMapping(value = "/listOperaActionPage")
    public PageResult<LogVO> listOperaActionPage(@RequestBody LogQueryVO args) {
        // Filters arrive in the shape the doc comment gives, a map from key to a single value or a
        // list. This method does no validation or paging arithmetic of its own.
        PageResult<LogVO> ret = service.listOperaActionPage(args);
        return ret;
    }
}
