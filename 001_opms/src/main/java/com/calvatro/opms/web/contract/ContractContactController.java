/*
 * Provides query, add, update and delete endpoints for contract contacts, delegating to
 * ContractContactManage. Each write records an operation log through LogHelper with the session
 * user's id and name, keyed by contract id on add and by contact id on update and delete. Queries
 * and deletes catch OpmsException and return its code, while add and modify let exceptions
 * propagate.
 */
package com.calvatro.opms.web.contract;

import com.google.common.collect.Maps;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.ContractContactManage;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.model.dto.contract.ContractContactDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("contractContact")
public class ContractContactController extends BaseAction{

    @Resource
    private ContractContactManage contractContactManage;

    @PostMapping("/queryList")
    @ResponseBody
    public Object queryList(@RequestBody ContractContactDTO queryVO){
        // Listing requires a contract id; the whole DTO is passed on as the query.
        if(ObjectUtil.isBlank(queryVO) || ObjectUtil.isBlank(queryVO.getContractId())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try {
            return returnSuccess(contractContactManage.queryList(queryVO));
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    @PostMapping("/queryById")
    @ResponseBody
    public Object queryById(@RequestBody ContractContactDTO queryVO){
        // Only the id is checked here.
        if(queryVO.getId() == null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try {
            return returnSuccess(contractContactManage.queryById(queryVO.getId()));
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    @PostMapping("/addContact")
    @ResponseBody
    public Object save(@RequestBody ContractContactDTO queryDTO) {
        // No validation is done and there is no catch, so any exception from addWithTx or the log
        // step leaves the method uncaught. The log key is the contract id, rendered as "null" if
        // absent.
        contractContactManage.addWithTx(queryDTO);
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", "添加");
        context.put("createuserid", UserContainer.getUserInfo().getUserId());
        context.put("createUsername", UserContainer.getUserInfo().getUsername());
        LogHelper.logOperation("添加联系人信息", "Contract", String.valueOf(queryDTO.getContractId()),context);
        return returnSuccess();
    }

    @PostMapping("/modifyContact")
    @ResponseBody
    public Object modify(@RequestBody ContractContactDTO queryDTO) {
        //1、校验传入参数
        if (queryDTO.getId()==null) {
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        // The update runs before logging, and its exceptions are not caught here. The log entry is
        // keyed by the contact id rather than the contract id.
        contractContactManage.updateWithTx(queryDTO);
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", "更新");
        context.put("createuserid", UserContainer.getUserInfo().getUserId());
        context.put("createUsername", UserContainer.getUserInfo().getUsername());
        LogHelper.logOperation("更新联系人信息", "Contract",  queryDTO.getId().toString(),context);
        return returnSuccess();
    }


    @PostMapping("/deleteContact")
    @ResponseBody
    public Object delete(@RequestBody ContractContactDTO queryDTO){
        // A contact id is required; the delete is by id alone, and the log entry is written only
        // after it succeeds.
        if(ObjectUtil.isBlank(queryDTO) || ObjectUtil.isBlank(queryDTO.getId())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try{
            contractContactManage.deleteWithTx(queryDTO.getId());
            Map<String, Object> context = Maps.newHashMap();
            context.put("operatorType", "删除");
            context.put("createuserid", UserContainer.getUserInfo().getUserId());
            context.put("createUsername", UserContainer.getUserInfo().getUsername());
            LogHelper.logOperation("删除联系人信息", "Contract", queryDTO.getId().toString(),context);
            return returnSuccess();
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }
}
