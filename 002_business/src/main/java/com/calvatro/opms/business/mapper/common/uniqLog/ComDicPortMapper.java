/*
 * Manages port dictionary entries through one DTO type used for insert, partial update, deletion
 * and every lookup.
 */
package com.calvatro.opms.business.mapper.common.uniqLog;

import com.calvatro.opms.model.dto.common.org.ComDicPortDTO;

import java.util.List;

public interface ComDicPortMapper {

    int insert(ComDicPortDTO comDicPort);


    int updateByPrimaryKeySelective(ComDicPortDTO comDicPort);

    /**
     * Takes a DTO rather than an id list.
     */
    int deleteByIds(ComDicPortDTO comDicPort);

    /**
     * Returns a list, not a single DTO; an unmatched id gives an empty list.
     */
    List<ComDicPortDTO> selectByPrimaryKey(Long id);

    List<ComDicPortDTO> selectByName(ComDicPortDTO name);

    List<ComDicPortDTO> selectByCode(ComDicPortDTO code);

    List<ComDicPortDTO> selectList(ComDicPortDTO fullName);

}
