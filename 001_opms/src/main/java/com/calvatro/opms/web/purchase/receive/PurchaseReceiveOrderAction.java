/*
 * Serves the HTTP endpoints for purchase receive orders: paged and single queries, detail lines
 * with current warehouse stock, creating and saving, state changes (confirm, cancel, match, check,
 * stock), Excel export, PDF printing and Excel import. Most handlers pass the request to
 * PurchaseReceiveOrderManage inside a try block. That block turns an OpmsException into a fail
 * body carrying its message, and any other exception into a fail body with a system-error prefix.
 * List queries and exports overwrite the client's supplier filter with the codes from
 * OpmsAuthUtils. The import groups spreadsheet rows into one draft order per supplier code, built
 * by getNewReceiveOrder, and saves them in one batch only when no row reported an error.
 */
package com.calvatro.opms.web.purchase.receive;

import com.google.gson.JsonObject;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveOrderManage;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveProductManage;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.PrintUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.UserContainer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.apache.commons.lang.StringUtils;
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
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("purchaseReceiveOrderAction")
public class PurchaseReceiveOrderAction extends BaseAction {

    /**
     * Used by the JSON handlers to log stack traces; the export handlers log through LogUtils
     * instead.
     */
    private static final Logger logger = LoggerFactory.getLogger(PurchaseReceiveOrderAction.class);

    /**
     * Resolves store codes to stores during import and supplies the store ids the logged-in user
     * may use.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Performs every persistence and state change of receive orders and their detail lines for
     * these handlers.
     */
    @Resource
    private PurchaseReceiveOrderManage purchaseReceiveOrderManage;

    @Resource
    private PurchaseReceiveProductManage purchaseReceiveProductManage;

    /**
     * Resolves supplier codes from imported rows to supplier records in one bulk call.
     */
    @Resource
    private SupplierServiceFacade supplierServiceFacade;

    /**
     * Reads purchase orders and their product lines, which the import uses to fill receive lines
     * and header fields.
     */
    @Autowired
    private PurchaseOrderManage purchaseOrderManage;

    /**
     * Supplies per-warehouse stock for setLatestProductStock.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * Supplies the supplier codes that list queries and exports are restricted to.
     */
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;

    /********************************************************
     * 采购收货单
     *********************************************************/

    /**
     * 查询收货单列表
     */
    @PostMapping("queryReceiveOrderList")
    @ResponseBody
    public Object queryReceiveOrderList(@RequestBody PageRequestVO<PurchaseReceiveOrderDTO> requestVO) throws Exception {

        // 添加供应商过滤条件
        requestVO.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

        // The supplierCodes set just before replace whatever the client sent, so paging only
        // covers those suppliers; requestVO.getObj() must be present or that line throws before
        // this call.
        PageResult<PurchaseReceiveOrderDTO> pageResult = purchaseReceiveOrderManage.pageQueryPurchaseReceiveOrderList(requestVO);

        return this.returnSuccess(pageResult);
    }

    /**
     * 查询收货单
     */
    @PostMapping("queryReceiveOrder")
    @ResponseBody
    public Object queryReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        // A missing body or a blank receive code is answered with a fail body before any lookup
        // happens.
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getReceiveCode())) {
            return returnFail("查询参数缺失，收货单号不能为空");
        }

        try {
            // saveReceiveOrder treats a null result from this lookup as "no such order"; here any
            // result, null included, goes straight into the success body.
            PurchaseReceiveOrderDTO resultDTO = purchaseReceiveOrderManage.queryPurchaseReceiveOrderByReceiveCode(queryDTO.getReceiveCode());

            return this.returnSuccess(resultDTO);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("queryReceiveOrderDetailList")
    @ResponseBody
    public Object queryReceiveOrderDetailList(@RequestBody PurchaseReceiveProductDTO queryDTO) {

        try {
            // Setting the supplier filter inside the try means a failure while reading the codes
            // also becomes a fail body. Any supplier codes sent by the client are discarded.
            queryDTO.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

            // Each returned line then gets currentStockNum filled in, so the client sees the stock
            // at the line's receive warehouse.
            List<PurchaseReceiveProductDTO> resultList = purchaseReceiveOrderManage.queryPurchaseReceiveOrderDetailList(queryDTO);

            // 设置商品在收货仓库的最新库存
            setLatestProductStock(resultList);

            return this.returnSuccess(resultList);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    @PostMapping("initReceiveOrderForCreate")
    @ResponseBody
    public Object initReceiveOrderForCreate(@RequestBody PurchaseReceiveOrderDTO queryDTO) {

        try {
            // Nothing is stored here. The client receives a draft with a fresh id and code, and
            // saveReceiveOrder later takes its create branch because no order with that code
            // exists yet.
            PurchaseReceiveOrderDTO resultDTO = getNewReceiveOrder(queryDTO);

            return this.returnSuccess(resultDTO);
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
     * Builds an unsaved draft order. Only receiveType is copied from the argument. Id, receive
     * code, create and receive dates, both status values and their display texts are filled here.
     * Example: an id of 1001 gives the code "SH1001" and status 1 for both order and receive
     * status. The import calls this once per supplier.
     */
    private PurchaseReceiveOrderDTO getNewReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        PurchaseReceiveOrderDTO resultDTO = new PurchaseReceiveOrderDTO();

        try {
            // If no id can be generated, the failure is rethrown as a business exception with code
            // "160008", so nothing is built without an id.
            resultDTO.setId(DBAspect.getUuid());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }

        // The code is derived from the id, so it must be set after setId.
        resultDTO.setReceiveCode("SH" + resultDTO.getId());
        resultDTO.setReceiveType(queryDTO.getReceiveType());
        resultDTO.setCreateTime(new Date());
        resultDTO.setReceiveDate(new Date());
        resultDTO.setOrderStatus(1);
        // Each dictionary lookup reads the value stored just before it, so it must follow the
        // matching setter.
        resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("receiveOrderStatus", resultDTO.getOrderStatus()));
        resultDTO.setReceiveStatus(1);
        resultDTO.setReceiveStatusText(DictionaryUtil.getDicValue("receiveOrderReceiveStatus", resultDTO.getReceiveStatus()));
        resultDTO.setReceiveTypeText(DictionaryUtil.getDicValue("receiveOrderType", resultDTO.getReceiveType()));
        return resultDTO;
    }

    @PostMapping("saveReceiveOrder")
    @ResponseBody
    public Object saveReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        // Orders without detail lines are rejected with "lostParams" before any database access,
        // both for updates and for creates.
        if (queryDTO == null || CollectionUtils.isEmpty(queryDTO.getDetailList())) {
            return returnFail("lostParams");
        }

        try {
            // Upsert decided by receive code: an existing order is updated, an unknown code is
            // created.
            PurchaseReceiveOrderDTO resultDTO = purchaseReceiveOrderManage.queryPurchaseReceiveOrderByReceiveCode(queryDTO.getReceiveCode());

            // 修改
            if (resultDTO != null) {
                // Only the update path forces order status 2; the create path keeps whatever
                // status the body carries.
                queryDTO.setOrderStatus(2);
                purchaseReceiveOrderManage.updateReceiveOrderWithTx(queryDTO);
            }
            // 新增
            else {
                // The second argument is passed as false on this path.
                purchaseReceiveOrderManage.createReceiveOrderWithTx(queryDTO, false);
            }

            return this.returnSuccess();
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
     * 确认收货单
     */
    @PostMapping("confirmReceiveOrder")
    @ResponseBody
    public Object confirmReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        // The body goes straight to confirmReceiveOrderWithTx, and every rule on its contents is
        // enforced there.
        try {
            purchaseReceiveOrderManage.confirmReceiveOrderWithTx(queryDTO);

            return this.returnSuccess();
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
     * 取消收货单
     */
    @PostMapping("cancelReceiveOrder")
    @ResponseBody
    public Object cancelReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        // Cancelling is done entirely by cancelReceiveOrderWithTx; this handler only maps its
        // outcome to a response.
        try {
            purchaseReceiveOrderManage.cancelReceiveOrderWithTx(queryDTO);

            return this.returnSuccess();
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
     * 匹配收货单
     */
    @PostMapping("matchReceiveOrder")
    @ResponseBody
    public Object matchReceiveOrder(@RequestBody List<PurchaseReceiveProductDTO> productDtos) {
        // Takes a list of receive lines instead of an order header; all matching work happens in
        // matchReceiveOrderWithTx.
        try {
            purchaseReceiveOrderManage.matchReceiveOrderWithTx(productDtos);

            return this.returnSuccess();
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
     * 校验收货单
     */
    @PostMapping("checkReceiveOrder")
    @ResponseBody
    public Object checkReceiveOrder(@RequestBody PurchaseReceiveOrderDTO queryDTO) {
        // Checking is done entirely by checkReceiveOrderWithTx; success is an empty success body.
        try {
            purchaseReceiveOrderManage.checkReceiveOrderWithTx(queryDTO);

            return this.returnSuccess();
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
     * 入库收货单
     */
    @PostMapping("stockReceiveOrder")
    @ResponseBody
    public Object stockReceiveOrder(@RequestBody List<PurchaseReceiveProductDTO> productDtos) throws Exception {

        // This handler has no try block: exceptions leave the handler and reach Spring's
        // configured exception handling instead of becoming a fail body.
        purchaseReceiveOrderManage.batchStockReceiveOrderProductWithTx(productDtos);

        return this.returnSuccess();
    }

    /********************************************************
     * 导出
     *********************************************************/

    /**
     * 导出供应商收货单列表
     */
    @GetMapping("exportSupplierReceiveOrderList")
    @ResponseBody
    public void exportSupplierReceiveOrderList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {

        // Declared outside the try so the finally block can close the stream even when decoding,
        // querying or workbook writing fails.
        OutputStream out = null;
        try {
            out = response.getOutputStream();

            // queryContent is the filter DTO as URL-encoded JSON, because a GET request carries it
            // in the query string.
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PurchaseReceiveOrderDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, PurchaseReceiveOrderDTO.class);
            // Page 1 with Integer.MAX_VALUE rows per page asks for every matching order in one
            // page, so the file is not cut to a page size.
            queryDTO.setCurrentPage(1);
            queryDTO.setItemsPerPage(Integer.MAX_VALUE);
            // As in the list query, the supplier restriction replaces any codes sent in
            // queryContent.
            queryDTO.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

            List<PurchaseReceiveOrderDTO> resultList = purchaseReceiveOrderManage.queryPurchaseReceiveOrderList(queryDTO);

            // LinkedHashMap keeps insertion order, so the sheet's columns follow the order of the
            // puts; keys name fields of PurchaseReceiveOrderDTO and values are the header titles.
            Map<String, String> headMap = new LinkedHashMap<String, String>();
            headMap.put("receiveMerchantName", "收货商家");
            headMap.put("receiveStoreName", "收货店铺名称");
            headMap.put("receiveCode", "收货单号");
            headMap.put("receiveDateText", "收货日期");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("receiveWarehouseName", "收货仓库名称");
            headMap.put("currencyCode", "交易币别");
            headMap.put("exchangeRate", "汇率");
            headMap.put("saleWithTaxAmt", "含税金额");
            headMap.put("orderStatusText", "审核状态");
            headMap.put("receiveStatusText", "收货状态");
            headMap.put("auditTimeText", "审核时间");

            response.setContentType("application/vnd.ms-Excel");
            // The file name is URL-encoded so the non-ASCII title survives in the header; ".xlsx"
            // is appended after encoding.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("采购收货单查询", "UTF-8") + ".xlsx");

            // SXSSFWorkbook streams rows through temporary files; dispose in the finally block
            // removes them even if writing to the response fails.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList);
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }

        } catch (Exception e) {
            // Errors are only logged: no fail body is written, so the client receives whatever
            // bytes were sent before the failure.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                // out stays null if getOutputStream itself failed; a failure while closing is only
                // logged.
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
     * 导出收货单列表
     */
    @GetMapping("exportReceiveOrderList")
    @ResponseBody
    public void exportReceiveOrderList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {

        // Works like exportSupplierReceiveOrderList, but the file name depends on receiveType and
        // the columns add store code, WMS send and callback statuses, creation time and creator.
        OutputStream out = null;
        try {
            out = response.getOutputStream();

            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PurchaseReceiveOrderDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, PurchaseReceiveOrderDTO.class);
            queryDTO.setCurrentPage(1);
            queryDTO.setItemsPerPage(Integer.MAX_VALUE);
            queryDTO.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

            String exportName = "采购收货单列表";
            // receiveType is required here: a null value throws from intValue, the outer catch
            // only logs it, and nothing is exported. Value 2 picks the alternative file name; any
            // other value keeps the default.
            if (2 == queryDTO.getReceiveType().intValue()) {
                exportName = "无采购收货单列表";
            }

            List<PurchaseReceiveOrderDTO> resultList = purchaseReceiveOrderManage.queryPurchaseReceiveOrderList(queryDTO);

            Map<String, String> headMap = new LinkedHashMap<String, String>();
            headMap.put("receiveMerchantName", "商家名称");
            headMap.put("receiveStoreCode", "店铺编码");
            headMap.put("receiveStoreName", "店铺名称");
            headMap.put("receiveCode", "收货单号");
            headMap.put("receiveDateText", "收货日期");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("receiveWarehouseName", "仓库名称");
            headMap.put("currencyCode", "币种");
            headMap.put("exchangeRate", "汇率");
            headMap.put("saleWithTaxAmt", "含税金额");
            headMap.put("orderStatusText", "单据状态");
            headMap.put("receiveStatusText", "收货状态");
            headMap.put("wmsSendStatusText", "下发wms状态");
            headMap.put("wmsNotifyStatusText", "wms回调状态");
            headMap.put("createTimeText", "创建时间");
            headMap.put("createUsername", "制单人");

            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(exportName, "UTF-8") + ".xlsx");

            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList);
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
     * 打印收货单
     */
    @GetMapping("/printPO")
    @ResponseBody
    public void printPo(@RequestParam String receiveCode, HttpServletResponse response) throws Exception {
        // Loads the order header and its lines separately by the same receive code; both are
        // handed to the PDF template.
        PurchaseReceiveOrderDTO po = purchaseReceiveOrderManage.queryPurchaseReceiveOrderByReceiveCode(receiveCode);
        PurchaseReceiveProductDTO queryDTO = new PurchaseReceiveProductDTO();
        queryDTO.setReceiveCode(receiveCode);
        List<PurchaseReceiveProductDTO> productList = purchaseReceiveOrderManage.queryPurchaseReceiveOrderDetailList(queryDTO);
        for (PurchaseReceiveProductDTO productDTO : productList) {
            // Turns the fractional rate into a percent text, e.g. 0.13 × 100 = 13.00, giving
            // "13.00%". setScale(2) has no rounding mode, so a rate with more than four decimals,
            // e.g. 0.12345 → 12.345, throws ArithmeticException.
            productDTO.setCostTaxRateStr(productDTO.getCostTaxRate().multiply(new BigDecimal("100")).setScale(2).toString() + "%");
        }
        System.out.println(productList);
        // Renders the jrxml template with the header and lines and writes the PDF to the response.
        PrintUtils.writePdf(po, productList, "printTemplate/purchaseReceiveOrder.jrxml", response);
    }

    /**
     * 文件导入
     */
    @PostMapping("/importPurchaseReceiveOrder")
    @ResponseBody
    public Object importPurchaseReceiveOrder(@RequestParam("file") MultipartFile file, @RequestParam("jsonParams") String jsonParams) {
        JsonObject json = JsonUtils.parseJson(jsonParams);
        // jsonParams must hold a numeric receiveType. It decides both whether purchaseCode is an
        // expected field and which type each created order gets.
        final int receiveType = json.get("receiveType").getAsInt();

        // The list passed to importExcelFile names the row fields read back below; purchaseCode is
        // included only for receiveType 1, so the two kinds of file expect different fields.
        List<String> fieldList = new ArrayList<String>();
        fieldList.add("supplierCode");
        fieldList.add("receiveStoreCode");
        fieldList.add("receiveDate");

        // 采购类型的需要采购单信息
        if (1 == receiveType) {
            fieldList.add("purchaseCode");
        }

        fieldList.add("mpCode");
        fieldList.add("receiveCount");
        fieldList.add("receiveMethod");

        // 供应商编码到供应商对应关系
        final Map<String, SupplierOutDTO> supplierCode2SupplierMap = new HashMap<String, SupplierOutDTO>();
        // 店铺编码到店铺对应关系
        final Map<String, StoreDTO> storeCode2StoreMap = new HashMap<String, StoreDTO>();
        // 供应商，店铺，采购单，商品编码 到商品对应关系
        final MultiKeyMap supplierStorePoMp2ProductMap = new MultiKeyMap();
        // 供应商、店铺和采购单 到Excel行数据对应关系
        final Map<List<String>, List<Map<String, String>>> supplierStorePo2RowMap = new HashMap<List<String>, List<Map<String, String>>>();
        // 供应商到收货单对应关系
        final Map<String, PurchaseReceiveOrderDTO> supplier2OrderMap = new HashMap<String, PurchaseReceiveOrderDTO>();

        // The anonymous importer shares state with this method through the final maps above.
        // batchQuery fills the supplier, store, group and product maps, and importOneRow reads
        // them while filling supplier2OrderMap. After importExcelFile returns its error list, the
        // save step reads supplier2OrderMap.
        List<String> errors = new AbstractDataImporter() {

            @Override
            public void validate(Map<String, String> row) {
                // receiveStoreCode is not mandatory, unlike the other fields, so a row may leave
                // it empty and take its store from the purchase order instead.
                List<String[]> fieldList = new ArrayList<String[]>();
                fieldList.add(new String[] { "supplierCode", "供应商编码" });
                fieldList.add(new String[] { "receiveDate", "收货日期" });

                // 采购类型 的 采购订单编码必须
                if (1 == receiveType) {
                    fieldList.add(new String[] { "purchaseCode", "采购单编码" });
                }

                fieldList.add(new String[] { "mpCode", "商品编码" });
                fieldList.add(new String[] { "receiveCount", "收货数量" });
                fieldList.add(new String[] { "receiveMethod", "收货方式编码" });

                // Each pair gives the row key and the label passed along for that field.
                checkMandotoryFields(row, fieldList);
            }

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                // Bulk-resolves every supplier code in the rows with one call, instead of one
                // query per row.
                List<String> supplierCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplierCode");
                List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(supplierCodeList);
                supplierCode2SupplierMap.putAll(OpmsModelUtils.getId2BeanMap(supplierList, "supplierCode"));

                List<String> storeCodeList = OpmsModelUtils.getPropertyCollection(rowList, "receiveStoreCode");
                // Removes blank codes in place. The i-- makes the element shifted into position i
                // get checked too: ["A","","","B"] removes index 1, steps back, removes the new
                // index 1 and ends as ["A","B"].
                for (int i = 0; i < storeCodeList.size(); i++) {
                    String item = storeCodeList.get(i);
                    if (StringUtils.isBlank(item)) {
                        storeCodeList.remove(i);
                        i--;
                    }
                }

                // With no non-blank codes the store query is skipped and storeCode2StoreMap stays
                // empty. Codes the facade does not return also stay unmapped, and addReceiveOrder
                // then leaves the store fields unset unless a purchase order supplies them.
                if (CollectionUtils.isNotEmpty(storeCodeList)) {
                    StoreDTO queryStoreDTO = new StoreDTO();
                    queryStoreDTO.setStoreCodeList(storeCodeList);
                    List<StoreDTO> storeList = merchantStoreServiceFacade.getAuthStoreOrgList(queryStoreDTO);
                    storeCode2StoreMap.putAll(OpmsModelUtils.getId2BeanMap(storeList, "storeCode"));
                }

                // 查询并处理供应商-店铺-采购
                supplierStorePo2RowMap.putAll(this.getSupplier2Store2Po2RowMap(rowList));

                // 检查店铺权限
                this.checkAuthStores();

                // 按供应商-店铺-采购单查询采购商品
                for (Map.Entry<List<String>, List<Map<String, String>>> entry : supplierStorePo2RowMap.entrySet()) {
                    // Key positions follow getKey in getSupplier2Store2Po2RowMap: 0 supplier, 1
                    // store, 2 purchase code.
                    List<String> keyList = entry.getKey();
                    String supplierCode = keyList.get(0);
                    String storeCode = keyList.get(1);
                    String purchaseCode = keyList.get(2);

                    // 查询采购单
                    List<PurchaseOrderProductDTO> poProductList = this.getPurchaseOrderProductList(purchaseCode, supplierCode, entry.getValue(), storeCode);
                    Map<String, PurchaseOrderProductDTO> mpCode2PoProductMap = OpmsModelUtils.getId2BeanMap(poProductList, "mpCode");

                    // 根据商品编码获得采购单中的采购商品，并放入商品map中
                    for (Map<String, String> rowMap : entry.getValue()) {
                        String mpCode = rowMap.get("mpCode");
                        // An mp code with no matching purchase product is stored with a null
                        // value, which addReceiveProduct reports as not found.
                        supplierStorePoMp2ProductMap.put(supplierCode, storeCode, purchaseCode, mpCode, mpCode2PoProductMap.get(mpCode));
                    }
                }
            }

            /**
             * 检查店铺权限
             */
            private void checkAuthStores() {
                // Without a logged-in user the permission check is skipped entirely.
                if (UserContainer.isLogin()) {
                    // 获取当前用户有权限的店铺数据
                    List<Long> allowedStoreIds = merchantStoreServiceFacade.getAuthStoreOrgIdListByUser(UserContainer.getUserInfo().getUserId());

                    ArrayList<StoreDTO> storeList = new ArrayList<StoreDTO>(storeCode2StoreMap.values());
                    List<Long> storeIds = OpmsModelUtils.getPropertyCollection(storeList, "storeId");
                    // subtract keeps the resolved store ids that the user's list lacks: resolved
                    // [1,2,3] with allowed [1,3] leaves [2], whose store code is then reported.
                    List<Long> notAllowedStoreIds = (List) CollectionUtils.subtract(storeIds, allowedStoreIds);

                    if (CollectionUtils.isNotEmpty(notAllowedStoreIds)) {
                        Map<Long, StoreDTO> storeId2StoreMap = OpmsModelUtils.getId2BeanMap(storeList, "storeId");

                        List<String> notAllowedStoreCodes = new ArrayList<String>();
                        for (Long storeId : notAllowedStoreIds) {
                            notAllowedStoreCodes.add(storeId2StoreMap.get(storeId).getStoreCode());
                        }

                        // All offending store codes go into one message, joined with "、".
                        throw OdyExceptionFactory.businessException("160365", StringUtils.join(notAllowedStoreCodes, "、"));
                    }
                }
            }

            /**
             * 根据供应商、店铺、采购单和商品编码查询采购订单商品
             */
            private List<PurchaseOrderProductDTO> getPurchaseOrderProductList(String purchaseCode, String supplierCode, List<Map<String, String>> rowList, String storeCode) {
                // Only lines of purchase orders in status 3 that match the group's supplier, store
                // and mp codes come back; a row whose product is missing fails later in
                // addReceiveProduct.
                PurchaseOrderProductQueryDTO dto = new PurchaseOrderProductQueryDTO();
                dto.setPurchaseCodeList(Arrays.asList(purchaseCode));
                dto.setSupplierCode(supplierCode);
                dto.setReceiveStoreCode(storeCode);
                dto.setOrderStatus(3);
                dto.setMpCodeList(OpmsModelUtils.getPropertyCollection(rowList, "mpCode"));
                return purchaseOrderManage.selectPoProductList(dto);
            }

            /**
             * 获得供应商、店铺和采购单 到Excel行数据对应关系
             */
            @SuppressWarnings("serial")
            private Map<List<String>, List<Map<String, String>>> getSupplier2Store2Po2RowMap(List<Map<String, String>> rowList) {
                // Keys are three-element lists. List equality compares element by element, so rows
                // with equal supplier, store and purchase codes share one entry, and a null code
                // is a legal element.
                Map<List<String>, List<Map<String, String>>> result = new AbstractMapBuilder<List<String>, Map<String, String>, Map<String, String>>() {

                    @Override
                    protected Map<String, String> getValue(Map<String, String> valueMap) {
                        return valueMap;
                    }

                    @Override
                    protected List<String> getKey(Map<String, String> valueMap) {
                        return Arrays.asList(valueMap.get("supplierCode"), valueMap.get("receiveStoreCode"), valueMap.get("purchaseCode"));
                    }
                }.build(rowList);

                return result;
            }

            @Override
            public void importOneRow(Map<String, String> row) {
                // The header comes first because the product line is appended to the order it
                // returns.
                PurchaseReceiveOrderDTO order = this.addReceiveOrder(row);
                this.addReceiveProduct(order, row);
            }

            /**
             * 添加收货单主数据
             */
            private PurchaseReceiveOrderDTO addReceiveOrder(Map<String, String> row) {

                // Orders are kept per supplier code only, so later rows of the same supplier reuse
                // the first order; its date, store and purchase-order fields come from the first
                // row alone.
                String supplierCode = row.get("supplierCode");
                String storeCode = row.get("receiveStoreCode");

                // 获取供应商信息
                SupplierOutDTO supplierDTO = supplierCode2SupplierMap.get(supplierCode);
                if (supplierDTO == null) {
                    // A supplier code not found by the bulk query fails this row.
                    throw OdyExceptionFactory.businessException("160348", supplierCode);
                }

                // 获取店铺信息
                StoreDTO storeDTO = storeCode2StoreMap.get(storeCode);

                // 查询收货单
                PurchaseReceiveOrderDTO receiveOrder = supplier2OrderMap.get(supplierCode);
                if (receiveOrder == null) {
                    PurchaseReceiveOrderDTO purchaseReceiveOrderDTO = new PurchaseReceiveOrderDTO();
                    purchaseReceiveOrderDTO.setReceiveType(receiveType);
                    // Each supplier gets its own draft, with a new id and "SH" code, from the same
                    // builder used by initReceiveOrderForCreate.
                    receiveOrder = getNewReceiveOrder(purchaseReceiveOrderDTO);
                    receiveOrder.setSupplierCode(supplierDTO.getSupplierCode());
                    receiveOrder.setSupplierName(supplierDTO.getSupplierName());
                    receiveOrder.setReceiveMerchantId(supplierDTO.getMerchantId());
                    receiveOrder.setReceiveMerchantName(supplierDTO.getMerchantName());
                    receiveOrder.setReceiveMerchantCode(supplierDTO.getMerchantCode());
                    receiveOrder.setCurrencyCode(supplierDTO.getCurrencyCode());

                    // parse accepts text starting with a yyyy-MM-dd form; text that doesn't fails
                    // with ParseException and is rethrown with the raw value.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String purchaseDateStr = row.get("receiveDate");
                    try {
                        receiveOrder.setReceiveDate(sdf.parse(purchaseDateStr));
                    } catch (ParseException e) {
                        OdyExceptionFactory.log(e);
                        throw OdyExceptionFactory.businessException(e, "160366", purchaseDateStr);
                    }

                    // The map holds the same object that the lines below keep filling, so the
                    // stored order ends up complete.
                    supplier2OrderMap.put(supplierCode, receiveOrder);

                    // Store fields from the looked-up store are set first; a found purchase order
                    // below overwrites them.
                    if (storeDTO != null) {
                        receiveOrder.setReceiveStoreId(storeDTO.getStoreId());
                        receiveOrder.setReceiveStoreCode(storeDTO.getStoreCode());
                        receiveOrder.setReceiveStoreName(storeDTO.getStoreName());
                    }

                    String purchaseCode = row.get("purchaseCode");
                    if (StringUtils.isNotEmpty(purchaseCode)) {
                        // Besides the store, the purchase order supplies purchaser name, addresses
                        // and receive warehouse.
                        PurchaseOrderDTO orderDTO = purchaseOrderManage.selectPo(row.get("purchaseCode"));
                        if (orderDTO != null) {
                            receiveOrder.setReceiveStoreId(orderDTO.getReceiveStoreId());
                            receiveOrder.setReceiveStoreCode(orderDTO.getReceiveStoreCode());
                            receiveOrder.setReceiveStoreName(orderDTO.getReceiveStoreName());
                            receiveOrder.setReceiverName(orderDTO.getPurchaserName());// 采购方信息赋值
                            // Null address parts become empty strings before concatenation:
                            // province "P", city null and region "R" give "PR".
                            String receive = Optional.ofNullable(orderDTO.getReceiveAddressProvince()).orElse("") + Optional.ofNullable(orderDTO.getReceiveAddressCity()).orElse("") + Optional.ofNullable(orderDTO.getReceiveAddressRegion()).orElse("");
                            String delivery = Optional.ofNullable(orderDTO.getDeliveryAddressProvince()).orElse("") + Optional.ofNullable(orderDTO.getDeliveryAddressCity()).orElse("") + Optional.ofNullable(orderDTO.getDeliveryAddressRegion()).orElse("");
                            receiveOrder.setReceiveAddress(receive);// 收货方信息赋值
                            receiveOrder.setDeliveryAddress(delivery);// 发货方信息赋值
                            receiveOrder.setReceiveWarehouseId(orderDTO.getReceiveWarehouseId());
                            receiveOrder.setReceiveWarehouseCode(orderDTO.getReceiveWarehouseCode());
                            receiveOrder.setReceiveWarehouseName(orderDTO.getReceiveWarehouseName());
                        }

                    }
                    // A fresh empty list, so addReceiveProduct can append the first line.
                    receiveOrder.setDetailList(new ArrayList<PurchaseReceiveProductDTO>());
                }

                return receiveOrder;
            }

            /**
             * 添加收货商品
             */
            private void addReceiveProduct(PurchaseReceiveOrderDTO order, Map<String, String> row) {
                String supplierCode = row.get("supplierCode");
                String storeCode = row.get("receiveStoreCode");
                String purchaseCode = row.get("purchaseCode");
                String mpCode = row.get("mpCode");

                // 从采购商品中查询
                PurchaseOrderProductDTO product = (PurchaseOrderProductDTO) supplierStorePoMp2ProductMap.get(supplierCode, storeCode, purchaseCode, mpCode);
                if (product == null) {
                    throw OdyExceptionFactory.businessException("160367", mpCode, purchaseCode);
                }

                // 商品
                PurchaseReceiveProductDTO productDTO = OpmsModelUtils.copy(product, PurchaseReceiveProductDTO.class);

                // 判断收货商品是否重复
                if (CollectionUtils.isNotEmpty(order.getDetailList())) {
                    // Duplicates are checked across the whole supplier order, so the same mp code
                    // is rejected even when it comes from a different purchase order.
                    Map<String, PurchaseReceiveProductDTO> code2Map = OpmsModelUtils.getId2BeanMap(order.getDetailList(), "mpCode");
                    PurchaseReceiveProductDTO checkProduct = code2Map.get(productDTO.getMpCode());
                    if (checkProduct != null) {
                        throw OdyExceptionFactory.businessException("160368");
                    }
                    order.getDetailList().add(productDTO);
                } else {
                    List<PurchaseReceiveProductDTO> productDtoList = new ArrayList<PurchaseReceiveProductDTO>();
                    productDtoList.add(productDTO);
                    order.getDetailList().add(productDTO);
                }

                // Clearing the id after the line was added still takes effect, because the list
                // holds this same object.
                productDTO.setId(null);
                productDTO.setPurchaseProductId(product.getId());

                String receiveCountStr = row.get("receiveCount");
                BigDecimal receiveCount = null;
                try {
                    // The count must parse as a decimal and be greater than zero: "1.5" is
                    // accepted, while "0", "-1" and "abc" fail with code "160369".
                    receiveCount = new BigDecimal(receiveCountStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160369", receiveCountStr);
                }
                if (receiveCount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw OdyExceptionFactory.businessException("160369", receiveCountStr);
                }
                productDTO.setReceiveCount(receiveCount);

                String receiveMethodStr = row.get("receiveMethod");
                Integer receiveMethod = null;
                try {
                    // The method must parse as an integer and be a key of
                    // PurchaseOrderConst.ReceiveMethod.MAP; otherwise the row fails with code
                    // "160352".
                    receiveMethod = Integer.parseInt(receiveMethodStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160352", receiveMethodStr);
                }
                if (!PurchaseOrderConst.ReceiveMethod.MAP.containsKey(receiveMethod)) {
                    throw OdyExceptionFactory.businessException("160352", receiveMethodStr);
                }
                productDTO.setReceiveMethod(receiveMethod);// item 商品->收货方式赋值
                // The order's receive method is overwritten by each of its rows, so the last
                // imported row of a supplier decides it.
                order.setReceiveMethod(receiveMethod);// 收货单 收货方式赋值
            }

        }.importExcelFile(file, fieldList);

        // 保存
        if (errors.size() == 0) {
            try {
                // All orders are saved in one call, and only when no row reported an error; a save
                // failure is appended to errors instead of being thrown.
                purchaseReceiveOrderManage.batchCreateReceiveOrderWithTx(new ArrayList<PurchaseReceiveOrderDTO>(supplier2OrderMap.values()));
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("导入异常", e);
                errors.add(String.format("生成收货单错误：%s", e.getMessage()));
            }
        }

        // The response is always a success body. successMessage counts the orders assembled in
        // supplier2OrderMap, so callers must read errors to learn whether they were saved.
        Map result = new HashMap();
        result.put("errors", errors);
        result.put("successMessage", String.format("成功导入%s个收货单", supplier2OrderMap.size()));
        return returnSuccess(result);
    }

    /**
     * Fills each line's currentStockNum from a single bulk stock query; an empty or null list
     * returns before any query is made.
     */
    private void setLatestProductStock(List<PurchaseReceiveProductDTO> productDtoList) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }

        MpWarehouseStock queryObj = new MpWarehouseStock();
        // The query takes separate mp-id and warehouse-id lists, so it can return pairs that no
        // line uses; the keyed map below picks only exact pairs.
        queryObj.setMpIds(OpmsModelUtils.getPropertyCollection(productDtoList, "mpId"));
        queryObj.setWarehouseIds(OpmsModelUtils.getPropertyCollection(productDtoList, "receiveWarehouseId"));

        List<MpWarehouseStock> stockList = productServiceFacade.queryMpWarehouseStockList(queryObj);

        Map<String, MpWarehouseStock> stockMap = new HashMap<String, MpWarehouseStock>();
        for (MpWarehouseStock stockItem : stockList) {
            // Stock rows are keyed "warehouseId_mpId", e.g. warehouse 7 and mp 42 give "7_42"; a
            // later row with the same key replaces an earlier one.
            String key = stockItem.getTargetWarehouseId() + "_" + stockItem.getMpId();
            stockMap.put(key, stockItem);
        }

        for (PurchaseReceiveProductDTO productDTO : productDtoList) {
            // The line side builds the key from receiveWarehouseId, which has to equal the stock
            // row's targetWarehouseId for a match; lines with no stock row get zero.
            String key = productDTO.getReceiveWarehouseId() + "_" + productDTO.getMpId();
            if (stockMap.containsKey(key)) {
                productDTO.setCurrentStockNum(stockMap.get(key).getAvailableStockNum());
            } else {
                productDTO.setCurrentStockNum(BigDecimal.ZERO);
            }
        }
    }
}
