/*
 * Maintains the port dictionary through ComDicPortManage: add, list, edit, delete, and lookups by
 * name or code. Add and edit keep both port code and port name unique. They query for existing
 * ports with the same code, then with the same name, and return a failure result on the first
 * clash. The list endpoint only queries rows with isDeleted 0.
 */
package com.calvatro.opms.web.common;

import com.calvatro.opms.business.manage.common.org.ComDicPortManage;
import com.calvatro.opms.model.dto.common.org.ComDicPortDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ComDicPort")
public class ComDicPortAction extends BaseAction {

    @Autowired
    ComDicPortManage comDicPortManage;

    @PostMapping(value = "/portAdd")
    @ResponseBody
    public Object postAdd(@RequestBody ComDicPortDTO dto) {

        // 检测code是否存在
        List<ComDicPortDTO> nameList = comDicPortManage.getPortNameByCode(dto);
        // Any existing match rejects the add. The code check runs first, so when both clash only
        // the code message is returned; the text is passed to returnFail as an i18n key.
        if(nameList.size() != 0){
            return returnFail("港口代码重复请重新输入！");
        }
        // 检测name是否存在
        List<ComDicPortDTO> codeList = comDicPortManage.getPortNameByName(dto);
        if(codeList.size() != 0){
            return returnFail("港口名称重复请重新输入！");
        }
        int ret = comDicPortManage.addComDicPortWithTx(dto);
        return returnSuccess(ret);
    }

    /**
     * 港口列表分页
     *
     * @param dto
     */
    @PostMapping(value = "/portList")
    @ResponseBody
    public Object portList(@RequestBody ComDicPortDTO dto) {
        // isDeleted is forced to 0 whatever the client sent, so only rows with that flag are
        // listed.
        dto.setIsDeleted(0);
        return returnSuccess(comDicPortManage.queryComDicPortList(dto));
    }

    /**
     * 港口编辑
     * @param dto
     */
    @PostMapping(value = "/updatePort")
    @ResponseBody
    public Object updatePort(@RequestBody ComDicPortDTO dto) {
        // 检测code是否存在
        List<ComDicPortDTO> nameList = comDicPortManage.getPortNameByCode(dto);
        // The edited port's own id is removed, so an edit that keeps its code does not clash with
        // itself. When editing id 7, matches [7] leave an empty list and pass, while [7, 9] leave
        // [9] and fail.
        List<Long> existIdList = nameList.stream().map(ComDicPortDTO::getId).collect(Collectors.toList());
        existIdList.remove(dto.getId());
        if(existIdList.size() != 0){
            return returnFail("港口代码重复请重新输入！");
        }
        // 检测name是否存在
        List<ComDicPortDTO> codeList = comDicPortManage.getPortNameByName(dto);
        existIdList = codeList.stream().map(ComDicPortDTO::getId).collect(Collectors.toList());
        // The same self-exclusion applies to the name check, which runs only after the code check
        // passed.
        existIdList.remove(dto.getId());
        if(existIdList.size() != 0){
            return returnFail("港口名称重复请重新输入！");
        }
        int ret = comDicPortManage.updateComDicPortWithTx(dto);
        return returnSuccess(ret);
    }

    /**
     * 港口删除
     *
     * @param dto
     */
    @PostMapping(value = "/deletePort")
    @ResponseBody
    public Object deletePort(@RequestBody ComDicPortDTO dto) {
        return returnSuccess(comDicPortManage.deleteByIdWithTx(dto));
    }

    /**
     * 获取港口名称
     */
    @PostMapping("/getPortName")
    @ResponseBody
    public Object getPortName(@RequestBody ComDicPortDTO dto) {
        return returnSuccess(comDicPortManage.getPortNameByName(dto));
    }

    /**
     * 获取港口代码
     */
    @PostMapping("/getPortCode")
    @ResponseBody
    public Object getPortCode(@RequestBody ComDicPortDTO dto) {
        return returnSuccess(comDicPortManage.getPortNameByName(dto));
    }
    /**
     * 按港口代码查询港口列表
     */
    @PostMapping("/getPortList")
    @ResponseBody
    public Object getPortList(@RequestBody ComDicPortDTO dto) {
        // Returns the ports matching the DTO's code through the same query used by the uniqueness
        // checks.
        return returnSuccess(comDicPortManage.getPortNameByCode(dto));
    }
}
