/*
 * Declares the service contract for trade method dictionary entries: paged and unpaged queries,
 * add, update and delete, plus checkName and checkCode, which report how many stored entries match
 * a given name or code.
 */
package com.calvatro.opms.business.manage.common;

import com.calvatro.opms.model.dto.common.TradeDictionaryDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.page.PageResult;

import java.util.List;

public interface TradeDictionaryManage {

    PageResult<TradeDictionaryDTO> queryPage(TradeDictionaryDTO queryVO) throws OpmsException;

    List<TradeDictionaryDTO> queryList(TradeDictionaryDTO queryVO) throws OpmsException;


    void addWithTx(TradeDictionaryDTO inputVO) throws Exception;

    void updateWithTx(TradeDictionaryDTO vo) throws Exception;

    void deleteWithTx(TradeDictionaryDTO vo) throws OpmsException;

    Integer checkName(TradeDictionaryDTO queryVO) throws OpmsException;

    Integer checkCode(TradeDictionaryDTO queryVO) throws OpmsException;


}
