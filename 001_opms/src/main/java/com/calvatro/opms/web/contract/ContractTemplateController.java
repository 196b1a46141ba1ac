/*
 * Exposes HTTP POST endpoints for paging, listing, name-checking, creating, updating and deleting
 * contract templates, each delegating to ContractTemplateManage and wrapping the outcome with
 * BaseAction's returnSuccess or returnFail. Query and delete endpoints read a JSON body, while add
 * and update bind form fields plus an uploaded file. Add and update first check the template name
 * through checkName, then upload the file through FileUploadUtils.odfsUpload and store its
 * original name and returned URL on the DTO before the transactional write. Manage-layer
 * exceptions are logged through OdyExceptionFactory and converted into fail responses instead of
 * propagating.
 */
package com.calvatro.opms.web.contract;

import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.contract.ContractTemplateManage;
import com.calvatro.opms.business.utils.FileUploadDTO;
import com.calvatro.opms.business.utils.FileUploadUtils;
import com.calvatro.opms.model.dto.contract.ContractTemplateDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.web.common.BaseAction;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("contractTemplate")
public class ContractTemplateController extends BaseAction{

    /**
     * Injected by bean name, and the only collaborator used by every endpoint here.
     */
    @Resource(name = "contractTemplateManage")
    private ContractTemplateManage contractTemplateManage;

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Returns the manage layer's paged result for the filters in the JSON body.
     */
    @RequestMapping(value = "/queryPage", method = {RequestMethod.POST})
    @ResponseBody
    public Object queryPage(@RequestBody ContractTemplateDTO queryVO){
        // A blank code or name is set to null before querying, so whitespace-only input is passed
        // on the same as no filter value.
        if(StringUtil.isBlank(queryVO.getTemplateCode())){
            queryVO.setTemplateCode(null);
        }
        if(StringUtil.isBlank(queryVO.getTemplateName())){
            queryVO.setTemplateName(null);
        }
        try {
            return returnSuccess(contractTemplateManage.queryPage(queryVO));
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    /**
     * Unlike queryPage, the body is passed on unchanged, with no blank-to-null normalization.
     */
    @RequestMapping(value = "/queryList", method = {RequestMethod.POST})
    @ResponseBody
    public Object queryList(@RequestBody ContractTemplateDTO queryVO){
        try {
            return returnSuccess(contractTemplateManage.queryList(queryVO));
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    /**
     * Answers whether a name is already taken: TRUE when checkName reports a non-zero count, FALSE
     * otherwise.
     */
    @RequestMapping(value = "/queryContractTemplateByName", method = {RequestMethod.POST})
    @ResponseBody
    public Object queryContractTemplateByName(@RequestBody ContractTemplateDTO queryVO){
        // A blank name short-circuits to FALSE without calling the manage layer.
        if(StringUtil.isBlank(queryVO.getTemplateName())){
            return returnSuccess(Boolean.FALSE);
        }
        try {
            Integer count = contractTemplateManage.checkName(queryVO);
            if (count != 0) {
                return returnSuccess(Boolean.TRUE);
            }
            return returnSuccess(Boolean.FALSE);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
    }

    /**
     * Neither parameter is annotated with RequestBody, so Spring binds the DTO from form fields
     * and the file from the multipart part.
     */
    @RequestMapping(value = "/addContractTemlpate", method = {RequestMethod.POST})
    @ResponseBody
    public Object addContractTemplate(ContractTemplateDTO inputVO, MultipartFile file){
        // Contract type, template name and a file are all required; a missing one returns the
        // ILLEGE_PARAM name rather than a code.
        if(ObjectUtil.isBlank(inputVO)){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }else{
            if(ObjectUtil.isBlank(inputVO.getContractType()) || StringUtil.isBlank(inputVO.getTemplateName())){
                return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
            }
        }
        if(file == null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
        }
        ContractTemplateDTO queryVO = new ContractTemplateDTO();
        queryVO.setTemplateName(inputVO.getTemplateName());
        // The name is checked before the upload so a duplicate name is rejected without storing a
        // file. A checkName failure is logged and turned into returnFail.
        Integer count;
        try {
            count = contractTemplateManage.checkName(queryVO);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getCode());
        }
        // Any positive count means the name already exists, and the ERR_CONTRACT_TEMP_01 code is
        // returned.
        if (count > 0){
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_TEMP_01.getCode());
        }
        // The client-supplied original filename becomes the attachment name, and the URL returned
        // by the upload becomes the attachment.
        String fileName = file.getOriginalFilename();
        FileUploadDTO fileUploadDTO = FileUploadUtils.odfsUpload(file);
        // Only result code 0 is treated as a successful upload; any other code returns the
        // upload's own message, and nothing is written.
        if(fileUploadDTO.getCode() == 0){
            try {
                inputVO.setTemplateAttachmentName(fileName);
                inputVO.setTemplateAttachment(fileUploadDTO.getFileURL());
                contractTemplateManage.addWithTx(inputVO);
                return returnSuccess();
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                return returnFail(e.getMessage());
            }
        } else {
            return returnFail(fileUploadDTO.getMessage());
        }
    }

    /**
     * Also requires a template code; the file is optional here, unlike in add.
     */
    @RequestMapping(value = "/updateContractTemlpate", method = {RequestMethod.POST})
    @ResponseBody
    public Object updateContractTemplate(ContractTemplateDTO inputVO, MultipartFile file){
        try {
            if(ObjectUtil.isBlank(inputVO)){
                return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
            }else{
                if(ObjectUtil.isBlank(inputVO.getContractType()) || StringUtil.isBlank(inputVO.getTemplateCode())
                        || StringUtil.isBlank(inputVO.getTemplateName())){
                    return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
                }
            }

            // Unlike add, the record's id travels to checkName together with the name.
            ContractTemplateDTO queryVO = new ContractTemplateDTO();
            queryVO.setTemplateName(inputVO.getTemplateName());
            queryVO.setId(inputVO.getId());
            Integer count = contractTemplateManage.checkName(queryVO);
            if (count > 0){
                return returnFail(OpmsExceptionEnum.ERR_CONTRACT_TEMP_01.getCode());
            }

            // With a file, the upload must succeed with code 0 before updateWithTx runs; a failed
            // upload returns its message, and no update is made.
            if(file != null) {
                String fileName = file.getOriginalFilename();
                FileUploadDTO fileUploadDTO = FileUploadUtils.odfsUpload(file);
                if (fileUploadDTO.getCode() == 0) {
                    inputVO.setTemplateAttachmentName(fileName);
                    inputVO.setTemplateAttachment(fileUploadDTO.getFileURL());
                    contractTemplateManage.updateWithTx(inputVO);
                    return returnSuccess();
                } else {
                    return returnFail(fileUploadDTO.getMessage());
                }
            } else {
                // no new file: leave the stored attachment unchanged
                inputVO.setTemplateAttachmentName(null);
                inputVO.setTemplateAttachment(null);
                contractTemplateManage.updateWithTx(inputVO);
                return returnSuccess();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }

    /**
     * Deletes using the JSON body as given; an OpmsException returns its message rather than its
     * code.
     */
    @RequestMapping(value = "/deleteContractTemlpate", method = {RequestMethod.POST})
    @ResponseBody
    public Object deleteContractTemlpate(@RequestBody ContractTemplateDTO contractTemlpateVO){
        try {
            contractTemplateManage.deleteWithTx(contractTemlpateVO);
            return returnSuccess();
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }

}
