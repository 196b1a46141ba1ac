/*
 * Serves JSON POST endpoints for contract price adjustment documents: drafting a new one with a
 * generated id and code, saving it (updating when its code already exists, otherwise creating it),
 * changing its status, and querying by code, by page or by detail line. The save, status and query
 * handlers hand their work to ContractProductPriceAdjustManage and wrap its result with
 * returnSuccess. An OpmsException message goes back through returnFail as it is, while any other
 * exception is also logged and returned after a fixed prefix. On save and status change, the
 * logged-in user from UserContainer fills the audit fields.
 */
package com.calvatro.opms.web.contract.productprice;

import com.ksyun.ks3.utils.StringUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.contract.priceadjust.ContractProductPriceAdjustManage;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDetailDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("contractPriceAdjustAction")
public class ContractProductPriceAdjustAction extends BaseAction {

    /**
     * Used only in the generic Exception branches; OpmsException branches log through
     * OdyExceptionFactory alone.
     */
    private final static transient Logger log = LogUtils.getLogger(ContractProductPriceAdjustAction.class);

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private ContractProductPriceAdjustManage contractPriceAdjustManage;
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;

    /**
     * 初始化新建的合同价格调整单（生成编号，状态为0）
     */
    @PostMapping("initContractPriceAdjustForCreate")
    @ResponseBody
    public Object initContractPriceAdjustForCreate(@RequestBody ContractProductPriceAdjustDTO queryDTO) {
        // The request body is required by the mapping but never read; the draft is built from
        // scratch.
        try {
            ContractProductPriceAdjustDTO resultDTO = new ContractProductPriceAdjustDTO();
            // Nothing is stored here; the draft only reaches the manager if it is sent back to
            // saveContractPriceAdjust.
            resultDTO.setId(DBAspect.getUuid());
            // The code is "TJ" followed by the decimal id, so an id of 12345 would give "TJ12345".
            resultDTO.setAdjustCode("TJ" + String.valueOf(resultDTO.getId()));
            resultDTO.setCreateTime(new Date());
            resultDTO.setStatus(0);
            // Looks up the display text for status 0 in the "contractPriceAdjustStatus"
            // dictionary, so the draft carries both the number and its label.
            resultDTO.setStatusText(DictionaryUtil.getDicValue("contractPriceAdjustStatus", resultDTO.getStatus()));
            return returnSuccess(resultDTO);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("saveContractPriceAdjust")
    @ResponseBody
    public Object saveContractPriceAdjust(@RequestBody ContractProductPriceAdjustDTO queryDTO) {
        // A save must have a body, at least one detail line and a non-blank adjust code, or it
        // fails with "lostParams" before any lookup.
        if (queryDTO == null || CollectionUtils.isEmpty(queryDTO.getDetails()) || StringUtils.isBlank(queryDTO.getAdjustCode())) {
            return returnFail("lostParams");
        }
        try {
            // 已存在则更新，否则新建
            ContractProductPriceAdjustDTO resultDTO = contractPriceAdjustManage.queryContractPriceAdjustByCode(queryDTO.getAdjustCode());
            // 设置时间属性
            Date currentTime = new Date();
            // 获取登录用户
            UserInfo session = UserContainer.getUserInfo();
            // For an existing document only versionNo, the details and the update audit fields
            // come from the request; every other field the client sent is ignored in favour of the
            // stored record.
            if (resultDTO != null) {
                resultDTO.setVersionNo(queryDTO.getVersionNo());
                resultDTO.setDetails(queryDTO.getDetails());
                resultDTO.setUpdateUserid(session.getUserId());
                resultDTO.setUpdateUsername(session.getUsername());
                resultDTO.setUpdateTime(currentTime);
                contractPriceAdjustManage.updateContractPriceAdjustWithTx(resultDTO);
            } else {
                // For a new document the request object itself is saved, with the creator and the
                // updater set to the same user and the same timestamp.
                queryDTO.setCreateUserid(session.getUserId());
                queryDTO.setCreateUsername(session.getUsername());
                queryDTO.setCreateTime(currentTime);
                queryDTO.setUpdateUserid(session.getUserId());
                queryDTO.setUpdateUsername(session.getUsername());
                queryDTO.setUpdateTime(currentTime);
                contractPriceAdjustManage.createContractPriceAdjustWithTx(queryDTO);
            }
            return returnSuccess();
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("changeContractPriceAdjustStatus")
    @ResponseBody
    public Object changeContractPriceAdjustStatus(@RequestBody ContractProductPriceAdjustDTO queryDTO) {
        try {
            // 获取登录用户
            UserInfo session = UserContainer.getUserInfo();
            // Only the update username is stamped here, not the user id or time; the manager
            // receives the whole DTO and its own status as separate arguments.
            queryDTO.setUpdateUsername(session.getUsername());
            contractPriceAdjustManage.changeStatusByAdjustCodeWithTx(queryDTO, queryDTO.getStatus());
            return returnSuccess();
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     * 根据调整单编号查询单据
     */
    @PostMapping("queryContractPriceAdjustByCode")
    @ResponseBody
    public Object queryContractPriceAdjustByCode(@RequestBody ContractProductPriceAdjustDTO requestVO) {
        // A null body returns null rather than a returnFail wrapper.
        if (requestVO == null) {
            return null;
        }
        try {
            // When no document has the code, the manager's null result (the case save treats as
            // "create") is returned inside a success wrapper.
            ContractProductPriceAdjustDTO adjustDTO = contractPriceAdjustManage.queryContractPriceAdjustByCode(requestVO.getAdjustCode());
            return returnSuccess(adjustDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     * 查询合同价格调整单列表
     */
    @PostMapping("queryContractPriceAdjustList")
    @ResponseBody
    public Object queryContractPriceAdjustList(@RequestBody PageRequestVO<ContractProductPriceAdjustDTO> requestVO) {
        try {
            // Paging parameters and the filter DTO both travel inside requestVO; the page is built
            // by the manager.
            PageResult<ContractProductPriceAdjustDTO> pageResult = contractPriceAdjustManage.queryContractPriceAdjustPage(requestVO);
            return returnSuccess(pageResult);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     * 查询合同价格调整单明细
     */
    @PostMapping("queryContractPriceAdjustDetailList")
    @ResponseBody
    public Object queryContractPriceAdjustDetailList(@RequestBody ContractProductPriceAdjustDetailDTO queryDTO) {
        try {
            // Authorisation data is written into the query DTO before the lookup, so the manager
            // receives it together with the caller's filters.
            opmsAuthUtils.setAuthData(queryDTO);
            List<ContractProductPriceAdjustDetailDTO> resultList = contractPriceAdjustManage.queryContractPriceAdjustDetailList(queryDTO);
            return returnSuccess(resultList);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("/importContractProduct")
    @ResponseBody
    public Object importContractProduct(@RequestParam MultipartFile file) {
        return returnSuccess();
    }
}
