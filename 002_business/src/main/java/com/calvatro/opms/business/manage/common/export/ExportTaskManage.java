package com.calvatro.opms.business.manage.common.export;

import com.calvatro.opms.model.dto.common.export.ComExportLogDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.po.common.export.ComExportLogPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.Date;
import java.util.List;

/**
 * Manages asynchronous export jobs and their log rows.
 */
public interface ExportTaskManage {

    /**
     * 导出
     * 
     * @param dto
     * @return
     */
    Long exportWithTx(ExportTaskDTO dto);

    /**
     * 更新导出任务日志
     * 
     * @param po
     */
    void updateComExportLogWithTx(ComExportLogPO po);

    /**
     * 获取导出任务结果
     * 
     * @param taskId
     * @return
     */
     ComExportLogDTO getComExportLog(Long taskId);
     
     /**
      * 查找任务，分页
      * @param requestVO
      * @return
      */
     PageResponseVO<ComExportLogDTO> selectPage(PageRequestVO<ComExportLogDTO> requestVO);

     /**
      * 根据条件查询出导出的数据列表,只查询日志表
      * @param dto
      * @return
      */
     List<ComExportLogDTO> selectList(ComExportLogDTO dto);
     
     /**
      * 删除过期的数据
      * @param endCreateTime 任务创建时间
      */
     void deleteExpireTaskWithTx(Date endCreateTime);
}
