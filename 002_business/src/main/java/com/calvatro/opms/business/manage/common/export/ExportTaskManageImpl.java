/*
 * Records export jobs in a log table and runs them in the background. exportWithTx inserts a row
 * with status 0, hands an ExportTask to a shared pool and returns the row id at once, so callers
 * follow progress through getComExportLog or selectPage while the worker moves the row to 1 and
 * then 2. deleteExpireTaskWithTx removes the uploaded files and then the log rows selected by a
 * creation-time cutoff.
 */
package com.calvatro.opms.business.manage.common.export;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.user.client.api.SignedInUser;
import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.UploadException;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.common.export.ComExportLogPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.common.ExportTaskConst;
import com.calvatro.opms.model.dto.common.export.ComExportLogDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.po.common.export.ComExportLogPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("exportTaskManage")
public class ExportTaskManageImpl implements ExportTaskManage {
    @Autowired
    ComExportLogPOMapper comExportLogPoMapper;

    /**
     * Capacity of the pool's waiting queue.
     */
    private static final int MAX_TASK = 100;
    /**
     * A single static pool serves all instances: 5 core threads, up to 20, extra threads ending
     * after 1000 ms idle. Tasks fill the 5 core threads, then the 100-slot queue, then up to 15
     * more threads; with 20 running and 100 waiting, the next execute throws
     * RejectedExecutionException under the default policy.
     */
    private static ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(5, 20, 1000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(MAX_TASK),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    // Every worker thread gets the same name.
                    return new Thread(r,"EXPORT_TASK");
                }
            });

    @Override
    public Long exportWithTx(final ExportTaskDTO dto) {
        final ExportTaskConst.Task task = ExportTaskConst.Task.getByType(dto.getTaskType());
        // 插入日志表
        final ComExportLogPO po = new ComExportLogPO();
        po.setType(task.getType());
        po.setStatus(0);
        // The id returned below and used by the worker's log updates is whatever insert leaves in
        // po; nothing here sets it.
        comExportLogPoMapper.insert(po);
        // 开始执行
        final Long companyId = SystemContext.getCompanyId();
        // The export reads the session (the user's merchants), so the worker runs as the caller.
        final SignedInUser user = SignedInUser.current();
        // The worker installs the company id and user captured above on its own pool thread before
        // running the task.
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SystemContext.setCompanyId(companyId);
                SignedInUser.setCurrent(user);
                new ExportTask().run(task, dto, po);
            }
        });
        // Returns as soon as the task is queued, before any export work has run.
        return po.getId();
    }

    @Override
    public void updateComExportLogWithTx(ComExportLogPO po) {
        comExportLogPoMapper.updateByPrimaryKeySelective(po);
    }

    @Override
    public ComExportLogDTO getComExportLog(Long taskId) {
        ComExportLogPO po = comExportLogPoMapper.selectByPrimaryKey(taskId);
        ComExportLogDTO result = OpmsModelUtils.copy(po, ComExportLogDTO.class);
        return result;
    }

    @Override
    public PageResponseVO<ComExportLogDTO> selectPage(PageRequestVO<ComExportLogDTO> requestVO) {
        PageResponseVO<ComExportLogDTO> result = new PageResponseVO<>();
        // startPage applies only to the next query on this thread, so it must stay directly before
        // selectList.
        PageHelper.startPage(requestVO.getCurrentPage(),requestVO.getItemsPerPage());
        Page<ComExportLogPO> page = (Page<ComExportLogPO>)comExportLogPoMapper.selectList(requestVO.getObj());

        List<ComExportLogDTO> list = OpmsModelUtils.copyList(page.getResult(), ComExportLogDTO.class);
        // Each row's type is mapped back to its task to fill in the display name.
        for(ComExportLogDTO comExportLogDTO : list) {
            ExportTaskConst.Task exportTask = ExportTaskConst.Task.getByType(comExportLogDTO.getType());
            comExportLogDTO.setTypeText(exportTask.getName());
        }
        result.setListObj(list);
        result.setTotal((int)page.getTotal());
        return result;
    }

    @Override
    public List<ComExportLogDTO> selectList(ComExportLogDTO dto) {
        // No paging here, so all matching rows are returned.
        return OpmsModelUtils.copyList(comExportLogPoMapper.selectList(dto),ComExportLogDTO.class);
    }

    @Override
    public void deleteExpireTaskWithTx(Date endCreateTime) {
        ComExportLogDTO dto = new ComExportLogDTO();
        dto.setEndCreateTime(endCreateTime);
        List<ComExportLogDTO> list = this.selectList(dto);
        // Files are deleted first, one per row with a non-empty URL; the first UploadException
        // stops the loop as business exception 160008 before any log row is deleted.
        for(ComExportLogDTO comExportLogDTO : list) {
            // 删除已上传的文件
            OdfsUploadClient client = OdfsUploadClient.getInstanceFromConfig();
            try {
                if(StringUtils.isNotEmpty(comExportLogDTO.getFileUrl())) {
                    client.delete(comExportLogDTO.getFileUrl(),"opms");
                }
            } catch (UploadException e) {
                OdyExceptionFactory.log(e);
                throw OdyExceptionFactory.businessException(e, "160008");
            }
        }
        // Ids come from the same list, and deleteByIds is skipped when nothing matched the cutoff.
        List<Long> ids = OpmsModelUtils.getPropertyCollection(list, "id");
        if(CollectionUtils.isNotEmpty(ids)) {
            comExportLogPoMapper.deleteByIds(ids);
        }

    }

}
