/*
 * Serves the contract HTTP endpoints under "contractInfo": a paged list query, three Excel
 * exports, create, update and delete, and the lifecycle actions audit, change-order audit,
 * confirm, pause or restart, renew, delay and change. Each handler checks required request fields,
 * passes the DTO to ContractManage (and to ContractFeeManage when confirming), writes an operation
 * log through LogHelper only after the manager call returns, and turns OpmsException and other
 * exceptions into BaseAction fail results. The list query and the exports narrow results to the
 * merchant and store IDs the current employee is granted, through applyAuthScope or an inline copy
 * of it. Each export decodes URL-encoded JSON from queryContent, fetches page 1 with 10000 items
 * per page, and streams a streaming POI workbook to the response.
 */
package com.calvatro.opms.web.contract;

import com.google.common.collect.Maps;
import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.contract.ContractFeeManage;
import com.calvatro.opms.business.manage.contract.ContractManage;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.dto.contract.ContractAuditDTO;
import com.calvatro.opms.model.dto.contract.ContractCategoryDTO;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.contract.ContractFeeDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 合同基本信息
 * @ClassName: ContractInfoController
 */
@Controller
@RequestMapping("contractInfo")
public class ContractInfoController extends BaseAction {

    /**
     * Persistence and rules for contracts; every handler except the fee-rule check in confirm
     * delegates to it.
     */
    @Resource(name = "contractManage")
    private ContractManage contractManage;

    /**
     * Used only by confirmContractInfo, to load the fee terms that are checked before
     * confirmation.
     */
    @Resource(name = "contractFeeManage")
    private ContractFeeManage contractFeeManage;

    /**
     * Injected by type, unlike the two managers above, which are looked up by bean name.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;


    /**
     * 合同列表查询
     * table page
     * @return
     */
    @PostMapping("/queryContractInfoList")
    @ResponseBody
    public Object queryContractInfoList(@RequestBody ContractDTO queryDTO){
        // Both catch branches return early, so this null is always replaced by the query result
        // before returnSuccess.
        PageResult<ContractDTO> result = null;

        UserInfo userCache = UserContainer.getUserInfo();
        // Without a cached user the request fails as a session timeout before any scoping or query
        // runs.
        if (userCache == null) {
            return returnFail(OpmsExceptionEnum.SESSION_TIMEOUT);
        }
        try {
            // Scoping has to run before the query so the employee's granted merchant and store IDs
            // become filter conditions; where a grant list is empty, the client-sent IDs stay in
            // place.
            applyAuthScope(queryDTO);
            result = contractManage.queryContractList(queryDTO);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(e.getMessage());
            return returnFail(e.getMessage());

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(ContractInfoController.class).error(e.getMessage(), e);

            return returnFail(OpmsExceptionEnum.ERR_CONTRACT);
        }
        return returnSuccess(result);
    }


    /**
     * 导出合同列表
     *
     * @param response
     * @param queryContent
     */
    @GetMapping("exportContractInfoList")
    @ResponseBody
    public void exportContractInfoList(HttpServletResponse response,
                               @RequestParam("queryContent") String queryContent) {

        // Declared outside the try so the finally block can close the stream even when decoding or
        // the query fails.
        OutputStream out=null;
        UserContainer.getUserInfo();
        try {
            out = response.getOutputStream();
            // queryContent arrives URL-encoded; for example "%7B%22contractCode%22%3A%22C1%22%7D"
            // decodes to {"contractCode":"C1"}, which is then read as a ContractDTO.
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            ContractDTO requestVo = (ContractDTO) JsonUtils.JsonStringToObject(requestStr, ContractDTO.class);
            // LinkedHashMap keeps insertion order, so the keys (ContractDTO property names) reach
            // ExcelExportUtils in the order written here, each with its header caption.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("contractCode", "合同编码");
            headMap.put("currencyCode", "币种");
            headMap.put("isValidText", "是否有效");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("effectiveTime", "合同生效日期");
            headMap.put("expireTime", "合同失效日期");
            headMap.put("isChangeText", "合同变更类型");
            headMap.put("performStatusText", "履行状态");
            headMap.put("createUsername", "制单人");

            PageResult<ContractDTO> pageResult = null;
            applyAuthScope(requestVo);
            // Page 1 with 10000 items per page lets one query call supply the whole export, up to
            // that many contracts.
            requestVo.setCurrentPage(1);
            requestVo.setItemsPerPage(10000);
            pageResult = contractManage.queryContractList(requestVo);

            List<ContractDTO> list = pageResult.getListObj();
            // Each contract's category names are joined with commas and no trailing comma: for
            // categories A, B, C the string grows "A," then "A,B," and, at the last index,
            // "A,B,C". Contracts with a null or empty category list keep their
            // contractCategoryNames as returned.
            for (ContractDTO contractDTO : list) {
                List<ContractCategoryDTO> contractCategoryDtos = contractDTO.getContractCategoryDTOS();
                if(CollectionUtils.isNotEmpty(contractCategoryDtos)){
                    String categoryNames = "";
                    for(int i = 0 ; i < contractCategoryDtos.size() ; i++){
                        if(i == contractCategoryDtos.size()-1){
                            categoryNames += contractCategoryDtos.get(i).getCategoryName();
                        }else{
                            categoryNames += contractCategoryDtos.get(i).getCategoryName() + ",";
                        }
                    }
                    contractDTO.setContractCategoryNames(categoryNames);
                }
            }

            // Content type and disposition must be set before the workbook writes to the stream,
            // because headers set after the response is committed have no effect. The file name is
            // URL-encoded as UTF-8 so the Chinese name survives in the header.
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("合同列表", "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            // dispose() in finally removes the temporary files SXSSF keeps on disk for flushed
            // rows, even when write() throws.
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            out.flush();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // The stream is closed on every path, and an error while closing is only logged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }

    }

    /**
     * 导出合同费用列表
     *
     * @param response
     * @param queryContent
     */
    @GetMapping("exportContractFeeList")
    @ResponseBody
    public void exportContractFeeList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // query conditions deserialize
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            ContractDTO requestVo = (ContractDTO) JsonUtils.JsonStringToObject(requestStr, ContractDTO.class);
            // Same merchant and store scoping as applyAuthScope: a non-empty grant list replaces
            // the DTO's ID list, and an empty one leaves it as sent.
            List<AuthMerchantDTO> authMerchantDTOS = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
            List<AuthStoreDTO> authStoreDTOS = EmployeeContainer.getStoreInfo().getAuthStoreList();
            if (CollectionUtils.isNotEmpty(authMerchantDTOS)) {
                requestVo.setMerchantIds(authMerchantDTOS.stream().map(AuthMerchantDTO::getMerchantId).collect(Collectors.toList()));
            }
            if (CollectionUtils.isNotEmpty(authStoreDTOS)) {
                requestVo.setStoreIds(authStoreDTOS.stream().map(AuthStoreDTO::getStoreId).collect(Collectors.toList()));
            }
            PageResult<ContractDTO> pageResult = null;
            requestVo.setCurrentPage(1);
            requestVo.setItemsPerPage(10000);
            // The fee query is used here, not queryContractList, because the header map below asks
            // for fee columns such as feeTypeName, feeAmount and deductionRate.
            pageResult = contractManage.queryContractFeeList(requestVo);
            List<ContractDTO> list = pageResult.getListObj();
            for (ContractDTO contractDTO : list) {
                List<ContractCategoryDTO> contractCategoryDtos = contractDTO.getContractCategoryDTOS();
                if (CollectionUtils.isNotEmpty(contractCategoryDtos)) {
                    String categoryNames = "";
                    for(int i = 0 ; i < contractCategoryDtos.size() ; i++){
                        if(i == contractCategoryDtos.size()-1){
                            categoryNames += contractCategoryDtos.get(i).getCategoryName();
                        }else{
                            categoryNames += contractCategoryDtos.get(i).getCategoryName() + ",";
                        }
                    }
                    contractDTO.setContractCategoryNames(categoryNames);
                }
                // isValid is turned into display text through the "contractIsValid" dictionary.
                contractDTO.setIsValidText(DictionaryUtil.getDicValue("contractIsValid", contractDTO.getIsValid()));

                // A paused contract (isPause equal to 1) shows "合同暂停" whatever its status.
                // Otherwise the "contractState" dictionary gives the text, except that status 1 is
                // forced to "待审核". For example isPause 0 with status 1 gives "待审核", and isPause 1
                // with status 1 gives "合同暂停".
                if (contractDTO.getIsPause().equals(1)) {
                    contractDTO.setContractStatusText("合同暂停");
                } else {
                    contractDTO.setContractStatusText(DictionaryUtil.getDicValue("contractState", contractDTO.getContractStatus()));
                    if (contractDTO.getContractStatus().equals(1)) {
                        contractDTO.setContractStatusText("待审核");
                    }
                }
            }

            // Headers are set after row processing but still before anything is written to out.
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("合同列表", "UTF-8") + ".xlsx");
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("contractCode", "合同编码");
            headMap.put("isValidText", "是否有效");
            headMap.put("supplierCode", "供应商地址编码");
            headMap.put("supplierName", "供应商地址名称");
            headMap.put("supplierTypeText", "供应商类型");
            headMap.put("purchaseTypeText", "采购类型");
            headMap.put("contractCategoryNames", "商品类目");
            headMap.put("moveWayText", "流转途径");
            headMap.put("effectiveTime", "合同生效日期");
            headMap.put("expireTime", "合同失效日期");
            headMap.put("contractChangeTypeText", "合同变更类型");
            headMap.put("performStatusText", "履行状态");
            headMap.put("contractStateText", "审核状态");

            // These last five columns carry fee-term values rather than contract header fields.
            headMap.put("paymentPeriodDay", "允许进结算天数");
            headMap.put("settleRuleName", "付款账期");
            headMap.put("feeTypeName", "费用类型");
            headMap.put("feeAmount", "费用金额");
            headMap.put("deductionRate", "费用比率");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            out.flush();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }

    }



    /**
     * 添加ContractInfo
     * @return
     */
    @PostMapping("/addContractInfo")
    @ResponseBody
    public Object addContractInfo(@RequestBody ContractDTO queryDTO){
        // Supplier name and code are both required; null, empty or whitespace-only values fail
        // with ILLEGE_PARAM before the session user is read.
        if(StringUtils.isBlank(queryDTO.getSupplierName()) || StringUtils.isBlank(queryDTO.getSupplierCode())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }


        UserInfo userCache = UserContainer.getUserInfo();
        // The creator name and creation time are set on the server from the session, overwriting
        // any values the client sent.
        queryDTO.setCreateUsername(userCache.getUsername());
        queryDTO.setCreateTime(new Date());
        try {
            // The saved PO's generated id keys the operation log, so the log is written only after
            // the save returns.
            ContractPO contractPo = contractManage.saveContractInfoWithTx(queryDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "创建");
            LogHelper.logOperation("创建合同","Contract",contractPo.getId().toString(),context);
            // The full saved PO, including its new id, goes back to the client.
            return returnSuccess(contractPo);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getMessage());

        } catch (Exception e) {
            // Any failure other than OpmsException is reported as ERR_CONTRACT_1, hiding the
            // original message.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_1);
        }
    }

    /**
     * 修改ContractInfo合同附件类型 合同属性
     * @return
     */
    @PostMapping("/updateContractInfo")
    @ResponseBody
    public Object updateContractInfo(@RequestBody ContractDTO inputVO){

        // Both a missing body and a missing id count as illegal parameters.
        if(ObjectUtil.isBlank(inputVO) ||ObjectUtil.isBlank(inputVO.getId())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {

            //*判断合同是否存在*/
            ContractDTO oldVO = contractManage.findById(inputVO.getId());
            // An id with no stored contract ends with NOT_DATA before the duplicate-code check
            // runs.
            if(ObjectUtil.isBlank(oldVO)){
                return returnFail(OpmsExceptionEnum.NOT_DATA);
            }

            List<ContractPO> contractCodeRepeatList = contractManage.queryContractCodeRepeat(inputVO);
            // Any contract returned by the duplicate-code query blocks the update with
            // ERR_CONTRACT_42.
            if( CollectionUtils.isNotEmpty(contractCodeRepeatList)){
               return returnFail(OpmsExceptionEnum.ERR_CONTRACT_42);
            }

            // The request needs either a category list or a contract property; only a null list
            // counts as absent, so an empty list with a blank property still passes.
            if(inputVO.getContractCategoryDTOS() ==null && StringUtils.isBlank(inputVO.getContractProperty())){
                return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
            }
            // The update runs only after all three checks above pass.
            contractManage.updateContractInfoWithTx(inputVO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "更新");
            // Unlike the other handlers, this log context also records the operating user's id.
            context.put("createuserid", UserContainer.getUserInfo().getUserId());
            LogHelper.logOperation("更新合同基础信息","Contract",inputVO.getId().toString(),context);
            return returnSuccess();
        } catch (Exception e) {
            // Every exception here, including OpmsException, is rethrown as a business exception
            // with code "160008" instead of being returned through returnFail.
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }
    /**
     * 根据id删除信息
     *
     * @param contractAuditDTO
     * @return
     */
    @PostMapping("/deleteContractInfo")
    @ResponseBody
    public Object deleteContractInfo(@RequestBody ContractDTO contractAuditDTO) {
        // Only the id is checked; the rest of the DTO goes to the manager as sent.
        if(contractAuditDTO.getId()==null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            contractManage.deleteContractInfoWithTx(contractAuditDTO);
            Map<String, Object> context = Maps.newHashMap();
            context.put("operatorType", "删除");
            LogHelper.logOperation("删除合同", "Contract", contractAuditDTO.getId().toString(), context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            // The OpmsException's code, not its message, is returned here.
            return returnFail(e.getCode());
        }catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_3);
        }
        return returnSuccess();
    }
    /**
     * 合同审核
     * @return
     */
    @PostMapping("/auditContractInfo")
    @ResponseBody
    public Object auditContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        // Both the contract id and the audit type are required.
        if(contractAuditDTO.getId()==null || contractAuditDTO.getType()==null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            contractManage.auditContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "审核");
            LogHelper.logOperation("审核合同","Contract",contractAuditDTO.getId().toString(),context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_5);
        }

        return returnSuccess("");
    }

    /**
     * 变更单合同审核
     * @return
     */
    @PostMapping("/auditExchangeContractInfo")
    @ResponseBody
    public Object auditExchangeContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        if(contractAuditDTO.getId()==null || contractAuditDTO.getType()==null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            contractManage.auditExchangeContractInfo(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "合同变更单");
            LogHelper.logOperation("审核合同变更单","Contract",contractAuditDTO.getId().toString(),context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_5);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_5);
        }
        return returnSuccess();
    }

    /**
     * 确认合同
     * @return
     */
    @PostMapping("/confirmContractInfo")
    @ResponseBody
    public Object confirmContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        if(contractAuditDTO.getId()==null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            // The contract is loaded before the fee checks, but its null check comes after them.
            ContractDTO contractDTO = contractManage.findById(contractAuditDTO.getId());
            ContractFeeDTO queryVO = new ContractFeeDTO();
            queryVO.setContractId(contractAuditDTO.getId());
            // Each fee term with countType 3 must have at least one fee calculation rule; the
            // first such term with an empty rule list stops confirmation with ERR_CONTRACT_45. For
            // terms of countType 1 without rules and countType 3 with rules, confirmation goes on.
            List<ContractFeeDTO> list = contractFeeManage.queryList(queryVO);
            if (!CollectionUtils.isEmpty(list)) {
                for (ContractFeeDTO contractFeeTermVO : list) {
                    if (contractFeeTermVO.getCountType() != null && contractFeeTermVO.getCountType() == 3) {
                        if (CollectionUtils.isEmpty(contractFeeTermVO.getFeeCalculateRuleList())) {
                            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_45);
                        }
                    }
                }
            }
            // Because this check follows the fee loop, a missing contract whose id still has an
            // offending fee term reports ERR_CONTRACT_45 rather than NOT_DATA.
            if (contractDTO == null) {
                return returnFail(OpmsExceptionEnum.NOT_DATA);
            }
            // The contract type is copied from the stored record onto the request DTO, overwriting
            // any client value, before confirmContractInfoWithTx runs.
            contractAuditDTO.setContractType(contractDTO.getContractType());
            contractManage.confirmContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "确认合同");
            LogHelper.logOperation("确认合同","Contract",contractAuditDTO.getId().toString(),context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        }catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(ContractInfoController.class).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_4);
        }
        return returnSuccess();
    }


    /**
     * 合同暂停 重启
     * @return
     */
    @PostMapping("/pauseContractInfo")
    @ResponseBody
    public Object pauseContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        if(contractAuditDTO.getId()==null){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            contractManage.pauseContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            // Type 1 is logged as a pause and any other type as a restart, in both the context and
            // the operation name.
            context.put("operatorType",  contractAuditDTO.getType()==1?"暂停":"重启");
            LogHelper.logOperation(contractAuditDTO.getType()==1?"暂停合同":"重启合同","Contract",contractAuditDTO.getId().toString(),context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            // The concatenation puts the enum constant's string form followed by the exception
            // message into one String, which is passed to returnFail.
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_6+e.getMessage());
        }
        return returnSuccess();
    }

    /**
     * 合同续签
     * @return
     */
    @PostMapping("/renewContractInfo")
    @ResponseBody
    public Object renewContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        // Renewal needs the id plus non-blank expiry and effective times, which are passed as
        // strings.
        if(contractAuditDTO.getId()==null || StringUtils.isBlank(contractAuditDTO.getExpireTime()) || StringUtils.isBlank(contractAuditDTO.getEffectiveTime())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
           // The manager returns a PO that goes back to the client, while the operation log stays
           // keyed by the requested contract id.
           ContractPO resultPo= contractManage.renewContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType",  "续签");
            LogHelper.logOperation("续签合同","Contract",contractAuditDTO.getId().toString(),context);
            return returnSuccess(resultPo);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        }catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(ContractInfoController.class).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_7);
        }
    }

    /**
     * 合同延期
     * @return
     */
    @PostMapping("/delayContractInfo")
    @ResponseBody
    public Object delayContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        // Unlike renewal, a delay needs only the new expiry time besides the id.
        if(contractAuditDTO.getId()==null || StringUtils.isBlank(contractAuditDTO.getExpireTime()) ){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            contractManage.delayContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType",  "延期");
            LogHelper.logOperation("延期合同","Contract",contractAuditDTO.getId().toString(),context);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        }catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(e.getMessage());
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_8);
        }
        return returnSuccess();
    }


    /**
     * 合同变更
     * @return
     */
    @PostMapping("/exchangeContractInfo")
    @ResponseBody
    public Object exchangeContractInfo(@RequestBody ContractAuditDTO contractAuditDTO){

        if(contractAuditDTO.getId() == null ){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            // The PO produced by the change goes back to the client, and the log records the
            // source contract id from the request.
            ContractPO contractPo = contractManage.exchangeContractInfoWithTx(contractAuditDTO);
            Map<String,Object> context= Maps.newHashMap();
            context.put("operatorType", "生成");
            LogHelper.logOperation("生成合同变更单","Contract",contractAuditDTO.getId().toString(),context);
            return returnSuccess(contractPo);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT_9);
        }

    }

    /**
     * 根据id查询合同信息
     *
     * @param queryVO
     * @return
     */
    @PostMapping("/findById")
    @ResponseBody
    public Object findContractInfoById(@RequestBody ContractDTO queryVO) {
        if(ObjectUtil.isBlank(queryVO) || ObjectUtil.isBlank(queryVO.getId())){
            return returnFail(OpmsExceptionEnum.ILLEGE_PARAM);
        }
        try {
            ContractDTO contractDTO =contractManage.findById(queryVO.getId());
            // createTime is formatted into createTimeStr using the DateFormat constant named
            // "DateTime"; a failure here falls into the generic branch and returns ERR_CONTRACT.
            contractDTO.setCreateTimeStr(DateUtils.convertDate2String(contractDTO.getCreateTime(), DateFormat.valueOf("DateTime")));
            return returnSuccess(contractDTO);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error(e.getMessage(),e);
            return returnFail(e.getCode());

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(e.getMessage());
            return returnFail(OpmsExceptionEnum.ERR_CONTRACT);
        }
    }

    /**
     * Shared by the list query and two exports. Each non-empty grant list replaces the matching ID
     * list on the DTO, and an empty or null grant list leaves the field as the client sent it. For
     * example, grants for merchants 10 and 20 and no stores give merchantIds [10, 20] and leave
     * storeIds untouched.
     */
    private void applyAuthScope(ContractDTO queryDTO) {
        List<AuthMerchantDTO> authMerchantDTOS = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
        List<AuthStoreDTO> authStoreDTOS = EmployeeContainer.getStoreInfo().getAuthStoreList();
        if (CollectionUtils.isNotEmpty(authMerchantDTOS)) {
            queryDTO.setMerchantIds(authMerchantDTOS.stream().map(AuthMerchantDTO::getMerchantId).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(authStoreDTOS)) {
            queryDTO.setStoreIds(authStoreDTOS.stream().map(AuthStoreDTO::getStoreId).collect(Collectors.toList()));
        }
    }

    /**
     * 导出合同列表
     *
     * @param response
     * @param queryContent
     */
    @GetMapping("exportJXContractInfoList")
    @ResponseBody
    public void exportJXContractInfoList(HttpServletResponse response,
                                       @RequestParam("queryContent") String queryContent) {

        // Same stream handling as exportContractInfoList, so the finally block can close out
        // whatever fails.
        OutputStream out=null;
        UserContainer.getUserInfo();
        try {
             out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            ContractDTO requestVo = (ContractDTO) JsonUtils.JsonStringToObject(requestStr, ContractDTO.class);
            // This export adds merchant name, contract property and the original contract code to
            // the columns, and it does not build joined category names.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("contractCode", "合同编码");
            headMap.put("merchantName", "商家名称");
            headMap.put("contractPropertyText", "合同属性");
            headMap.put("currencyCode", "交易币别");
            headMap.put("isValidText", "是否失效");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("effectiveTime", "合同生效日期");
            headMap.put("expireTime", "合同失效日期");
            headMap.put("isChangeText", "合同变更类型");
            headMap.put("performStatusText", "履行状态");
            headMap.put("oldContractCode", "原合同编号");
            headMap.put("createUsername", "制单人");

            PageResult<ContractDTO> pageResult = null;
            // Scoping and the single 10000-row page work as in the other exports.
            applyAuthScope(requestVo);
            requestVo.setCurrentPage(1);
            requestVo.setItemsPerPage(10000);
            pageResult = contractManage.queryContractList(requestVo);


            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("合同列表", "UTF-8") + ".xlsx");
            // Rows go to the workbook exactly as the query returns them, with no further text
            // derived here.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            out.flush();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }

    }

}
