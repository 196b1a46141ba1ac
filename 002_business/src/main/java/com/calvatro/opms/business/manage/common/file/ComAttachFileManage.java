package com.calvatro.opms.business.manage.common.file;

import com.calvatro.opms.model.dto.common.file.ComAttachFileDTO;
import com.calvatro.opms.model.vo.common.file.ComAttachFileVO;

import java.util.List;

/**
 * Contract for attachment-file records; the two deleteByIdsWithTx overloads differ only in whether
 * the cloud copy of each file is removed as well.
 */
public interface ComAttachFileManage {

    /**
     * 功能描述: 查询记录
     * param: [dto]
     * return: java.util.List<com.calvatro.opms.model.dto.common.file.ComAttachFileDTO>
     */
    List<ComAttachFileDTO> selectFileList(ComAttachFileDTO dto);

    /**
     * 功能描述: 查记录，返回前端vo
     * param: [dto]
     * return: java.util.List<com.calvatro.opms.model.vo.common.file.ComAttachFileVO>
     */
    List<ComAttachFileVO> selectVoList(ComAttachFileDTO dto);

    /**
     * 功能描述: 查单个DTO
     * param: [id]
     * return: com.calvatro.opms.model.dto.common.file.ComAttachFileDTO
     */
    ComAttachFileDTO selectFile(Long id);

    /**
     * 功能描述: 插入记录，并回填id
     * param: [dto]
     * return: void
     */
    void insertFileWithTx(ComAttachFileDTO dto);
    /**
     * 功能描述: 批量插入记录
     * param: [dtoList]
     * return: void
     */
    void batchInsertFileWithTx(List<ComAttachFileDTO> dtoList);

    /**
     * 功能描述: 删除文件，对应的记录，并删除云文件
     * param: [deleteFileList]
     * return: void
     */
    void deleteByIdsWithTx(List<Long> deleteFileList);

    /**
     * 功能描述: 删除文件对应的记录，deleteFile为true时并删除云文件
     * param: [deleteFileList, deleteFile]
     * return: void
     */
    void deleteByIdsWithTx(List<Long> deleteFileList, Boolean deleteFile);
}
