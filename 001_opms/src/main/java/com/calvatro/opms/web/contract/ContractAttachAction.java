/*
 * Manages contract attachment records: listing them by contract, deleting them, uploading a new
 * file and marking one as the main attachment. Queries go straight to ContractAttachPOMapper,
 * while writes go through ContractAttachManage's transactional methods. Successful writes in
 * delete and add are then recorded with LogHelper under the "Contract" type, along with the
 * session user's id and name. Business errors surface as OpmsException and are turned into failure
 * responses.
 */
package com.calvatro.opms.web.contract;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.ContractAttachManage;
import com.calvatro.opms.business.mapper.contract.ContractAttachPOMapper;
import com.calvatro.opms.business.utils.FileUploadDTO;
import com.calvatro.opms.business.utils.FileUploadUtils;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.model.dto.contract.ContractAttachDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.model.po.contract.ContractAttachPO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("contractAttachAction")
public class ContractAttachAction extends BaseAction {

    @Resource(name="contractAttachManage")
    private ContractAttachManage contractAttachManage;

    @Autowired
    private ContractAttachPOMapper contractAttachPoMapper;

    /**
     * 根据查询条件查询合同附件列表
     * @param queryVO 查询条件
     * @return 合同附件列表
     */
    @PostMapping("/queryList")
    @ResponseBody
    public Object queryList(@RequestBody ContractAttachDTO queryVO) {
        // A contract id or a contract code is required; a request with neither is rejected as an
        // illegal parameter.
        if(ObjectUtil.isBlank(queryVO) ||
                (ObjectUtil.isBlank(queryVO.getContractId()) && ObjectUtil.isBlank(queryVO.getContractCode()))){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try{
            ContractAttachPO po = new ContractAttachPO();
            // The contract code takes precedence. When it is present, the query filters by code
            // plus versionNo and ignores contractId. Only when the code is blank does contractId
            // become the filter.
            if (ObjectUtil.isBlank(queryVO.getContractCode())) {
                po.setContractId(queryVO.getContractId());
            }else {
                po.setContractCode(queryVO.getContractCode());
                po.setVersionNo(queryVO.getVersionNo());
            }
            return returnSuccess(contractAttachPoMapper.queryList(po));
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    /**
     * 删除合同原件
     * @param queryDTO
     * @return
     */
    @PostMapping("/delete")
    @ResponseBody
    public Object deletdeContractInfo(@RequestBody ContractAttachDTO queryDTO){
        if(ObjectUtil.isBlank(queryDTO)){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        // A delete needs either a non-empty ids list or a single id. Which records go is left to
        // deleteWithTx.
        if(CollectionUtils.isEmpty(queryDTO.getIds()) && queryDTO.getId() == null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try {
            // The operation log is written only after the transactional delete returns.
            // String.valueOf turns a null contractId into the text "null" in the log key.
            contractAttachManage.deleteWithTx(queryDTO);
            Map<String, Object> context = Maps.newHashMap();
            context.put("operatorType", "删除");
            context.put("createuserid", UserContainer.getUserInfo().getUserId());
            context.put("createUsername", UserContainer.getUserInfo().getUsername());
            LogHelper.logOperation("删除合同原件", "Contract", String.valueOf(queryDTO.getContractId()),context);
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
        return returnSuccess();
    }

    @PostMapping("/add")
    @ResponseBody
    public Object add(ContractAttachDTO queryDTO,MultipartFile file){
        if(StringUtils.isBlank(queryDTO.getContractCode()) || queryDTO.getContractId() == null ){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        if(file == null ){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        // 文件名
        String fileName = file.getOriginalFilename();
        // 调用服务器上传附件
        FileUploadDTO fileUploadDTO = FileUploadUtils.odfsUpload(file);
        // 上传成功
        if (fileUploadDTO.getCode() == 0) {
            ContractAttachPO po = new ContractAttachPO();
            po.setContractId(queryDTO.getContractId());
            po.setContractCode(queryDTO.getContractCode());
            po.setAttachName(fileName);
            po.setAttachPath(fileUploadDTO.getFileURL());
            po.setVersionNo(queryDTO.getVersionNo());
            try {
                contractAttachManage.addWithTx(po);
                Map<String, Object> context = Maps.newHashMap();
                context.put("operatorType", "新增");
                context.put("createuserid", UserContainer.getUserInfo().getUserId());
                context.put("createUsername", UserContainer.getUserInfo().getUsername());
                LogHelper.logOperation("添加合同原件", "Contract", queryDTO.getContractId().toString(),context);
                return returnSuccess();
            }catch (OpmsException e){
                OdyExceptionFactory.log(e);
                return returnFail(e.getCode());
            }
        }else {
            // On a failed upload the upload service's own message is returned, and nothing is
            // written to the database.
            return returnFail(fileUploadDTO.getMessage());
        }
    }

    /**
     * 设置主附件
     * @param inputVO 查询条件
     * @return
     */
    @PostMapping("/confirm")
    @ResponseBody
    public Object confirm(@RequestBody ContractAttachDTO inputVO) {
        // Both the attachment id and its contract id are required, since the contract id scopes
        // the reset below.
        if(ObjectUtil.isBlank(inputVO) || ObjectUtil.isBlank(inputVO.getId()) || ObjectUtil.isBlank(inputVO.getContractId())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        try{
            ContractAttachPO po = new ContractAttachPO();
            //设置主附件需要先取消原合同的全部主附件
            po.setContractId(inputVO.getContractId());
            // Order matters: all of the contract's attachments are un-marked first, then the
            // chosen one is set to isConfirm=1. Reversing the steps would clear the new mark too,
            // leaving the contract with no main attachment.
            contractAttachManage.setConfirmCancelWithTx(po);
            ContractAttachPO upPo = new ContractAttachPO();
            //再将自己的isConfirm置成1
            upPo.setId(inputVO.getId());
            upPo.setIsConfirm(1);
            contractAttachManage.upateWithTx(upPo);
            return returnSuccess();
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            // Unlike the other endpoints here, this one returns the exception message rather than
            // its code. The two steps run as separate transactional calls, so a failure in the
            // second leaves the contract with no main attachment.
            return returnFail(e.getMessage());
        }
    }
}
