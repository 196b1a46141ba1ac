/*
 * Spring MVC controller for replenishment plan rules under /plRule. Most endpoints pass the
 * request DTO to PlRuleManage and wrap the outcome with returnSuccess or returnFail from
 * BaseAction. The detail and new-plan endpoints stamp a fresh uuid from DBAspect onto the returned
 * DTO, and savePlRuleToCache and getPlRuleFromCache store and read a PlRuleDTO in OpmsCacheUtils
 * under such a uuid. The export endpoint queries, builds an SXSSF workbook and streams it to the
 * response. previewCalculateResult sends each row, by its model type, to one of five static
 * calculators and writes selected outputs back onto the same rows.
 */
package com.calvatro.opms.web.plan.rule;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.plan.calculate.PlPromotionCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRationAutoCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRationManuallyCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRegularAutoCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRegularManuallyCalculate;
import com.calvatro.opms.business.manage.plan.config.PlRuleManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsCacheUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.business.utils.excel.ExportRowHandle;
import com.calvatro.opms.model.constant.request.plan.PlMpResultConst;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleJsonDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleQueryDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.date.DateUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * 补货计划管理（增删改查）
 */
@Controller
@RequestMapping("/plRule")
public class PlRuleAction extends BaseAction {

    /**
     * Does the persistence and query work for listing, export, status counts, detail, save, close
     * and new rule codes.
     */
    @Autowired
    PlRuleManage plRuleManage;

    /**
     * Used only by the export, to limit rows to the merchants the logged-in user is authorized
     * for.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Supplies the configured export columns under the key "exportPlRuleList". A null result makes
     * the export use the built-in column map.
     */
    @Autowired
    private ExcelExportUtils excelExportUtils;

    /**
     * 分页查询补货计划列表
     */
    @PostMapping(value="/selectPlRuleList")
    @ResponseBody
    public Object selectPlRuleList(@RequestBody PlRuleQueryDTO dto) {
        // Copies the paging fields out of the query DTO into the wrapper, so the manage layer gets
        // both the filter and the page.
        PageRequestVO<PlRuleQueryDTO> pageDto = new PageRequestVO<>();
        pageDto.setObj(dto);
        pageDto.setItemsPerPage(dto.getItemsPerPage());
        pageDto.setCurrentPage(dto.getCurrentPage());
        return returnSuccess(plRuleManage.selectPlRuleList(pageDto));
    }

    /**
     * 导出补货计划
     */
    @GetMapping(value="exportPlRule")
    @ResponseBody
    public void exportPurchaseRequestOrderList(HttpServletResponse response, @RequestParam(value="queryContent") String queryContent) {
        // Declared outside the try so the outer finally can close it even when decoding, querying
        // or writing fails.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // queryContent carries the URL-encoded JSON form of a PlRuleQueryDTO. It is decoded as
            // UTF-8 and then parsed.
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            PageRequestVO<PlRuleQueryDTO> requestVO = new PageRequestVO<>();
            // The export reads one page of up to 10000 items, so only the first 10000 matches are
            // written.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PlRuleQueryDTO requestDTO = JSONObject.parseObject(requestStr, PlRuleQueryDTO.class);
            requestVO.setObj(requestDTO);
            //商家权限
            if (UserContainer.isLogin()) {
                List<String> merchantCodes = merchantStoreServiceFacade.getAuthMerchantCodeListByUser(UserContainer.getUserInfo().getUserId());
                requestDTO.setMerchantCodes(merchantCodes);
                if(CollectionUtils.isEmpty(merchantCodes)){
                    return;
                }
            }

            response.setContentType("application/vnd.ms-Excel");
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String fileName = "智能补货计划" + dateFormat.format(date);
            // filename* uses the charset'language'value form, so the URL-encoded Chinese name plus
            // its yyyyMMddHHmmss timestamp survives in the header.
            response.setHeader("content-disposition","attachment;filename*=utf-8'zh_cn'"+java.net.URLEncoder.encode(fileName,"UTF-8")+".xlsx");
            PageResponseVO<PlRuleDTO> pagerResponseVO = plRuleManage.selectPlRuleList(requestVO);
            Map<String, String> headMap = null;
            headMap = excelExportUtils.getExportHeadMap("exportPlRuleList");
            // Fallback columns, keyed by DTO property with a Chinese header label. LinkedHashMap
            // keeps the put order for iteration.
            if (headMap == null) {
                headMap = new LinkedHashMap<>();
                headMap.put("ruleCode", "补货计划编码");
                headMap.put("ruleName", "补货计划名称");
                headMap.put("merchantCode", "商家编码");
                headMap.put("merchantName", "商家名称");
                headMap.put("plModelTypeText", "补货计划模型");
                headMap.put("effectiveTime", "生效时间");
                headMap.put("expireTime", "失效时间");
                headMap.put("statusText", "补货计划状态");
                headMap.put("createUsername", "创建人");
                headMap.put("createTime", "创建时间");
            }
            // The two date fields are written as yyyy-MM-dd strings and return true. Every other
            // field returns false and is not touched here.
            ExportRowHandle rowHandle = (field, object, cell) -> {
                switch (field) {
                    case "effectiveTime":
                    case "expireTime":
                        cell.setCellValue(DateUtils.date2Str((Date) object, "yyyy-MM-dd"));
                        return true;
                    default:
                        return false;
                }
            };

            // SXSSFWorkbook streams rows to temporary files. dispose in the inner finally removes
            // them whether or not write succeeds.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pagerResponseVO.getListObj(), rowHandle);
            try {
                workbook.write(out);
                out.flush();
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // A failure to close is logged on its own, so it cannot replace an exception that was
            // already logged.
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
     * 各种状态数量查询
     */
    @PostMapping(value="/selectPlRuleCountListByStatus")
    @ResponseBody
    public Object selectPlRuleCountListByStatus(@RequestBody PlRuleQueryDTO dto) {
        // Direct pass-through. Counting per status is done entirely in the manage layer.
        return returnSuccess(plRuleManage.selectPlRuleCountListByStatus(dto));
    }

    /**
     * 补货计划详情页
     */
    @PostMapping(value="/selectPlRuleDetail")
    @ResponseBody
    public Object selectPlRuleDetail(@RequestBody String json) throws Exception {
        // The body is a JSON string literal holding the rule code. For example, the body "\"R1\""
        // yields R1.
        String plRuleCode = JsonUtils.JsonStringToObject(json, String.class);
        PlRuleDTO plRuleDTO = plRuleManage.selectPlRuleWithAllDetails(plRuleCode);
        // Each call produces a new uuid. The client can use it as the key for savePlRuleToCache
        // and getPlRuleFromCache.
        String uuid = String.valueOf(DBAspect.getUuid());
        plRuleDTO.setUuid(uuid);
        return returnSuccess(plRuleDTO);
    }

    /**
     * 新建/编辑 补货计划
     */
    @PostMapping(value="/savePlRule")
    @ResponseBody
    public Object savePlRule(@RequestBody PlRuleDTO plRuleDTO) {
        try {
            // A null id selects insert and any other id selects update. The response returns
            // plRuleDTO.getId() after the call, so for an insert it carries whatever id the DTO
            // holds afterward.
            if (plRuleDTO.getId() == null) {
                plRuleManage.insertPlRuleWithTx(plRuleDTO);
            } else {
                plRuleManage.updatePlRuleWithTx(plRuleDTO);
            }
            return returnSuccess(plRuleDTO.getId());
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getErrorMessage());
        }
    }

    /**
     * 关闭补货计划
     */
    @PostMapping(value="/closePlRule")
    @ResponseBody
    public Object closePlRule(@RequestBody PlRuleDTO plRuleDTO) {
        // isEmpty rejects null and "" but lets a whitespace-only rule code through to
        // closePlRuleWithTx.
        if (StringUtils.isEmpty(plRuleDTO.getRuleCode())) {
            return returnFail("关闭补货计划失败，传入参数为空");
        }
        plRuleManage.closePlRuleWithTx(plRuleDTO);
        return returnSuccess();
    }

    /**
     * 获取新建补货计划信息
     */
    @PostMapping(value="/getNewPlRule")
    @ResponseBody
    public Object getNewPlRule(@RequestBody PlRuleDTO plRuleDTO) throws Exception {
        // Builds an unsaved template: a new rule code from the manage layer, the current time and
        // NOTSTART status.
        PlRuleDTO dto = new PlRuleDTO();
        dto.setRuleCode(plRuleManage.getNewPlRuleCode());
        dto.setCreateTime(new Date());
        dto.setStatus(PlRuleConst.Status.NOTSTART);
        // The model type comes from the request when one is given. A null body or a null type
        // falls back to automatic ration replenishment.
        if (plRuleDTO != null && plRuleDTO.getPlModelType() != null) {
            dto.setPlModelType(plRuleDTO.getPlModelType());
        } else {
            dto.setPlModelType(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION);
        }
        // The display label is found through PlRuleConst.ModelType.MAP and then translated by
        // I18nUtils.
        dto.setPlModelTypeText(I18nUtils.getMessage(PlRuleConst.ModelType.MAP.get(dto.getPlModelType())));
        // The creator name is taken from the current user context; getUserInfo's result is
        // dereferenced directly.
        UserInfo userCache = UserContainer.getUserInfo();
        dto.setCreateUsername(userCache.getUsername());
        // An empty PlRuleJsonDTO is set so the template carries a rule-json object, not null.
        dto.setPlRuleJson(new PlRuleJsonDTO());
        String uuid = String.valueOf(DBAspect.getUuid());
        dto.setUuid(uuid);
        return returnSuccess(dto);
    }

    /**
     * 将待修改的补货计划信息保存到缓存中
     */
    @PostMapping(value  = "/savePlRuleToCache")
    @ResponseBody
    public Object savePlRuleToCache(@RequestBody PlRuleDTO plRuleDTO){
        // Storing needs both a uuid, which is the cache key, and a rule code. If either is blank,
        // it fails with the lostParams key.
        if (plRuleDTO == null || StringUtils.isBlank(plRuleDTO.getUuid()) || StringUtils.isBlank(plRuleDTO.getRuleCode())) {
            return returnFail("lostParams");
        }
        OpmsCacheUtils.putCache(plRuleDTO.getUuid(), plRuleDTO);
        return returnSuccess();
    }

    /**
     * 从缓存中获取补货计划信息
     */
    @PostMapping(value = "/getPlRuleFromCache")
    @ResponseBody
    public Object getPlRuleFromCache(@RequestBody PlRuleDTO queryDTO){
        // Only the uuid is needed. returnSuccess receives whatever the cache returns for that key,
        // cast to PlRuleDTO.
        if(queryDTO == null || StringUtils.isBlank(queryDTO.getUuid())){
            return returnFail("lostParams");
        }
        PlRuleDTO resultDTO = (PlRuleDTO) OpmsCacheUtils.getCache(queryDTO.getUuid());
        return returnSuccess(resultDTO);
    }

    /**
     * 补货结果试算
     */
    @PostMapping(value = "/previewCalculateResult")
    @ResponseBody
    public Object previewCalculateResult(@RequestBody List<PlMpResultDTO> mpResultDtoList) {
        // A null or empty list fails before any calculation.
        if (CollectionUtils.isEmpty(mpResultDtoList)) {
            return returnFail("lostParams");
        }
        for (PlMpResultDTO mpResultDTO : mpResultDtoList) {
            // The model type is matched with equals against five constants. A row matching none of
            // them skips calculation and keeps its incoming requestNum for the check below.
            if (mpResultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION)) {
                //自动定量补货
                rationAuto(mpResultDTO);
            } else if (mpResultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR)) {
                //自动定期补货
                regularAuto(mpResultDTO);
            } else if (mpResultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION)) {
                //手动定量补货
                rationManually(mpResultDTO);
            } else if (mpResultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR)) {
                //手动定期补货
                regularManually(mpResultDTO);
            } else if (mpResultDTO.getPlModelType().equals(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION)) {
                //促销即时补货
                promotionInstant(mpResultDTO);
            }
            // A strictly positive requestNum marks the row as replenished. Zero or a negative
            // value, such as 0 or -3, gives NOT_REQUEST.
            if (mpResultDTO.getRequestNum().compareTo(BigDecimal.ZERO) > 0) {
                //判断是否进行了补货
                mpResultDTO.setRequestResultType(PlMpResultConst.RequestResultType.NNET_REQUEST);
            } else {
                mpResultDTO.setRequestResultType(PlMpResultConst.RequestResultType.NOT_REQUEST);
            }
            // The result text is the translated message for the code looked up in
            // PlMpResultConst.RequestResultType.MAP.
            mpResultDTO.setRequestResultTypeText(I18nUtils.getMessage(PlMpResultConst.RequestResultType.MAP.get(mpResultDTO.getRequestResultType())));
        }
        // Returns the same list object, whose rows were updated in place.
        return returnSuccess(mpResultDtoList);
    }

    /**
     * 自动定量补货
     */
    private void rationAuto(PlMpResultDTO mpResultDTO) {
        // Copies requestNum plus five ration outputs onto the input row: lead-time total, standard
        // deviation, normal-distribution value, order quantity and reorder point. The input's
        // rationResult is read and written directly.
        PlMpResultDTO calculateResult = PlRationAutoCalculate.rationAuto(mpResultDTO);
        mpResultDTO.setRequestNum(calculateResult.getRequestNum());
        mpResultDTO.getRationResult().setOrderLeadTotalNum(calculateResult.getRationResult().getOrderLeadTotalNum());
        mpResultDTO.getRationResult().setStandardDeviation(calculateResult.getRationResult().getStandardDeviation());
        mpResultDTO.getRationResult().setNormalDistributionValue(calculateResult.getRationResult().getNormalDistributionValue());
        mpResultDTO.getRationResult().setOrderNum(calculateResult.getRationResult().getOrderNum());
        mpResultDTO.getRationResult().setReorderPointNum(calculateResult.getRationResult().getReorderPointNum());
    }

    /**
     * 自动定期补货
     */
    private void regularAuto(PlMpResultDTO mpResultDTO) {
        // Copies requestNum and four regular-cycle outputs into the input's regularResult: cycle
        // total, standard deviation, normal-distribution value and order quantity.
        PlMpResultDTO calculateResult = PlRegularAutoCalculate.regularAuto(mpResultDTO);
        mpResultDTO.setRequestNum(calculateResult.getRequestNum());
        mpResultDTO.getRegularResult().setCycleTotalNum(calculateResult.getRegularResult().getCycleTotalNum());
        mpResultDTO.getRegularResult().setStandardDeviation(calculateResult.getRegularResult().getStandardDeviation());
        mpResultDTO.getRegularResult().setNormalDistributionValue(calculateResult.getRegularResult().getNormalDistributionValue());
        mpResultDTO.getRegularResult().setOrderNum(calculateResult.getRegularResult().getOrderNum());

    }

    /**
     * 手动定量补货
     */
    private void rationManually(PlMpResultDTO mpResultDTO) {
        // The manual ration path copies back only requestNum and the ration order quantity.
        PlMpResultDTO calculateResult = PlRationManuallyCalculate.rationManually(mpResultDTO);
        mpResultDTO.setRequestNum(calculateResult.getRequestNum());
        mpResultDTO.getRationResult().setOrderNum(calculateResult.getRationResult().getOrderNum());
    }

    /**
     * 手动定期补货
     */
    private void regularManually(PlMpResultDTO mpResultDTO) {
        // The manual regular path copies back only requestNum and the regular order quantity.
        PlMpResultDTO calculateResult = PlRegularManuallyCalculate.regularManually(mpResultDTO);
        mpResultDTO.setRequestNum(calculateResult.getRequestNum());
        mpResultDTO.getRegularResult().setOrderNum(calculateResult.getRegularResult().getOrderNum());
    }

    /**
     * 促销即时补货
     */
    private void promotionInstant(PlMpResultDTO mpResultDTO) {
        // The promotion path copies back requestNum alone, and no ration or regular detail.
        PlMpResultDTO calculateResult = PlPromotionCalculate.promotionInstant(mpResultDTO);
        mpResultDTO.setRequestNum(calculateResult.getRequestNum());
    }
}
