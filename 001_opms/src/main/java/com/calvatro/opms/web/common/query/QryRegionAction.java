/*
 * Lists the child regions of one parent area code by querying AreaManager and copying each area's
 * code, id and name into AreaDTOs for the response.
 */
package com.calvatro.opms.web.common.query;

import com.google.common.collect.Lists;
import com.calvatro.opms.business.facade.OSCServiceFacade;
import com.calvatro.opms.model.client.AreaDTO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.project.support.config.area.Area;
import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.area.AreaQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description 地域
 */

@Controller
@RequestMapping("region")
public class QryRegionAction extends BaseAction {

    @Autowired
    private AreaManager areaManager;

    /**
     * 根据父id查询区域
     * @param parentId
     * @return
     */
    @PostMapping("/queryAreaByParentCode")
    @ResponseBody
    public Object queryAreaByParentCode(@RequestBody Long parentId){
        List<AreaDTO> result = Lists.newArrayList();
        // A null body falls back to OSCServiceFacade.AREA_CODE_CHAINA as the parent code. The Long
        // is narrowed to int with intValue() because AreaQuery takes an int parent code.
        AreaQuery query = new AreaQuery.Builder()
                .parentCode(parentId != null ? parentId.intValue() : OSCServiceFacade.AREA_CODE_CHAINA.intValue())
                .build();
        List<Area> areaList = areaManager.list(query);
        // Only code, id and name are carried over; an empty area list yields an empty success
        // response.
        for(Area area : areaList){
            AreaDTO areaDTO = new AreaDTO();
            areaDTO.setCode(area.getCode());
            areaDTO.setId(area.getId());
            areaDTO.setName(area.getName());
            result.add(areaDTO);
        }
        return returnSuccess(result);
    }
}
