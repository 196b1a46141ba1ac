/*
 * Implements product configuration management over one mapper. Every write, single or list, goes
 * to the mapper's batch insert, update or delete, with a single record wrapped in a one-element
 * list. Each record must carry an id or business exception 160043 is thrown, and the list forms
 * check every item before any write. Query results are copied into DTOs and given dictionary
 * labels for the product type and use type, plus a formatted update time.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.request.plan.PlMpConfigPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.po.request.plan.PlMpConfigPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("mpConfigManage")
public class MpConfigManageImpl implements MpConfigManage{

    /**
     * This mapper is the only data access used in this class.
     */
    @Autowired
    PlMpConfigPOMapper plMpConfigPoMapper;

    @Override
    public PageResponseVO<PlMpConfigDTO> selectMpConfigList(PageRequestVO<PlMpConfigDTO> dto) {
        if (dto == null || dto.getCurrentPage() == null || dto.getItemsPerPage() == null
                || dto.getObj() == null ) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PageResponseVO<PlMpConfigDTO> result = new PageResponseVO<>();
        // PageHelper paging applies to the next mapper query on this thread, so no other query may
        // run between this call and selectPlMpConfigList.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        PlMpConfigDTO queryDTO = dto.getObj();
        // Widens the creation-time filter to whole days and writes the result back into the
        // caller's filter object. For example, a start and end on the same day then cover that day
        // from its start to its end.
        queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
        Page<PlMpConfigPO> page1 = (Page<PlMpConfigPO>) plMpConfigPoMapper.selectPlMpConfigList(queryDTO);
        // The helper takes a raw List, so the Page can be passed as it is.
        result.setListObj(getPlMpConfigDtoList(page1.getResult()));
        result.setTotal((int)page1.getTotal());
        return result;
    }

    @Override
    public List<PlMpConfigDTO> selectMpConfigList(PlMpConfigDTO dto) {
        // Only a null filter is rejected; a filter with no fields set still reaches the mapper.
        if (dto == null ) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<PlMpConfigDTO> result = getPlMpConfigDtoList(plMpConfigPoMapper.selectPlMpConfigList(dto));
        return result;
    }

    @Override
    public Integer insertMpConfigWithTx(PlMpConfigDTO dto) {
        // Even an insert requires a non-null id, so callers must assign the id before saving.
        validatePlMpConfig(dto);
        PlMpConfigPO po = OpmsModelUtils.copy(dto, PlMpConfigPO.class);
        List<PlMpConfigPO> poList = new ArrayList<>(1);
        poList.add(po);
        return plMpConfigPoMapper.batchInsertPlMpConfig(poList);
    }

    @Override
    public Integer insertMpConfigWithTx(List<PlMpConfigDTO> dtoList) {
        // A null or empty list is rejected before any item is checked.
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }

        // Every item is validated first, so one record without an id stops the whole batch before
        // anything is written.
        for (PlMpConfigDTO itemDto : dtoList) {
            validatePlMpConfig(itemDto);
        }
        List<PlMpConfigPO> poList = getPlMpConfigPoList(dtoList);
        return plMpConfigPoMapper.batchInsertPlMpConfig(poList);
    }

    @Override
    public Integer updateMpConfigWithTx(PlMpConfigDTO dto) {
        validatePlMpConfig(dto);
        PlMpConfigPO po = OpmsModelUtils.copy(dto, PlMpConfigPO.class);
        List<PlMpConfigPO> poList = new ArrayList<>(1);
        poList.add(po);
        return plMpConfigPoMapper.batchUpdateMpConfig(poList);
    }

    @Override
    public Integer updateMpConfigWithTx(List<PlMpConfigDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }

        for (PlMpConfigDTO itemDto : dtoList) {
            validatePlMpConfig(itemDto);
        }
        List<PlMpConfigPO> poList = getPlMpConfigPoList(dtoList);
        return plMpConfigPoMapper.batchUpdateMpConfig(poList);
    }

    @Override
    public Integer deleteMpConfigWithTx(PlMpConfigDTO dto) {
        // Deletion applies the same id check as insert and update.
        validatePlMpConfig(dto);
        PlMpConfigPO po = OpmsModelUtils.copy(dto, PlMpConfigPO.class);
        List<PlMpConfigPO> poList = new ArrayList<>(1);
        poList.add(po);
        return plMpConfigPoMapper.batchDeleteMpConfig(poList);
    }

    @Override
    public Integer deleteMpConfigWithTx(List<PlMpConfigDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }

        for (PlMpConfigDTO itemDto : dtoList) {
            validatePlMpConfig(itemDto);
        }
        List<PlMpConfigPO> poList = getPlMpConfigPoList(dtoList);
        return plMpConfigPoMapper.batchDeleteMpConfig(poList);
    }

    /**
     * Copies records into DTOs, then fills mpTypeStr and useTypeStr from the plMpConfigMpType and
     * plMpConfigUseType dictionaries. It formats updateTime into updateTimeStr only when
     * updateTime is set.
     */
    private List<PlMpConfigDTO> getPlMpConfigDtoList(List poList) {
        List<PlMpConfigDTO> resultList = OpmsModelUtils.copyList(poList, PlMpConfigDTO.class);
        for (PlMpConfigDTO item : resultList) {
            item.setMpTypeStr(DictionaryUtil.getDicValue("plMpConfigMpType", item.getMpType()));
            item.setUseTypeStr(DictionaryUtil.getDicValue("plMpConfigUseType", item.getUseType()));
            if (item.getUpdateTime() != null) {
                item.setUpdateTimeStr(OpmsDateUtils.formatDateTime(item.getUpdateTime()));
            }
        }
        return resultList;
    }

    private List<PlMpConfigPO> getPlMpConfigPoList(List dtoList) {
        List<PlMpConfigPO> resultList = OpmsModelUtils.copyList(dtoList, PlMpConfigPO.class);
        return resultList;
    }

    /**
     * Throws 160043 when the DTO or its id is null; no other field is checked.
     */
    private void validatePlMpConfig(PlMpConfigDTO queryDTO) {
        if (queryDTO == null || queryDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
    }
}
