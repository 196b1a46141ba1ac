/*
 * Runs one export job on the calling thread: mark the log row started, produce the data, write it
 * to a local Excel file, upload the file, then mark the row finished with its URL and row count.
 * The data comes from a Spring bean and method named by the task, invoked by reflection with the
 * ExportTaskDTO. Log updates go through the exportTaskManage bean fetched from the Spring context,
 * since this class is built with new and receives no injection.
 */
package com.calvatro.opms.business.manage.common.export;

import com.calvatro.application.common.util.ReflectionUtils;
import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.UploadException;
import com.calvatro.architecture.odfs.upload.client.domain.ItemResult;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsSpringUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.constant.common.ExportTaskConst;
import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportResultDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.po.common.export.ComExportLogPO;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.UUID;

import org.apache.poi.xssf.streaming.SXSSFWorkbook;

public class ExportTask {

    /**
     * 获取导出结果信息
     * 
     * @param task
     * @param taskDTO
     * @return
     */
    protected ExportResultDTO execute(ExportTaskConst.Task task, ExportTaskDTO taskDTO) {
        // The file is only named here, with a random UUID relative to the working directory; the
        // FileOutputStream below creates it.
        ExportResultDTO exportResult = getExportResultWithFile();
        Object bean = OpmsSpringUtils.getBean(task.getBean());
        try {
            // The target method must take exactly one ExportTaskDTO and return an ExportDataDTO; a
            // missing method, a wrong return type or an error inside it all end in the catch
            // below.
            ExportDataDTO exportDataDTO = (ExportDataDTO) ReflectionUtils.invokeMethod(bean, task.getMethodName(), new Class[] {ExportTaskDTO.class}, new Object[] {taskDTO});
            exportResult.setTotalCount(exportDataDTO.getDataList().size());
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbookWithTranslate(exportDataDTO.getHeadMap(), exportDataDTO.getDataList());
            try (FileOutputStream out = new FileOutputStream(exportResult.getFile())) {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            return exportResult;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    /**
     * 执行任务
     * 
     * @param task
     * @param taskDTO
     * @param logPo
     */
    public void run(ExportTaskConst.Task task, ExportTaskDTO taskDTO, ComExportLogPO logPo) {
        // The row is marked started before any work, and endTask runs only after a successful
        // upload. If execute or the upload check throws a business exception, it passes through
        // uncaught and the row keeps status 1; only UploadException is wrapped here as 160008.
        try {
            // 更新任务状态
            startTask(logPo);
            // 执行任务，获取导出结果
            ExportResultDTO exportResult = execute(task, taskDTO);
            // 上传文件，获取文件路径
            String fileUrl = uploadFile(task, exportResult);
            // 更新任务状态，任务完成
            endTask(logPo, exportResult, fileUrl);
        } catch (UploadException e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    /**
     * 上传文件，返回文件url
     * 
     * @param exportResult
     * @return
     */
    private String uploadFile(ExportTaskConst.Task task, ExportResultDTO exportResult) throws UploadException {
        File file = exportResult.getFile();
        UploadResult result = null;
        try {
            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            // The stored name is the task name plus .xls, with opms as the second argument.
            result = uploadClient.upload(task.getName() + ".xls", "opms", file);
            // An upload reporting zero successes becomes business exception 160036 carrying the
            // client's exception.
            if (result.getSuccessCount() == 0) {
                throw OdyExceptionFactory.businessException("160036", new Object[] {result.getException()});
            }
        } finally {
            // The local file is deleted whether the upload succeeded, failed or threw.
            file.delete();
        }
        // Only the first item's URL is returned, since a single file was uploaded.
        return ((ItemResult) result.getResultDetail().get(0)).getUrl();
    }

    /**
     * 开始任务
     * 
     * @param logPo
     */
    private void startTask(ComExportLogPO logPo) {
        // Only id, start time and status 1 are set, so the selective update leaves the other
        // columns untouched.
        ComExportLogPO updateLogPo = new ComExportLogPO();
        updateLogPo.setId(logPo.getId());
        updateLogPo.setStartTime(new Date());
        updateLogPo.setStatus(1);
        ExportTaskManage manage = (ExportTaskManage) OpmsSpringUtils.getBean("exportTaskManage");
        manage.updateComExportLogWithTx(updateLogPo);
    }

    /**
     * 结束任务
     * 
     * @param logPo
     * @param exportResult
     */
    private void endTask(ComExportLogPO logPo, ExportResultDTO exportResult, String fileUrl) {
        // Sets finish time, row count, file URL and status 2 on the same row; other columns keep
        // their values.
        ComExportLogPO updateLogPo = new ComExportLogPO();
        updateLogPo.setId(logPo.getId());
        updateLogPo.setFinishTime(new Date());
        updateLogPo.setTotalCount(exportResult.getTotalCount());
        updateLogPo.setFileUrl(fileUrl);
        updateLogPo.setStatus(2);
        ExportTaskManage manage = (ExportTaskManage) OpmsSpringUtils.getBean("exportTaskManage");
        manage.updateComExportLogWithTx(updateLogPo);
    }

    /**
     * 初始化导出结果信息
     * 
     * @return
     */
    private ExportResultDTO getExportResultWithFile() {
        ExportResultDTO exportResult = new ExportResultDTO();
        File file = new File(UUID.randomUUID().toString());
        exportResult.setFile(file);
        return exportResult;
    }
}
