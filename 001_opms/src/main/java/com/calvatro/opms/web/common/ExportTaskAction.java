/*
 * REST endpoints for export tasks. export records a task from a raw JSON body and returns its id,
 * getTaskStatus and queryTaskList read task log entries, and downloadFile streams a finished file
 * back. The task type travels inside the same JSON under the "__taskType" key, and the whole JSON
 * string is stored on the task so ExportTaskManage can read the remaining parameters. Tasks are
 * tied to the current user id from UserContainer. A download uses the log entry's type to build
 * the file name and its file URL to fetch the content.
 */
package com.calvatro.opms.web.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.common.export.ExportTaskManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.model.constant.common.ExportTaskConst;
import com.calvatro.opms.model.dto.common.export.ComExportLogDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.user.client.api.UserContainer;

import java.io.InputStream;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("exportTask")
public class ExportTaskAction extends BaseAction {
    /**
     * 任务类型属性key
     */
    public static final String TYPE_TASK_PARAM = "__taskType";

    @Autowired
    ExportTaskManage exportTaskManage;


    /**
     * 发起任务
     *
     * @param jsonStr
     * @return
     * @throws Exception
     */
    @PostMapping("/export")
    @ResponseBody
    public Object export(@RequestBody String jsonStr) throws Exception {
        JsonObject json = JsonUtils.parseJson(jsonStr);
        JsonElement taskTypeElement = json.get(TYPE_TASK_PARAM);
        // A missing type, or a JSON null type, rejects the request with business error "160327"
        // before any task is created.
        if (taskTypeElement == null || taskTypeElement.isJsonNull()) {
            throw OdyExceptionFactory.businessException("160327");
        }
        // getAsInt parses a numeric string too, so "5" gives 5. A non-numeric value such as "abc"
        // throws here.
        int taskType = taskTypeElement.getAsInt();

        ExportTaskDTO taskDTO = new ExportTaskDTO();
        // The full original body, including the type key, is kept so the task handler receives
        // every filter.
        taskDTO.setJsonStr(jsonStr);
        taskDTO.setTaskType(taskType);
        taskDTO.setUserId(UserContainer.getUserInfo().getUserId());
        // Returns the new task's id, which the client later passes to getTaskStatus and
        // downloadFile.
        Long taskId = exportTaskManage.exportWithTx(taskDTO);

        return returnSuccess(taskId);
    }

    /**
     * 查询任务状态
     *
     * @param json
     * @return
     * @throws Exception
     */
    @PostMapping("/getTaskStatus")
    @ResponseBody
    public Object getTaskStatus(@RequestBody String json) throws Exception {
        // The body is a bare JSON number, such as 42, that is read directly as the Long task id.
        Long taskId = (Long) JsonUtils.JsonStringToObject(json, Long.class);
        ComExportLogDTO dto = exportTaskManage.getComExportLog(taskId);


        return returnSuccess(dto);
    }

    /**
     * 获取任务列表
     *
     * @param dto
     * @return Object
     * @throws Exception
     */
    @PostMapping("/queryTaskList")
    @ResponseBody
    public Object queryTaskList(@RequestBody PageRequestVO<ComExportLogDTO> dto) throws Exception {
        // Any creator id in the filter is overwritten with the current user's id, so the page
        // lists only that user's tasks. A request without obj makes this line throw
        // NullPointerException.
        dto.getObj().setCreateUserid(UserContainer.getUserInfo().getUserId());
        PageResponseVO<ComExportLogDTO> page = exportTaskManage.selectPage(dto);
        return returnSuccess(page);


    }

    /**
     * 下载导出文件
     *
     * @param taskId
     * @param response
     * @return
     */
    @GetMapping("/downloadFile")
    @ResponseBody
    public Object getFile(@RequestParam Long taskId, HttpServletResponse response) {
        try {
            ComExportLogDTO dto = exportTaskManage.getComExportLog(taskId);
            // The task constant resolved from the stored type supplies the message key used for
            // the file name.
            ExportTaskConst.Task exportTask = ExportTaskConst.Task.getByType(dto.getType());

            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            // Try-with-resources closes the download stream after the copy, including when the
            // copy throws.
            try (InputStream inputStream = uploadClient.download(dto.getFileUrl())) {

                String filename = I18nUtils.getMessage(exportTask.getName());
                response.setContentType("application/vnd.ms-Excel");
                // The localized name is URL-encoded as UTF-8 so non-ASCII names survive in the
                // header, and ".xlsx" is appended.
                response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(filename, "UTF-8") + ".xlsx");
                IOUtils.copy(inputStream, response.getOutputStream());
                // Returns null because the file bytes have already been written to the response.
                return null;
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }
}
