/*
 * Serves two endpoints over the product lines of purchase receipts: a paged JSON query and an
 * Excel download. Both get their rows from
 * PurchaseReceiveProductManage.queryPurchaseReceiveOrderList. The query wraps the page or the
 * error through BaseAction's returnSuccess and returnFail. The export decodes a URL-encoded JSON
 * filter, fetches one large page and streams a workbook straight into the servlet response. When
 * the export fails, it only logs the error.
 */
package com.calvatro.opms.web.purchase.receive;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveProductManage;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 采购收货信息
 *
 */
@Controller
@RequestMapping("purchaseReceiveProductAction")
public class PurchaseReceiveProductAction extends BaseAction {
    /**
     * Used only by the query endpoint; the export logs through LogUtils instead.
     */
    private static final Logger logger = LoggerFactory.getLogger(PurchaseReceiveProductAction.class);
    @Resource
    private PurchaseReceiveProductManage purchaseReceiveProductManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;

    /**
     * 收货单下商品列表
     */
    @PostMapping("queryReceiveProductList")
    @ResponseBody
    public Object queryReceiveProduct(@RequestBody PageRequestVO<PurchaseReceiveProductDTO> requestVO) {
        // OpmsException is caught first so its message goes back unprefixed, while any other
        // exception is also logged with its stack trace and gets the "系统异常" prefix.
        try {
            PageResult<PurchaseReceiveProductDTO> pageResult = purchaseReceiveProductManage.queryPurchaseReceiveOrderList(requestVO);
            return returnSuccess(pageResult);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }
    /**
     * 导出收货单商品明细（最多 10000 条）
     */
    @GetMapping("exportReceiveOrderDetailList")
    @ResponseBody
    public void exportReceiveOrderDetailList(HttpServletResponse response, @RequestParam("queryContent") String queryContent){
        // Declared outside the try so the finally block can close it. It stays null if
        // getOutputStream throws, which is why the close is null-checked.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // queryContent arrives URL-encoded in the GET parameter, so it is decoded as UTF-8
            // before being parsed as JSON into the filter DTO.
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            PurchaseReceiveProductDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, PurchaseReceiveProductDTO.class);
            PageRequestVO<PurchaseReceiveProductDTO> requestVO = new PageRequestVO();
            requestVO.setObj(queryDTO);
            // Only the first page of 10000 items is fetched, so a filter matching 12000 lines
            // exports just 10000 of them.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PageResult<PurchaseReceiveProductDTO> pageResult = purchaseReceiveProductManage.queryPurchaseReceiveOrderList(requestVO);

            // A LinkedHashMap keeps insertion order, which fixes the column order. Keys name DTO
            // properties and values are the header labels.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("receiveCode", "收货单号");
            headMap.put("id", "收货单行");
            headMap.put("purchaseCode", "采购单号");
            headMap.put("purchaseProductId", "采购单行");
            headMap.put("asnCode", "ASN单号");
            headMap.put("receiveStoreName", "收货店铺名称");
            headMap.put("supplierName", "供应商名称");
            headMap.put("receiveStatusText", "收货状态");
            headMap.put("receiveWarehouseName", "入库仓库");
            headMap.put("mpName", "商品名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpBrandName", "品牌");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("mpPurchaseUnit", "采购单位");
            headMap.put("mpPurchaseUnitRate", "转换率");
            headMap.put("receiveCount", "采购收货数量");
            headMap.put("storageCount", "已入库采购数量");
            headMap.put("storageCountMainUnit", "实际入库数量");
            headMap.put("remark", "接收备注");
            headMap.put("actualReceiveDate", "收货时间");
            // Headers must be set before workbook.write, because writing to the stream commits the
            // response and later header changes are ignored.
            response.setContentType("application/vnd.ms-Excel");
            // The file name is URL-encoded as UTF-8 so its non-ASCII characters survive in the
            // header.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("入库单列表", "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            // dispose runs in a finally block so the temporary files SXSSF keeps for flushed rows
            // are removed even when writing fails.
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            // Failures are only logged. The client receives whatever bytes were already written,
            // with no error message in the body.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // Closing has its own try so that a failure on close is logged rather than escaping
            // the method.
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
