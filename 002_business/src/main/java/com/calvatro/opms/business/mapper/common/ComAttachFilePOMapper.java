/*
 * Maps attachment file records to database statements: list by an example record, fetch by id,
 * single and batch insert, partial update, and delete by a list of ids.
 */
package com.calvatro.opms.business.mapper.common;

import com.calvatro.opms.model.common.ComAttachFilePO;

import java.util.List;

public interface ComAttachFilePOMapper {

    /**
     * The record argument is the query input here, not a result.
     */
    List<ComAttachFilePO> selectFileList(ComAttachFilePO attachFile);

    ComAttachFilePO selectByPrimaryKey(Long id);

    int insert(ComAttachFilePO attachFile);

    int batchInsert(List<ComAttachFilePO> attachFiles);

    int updateByPrimaryKeySelective(ComAttachFilePO attachFile);

    void deleteByIds(List<Long> idList);
}
