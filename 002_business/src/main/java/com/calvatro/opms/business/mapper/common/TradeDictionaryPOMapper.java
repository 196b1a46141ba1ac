/*
 * Stores and queries trade dictionary entries. It covers insert and partial insert, fetch and
 * partial update by primary key, and page and list queries driven by a DTO. Two count queries are
 * used to check names and codes.
 */
package com.calvatro.opms.business.mapper.common;

import com.calvatro.opms.model.dto.common.TradeDictionaryDTO;
import com.calvatro.opms.model.po.common.TradeDictionaryPO;

import java.util.List;

public interface TradeDictionaryPOMapper {
    int insert(TradeDictionaryPO record);

    int insertSelective(TradeDictionaryPO record);

    TradeDictionaryPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TradeDictionaryPO record);

    /**
     * Page and list queries take the same DTO and differ only in the statement each binds to.
     */
    List<TradeDictionaryPO> queryPage(TradeDictionaryDTO dictionaryDto);

    List<TradeDictionaryPO> queryList(TradeDictionaryDTO dictionaryDto);

    /**
     * Returns an int count rather than a boolean, so a caller compares it with zero.
     */
    int checkName(TradeDictionaryDTO dictionaryDto);

    int checkCode(TradeDictionaryDTO dictionaryDto);
}
