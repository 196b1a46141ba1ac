package com.calvatro.opms.web.request;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestDistributionDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestOrderDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestProductDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring MVC endpoints under "purchaseRequestOrder" for request orders: paged order and product
 * queries, detail lookup, save, update, audit, delete, distribution, two Excel imports and two
 * Excel exports. Most handlers check their input, delegate to PurchaseRequestOrderManage and wrap
 * the outcome with the BaseAction helpers returnSuccess or returnFail. Several handlers catch
 * every exception, log it and return its message as a failure. When a user is logged in, the
 * detail, distribution-list and export handlers narrow results to the merchant ids held in the
 * session. The two imports parse uploaded sheets through anonymous AbstractDataImporter
 * subclasses. They return the parsed rows and the error list to the caller instead of saving them.
 */
@Controller
@RequestMapping(value = "purchaseRequestOrder")
public class PurchaseRequestOrderAction extends BaseAction {

    /**
     * One static logger is shared by all handlers. The export handlers instead fetch a logger per
     * call through LogUtils.getLogger(this).
     */
    private static Logger logger = LogUtils.getLogger(PurchaseRequestOrderAction.class);

    private static final String SUCCESS = "0";
    private static final String FAIL = "9999";

    /**
     * Used only inside importPrp: it resolves supply merchant codes and store codes, and lists the
     * store ids the user may access.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * The service most endpoints delegate to. The handlers for save, update and audit all call the
     * same savePurchaseRequestOrderWithTx.
     */
    @Autowired
    private PurchaseRequestOrderManage purchaseRequestOrderManage;

    /**
     * Used only by importProduct to resolve contract product prices by barcode.
     */
    @Autowired
    private ContractProductPriceManage contractProductPriceManage;

    /**
     * Used by importPrp to turn supplier codes from the sheet into supplier records.
     */
    @Resource
    private SupplierServiceFacade supplierServiceFacade;

    /**
     * Instance used for getExportHeadMap. The workbook itself is built through the static
     * ExcelExportUtils.getWorkbook.
     */
    @Autowired
    private ExcelExportUtils excelExportUtils;

    /**
     * Used by importPrp to load products by code, scoped to the requesting merchant.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * Used by importPrp to look up warehouses by warehouse code.
     */
    @Autowired
    private StockServiceFacade stockServiceFacade;

    @PostMapping("/queryPurchaseRequestOrderList")
    @ResponseBody
    public Object queryPurchaseRequestOrderList(@RequestBody PageRequestVO<PurchaseRequestOrderDTO> requestVO) throws Exception {
        PageResponseVO<PurchaseRequestOrderDTO> result = new PageResponseVO<PurchaseRequestOrderDTO>();

        // All four parts must be present. For example, a body with currentPage and obj but no
        // itemsPerPage is rejected before the manage layer is called. This handler has no
        // try/catch, so exceptions from the query propagate out of the method.
        if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null ||
                requestVO.getObj() == null) {
            return returnFail("查询参数异常");
        }
        result = purchaseRequestOrderManage.queryPurchaseRequestOrderList(requestVO);
        return returnSuccess(result);
    }

    @PostMapping("/queryPurchaseRequestProductList")
    @ResponseBody
    public Object queryPurchaseRequestProductList(@RequestBody PageRequestVO<PurchaseRequestProductDTO> requestVO) {
        PageResponseVO<PurchaseRequestProductDTO> result = new PageResponseVO<PurchaseRequestProductDTO>();

        // Same input check as the order list. Unlike that handler, failures of the query are
        // caught here and turned into a failure response.
        if (requestVO == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null ||
                requestVO.getObj() == null) {
            return returnFail("查询参数异常");
        }
        try {
            result = purchaseRequestOrderManage.queryPurchaseRequestProductList(requestVO);
        } catch (Exception e) {
            // The exception is logged, and the request is logged as JSON so the failing filter can
            // be reproduced. The client gets the message prefixed with a generic system-error
            // text.
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction queryPurchaseRequestProductList requestVO:" + JsonUtils.objectToJsonString(requestVO));
            return returnFail("系统异常:" + e.getMessage());
        }

        return returnSuccess(result);
    }

    /**
     * 根据要货单号获取要货商品
     *
     * @param queryPrpDTO 请购单编号集合
     * @return
     */
    @PostMapping("/queryPurchaseRequestDistributionList")
    @ResponseBody
    public Object queryPurchaseRequestDistributionList(@RequestBody PurchaseRequestDistributionDTO queryPrpDTO) {
        try {
            // At least one of requestCodes or ids must be non-empty. A body with both empty is
            // rejected as a parameter error.
            if (queryPrpDTO == null ||
                    (CollectionUtils.isEmpty(queryPrpDTO.getRequestCodes()) && CollectionUtils.isEmpty(queryPrpDTO.getIds()))) {
                return returnFail("查询参数异常");
            }
            // When logged in, any merchantIds sent by the client are overwritten with the
            // session's authorised merchants. When not logged in, the client value is passed
            // through unchanged.
            if (UserContainer.isLogin()) {
                List<Long> authMerchantIds = SessionHelper.getMerchantIds();
                queryPrpDTO.setMerchantIds(authMerchantIds);
                // An empty authorised list ends the request with an empty success, so the query
                // never runs for a user who has no merchants.
                if (CollectionUtils.isEmpty(authMerchantIds)) {
                    return returnSuccess();
                }
            }
            List<PurchaseRequestDistributionDTO> resultDTO = purchaseRequestOrderManage.queryPurchaseRequestDistributionList(queryPrpDTO);

            return returnSuccess(resultDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction queryPurchaseRequestProductListByCodes queryPrpDTO:" + JsonUtils.objectToJsonString(queryPrpDTO));
            return returnFail("系统异常:" + e.getMessage());
        }

    }

    @PostMapping("/getPurchaseRequestOrderDetail")
    @ResponseBody
    public Object getPurchaseRequestOrderDetail(@RequestBody PurchaseRequestOrderDTO requestDTO) {
        PurchaseRequestOrderDTO result = new PurchaseRequestOrderDTO();
        // authMerchantIds stays null for anonymous calls, which switches off the ownership check
        // further down.
        try {
            if (requestDTO == null || StringUtils.isBlank(requestDTO.getRequestCode())) {
                //要货编码
                return returnFail("获取要货单信息异常");
            }
            List<Long> authMerchantIds = null;
            if (UserContainer.isLogin()) {
                authMerchantIds = SessionHelper.getMerchantIds();
                requestDTO.setMerchantIds(authMerchantIds);
                if (CollectionUtils.isEmpty(authMerchantIds)) {
                    return returnSuccess();
                }
            }
            // The lookup takes only the request code, so the merchant ids set on requestDTO are
            // not applied by it. Merchant scope is therefore enforced afterwards by comparing the
            // loaded order's requestMerchantId.
            result = purchaseRequestOrderManage.getPurchaseRequestOrderRelationProductByCode(requestDTO.getRequestCode());
            // An order owned by a merchant outside the user's list is answered with an empty
            // success, not an error, so the caller cannot tell it from a missing order.
            if (result != null && authMerchantIds != null && !authMerchantIds.contains(result.getRequestMerchantId())) {
                return returnSuccess();
            }

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction getPurchaseRequestOrderDetail requestCode:" + requestDTO.getRequestCode() + e.getMessage(), e);
            return returnFail("系统异常:" + e.getMessage());
        }
        // Reached only when no early return happened. If the manage layer found nothing, result is
        // whatever it returned, possibly null.
        return returnSuccess(result);
    }

    @PostMapping("/savePurchaseRequestOrder")
    @ResponseBody
    public Object savePurchaseRequestOrder(@RequestBody PurchaseRequestOrderDTO requestDTO) {
        try {
            // A new order must carry at least one product line. Update and audit skip this check
            // and require a request code instead.
            if (requestDTO == null || CollectionUtils.isEmpty(requestDTO.getProductInfo())) {
                return returnFail("新增要货单异常，传入要货单信息为空");
            }

            purchaseRequestOrderManage.savePurchaseRequestOrderWithTx(requestDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction addPurchaseRequestOrder requestDTO:" + JsonUtils.objectToJsonString(requestDTO) + e.getMessage(), e);
            return returnFail("系统异常:" + e.getMessage());
        }

        // Returns the same requestDTO instance that was passed to the manage call. Any fields that
        // call set on it are therefore visible in the response.
        return returnSuccess(requestDTO);
    }


    @PostMapping("/updatePurchaseRequestOrderList")
    @ResponseBody
    public Object updatePurchaseRequestOrderList(@RequestBody PurchaseRequestOrderDTO requestDTO) {
        PurchaseRequestOrderDTO result = new PurchaseRequestOrderDTO();
        try {
            // Update goes through the same save path as creation. The only difference is that a
            // request code is required here, while a non-empty product list is not.
            if (requestDTO == null || StringUtils.isBlank(requestDTO.getRequestCode())) {
                return returnFail("获取要货单信息异常");
            }

            purchaseRequestOrderManage.savePurchaseRequestOrderWithTx(requestDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction deletedPurchaseRequestOrder requestCode:" + requestDTO.getRequestCode() + e.getMessage(), e);
            return returnFail("系统异常:" + e.getMessage());
        }
        return returnSuccess(result);
    }

    @PostMapping("/auditPurchaseRequestOrderList")
    @ResponseBody
    public Object auditPurchaseRequestOrderList(@RequestBody PurchaseRequestOrderDTO requestDTO) {
        PurchaseRequestOrderDTO result = new PurchaseRequestOrderDTO();
        // The user is read before the try block. A missing session user produces a failure asking
        // the client to log in again.
        UserInfo userCache = UserContainer.getUserInfo();

        try {
            if (userCache == null) {
                return returnFail("请重新登录");
            }

            if (requestDTO == null || StringUtils.isBlank(requestDTO.getRequestCode())) {
                return returnFail("获取要货单信息异常");
            }

            // The audit time and auditor name are stamped on the DTO before saving, so the save
            // path receives them with the rest of the order fields.
            requestDTO.setAuditTime(new java.util.Date());
            requestDTO.setAuditUsername(userCache.getUsername());

            purchaseRequestOrderManage.savePurchaseRequestOrderWithTx(requestDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction deletedPurchaseRequestOrder requestCode:" + requestDTO.getRequestCode() + e.getMessage(), e);
            return returnFail("系统异常:" + e.getMessage());
        }
        return returnSuccess(result);
    }

    @PostMapping("/deletedPurchaseRequestOrder")
    @ResponseBody
    public Object deletedPurchaseRequestOrder(@RequestBody PurchaseRequestOrderDTO requestDTO) {
        PurchaseRequestOrderDTO result = new PurchaseRequestOrderDTO();
        try {
            // Only the request code is checked here. The DTO, with the flag set below, is handed
            // to the manage layer's delete method.
            if (requestDTO == null || StringUtils.isBlank(requestDTO.getRequestCode())) {
                return returnFail("获取要货单信息异常");
            }
            requestDTO.setIsDeleted(requestDTO.getId());

            purchaseRequestOrderManage.deletePurchasRequestOrderWithTx(requestDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction deletedPurchaseRequestOrder requestCode:" + requestDTO.getRequestCode() + e.getMessage(), e);
            return returnFail("系统异常:" + e.getMessage());
        }
        return returnSuccess(result);

    }

    @PostMapping("importProduct")
    @ResponseBody
    public Object importProduct(@RequestParam MultipartFile file) {
        // Final so the anonymous importer can append to it. It collects one entry per successfully
        // imported row across all batches.
        final List<Map> productList = new ArrayList<>();

        // The sheet is read with the columns barcode and quantity. importOneRow depends on
        // batchQuery having already loaded the contract products for the row's barcode.
        List<String> errors = new AbstractDataImporter() {
            // Barcode to contract product lookup. Each batchQuery call replaces the whole map
            // rather than merging into it, so only the latest batch's barcodes can be resolved.
            Map<String, ContractProductPriceDTO> mpBarcode2ProductMap = new HashMap<>();

            public void batchQuery(List<Map<String, String>> rowList) {
                // Collects the batch's barcodes, including null for rows without one. The
                // emptiness guard below only skips batches that have no rows at all.
                ArrayList<String> barcodeList = new ArrayList();
                for (Map<String, String> row : rowList) {
                    barcodeList.add(row.get("barcode"));
                }
                if (barcodeList.size() > 0) {
                    ContractProductPriceDTO dto = new ContractProductPriceDTO();
                    dto.setMpBarcodeList(barcodeList);
                    // Products are looked up for the company taken from SystemContext, not for any
                    // merchant given in the request.
                    dto.setMerchantId(SystemContext.getCompanyId());
                    // This local list shadows the outer productList. Results are stored only in
                    // the barcode map, not in the list that is returned.
                    List<ContractProductPriceDTO> productList =
                            contractProductPriceManage.selectContractProductList(dto);
                    mpBarcode2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpBarcode");

                }
            }

            public void importOneRow(Map<String, String> row) {
                String barcode = row.get("barcode");
                String quantityStr = row.get("quantity");
                // The quantity text is parsed as-is. For example, "12.5" becomes 12.5, "abc"
                // raises NumberFormatException, and a missing cell raises NullPointerException. No
                // range or sign check is done here, unlike importPrp.
                BigDecimal quantity = new BigDecimal(quantityStr);
                ContractProductPriceDTO product = mpBarcode2ProductMap.get(barcode);
                // A barcode with no contract product in the current batch fails the row with a
                // business exception.
                if (product == null) {
                    throw OdyExceptionFactory.businessException("160371");
                }

                // Each imported row becomes a raw map with the keys "product" and "quantity". The
                // client reads these key names.
                Map map = new HashMap();
                map.put("product", product);
                map.put("quantity", quantity);
                productList.add(map);

            }
        }.importExcelFile(file, Arrays.asList("barcode", "quantity"));
        // errors is whatever importExcelFile returned. Rows that failed do not appear in products.
        Map result = new HashMap();
        result.put("errors", errors);
        result.put("products", productList);
        return returnSuccess(result);
    }


    @PostMapping("/distributionPurchaseRequestOrder")
    @ResponseBody
    public Object distributionPurchaseRequestOrder(@RequestBody List<PurchaseRequestDistributionDTO> requestDTO) {
        // An empty or missing list is rejected before any grouping.
        if (CollectionUtils.isEmpty(requestDTO)) {
            return returnFail("请选择要货单商品");
        }
        Map<String, List<PurchaseRequestDistributionDTO>> productMap = new HashMap<>();
        List<PurchaseRequestOrderDTO> orderDtos = new ArrayList<>();
        try {
            // Groups the submitted lines by request code. For example, lines A1 (R1), A2 (R2) and
            // A3 (R1) give R1 → [A1, A3] and R2 → [A2]. That makes one order per code.
            for (PurchaseRequestDistributionDTO dto : requestDTO) {
                if (productMap.get(dto.getRequestCode()) == null) {
                    List<PurchaseRequestDistributionDTO> list = new ArrayList<>();
                    list.add(dto);
                    productMap.put(dto.getRequestCode(), list);
                } else {
                    List<PurchaseRequestDistributionDTO> list = productMap.get(dto.getRequestCode());
                    list.add(dto);
                    productMap.put(dto.getRequestCode(), list);
                }
            }
            // Each order is reloaded from the manage layer and given only the submitted lines for
            // its code. HashMap iteration means the orders reach the manage call in no defined
            // order.
            for (String key : productMap.keySet()) {
                PurchaseRequestOrderDTO orderDTO = purchaseRequestOrderManage.getPurchaseRequestOrderRelationProductByCode(key);
                orderDTO.setPurchaseRequestDistribution(productMap.get(key));
                orderDtos.add(orderDTO);
            }
            // All orders go to the manage layer in a single call, not one call per order.
            purchaseRequestOrderManage.distributionPurchaseRequestOrderWithTx(orderDtos);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("PurchaseRequestOrderAction distributionPurchaseRequestOrder requestDTO:" + JsonUtils.objectToJsonString(requestDTO) + e.getMessage(), e);
            // Unlike the other handlers, the raw exception message is returned without the
            // system-error prefix.
            return returnFail(e.getMessage());
        }
        return returnSuccess();
    }

    /**
     * 要货单导出
     *
     * @param response
     * @param queryContent
     */
    @GetMapping(value = "exportPurchaseRequestOrderList")
    @ResponseBody
    public void exportPurchaseRequestOrderList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {

        // Handles a GET whose queryContent parameter holds the order filter as JSON. The JSON is
        // URL-decoded and parsed, and the matching orders are streamed back as an .xlsx
        // attachment. Errors are only logged, so the client receives whatever had already been
        // written.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PageRequestVO<PurchaseRequestOrderDTO> requestVO = new PageRequestVO<PurchaseRequestOrderDTO>();
            // The export always reads page 1 with 10000 rows. If 12000 orders match, only the
            // first 10000 appear in the file.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PurchaseRequestOrderDTO requestDTO = JSONObject.parseObject(requestStr, PurchaseRequestOrderDTO.class);
            requestVO.setObj(requestDTO);
            // Unlike the detail handler, an empty authorised list is passed into the query as-is
            // and does not end the request early.
            if (UserContainer.isLogin()) {
                List<Long> authMerchantIds = SessionHelper.getMerchantIds();
                requestVO.getObj().setMerchantIds(authMerchantIds);
            }
            response.setContentType("application/vnd.ms-Excel");
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // The filename uses the RFC 5987 filename* form with charset utf-8 and language tag
            // zh_cn. The URL-encoded title is followed by a 14-digit yyyyMMddHHmmss timestamp and
            // then ".xlsx".
            response.setHeader("content-disposition", "attachment;filename*=utf-8'zh_cn'" + URLEncoder.encode("要货单导出" + dateFormat.format(date), "UTF-8") + ".xlsx");

            PageResponseVO<PurchaseRequestOrderDTO> pagerResponseVO = purchaseRequestOrderManage.queryPurchaseRequestOrderList(requestVO);
            Map<String, String> headMap = null;
            // A configured column layout under the export key takes precedence. Otherwise the
            // LinkedHashMap below keeps its insertion order as the column order. Each key is a DTO
            // property and each value is the header text.
            headMap = excelExportUtils.getExportHeadMap("exportPurchaseRequestOrderList");
            if (headMap == null) {
                headMap = new LinkedHashMap<String, String>();
                headMap.put("requestCode", "要货单号");
                headMap.put("requestStoreName", "要货店铺");
                headMap.put("requestMerchantName", "要货商家");
                headMap.put("orderStatusText", "单据状态");
                headMap.put("requestStatusText", "要货状态");
                headMap.put("requestTypeText", "请购类型");
                headMap.put("supplyTypeText", "供应来源");
                headMap.put("requestDate", "请购日期");
                headMap.put("createUsername", "要货发起人");
                headMap.put("auditUsername", "审核人");
                headMap.put("auditTime", "审核时间");
            }
            // SXSSFWorkbook streams rows through temporary files. dispose() in the finally block
            // deletes them even if writing to the response fails.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pagerResponseVO.getListObj());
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
            // The stream is closed in finally whether or not the export succeeded. A failure while
            // closing is logged and swallowed.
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
     * 要货单商品明细列表导出
     *
     * @param response
     * @param queryContent
     */
    @GetMapping(value = "exportPurchaseRequestProductList")
    @ResponseBody
    public void exportPurchaseRequestProductList(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {

        // Same flow as the order export, but for product lines: it calls the product-list query,
        // uses its own export key and has a wider default column set.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PageRequestVO<PurchaseRequestProductDTO> requestVO = new PageRequestVO<PurchaseRequestProductDTO>();
            requestVO.setCurrentPage(1);
            // This export is also capped at the first 10000 product lines that match.
            requestVO.setItemsPerPage(10000);
            PurchaseRequestProductDTO requestDTO = JSONObject.parseObject(requestStr, PurchaseRequestProductDTO.class);
            requestVO.setObj(requestDTO);
            if (UserContainer.isLogin()) {
                List<Long> authMerchantIds = SessionHelper.getMerchantIds();
                requestVO.getObj().setMerchantIds(authMerchantIds);
            }
            response.setContentType("application/vnd.ms-Excel");
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            response.setHeader("content-disposition", "attachment;filename*=utf-8'zh_cn'" + URLEncoder.encode("要货单商品明细列表导出" + dateFormat.format(date), "UTF-8") + ".xlsx");

            PageResponseVO<PurchaseRequestProductDTO> pagerResponseVO = purchaseRequestOrderManage.queryPurchaseRequestProductList(requestVO);
            Map<String, String> headMap = null;
            headMap = excelExportUtils.getExportHeadMap("exportPurchaseRequestProductList");
            // The default columns cover the order header, the product identity, the stock and
            // request counts, the cost amounts and rates, and the supplier, store, warehouse and
            // merchant source fields.
            if (headMap == null) {
                headMap = new LinkedHashMap<String, String>();
                headMap.put("requestCode", "要货单号");
                headMap.put("requestStoreName", "要货门店");
                headMap.put("requestMerchantName", "要货商家");
                headMap.put("orderStatusText", "审核状态");
                headMap.put("requestStatusText", "要货状态");
                headMap.put("requestTypeText", "要货来源");
                headMap.put("requestDateStr", "要货日期");
                headMap.put("createUsername", "要货发起人");
                headMap.put("auditUsername", "审核人");
                headMap.put("auditTime", "审核时间");
                headMap.put("mpCode", "商品编码");
                headMap.put("mpName", "商品名称");
                headMap.put("mpBarcode", "商品条码");
                headMap.put("mpMeasureUnit", "计量单位");
                headMap.put("mpBrandName", "商品品牌名称");
                headMap.put("mpConversionRate", "商品转换率");
                headMap.put("categoryName", "类目名称");
                headMap.put("currentStockCount", "当前库存数量");
                headMap.put("requestCount", "请购数量");
                headMap.put("requestPurchaseCount", "请购采购数量");
                headMap.put("requestDistributionCount", "请购配送数量");
                headMap.put("purchaseCount", "已采购数量");
                headMap.put("distributionCount", "已配送数量");
                headMap.put("costWithTaxAmt", "含税成本金额");
                headMap.put("costWithoutTaxAmt", "未税成本金额");
                headMap.put("costTaxAmt", "成本税额");
                headMap.put("costTaxRate", "成本税率");
                headMap.put("costWithTaxUnitAmt", "含税成本单价");
                headMap.put("costWithoutTaxUnitAmt", "未税成本单价");
                headMap.put("supplyTypeText", "供应来源");
                headMap.put("supplierCode", "供应商编码");
                headMap.put("supplierName", "供应商名称");
                headMap.put("supplyStoreCode", "供货门店编码");
                headMap.put("supplyStoreName", "供货门店名称");
                headMap.put("supplyWarehouseCode", "供货仓库编码");
                headMap.put("supplyWarehouseName", "供货仓库名称");
                headMap.put("supplyMerchantCode", "供货商家编码");
                headMap.put("supplyMerchantName", "供货商家名称");
                headMap.put("remark", "备注");
            }
            // The workbook is built from the current page's list and disposed after writing, in
            // the same way as the order export.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pagerResponseVO.getListObj());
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

    @PostMapping("/importPRP")
    @ResponseBody
    public Object importPrp(@RequestParam MultipartFile file, @RequestParam String jsonParams) {
        // jsonParams supplies the requesting merchant and store shared by every row. Without a
        // requestMerchantId, nothing is imported.
        PurchaseRequestOrderDTO requestOrderDTO = JsonUtils.JsonStringToObject(jsonParams, PurchaseRequestOrderDTO.class);
        if (requestOrderDTO == null || requestOrderDTO.getRequestMerchantId() == null) {
            return returnFail("导入要货单异常，传入要货商家或仓库信息为空");
        }

        // These maps are keyed by code and filled with putAll on every batchQuery. Unlike the
        // barcode map in importProduct, they accumulate across batches.
        List<PurchaseRequestProductDTO> importProductList = new ArrayList<>();
        Map<String, ProductDTO> mpCodeToProductMap = new HashMap<>();
        Map<String, SupplierOutDTO> supplierCodeToSupplierMap = new HashMap<>();
        Map<String, MerchantDTO> merchantCodeToMerchantMap = new HashMap<>();
        Map<String, StoreDTO> storeCodeToStoreMap = new HashMap<>();
        Map<String, WarehouseDTO> warehouseCodeToWarehouseMap = new HashMap<>();

        // Spans the whole file, not one batch. The second row with an mpCode already seen anywhere
        // earlier is rejected.
        Map<String, PurchaseRequestProductDTO> checkRepeatMap = new HashMap<>();
        List<String> errors = new AbstractDataImporter() {
            // Only supplyType, mpCode and requestCount are mandatory. The supplier, merchant,
            // store and warehouse codes are optional and are checked later only for the matching
            // supply type.
            @Override
            public void validate(Map<String, String> row) {
                checkMandotoryFields(row, new String[][]{
                        {"supplyType", "供应来源"}, {"mpCode", "商品编码"}, {"requestCount", "请购数量"},
                });

            }

            @Override
            public void importOneRow(Map<String, String> row) {
                addProductDTO(row);
            }

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {

                // Every supplier code in the batch is sent to the facade, and the results are
                // merged by supplierCode.
                List<String> supplierCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplierCode");
                List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(supplierCodeList);
                supplierCodeToSupplierMap.putAll(OpmsModelUtils.getId2BeanMap(supplierList, "supplierCode"));

                List<String> merchantCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplyMerchantCode");
                MerchantDTO queryMerchantDTO = new MerchantDTO();
                queryMerchantDTO.setMerchantCodes(merchantCodeList);
                // Only merchants returned by the authorised-merchant query can be resolved.
                // checkAuthMerchants then re-checks every merchant accumulated so far against the
                // session.
                PageResponseVO<MerchantDTO> merchantPage = merchantStoreServiceFacade.getAuthMerchantList(queryMerchantDTO);
                merchantCodeToMerchantMap.putAll(OpmsModelUtils.getId2BeanMap(merchantPage.getListObj(), "merchantCode"));
                checkAuthMerchants();

                List<String> storeCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplyStoreCode");
                // Blank codes are removed in place. After each removal i is stepped back so the
                // element that shifted into slot i is also checked. For example, ["S1", "", "",
                // "S2"] becomes ["S1", "S2"].
                for (int i = 0; i < storeCodeList.size(); i++) {
                    String item = storeCodeList.get(i);
                    if (StringUtils.isBlank(item)) {
                        storeCodeList.remove(i);
                        i--;
                    }
                }
                // The store query is skipped when no row names a store. The page size equals the
                // number of codes, so one page can hold every match.
                if (CollectionUtils.isNotEmpty(storeCodeList)) {
                    StoreDTO queryStoreDTO = new StoreDTO();
                    queryStoreDTO.setStoreCodeList(storeCodeList);
                    queryStoreDTO.setCurrentPage(1);
                    queryStoreDTO.setItemsPerPage(storeCodeList.size());
                    PageResponseVO<StoreDTO> storePage = merchantStoreServiceFacade.getAuthStoreOrgPage(queryStoreDTO);
                    storeCodeToStoreMap.putAll(OpmsModelUtils.getId2BeanMap(storePage.getListObj(), "storeCode"));
                    checkAuthStores();
                }

                List<String> warehouseCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplyWarehouseCode");
                // Warehouses are resolved only by code. A null result leaves the map unchanged,
                // and those rows fail later with a missing-warehouse error.
                Map<String, WarehouseDTO> warResultMap = stockServiceFacade.queryStockList(null, null, warehouseCodeList);
                if (warResultMap != null) {
                    warehouseCodeToWarehouseMap.putAll(warResultMap);
                }

                //商品
                List<String> mpCodeList = OpmsModelUtils.getPropertyCollection(rowList, "mpCode");
                // Products are looked up for the requesting merchant, so an mpCode that merchant
                // does not have fails the row.
                Map<String, ProductDTO> prodResultMap = productServiceFacade.queryProductList(requestOrderDTO.getRequestMerchantId(), mpCodeList);
                if (prodResultMap != null) {
                    mpCodeToProductMap.putAll(prodResultMap);
                }
            }

            //商品信息, 供货商，供货商家， 供货门店、供货仓库、 
            private void addProductDTO(Map<String, String> row) {
                // Checks run in a fixed order: duplicate, supply type, supplier, supply merchant,
                // store, warehouse, product, count. The first failing check throws, and the row is
                // not added. Because the mpCode is recorded at the start, a failed row still
                // blocks a later row with the same code.
                PurchaseRequestProductDTO productDTO = new PurchaseRequestProductDTO();

                //同一个商品多次导入，提示重复
                if (checkRepeatMap.containsKey(row.get("mpCode"))) {
                    throw OdyExceptionFactory.businessException("160330", row.get("mpCode"));
                }

                checkRepeatMap.put(row.get("mpCode"), productDTO);

                // The requester fields come from jsonParams, not from the sheet, so every row of
                // one file shares them.
                productDTO.setRequestMerchantId(requestOrderDTO.getRequestMerchantId());
                productDTO.setRequestMerchantCode(requestOrderDTO.getRequestMerchantCode());
                productDTO.setRequestStoreId(requestOrderDTO.getRequestStoreId());
                productDTO.setRequestStoreCode(requestOrderDTO.getRequestStoreCode());

                String supplyTypeStr = row.get("supplyType");
                Integer supplyType = null;
                // For example, "2" parses to 2, while "x" or "2.0" throws a business exception
                // carrying the raw text.
                try {
                    supplyType = Integer.parseInt(supplyTypeStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160372", supplyTypeStr);
                }
                productDTO.setSupplyType(supplyType);

                /*供货商*/
                if (productDTO.getSupplyType().equals(1) && StringUtils.isNotEmpty(row.get("supplierCode"))) {
                    // For supply type 1 with a supplierCode, the code must resolve. A blank
                    // supplierCode skips the block and leaves the supplier fields empty.
                    SupplierOutDTO supplierDTO = supplierCodeToSupplierMap.get(row.get("supplierCode"));
                    if (supplierDTO == null) {
                        throw OdyExceptionFactory.businessException("160348", row.get("supplierCode"));
                    }
                    productDTO.setSupplierCode(supplierDTO.getSupplierCode());
                    productDTO.setSupplierName(supplierDTO.getSupplierName());
                }

                /*供货商家*/
                if (productDTO.getSupplyType().equals(3) && StringUtils.isNotEmpty(row.get("supplyMerchantCode"))) {
                    // For type 3, the supplying merchant may not be the requesting merchant. It
                    // must also be among the merchants the authorised query returned.
                    if (requestOrderDTO.getRequestMerchantCode().equals(row.get("supplyMerchantCode"))) {
                        throw OdyExceptionFactory.businessException("160373", row.get("supplyMerchantCode"), requestOrderDTO.getRequestMerchantCode());
                    }
                    MerchantDTO merchantDTO = merchantCodeToMerchantMap.get(row.get("supplyMerchantCode"));
                    if (merchantDTO == null) {
                        throw OdyExceptionFactory.businessException("160374", row.get("supplyMerchantCode"));
                    }
                    productDTO.setSupplyMerchantId(merchantDTO.getMerchantId());
                    productDTO.setSupplyMerchantCode(merchantDTO.getMerchantCode());
                    productDTO.setSupplyMerchantName(merchantDTO.getMerchantName());
                }

                /*供货门店*/
                if ((productDTO.getSupplyType().equals(2) || productDTO.getSupplyType().equals(3)) && StringUtils.isNotEmpty(row.get("supplyStoreCode"))) {
                    // A store given for type 2 or 3 must resolve. For type 3 it must belong to the
                    // supply merchant set just above. If no supply merchant was given, that id is
                    // null and every store is rejected.
                    StoreDTO storeDTO = storeCodeToStoreMap.get(row.get("supplyStoreCode"));
                    if (storeDTO == null) {
                        throw OdyExceptionFactory.businessException("160375", row.get("supplyStoreCode"));
                    }
                    if (productDTO.getSupplyType().equals(3) && (productDTO.getSupplyMerchantId() == null || !productDTO.getSupplyMerchantId().equals(storeDTO.getMerchantId()))) {
                        throw OdyExceptionFactory.businessException("160376", row.get("supplyStoreCode"), row.get("supplyMerchantCode"));
                    }
                    productDTO.setSupplyStoreId(storeDTO.getStoreId());
                    productDTO.setSupplyStoreCode(storeDTO.getStoreCode());
                    productDTO.setSupplyStoreName(storeDTO.getStoreName());
                }

                /*供货仓库*/
                if ((productDTO.getSupplyType().equals(2) || productDTO.getSupplyType().equals(3)) && StringUtils.isNotEmpty(row.get("supplyWarehouseCode"))) {

                    // A warehouse requires a store on the same row. For type 3 the warehouse must
                    // belong to the supply merchant, otherwise to the requesting merchant. For
                    // example, type 2 with requester merchant 5 and warehouse merchant 7 is
                    // rejected.
                    WarehouseDTO warehouseDTO = warehouseCodeToWarehouseMap.get(row.get("supplyWarehouseCode"));

                    if (warehouseDTO == null) {
                        throw OdyExceptionFactory.businessException("160377", row.get("supplyWarehouseCode"));
                    }
                    if (productDTO.getSupplyType().equals(3)) {
                        if (productDTO.getSupplyStoreId() == null || !productDTO.getSupplyMerchantId().equals(warehouseDTO.getMerchantId())) {
                            throw OdyExceptionFactory.businessException("160378", row.get("supplyWarehouseCode"), productDTO.getSupplyMerchantCode());
                        }
                    } else {
                        if (productDTO.getSupplyStoreId() == null || !productDTO.getRequestMerchantId().equals(warehouseDTO.getMerchantId())) {
                            throw OdyExceptionFactory.businessException("160378", row.get("supplyWarehouseCode"), productDTO.getRequestMerchantCode());
                        }
                    }
                    productDTO.setSupplyWarehouseId(warehouseDTO.getId());
                    productDTO.setSupplyWarehouseCode(warehouseDTO.getWarehouseCode());
                    productDTO.setSupplyWarehouseName(warehouseDTO.getWarehouseName());
                }

                //商品编码
                ProductDTO mpDTO = mpCodeToProductMap.get(row.get("mpCode"));
                // The product must have been returned for the requesting merchant. It is checked
                // after the supply fields, so a supply error is reported first.
                if (mpDTO == null) {
                    throw OdyExceptionFactory.businessException("160339", row.get("mpCode"));
                }

                copyMpToOrderProduct(mpDTO, productDTO);

                //请购数量
                String requestCountStr = row.get("requestCount");
                BigDecimal requestCount = null;
                try {
                    // The text is parsed, then checked by the shared range validator. It must then
                    // be strictly positive: "0" and "-3" fail, while "2.5" passes if within range.
                    requestCount = new BigDecimal(requestCountStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160379", requestCountStr);
                }
                OpmsValidateUtils.validateNumberInRange("请购数量", requestCount);
                if (requestCount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw OdyExceptionFactory.businessException("160379", requestCountStr);
                }

                productDTO.setRequestCount(requestCount);

                // Reached only when every check passed, so data in the response contains only
                // fully valid rows.
                importProductList.add(productDTO);
            }

            // Runs only for logged-in users. It subtracts the session's merchant ids from those
            // resolved so far. For example, resolved {10, 11} and allowed {10} leaves 11, whose
            // code is then reported, joined with "、".
            private void checkAuthMerchants() {
                if (UserContainer.isLogin()) {
                    List<Long> allowedMerhcnatIds = SessionHelper.getMerchantIds();
                    ArrayList<MerchantDTO> merchantList = new ArrayList<>(merchantCodeToMerchantMap.values());
                    List<Long> merchantIds = OpmsModelUtils.getPropertyCollection(merchantList, "merchantId");
                    List<Long> notAllowedMerchantIds = (List<Long>) CollectionUtils.subtract(merchantIds, allowedMerhcnatIds);
                    if (CollectionUtils.isNotEmpty(notAllowedMerchantIds)) {
                        Map<Long, MerchantDTO> merchantId2MerchantMap = OpmsModelUtils.getId2BeanMap(merchantList, "merchantId");
                        List<String> notAllowedMerchantCodes = new ArrayList<>();
                        for (Long merchantId : notAllowedMerchantIds) {
                            notAllowedMerchantCodes.add(merchantId2MerchantMap.get(merchantId).getMerchantCode());
                        }
                        throw OdyExceptionFactory.businessException("160380", StringUtils.join(notAllowedMerchantCodes, "、"));
                    }
                }
            }

            // Same subtraction as the merchant check, but the allowed store ids come from the
            // facade for the current user id rather than from the session.
            private void checkAuthStores() {
                if (UserContainer.isLogin()) {
                    List<Long> allowedStoreIds = merchantStoreServiceFacade.getAuthStoreOrgIdListByUser(UserContainer.getUserInfo().getUserId());
                    ArrayList<StoreDTO> storeList = new ArrayList<>(storeCodeToStoreMap.values());
                    List<Long> storeIds = OpmsModelUtils.getPropertyCollection(storeList, "storeId");
                    List<Long> notAllowedStoreIds = (List<Long>) CollectionUtils.subtract(storeIds, allowedStoreIds);
                    if (CollectionUtils.isNotEmpty(notAllowedStoreIds)) {
                        Map<Long, StoreDTO> storeId2StoreMap = OpmsModelUtils.getId2BeanMap(storeList, "storeId");
                        List<String> notAllowedStoreCodes = new ArrayList<>();
                        for (Long storeId : notAllowedStoreIds) {
                            notAllowedStoreCodes.add(storeId2StoreMap.get(storeId).getStoreCode());
                        }
                        throw OdyExceptionFactory.businessException("160365", StringUtils.join(notAllowedStoreCodes, "、"));
                    }
                }
            }


            // Copies product fields onto the request line. The barcode comes from getBarcode, the
            // unit from getMpUnit, the spec from getMpStandard, and the category code is the
            // category id converted to text. The cost tax rate is taken from the product's
            // purchase tax rate.
            private void copyMpToOrderProduct(ProductDTO mpDTO, PurchaseRequestProductDTO requestProduct) {
                requestProduct.setMpId(mpDTO.getMpId());
                requestProduct.setMpCode(mpDTO.getMpCode());
                requestProduct.setMpName(mpDTO.getMpName());
                requestProduct.setMpBarcode(mpDTO.getBarcode());
                requestProduct.setMpMeasureUnit(mpDTO.getMpUnit());
                requestProduct.setMpSpec(mpDTO.getMpStandard());
                requestProduct.setMpType(mpDTO.getType());
                requestProduct.setMpBrandName(mpDTO.getBrandName());
                requestProduct.setMpTurnoverChannel(mpDTO.getTurnoverChannel());

                requestProduct.setCategoryCode(String.valueOf(mpDTO.getCategoryId()));
                requestProduct.setCategoryName(mpDTO.getCategoryNodeName());
                requestProduct.setCostTaxRate(mpDTO.getPurchaseTaxRate());
                requestProduct.setCostWithTaxUnitAmt(mpDTO.getCostWithTaxUnitAmt());
                requestProduct.setCostWithoutTaxUnitAmt(mpDTO.getCostWithoutTaxUnitAmt());
            }


        }.importExcelFile(file, Arrays.asList("supplyType", "supplierCode", "supplyMerchantCode", "supplyStoreCode", "supplyWarehouseCode", "mpCode", "requestCount"));
        // Nothing is saved here. The caller gets the parsed lines under "data" and the importer's
        // errors under "errors", and can submit the lines later.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("errors", errors);
        resultMap.put("data", importProductList);
        return returnSuccess(resultMap);
    }
}
