/*
 * Declares port dictionary operations: add, paged list, update, delete by ids, and lookups by name
 * or by code.
 */
package com.calvatro.opms.business.manage.common.org;

import com.calvatro.opms.model.dto.common.org.ComDicPortDTO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface ComDicPortManage {
    int addComDicPortWithTx(ComDicPortDTO dto);

    PageResponseVO<ComDicPortDTO> queryComDicPortList(ComDicPortDTO dto);

    int updateComDicPortWithTx(ComDicPortDTO dto);

    int deleteByIdWithTx(ComDicPortDTO ids);

    List<ComDicPortDTO> getPortNameByName(ComDicPortDTO name);

    List<ComDicPortDTO> getPortNameByCode(ComDicPortDTO code);

}
