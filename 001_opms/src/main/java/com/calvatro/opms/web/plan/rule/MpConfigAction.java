/*
 * Serves HTTP endpoints for product parameter configurations: a paged list query, a lookup by id,
 * batch create, edit and delete, and an Excel export. The list query and the export first narrow
 * the request's merchant and store filters to what the current employee is authorized for, using
 * EmployeeContainer and the three private helpers at the end, then call MpConfigManage. The write
 * endpoints pass their lists straight to MpConfigManage's transactional methods. The JSON
 * endpoints catch every exception, log it through OdyExceptionFactory and the logger, and return a
 * returnFail envelope instead of throwing; the export writes the workbook to the servlet response.
 */
package com.calvatro.opms.web.plan.rule;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.plan.config.MpConfigManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.MerchantInfo;
import com.calvatro.user.client.model.dto.StoreInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 商品参数配置管理控制类
 */
@Controller
@RequestMapping("mpConfigAction")
public class MpConfigAction extends BaseAction {
    private static Logger logger = LogUtils.getLogger(MpConfigAction.class);
    /**
     * Does all selection and persistence; every endpoint delegates its real work here.
     */
    @Autowired
    private MpConfigManage mpConfigManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * 根据条件分页查询列表
     */
    @PostMapping("/queryPlMpConfigList")
    @ResponseBody
    public Object queryPlMpConfigList(@RequestBody PageRequestVO<PlMpConfigDTO> requestVO) {
        try {
            PageResponseVO<PlMpConfigDTO> result = new PageResponseVO<>();
            // Page number, page size and the filter object are all required, and any missing one
            // fails the request before any permission lookup.
            if (requestVO == null || requestVO.getCurrentPage() == null
                    || requestVO.getItemsPerPage() == null || requestVO.getObj() == null) {
                return returnFail("查询参数异常");
            }
            PlMpConfigDTO dto = requestVO.getObj();

            // An empty merchant filter becomes all authorized merchants, and a supplied one is
            // intersected with them. Example: authorized [M1, M2] and requested [M2, M3] gives
            // [M2]. In both branches an empty store filter becomes the authorized stores, and a
            // supplied store list is kept as given.
            if (dto.getMerchantCodeList() == null || dto.getMerchantCodeList().isEmpty()) {
                dto.setMerchantCodeList(authMerchantCodes());
                if (dto.getStoreCodeList() == null || dto.getStoreCodeList().isEmpty()) {
                    dto.setStoreCodeList(authStoreCodes());
                }
            } else {
                dto.setMerchantCodeList(restrictMerchantCodes(dto.getMerchantCodeList()));
                if (dto.getStoreCodeList() == null || dto.getStoreCodeList().isEmpty()) {
                    dto.setStoreCodeList(authStoreCodes());
                }
            }

            result = mpConfigManage.selectMpConfigList(requestVO);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            // Logs the whole request as JSON so the failing query can be replayed.
            logger.error("MpConfigAction queryPlMpConfigList requestVO:" + JsonUtils.objectToJsonString(requestVO));
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    /**
     * 根据ID查询商品配置
     */
    @PostMapping("/queryPlMpConfigInfo")
    @ResponseBody
    public Object queryPlMpConfigInfo(@RequestBody PlMpConfigDTO requestDto) {
        try {
            List<PlMpConfigDTO> result = new ArrayList<>(1);
            // The id must be non-null and not the empty string.
            if (requestDto == null || requestDto.getId() == null || Objects.equals("",requestDto.getId())) {
                return returnFail("查询参数异常");
            }
            // Both filters are overwritten with the employee's full authorized lists, so any codes
            // sent by the caller are ignored. This uses the selectMpConfigList overload that takes
            // a DTO and returns a plain list.
            requestDto.setMerchantCodeList(authMerchantCodes());
            requestDto.setStoreCodeList(authStoreCodes());
            result = mpConfigManage.selectMpConfigList(requestDto);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("MpConfigAction queryPlMpConfigList requestDto:" + JsonUtils.objectToJsonString(requestDto));
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    /**
     * 批量新增
     */
    @PostMapping("/createMpConfig")
    @ResponseBody
    public Object createMpConfig(@RequestBody List<PlMpConfigDTO> requestDTO) {
        try {
            // A null or empty batch is rejected before anything is written.
            if (requestDTO == null || requestDTO.size() <= 0) {
                return returnFail("获取库存安全管理信息异常");
            }
            // Every item gets a new id from DBAspect.getUuid and the current time, overwriting any
            // id the caller sent. The response echoes the list with these generated ids.
            for (PlMpConfigDTO dtoItem : requestDTO) {
                dtoItem.setId(DBAspect.getUuid());
                dtoItem.setCreateTime(new Date());
            }
            // The whole batch is handed over in one call to the transactional insert.
            mpConfigManage.insertMpConfigWithTx(requestDTO);
            return returnSuccess(requestDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("MpConfigAction createMpConfig requestDTO:" + JsonUtils.objectToJsonString(requestDTO) + e.getMessage(),e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    /**
     * 批量修改
     */
    @PostMapping("/editMpConfig")
    @ResponseBody
    public Object editMpConfig(@RequestBody List<PlMpConfigDTO> requestDtoList) {
        try {
            // The success body is this new empty DTO, not the updated rows.
            PlMpConfigDTO result = new PlMpConfigDTO();
            if (requestDtoList == null || requestDtoList.size() <= 0) {
                return returnFail("获取库存安全管理信息异常");
            }
            mpConfigManage.updateMpConfigWithTx(requestDtoList);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("MpConfigAction editMpConfig requestCode:" + e.getMessage(),e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }
    /**
     * 批量删除
     */
    @PostMapping("/deleteMpConfig")
    @ResponseBody
    public Object deleteMpConfig(@RequestBody List<PlMpConfigDTO> requestDtoList) {
        try {
            PlMpConfigDTO result = new PlMpConfigDTO();
            if (requestDtoList == null || requestDtoList.size() <= 0) {
                return returnFail("获取库存安全管理信息异常");
            }
            // The whole list goes to the transactional delete in one call, and the success body is
            // again a new empty DTO.
            mpConfigManage.deleteMpConfigWithTx(requestDtoList);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("MpConfigAction editMpConfig requestCode:" + e.getMessage(),e);
            return returnFail("系统异常:" + e.getMessage());
        }
    }

    /**
     * 导出列表
     */
    @GetMapping("exportPlMpConfigList")
    @ResponseBody
    public void exportPlMpConfigList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        OutputStream out = null;
        try {
            // The stream is taken before parsing so the outer finally can close it whether parsing
            // or querying fails.
            out = response.getOutputStream();
            // queryContent carries a URL-encoded JSON PlMpConfigDTO, so it is decoded as UTF-8
            // before JSON parsing.
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PlMpConfigDTO queryDTO = (PlMpConfigDTO) JsonUtils.JsonStringToObject(requestStr, PlMpConfigDTO.class);
            PageRequestVO<PlMpConfigDTO> requestVO = new PageRequestVO<PlMpConfigDTO>();
            requestVO.setObj(queryDTO);
            // The export is a single page of at most 10000 rows, so rows past the first 10000 the
            // query returns are left out of the file.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);

            // This repeats the merchant and store narrowing of queryPlMpConfigList so that the
            // export and the on-screen list apply the same scope.
            if (requestVO.getObj().getMerchantCodeList() == null || requestVO.getObj().getMerchantCodeList().size() <= 0) {
                requestVO.getObj().setMerchantCodeList(authMerchantCodes());
                if (requestVO.getObj().getStoreCodeList() == null || requestVO.getObj().getStoreCodeList().isEmpty()) {
                    requestVO.getObj().setStoreCodeList(authStoreCodes());
                }
            } else {
                requestVO.getObj().setMerchantCodeList(restrictMerchantCodes(requestVO.getObj().getMerchantCodeList()));
                if (requestVO.getObj().getStoreCodeList() == null || requestVO.getObj().getStoreCodeList().isEmpty()) {
                    requestVO.getObj().setStoreCodeList(authStoreCodes());
                }
            }


            PageResponseVO<PlMpConfigDTO> pageResult = mpConfigManage.selectMpConfigList(requestVO);

            // Each key names a DTO property and each value is its column header. LinkedHashMap
            // keeps insertion order, so this order is the order the headers are handed to
            // ExcelExportUtils.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("useTypeStr", "使用类型");
            headMap.put("merchantCode", "商家编码");
            headMap.put("merchantName", "商家名称");
            headMap.put("storeCode", "门店编码");
            headMap.put("storeName", "门店名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpMeasureUnit", "商品计量单位");
            headMap.put("mpTypeStr", "商品性质");
            headMap.put("mpBrandName", "商品品牌");
            headMap.put("purchaseMeasureUnit", "采购计量单位");
            headMap.put("purchaseStandardNum", "采购标准数量");
            headMap.put("moqNum", "最小起订量");
            headMap.put("mpqNum", "最小包装量");
            headMap.put("safeStockNum", "安全库存");
            headMap.put("maxStockNum", "最大库存");
            headMap.put("minStockNum", "最小库存");
            headMap.put("safeStockDays", "安全库存天数");
            headMap.put("mpDistributionDays", "商品配送天数");
            headMap.put("updateTimeStr", "最后更新时间");
            response.setContentType("application/vnd.ms-Excel");
            // The file name is URL-encoded as UTF-8 so the non-ASCII name can travel in the
            // header. The headers are set before the workbook writes any body bytes.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("库存安全信息列表", "UTF-8") + ".xlsx");
            // SXSSFWorkbook streams rows through temporary files, and dispose in the finally
            // deletes them even when write throws.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch(Exception e){
                // Failures are only logged. Because the method returns void, the client gets
                // whatever was written before the error.
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // The stream is closed on every path, and a failure while closing is logged on its own
            // rather than hiding the earlier error.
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
     * 仅保留当前员工有权限的商家编码
     */
    private List<String> restrictMerchantCodes(List<String> requestedCodes) {
        // Reads the current employee's merchant context and collects the merchantCode property of
        // each authorized merchant.
        MerchantInfo merchantInfo = EmployeeContainer.getMerchantInfo();
        List<String> authCodes = OpmsModelUtils.getPropertyCollection(merchantInfo.getAuthMerchantList(), "merchantCode");
        List<String> codes = Lists.newArrayList();
        // With no authorized merchants the loop is skipped, so no requested code survives.
        if (CollectionUtils.isNotEmpty(authCodes)) {
            for (String code : requestedCodes) {
                // This keeps the request's order and duplicates. Example: authorized [A, B] and
                // requested [B, C, B] gives [B, B].
                if (authCodes.contains(code)) {
                    codes.add(code);
                }
            }
        }
        // When nothing survives, a single CommonConst.NEGAONE entry is returned, so the filter
        // handed to the query is never empty.
        if (codes.isEmpty()) {
            codes.add(CommonConst.NEGAONE.toString());
        }
        return codes;
    }

    /**
     * 当前员工有权限的商家编码
     */
    private List<String> authMerchantCodes() {
        MerchantInfo merchantInfo = EmployeeContainer.getMerchantInfo();
        List<String> merchantCodeList = OpmsModelUtils.getPropertyCollection(merchantInfo.getAuthMerchantList(), "merchantCode");
        // This uses the same CommonConst.NEGAONE fallback as restrictMerchantCodes, so an employee
        // with no authorized merchants still sends a non-empty filter.
        if (CollectionUtils.isEmpty(merchantCodeList)) {
            merchantCodeList = Lists.newArrayList();
            merchantCodeList.add(CommonConst.NEGAONE.toString());
        }
        return merchantCodeList;
    }

    /**
     * 当前员工有权限的门店编码
     */
    private List<String> authStoreCodes() {
        StoreInfo storeInfo = EmployeeContainer.getStoreInfo();
        // Collects the storeCode property of each authorized store, with the same
        // CommonConst.NEGAONE fallback when there are none.
        List<String> storeCodeList = OpmsModelUtils.getPropertyCollection(storeInfo.getAuthStoreList(), "storeCode");
        if (CollectionUtils.isEmpty(storeCodeList)) {
            storeCodeList = Lists.newArrayList();
            storeCodeList.add(CommonConst.NEGAONE.toString());
        }
        return storeCodeList;
    }
}
