/*
 * Spring MVC controller under /distributionOrderQueryAction that serves transfer-in, transfer-out
 * and store transfer product details, both as paged JSON and as Excel downloads. Every endpoint
 * hands its filter to DistributionOrderQueryManage and wraps the outcome with returnSuccess or
 * returnFail inherited from BaseAction. Export endpoints receive the filter as URL-encoded JSON in
 * queryContent, fetch only page 1 with up to 10000 rows, and stream the rows through an
 * SXSSFWorkbook built from an ordered header map. The transfer-out endpoints also turn status and
 * type codes into localized text through I18nUtils, and the paged transfer-out query appends a
 * totals row.
 */
package com.calvatro.opms.web.query.distributionOrderQuery;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.query.distributionOrderQuery.DistributionOrderQueryManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.constant.distribution.DistributionOrderConst;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.opms.web.purchase.asn.PurchaseAsnOrderAction;
import com.calvatro.page.PageResult;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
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

/**
 * @description: 拨入查询，拨出查询
 */
@Controller
@RequestMapping("/distributionOrderQueryAction")
public class DistributionOrderQueryAction extends BaseAction {
    /**
     * Static logger used by the JSON endpoints; the export endpoints log through
     * LogUtils.getLogger(this) instead.
     */
    private final static transient Logger log = LogUtils.getLogger(PurchaseAsnOrderAction.class);

    /**
     * Single manage bean that every endpoint in this controller delegates its data lookup to.
     */
    @Autowired
    DistributionOrderQueryManage queryDoProductListManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @PostMapping("/queryDOInStockProductList")
    @ResponseBody
    public Object queryDoInStockProductList(@RequestBody PageRequestVO<DistributionProductDTO> dto) {
        try {
            // A missing body or missing obj filter fails fast with a plain message and never
            // reaches the manage layer.
            if (dto == null || dto.getObj() == null) {
                return returnFail("传入参数为空!");
            }
            return returnSuccess(queryDoProductListManage.queryDoInStockProductList(dto));
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @ApiOperation(value = "导出拨入商品明细")
    @RequestMapping(value = "/exportDistributionOrderProduct")
    @ResponseBody
    public void exportPurchaseOrderProduct(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        // Declared outside the try so the finally block can close the stream whether the query,
        // the workbook build or the write fails.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            DistributionProductDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, DistributionProductDTO.class);
            PageRequestVO<DistributionProductDTO> requestVO = new PageRequestVO<>();
            requestVO.setObj(queryDTO);
            // Page 1 with 10000 items per page means the file holds at most the first 10000
            // matching rows; anything beyond is not exported.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PageResponseVO<DistributionProductDTO> resultList = queryDoProductListManage.queryDoInStockProductList(requestVO);
            // Keys name DistributionProductDTO properties and values are the header texts;
            // LinkedHashMap keeps insertion order, so anything iterating this map sees the columns
            // in the order they are put below.
            Map<String, String> headMap = new LinkedHashMap<>();

            headMap.put("distributionInCode", "拨入单号");
            headMap.put("distributionTypeText", "业务类型");
            headMap.put("deliveryMerchantCode", "拨出商家编码");
            headMap.put("deliveryMerchantName", "拨出商家名称");
            headMap.put("deliveryStoreCode", "拨出店铺编码");
            headMap.put("deliveryStoreName", "拨出店铺名称");
            headMap.put("receiveMerchantCode", "拨入商家编码");
            headMap.put("receiveMerchantName", "拨入商家名称");
            headMap.put("receiveStoreCode", "拨入店铺编码");
            headMap.put("receiveStoreName", "拨入店铺名称 ");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("distributionCount", "拨入数量");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "商家品牌");
            headMap.put("distributionOutCode", "拨出单号");
            headMap.put("distributionCode", "调拨单号");

            // The header is set before any workbook bytes are written so it goes out with the
            // response; the Chinese file name is percent-encoded as UTF-8 because it cannot travel
            // raw in a header.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("拨入商品明细", "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList.getListObj());
            try {
                // Writing goes straight to the servlet output stream, so the whole workbook is
                // streamed rather than built into a byte array first.
                workbook.write(out);
            } finally {
                // dispose runs in finally so the temporary files SXSSF uses to buffer streamed
                // rows are deleted even when the write throws.
                workbook.dispose();
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown; the method returns void, so the client
            // receives only whatever bytes were written before the failure.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (null != out) {
                    // Closing the stream here ends the response body; an IOException on close is
                    // only logged so it cannot mask the outcome of the export.
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }
    }


    @PostMapping("/sumDistributionProducts")
    @ResponseBody
    public Object sumDistributionProducts(@RequestBody DistributionProductDTO dto) {
        try {
            DistributionProductDTO result = queryDoProductListManage.sumDistributionProducts(dto);
            return returnSuccess(result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("/queryDOProductList")
    @ResponseBody
    public Object queryDoProductList(@RequestBody PageRequestVO<DistributionProductDTO> dto) {
        try {
            if (dto == null || dto.getObj() == null) {
                return returnFail("传入参数为空!");
            }
            return returnSuccess(queryDoProductListManage.queryDoProductList(dto));
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @ApiOperation(value = "导出店铺调拨明细")
    @RequestMapping(value = "/exportDoProductList")
    @ResponseBody
    public void exportDoProductList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            DistributionProductDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, DistributionProductDTO.class);
            PageRequestVO<DistributionProductDTO> requestVO = new PageRequestVO<>();
            requestVO.setObj(queryDTO);
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PageResponseVO<DistributionProductDTO> resultList = queryDoProductListManage.queryDoProductList(requestVO);
            Map<String, String> headMap = new LinkedHashMap<>();

            headMap.put("createTime", "调拨日期");
            headMap.put("distributionCode", "调拨单号");
            headMap.put("orderStatusText", "调拨状态");
            headMap.put("distributionTypeText", "业务类型");
            headMap.put("deliveryMerchantCode", "调拨商家编码");
            headMap.put("deliveryMerchantName", "拨出商家名称");
            headMap.put("deliveryStoreCode", "拨出店铺编码");
            headMap.put("deliveryStoreName", "拨出店铺名称");
            headMap.put("receiveMerchantCode", "拨入商家编码");
            headMap.put("receiveMerchantName", "拨入商家名称");
            headMap.put("receiveStoreCode", "拨入店铺编码");
            headMap.put("receiveStoreName", "拨入店铺名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("distributionCount", "调拨数量");
            headMap.put("mpBarcode", "商品编码");
            headMap.put("categoryName", "类目名称");
            headMap.put("mpBrandName", "商家品牌");
            // Putting distributionCode a second time leaves the key at its first insertion
            // position as the second column and only replaces its value with the same text, so no
            // extra column appears.
            headMap.put("distributionCode", "调拨单号");

            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("店铺调拨商品明细", "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList.getListObj());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (null != out) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }
    }

    @PostMapping("/queryDOOutStockProductList")
    @ResponseBody
    public Object queryDoOutStockProductList(@RequestBody DistributionProductDTO requestDTO) {
        try {
            if (requestDTO == null || requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null) {
                // This business exception is caught by the generic catch below, so the caller gets
                // a failure whose message is the system-error prefix followed by the exception
                // message.
                throw OdyExceptionFactory.businessException("160370");
            }
            //分页查询
            PageResult<DistributionProductDTO> pageResult = queryDoProductListManage.queryDoOutStockProductList(requestDTO);

            //填充状态文案、合计数据
            if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                // Totals start at zero and are built only from rows of the current page, not from
                // every matching record.
                BigDecimal deliveryCountTotal = BigDecimal.ZERO;
                BigDecimal receiveCountTotal = BigDecimal.ZERO;
                BigDecimal differenceCountTotal = BigDecimal.ZERO;
                for (DistributionProductDTO resultDTO : pageResult.getListObj()) {
                    if (null != resultDTO.getDeliveryStatus()) {
                        // Each branch looks up deliveryStatus.MAP with the status value itself, so
                        // any non-null status, including values other than 0 and 1, ends in
                        // MAP.get and the result is used as the I18nUtils message key; a null
                        // status leaves the text unset.
                        if (resultDTO.getDeliveryStatus() == 0) {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        } else if (resultDTO.getDeliveryStatus() == 1) {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        } else {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        }
                    }
                    if (null != resultDTO.getReceiveStatus()) {
                        // Receive status text follows the same rule as delivery status: every
                        // non-null code is resolved through receiveStatus.MAP and I18nUtils, null
                        // leaves the text unset.
                        if (resultDTO.getReceiveStatus() == 0) {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        } else if (resultDTO.getReceiveStatus() == 1) {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        } else {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        }
                    }
                    if (null != resultDTO.getDistributionType()) {
                        // Only distribution types 1 and 2 get a text; any other non-null type
                        // leaves distributionTypeText as the manage layer returned it.
                        if (resultDTO.getDistributionType() == 1) {
                            resultDTO.setDistributionTypeText(I18nUtils.getMessage(DistributionOrderConst.distributionType.MAP.get(resultDTO.getDistributionType())));
                        } else if (resultDTO.getDistributionType() == 2) {
                            resultDTO.setDistributionTypeText(I18nUtils.getMessage(DistributionOrderConst.distributionType.MAP.get(resultDTO.getDistributionType())));
                        }
                    }
                    // Difference is delivery minus receive, e.g. 10 delivered and 7 received gives
                    // 3; if either count is null, differenceCount keeps whatever value the manage
                    // layer returned.
                    if(null != resultDTO.getDeliveryCount() && null != resultDTO.getReceiveCount()){
                        resultDTO.setDifferenceCount(resultDTO.getDeliveryCount().subtract(resultDTO.getReceiveCount()));
                    }
                    // Null counts are skipped, e.g. rows (10 delivered, 7 received) and (5
                    // delivered, no receive count, no difference) give totals 15, 7 and 3.
                    if (null != resultDTO.getDeliveryCount()) {
                        deliveryCountTotal = deliveryCountTotal.add(resultDTO.getDeliveryCount());
                    }
                    if (null != resultDTO.getReceiveCount()) {
                        receiveCountTotal = receiveCountTotal.add(resultDTO.getReceiveCount());
                    }
                    if (null != resultDTO.getDifferenceCount()) {
                        differenceCountTotal = differenceCountTotal.add(resultDTO.getDifferenceCount());
                    }
                }
                //合计数据
                DistributionProductDTO summaryDTO = new DistributionProductDTO();
                // The totals row carries only a label in distributionCode and the three summed
                // counts; every other field stays null.
                summaryDTO.setDistributionCode("合计");
                summaryDTO.setDeliveryCount(deliveryCountTotal);
                summaryDTO.setReceiveCount(receiveCountTotal);
                summaryDTO.setDifferenceCount(differenceCountTotal);
                // The totals row is added after the loop so it is never summed into itself, and
                // the returned list is one entry longer than the page's rows; an empty page gets
                // no totals row.
                pageResult.getListObj().add(summaryDTO);
            }
            return returnSuccess(pageResult);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @GetMapping("exportDOOutStockProductList")
    @ResponseBody
    public void exportDoOutStockProductList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            DistributionProductDTO distributionProductDTO = JsonUtils.JsonStringToObject(requestStr, DistributionProductDTO.class);
            distributionProductDTO.setCurrentPage(1);
            distributionProductDTO.setItemsPerPage(10000);
            // No difference is computed in this export, so the differenceCount column shows only
            // what the manage layer returned, and no totals row is added.
            PageResult<DistributionProductDTO> pageResult = queryDoProductListManage.queryDoOutStockProductList(distributionProductDTO);
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("deliveryTime", "拨出日期");
            headMap.put("distributionCode", "拨出单号");
            headMap.put("deliveryMerchantName", "拨出商家名称");
            headMap.put("deliveryStoreCode", "拨出店铺编码");
            headMap.put("deliveryStoreName", "拨出店铺名称");
            headMap.put("receiveMerchantName", "拨入商家名称");
            headMap.put("receiveStoreCode", "拨入店铺编码");
            headMap.put("receiveStoreName", "拨入店铺名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("distributionUnit", "调拨单位");
            headMap.put("deliveryCount", "拨出数量");
            headMap.put("receiveCount", "拨入数量");
            headMap.put("differenceCount", "差异数量");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "商家品牌");
            headMap.put("distributionTypeText", "业务类型");
            headMap.put("deliveryStatusTXT", "拨出状态");
            headMap.put("receiveStatusTXT", "拨入状态");
            headMap.put("updateUsername", "拨出人员");
            // Of the three exports, only this one sets a content type before writing.
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" +
                    URLEncoder.encode("采购拨出商品明细", "UTF-8") + ".xlsx");
            // Status and type text are filled here in the same way as in the paged query because
            // the header map includes deliveryStatusTXT, receiveStatusTXT and
            // distributionTypeText, which the manage result does not fill in this code.
            if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                for (DistributionProductDTO resultDTO : pageResult.getListObj()) {
                    if (null != resultDTO.getDeliveryStatus()) {
                        if (resultDTO.getDeliveryStatus() == 0) {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        } else if (resultDTO.getDeliveryStatus() == 1) {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        } else {
                            resultDTO.setDeliveryStatusTXT(I18nUtils.getMessage(DistributionOrderConst.deliveryStatus.MAP.get(resultDTO.getDeliveryStatus())));
                        }
                    }
                    if (null != resultDTO.getReceiveStatus()) {
                        if (resultDTO.getReceiveStatus() == 0) {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        } else if (resultDTO.getReceiveStatus() == 1) {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        } else {
                            resultDTO.setReceiveStatusTXT(I18nUtils.getMessage(DistributionOrderConst.receiveStatus.MAP.get(resultDTO.getReceiveStatus())));
                        }
                    }
                    if (null != resultDTO.getDistributionType()) {
                        if (resultDTO.getDistributionType() == 1) {
                            resultDTO.setDistributionTypeText(I18nUtils.getMessage(DistributionOrderConst.distributionType.MAP.get(resultDTO.getDistributionType())));
                        } else if (resultDTO.getDistributionType() == 2) {
                            resultDTO.setDistributionTypeText(I18nUtils.getMessage(DistributionOrderConst.distributionType.MAP.get(resultDTO.getDistributionType())));
                        }
                    }
                }
            }
            // The workbook is built even for an empty result list, so the download then holds the
            // header mapping with no data rows.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            try {
                workbook.write(out);
            } finally {
                // As in the other exports, dispose in finally removes the SXSSF temporary files
                // whether or not the write succeeded.
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (null != out) {
                    // The stream is closed here on every path where it was obtained; a close
                    // failure is logged and swallowed like the other export errors.
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }
    }
}
