/*
 * Stores and reads attachment records through the mapper, copying between DTO, VO and PO with
 * OpmsModelUtils. Reads turn the query DTO into a PO used as the filter and copy each row back to
 * DTO or VO. Inserts copy the other way, and a single insert writes the generated id back into the
 * caller's DTO. Deletion can first remove each record's cloud file, found by looking the record up
 * by id, and then deletes the rows.
 */
package com.calvatro.opms.business.manage.common.file;

import com.calvatro.opms.business.mapper.common.ComAttachFilePOMapper;
import com.calvatro.opms.business.utils.FileUploadUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.common.ComAttachFilePO;
import com.calvatro.opms.model.dto.common.file.ComAttachFileDTO;
import com.calvatro.opms.model.vo.common.file.ComAttachFileVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("comAttachFileManage")
public class ComAttachFileManageImpl implements ComAttachFileManage {

    @Autowired
    private ComAttachFilePOMapper comAttachFilePoMapper;

    @Override
    public List<ComAttachFileDTO> selectFileList(ComAttachFileDTO dto) {

        ComAttachFilePO po = OpmsModelUtils.copy(dto, ComAttachFilePO.class);
        List<ComAttachFilePO> list = comAttachFilePoMapper.selectFileList(po);
        return OpmsModelUtils.copyList(list, ComAttachFileDTO.class);
    }

    @Override
    public List<ComAttachFileVO> selectVoList(ComAttachFileDTO dto) {

        // Same query as selectFileList; only the target class of the result copy differs, giving
        // VOs for the front end.
        ComAttachFilePO po = OpmsModelUtils.copy(dto, ComAttachFilePO.class);
        List<ComAttachFilePO> list = comAttachFilePoMapper.selectFileList(po);

        return OpmsModelUtils.copyList(list, ComAttachFileVO.class);
    }

    @Override
    public ComAttachFileDTO selectFile(Long id) {

        ComAttachFilePO po = comAttachFilePoMapper.selectByPrimaryKey(id);
        return OpmsModelUtils.copy(po, ComAttachFileDTO.class);
    }

    @Override
    public void insertFileWithTx(ComAttachFileDTO dto) {
        ComAttachFilePO po = OpmsModelUtils.copy(dto, ComAttachFilePO.class);
        comAttachFilePoMapper.insert(po);
        // The id is read from the PO after the insert and set on the caller's DTO, which is how
        // the id reaches the caller; the batch insert does no such back-fill.
        dto.setId(po.getId());
    }
    @Override
    public void batchInsertFileWithTx(List<ComAttachFileDTO> dtoList) {
        List<ComAttachFilePO> poList = OpmsModelUtils.copyList(dtoList,ComAttachFilePO.class);
        comAttachFilePoMapper.batchInsert(poList);
    }

    @Override
    public void deleteByIdsWithTx(List<Long> ids) {
        // Defaults to also deleting the cloud files.
        deleteByIdsWithTx(ids, true);
    }

    @Override
    public void deleteByIdsWithTx(List<Long> ids, Boolean deleteFile) {
        if (ids != null) {
            if (deleteFile) {
                // 删除云文件
                for (Long id : ids) {
                    // Each URL is read from the stored record, so this loop must run before
                    // deleteByIds removes the rows.
                    ComAttachFileDTO dto = this.selectFile(id);
                    FileUploadUtils.deleteFromCloud(dto.getUrl());
                }
            }
        }
        // Rows are deleted whether or not cloud files were removed.
        comAttachFilePoMapper.deleteByIds(ids);
    }
}
