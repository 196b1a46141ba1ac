/*
 * Serves replenishment plan results as a JSON page query and as an Excel download, both built on
 * PlMpResultManage.selectPlMpResultList. The query returns a failure response when paging fields
 * are missing or an exception is thrown. The export decodes a URL-encoded JSON filter from a GET
 * parameter and loads one large page. It takes column headings from configuration or from the plan
 * model type and streams an xlsx workbook into the servlet response. Export failures are only
 * logged, so the client receives whatever had been written before the error.
 */
package com.calvatro.opms.web.plan;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.plan.result.PlMpResultManage;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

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

@Controller
@RequestMapping(value = "/plMpResultAction")
public class PlMpResultAction extends BaseAction{

    private static Logger logger = LogUtils.getLogger(PlMpResultAction.class);

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private PlMpResultManage plMpResultManage;

    @Autowired
    private ExcelExportUtils excelExportUtils;

    @PostMapping(value = "/queryPlMpResultList")
    @ResponseBody
    public Object queryPlMpResultList(@RequestBody PageRequestVO<PlMpResultDTO> requestVO){
        try{
            PageResponseVO<PlMpResultDTO> result = new PageResponseVO();
            // The wrapper, page number, page size and filter object must all be present; if any is
            // missing, a failure is returned before the manager is called.
            if(requestVO == null || requestVO.getCurrentPage() == null|| requestVO.getItemsPerPage() == null || requestVO.getObj() == null){
                return this.returnFail("查询参数异常");
            }
            result = plMpResultManage.selectPlMpResultList(requestVO);
            return this.returnSuccess(result);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            logger.error("plMpResultAction queryPlMpResultList requestVO:"+JsonUtils.objectToJsonString(requestVO));
            // The request body is logged as JSON, and the exception message goes back to the
            // caller inside the failure text.
            return this.returnFail("系统异常:"+e.getMessage());
        }
    }

    @GetMapping("exportPlMpResult")
    @ResponseBody
    public void exportPlMpResult(
            HttpServletResponse response,
            @RequestParam("queryContent") String queryContent) {

        OutputStream out = null;
        SXSSFWorkbook workbook = null;

        try {
            out = response.getOutputStream();

            //解析查询条件
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PageRequestVO<PlMpResultDTO> requestVO = new PageRequestVO<>();
            // The export ignores client paging and always requests page 1 with 10000 rows, so rows
            // beyond that size are not requested.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            // queryContent arrives URL-encoded; once decoded it is parsed as JSON straight into
            // the filter DTO.
            PlMpResultDTO requestDTO = JSONObject.parseObject(requestStr, PlMpResultDTO.class);
            requestVO.setObj(requestDTO);

            // The page fields are set just above, so only a null parsed filter can take this
            // return. That leaves the response with no content type and no body.
            if(requestVO == null || requestVO.getCurrentPage() == null|| requestVO.getItemsPerPage() == null || requestVO.getObj() == null){
                return;
            }

            // Content type and file name are set before anything is written, because servlet
            // headers can no longer change once the response is committed.
            response.setContentType("application/vnd.ms-Excel");

            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // The filename* parameter carries the UTF-8 percent-encoded Chinese title followed by
            // a yyyyMMddHHmmss timestamp and the .xlsx suffix.
            response.setHeader("content-disposition", "attachment;filename*=utf-8'zh_cn'"
                    + URLEncoder.encode("智能补货计划结果" + dateFormat.format(date), "UTF-8") + ".xlsx");

            //查询数据
            PageResponseVO<PlMpResultDTO> pagerResponseVO = plMpResultManage.selectPlMpResultList(requestVO);

            Map<String,String> headMap=null;
            // A heading map configured under the key exportPlRuleList takes precedence, and the
            // model-type defaults are used only when that lookup returns null.
            headMap = excelExportUtils.getExportHeadMap("exportPlRuleList");
            if(headMap == null){
                headMap = getHeadMapByType(requestDTO.getPlModelType());
            }

            // getWorkbook is called statically with the headings and the loaded rows; the injected
            // instance is used only for the heading lookup.
            workbook = ExcelExportUtils.getWorkbook(headMap, pagerResponseVO.getListObj());
            workbook.write(out);
            out.flush();

        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // SXSSFWorkbook keeps flushed rows in temporary files, and dispose removes them
            // whether or not writing succeeded.
            if (workbook != null) {
                workbook.dispose();
            }
            try {
                // Closing the servlet stream is attempted even after a failure; an error while
                // closing is logged and swallowed.
                if (out != null) {
                    out.close();
                }
            }catch (IOException e){
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);;
            }
        }
    }

    /**
     * Builds an ordered heading map. The LinkedHashMap keeps insertion order, so the 27 base
     * columns come first and any model-specific columns follow them.
     */
    private Map<String, String> getHeadMapByType(Integer modelType) {
        Map<String,String> headMap=new LinkedHashMap<>();
        headMap.put("plRuleCode", "补货计划编码");
        headMap.put("plRuleName", "补货计划名称");
        headMap.put("plModelTypeText", "补货计划模型");
        headMap.put("merchantCode", "商家编码");
        headMap.put("merchantName", "商家名称");
        headMap.put("storeCode", "库存组织编码");
        headMap.put("storeName", "库存组织名称");
        headMap.put("warehouseCode", "仓库编码");
        headMap.put("warehouseName", "仓库名称");
        headMap.put("mpCode", "商品编号");
        headMap.put("mpName", "商品名称");
        headMap.put("mpBarcode", "商品条码");
        headMap.put("mpBrandName", "商品品牌名称");
        headMap.put("requestResultTypeText", "预测结果");
        headMap.put("requestNum", "需求量");
        headMap.put("moqNum", "最小起订量");
        headMap.put("mpqNum", "最小包装量");
        headMap.put("safeStockNum", "安全库存量");
        headMap.put("maxStockNum", "最大库存量");
        headMap.put("minStockNum", "最小库存量");
        headMap.put("availableStockNum", "可用库存");
        headMap.put("ongoingStockNum", "在途量");
        headMap.put("ongoingPurchaseNum", "采购在途量");
        headMap.put("ongoingDistributionNum", "配送在途量");
        headMap.put("minOnShelfNum", "最低陈列量");
        headMap.put("runTime", "运行日期");
        headMap.put("runStatusText", "运行状态");

        // Null or unrecognised model types get only the base columns. Ration models add 3 columns,
        // regular models add 2 and the promotion model adds 5, so a promotion export has 32
        // columns.
        if(modelType != null){
            if(modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION) || modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION)){
                headMap.put("reorderPointNum","再订购点");
                headMap.put("orderCost", "单次订购成本");
                headMap.put("stockholdingCost","库存持有成本");
            }else if(modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR) || modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR)){
                headMap.put("firstReplenishmentDate","首次补货时间");
                headMap.put("orderIntervalValue", "订购间隔");
            }else if(modelType.equals(PlRuleConst.ModelType.MODEL_TYPE_PROMOTION)){
                headMap.put("promotionCode","促销活动编码");
                headMap.put("promotionName","促销活动名称");
                headMap.put("promotionTypeText","促销活动规模");
                headMap.put("promotionStartTime","促销开始时间");
                headMap.put("promotionEndTime","促销结束时间");
            }
        }
        return headMap;
    }
}
