/*
 * Declares operations on product configuration records as DTOs. It offers a paged and an unpaged
 * list query, plus insert, update and delete. Each write comes in a one-record and a list form and
 * returns an Integer.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

public interface MpConfigManage {
    PageResponseVO<PlMpConfigDTO> selectMpConfigList(PageRequestVO<PlMpConfigDTO> queryDTO);

    List<PlMpConfigDTO> selectMpConfigList(PlMpConfigDTO queryDTO);

    Integer insertMpConfigWithTx(PlMpConfigDTO queryDTO);

    Integer insertMpConfigWithTx(List<PlMpConfigDTO> queryDTO);

    Integer updateMpConfigWithTx(PlMpConfigDTO queryDTO);

    Integer updateMpConfigWithTx(List<PlMpConfigDTO> queryDTO);

    Integer deleteMpConfigWithTx(PlMpConfigDTO queryDTO);

    Integer deleteMpConfigWithTx(List<PlMpConfigDTO> queryDTO);


}
