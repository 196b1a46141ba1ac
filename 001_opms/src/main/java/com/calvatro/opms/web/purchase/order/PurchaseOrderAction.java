/*
 * Serves the purchase order screens over HTTP: paged and detail queries, status changes, Excel
 * export and import, and PDF printing, with all storage and state logic handed to
 * PurchaseOrderManage. Most list and export queries overwrite the client's supplier filter with
 * the codes from OpmsAuthUtils before they reach the manage layer. Both import endpoints subclass
 * AbstractDataImporter inline: batchQuery loads reference data for a batch of rows into maps, and
 * importOneRow reads those maps to build results, so each row depends on its batch having been
 * queried first. Exports fill an ordered field-to-message-key map that sets the sheet's columns,
 * then stream a streaming workbook to the response.
 */
package com.calvatro.opms.web.purchase.order;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.common.purchaser.PurchaserManage;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.business.utils.PrintUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.business.utils.json.JsonResult;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.constant.BusinessConst;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductListDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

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

/**
 * 采购单控制
 */
@Controller
@RequestMapping("/purchaseOrder")
public class PurchaseOrderAction extends BaseAction {

    /**
     * Handles every query, save and status change for this controller; the endpoints only prepare
     * parameters and wrap the results.
     */
    @Autowired
    private PurchaseOrderManage purchaseOrderManage;
    @Autowired
    private ContractProductPriceManage contractProductPriceManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Resource
    private SupplierServiceFacade supplierServiceFacade;
    @Autowired
    private PurchaserManage purchaserManage;
    /**
     * Supplies the supplier codes the current user may see; queries and exports use them in place
     * of any supplierCodes the client sent.
     */
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;
    /**
     * Used only when the batch insert in importPo fails; the export methods log through LogUtils
     * instead.
     */
    private Logger logger = LoggerFactory.getLogger(this.getClass());


    /**
     * 分页查询采购单
     */
    @PostMapping("/selectPOList")
    @ResponseBody
    public Object selectPoList(@RequestBody PageRequestVO<PurchaseOrderDTO> dto) {
        // The page number, page size and filter object must all be present; if any is null nothing
        // is queried and a failure result carrying the message is returned.
        if (dto != null && dto.getCurrentPage() != null
                && dto.getItemsPerPage() != null && dto.getObj() != null) {
            // Gives the manage layer the whole page request to adjust its date filters before the
            // query; the receivable list below skips this step.
            purchaseOrderManage.setStartEndDates(dto);
            // Replaces, not merges, whatever supplier codes the request carried, so a client
            // cannot widen the result past its authorised suppliers.
            dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
            return returnSuccess(purchaseOrderManage.selectPoList(dto));
        } else {
            return returnFail("查询参数异常");
        }
    }


    /**
     * Same paging checks as selectPoList, but the order status is fixed and the merchant filter
     * comes from the session.
     */
    @PostMapping("/selectReceivablePOList")
    @ResponseBody
    public Object selectReceivablePoList(@RequestBody PageRequestVO<PurchaseOrderDTO> dto) {
        if (dto != null && dto.getCurrentPage() != null
                && dto.getItemsPerPage() != null && dto.getObj() != null) {
            // The session merchant ids are applied only when a user is logged in; otherwise
            // authMerchantIds keeps whatever the request sent.
            if (UserContainer.isLogin()) {
                List authMerchantIds = SessionHelper.getMerchantIds();
                dto.getObj().setAuthMerchantIds(authMerchantIds);
            }
            // Overrides any status in the request, so this list only ever queries orders whose
            // status is 3.
            dto.getObj().setOrderStatus(3);
            dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
            return returnSuccess(purchaseOrderManage.selectPoList(dto));
        } else {
            return returnFail("查询参数异常");
        }
    }

    /**
     * 根据PO单号获取采购单信息
     */
    @PostMapping("/selectPODetail")
    @ResponseBody
    public Object selectPoDetail(@RequestBody String purchaseCode) {
        // The body arrives as a raw string, often as a JSON string literal; removing every double
        // quote turns "\"PO123\"" into PO123 before the lookup.
        purchaseCode = purchaseCode.replace("\"", "");
        PurchaseOrderDTO po = purchaseOrderManage.selectPo(purchaseCode);
        return returnSuccess(po);

    }

    /**
     * Object-bodied form of the detail lookup; it rejects a missing body or purchase code instead
     * of looking up a null code.
     */
    @PostMapping("/myorder/selectPODetail")
    @ResponseBody
    public Object selectPoDetail(@RequestBody PurchaseOrderDTO dto) {
        if (dto == null || dto.getPurchaseCode() == null) {
            return returnFail("查询参数异常");
        }

        PurchaseOrderDTO po = purchaseOrderManage.selectPo(dto.getPurchaseCode());

        return returnSuccess(po);
    }

    @PostMapping("/selectProductsByPurchaseOrder")
    @ResponseBody
    public Object selectProductsByPurchaseOrder(@RequestBody String purchaseCode) {
        // replaceAll takes a regex here, but a lone double quote matches itself literally, so the
        // result is the same as replace in selectPoDetail.
        purchaseCode = purchaseCode.replaceAll("\"", "");
        List<PurchaseOrderProductDTO> list = purchaseOrderManage
                .selectPoProductByPo(purchaseCode);
        return returnSuccess(list);
    }

    @PostMapping("/myorder/selectProductsByPurchaseOrder")
    @ResponseBody
    public Object selectProductsByPurchaseOrder(@RequestBody PurchaseOrderDTO dto) {
        if (dto == null || dto.getPurchaseCode() == null) {
            return returnFail("查询参数异常");
        }

        List<PurchaseOrderProductDTO> list = purchaseOrderManage
                .selectPoProductByPo(dto.getPurchaseCode());
        return returnSuccess(list);
    }

    /**
     * 根据入参获取采购明细列表
     */
    @PostMapping("/selectPOProductList")
    @ResponseBody
    public Object selectPoProducts(@RequestBody PurchaseOrderProductQueryDTO queryDTO) {
        // Passes the query to the manage layer as received; no supplier restriction is added here.
        List<PurchaseOrderProductDTO> list = purchaseOrderManage.selectPoProductList(queryDTO);
        return returnSuccess(list);
    }

    @PostMapping("/selectPOProductListByPage")
    @ResponseBody
    public Object selectPoProductListByPage(@RequestBody PageRequestVO<PurchaseOrderProductQueryDTO> dto) {
        if (dto != null && dto.getCurrentPage() != null
                && dto.getItemsPerPage() != null && dto.getObj() != null) {

            // Only the filter object inside the page request gets the authorised supplier codes;
            // the paging values are left as sent.
            dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

            return returnSuccess(purchaseOrderManage.selectPoProductListByPage(dto));
        } else {
            return returnFail("查询参数异常");
        }
    }


    /**
     * queryContent is a URL-encoded JSON filter, carried in the query string because this is a GET
     * download.
     */
    @GetMapping("/exportPurchaseOrderProductList")
    @ResponseBody
    public void exportPurchaseOrderProductList(HttpServletResponse response, @RequestParam(value = "queryContent") String queryContent) {
        // Declared outside the try so the finally block can close it even when a later step
        // throws.
        OutputStream out = null;
        try {
            out = response.getOutputStream();

            // Decodes the parameter as UTF-8 before JSON parsing, so filters with non-ASCII text
            // survive the round trip.
            queryContent = URLDecoder.decode(queryContent, "UTF-8");
            PurchaseOrderProductQueryDTO dto = JSON.parseObject(queryContent, PurchaseOrderProductQueryDTO.class);
            //设置限制
            dto.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
            // Uses the overload that takes the bare query DTO rather than a page request and
            // returns the rows for the sheet.
            List<PurchaseOrderProductListDTO> resultList = purchaseOrderManage.selectPoProductListByPage(dto);
            // Insertion order sets column order: each key is a field of
            // PurchaseOrderProductListDTO and each value is a message key passed to
            // getWorkbookWithTranslate for the header.
            Map<String, String> headMap = new LinkedHashMap<>();

            headMap.put("receiveMerchantName", "purchaseOrder.field.purchaseOrg");
            headMap.put("receiveStoreName", "purchaseOrder.field.purchaseOrgStore");
            headMap.put("purchaseDateText", "purchaseOrder.field.purchaseDate");
            headMap.put("purchaseCode", "purchaseReturnOrder.product.purchaseCode");
            headMap.put("orderStatusText", "purchaseOrderProduct.orderStatus");
            headMap.put("supplierCode", "purchaseOrderProduct.supplierCode");
            headMap.put("supplierName", "purchaseOrderProduct.supplierName");
            headMap.put("currencyCode", "common.currency");
            headMap.put("mpCode", "common.product.code");
            headMap.put("mpName", "common.product.name");
            headMap.put("mpSpec", "common.product.spec");
            headMap.put("mpMeasureUnit", "common.mp.unit");
            headMap.put("mpConversionRate", "common.mp.purchaseUnitRate");
            headMap.put("purchaseStandardMeasureUnit", "purchaseOrderProduct.purchaseStandardMeasureUnit");
            headMap.put("purchaseCount", "purchaseOrderProduct.purchaseCount");
            headMap.put("purchaseCostAmt", "purchaseOrderProduct.costWithTaxAmt");
            headMap.put("receiveCount", "purchaseOrderProduct.receiveCount");
            headMap.put("receiveAmount", "purchaseOrderProduct.receiveAmount");
            headMap.put("returnCount", "purchaseOrderProduct.returnCount");
            headMap.put("returnAmount", "purchaseOrderProduct.returnAmount");
            headMap.put("mpBarcode", "purchaseOrderProduct.mpBarcode");
            headMap.put("categoryName", "purchaseOrderProduct.categoryName");
            headMap.put("mpBrandName", "purchaseOrderProduct.mpBrandName");

            // Headers are set only after the query has succeeded; if the query throws, the catch
            // below logs it and nothing else is written.
            response.setContentType("application/vnd.ms-Excel");
            // The file name is URL-encoded as UTF-8 so its Chinese text fits in the header; the
            // .xlsx suffix is appended after encoding.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("供应商商品销售明细", "UTF-8") + ".xlsx");

            // SXSSFWorkbook keeps only a window of rows in memory and spills the rest to temporary
            // files on disk.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbookWithTranslate(headMap, resultList);
            try {
                workbook.write(out);
            } finally {
                // dispose deletes those temporary files; it sits in a finally block so they are
                // removed even when writing to the response fails.
                workbook.dispose();
            }
        } catch (Exception e) {
            // Every failure is logged and swallowed; the method returns normally, so the client
            // gets whatever bytes were already sent rather than an error body.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                // out stays null only if getOutputStream itself threw, which is why the close is
                // guarded.
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // A failure while closing is only logged, so it cannot replace an exception
                // already handled above.
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }
    }


    /**
     * 保存采购单
     */
    @PostMapping("/savePO")
    @ResponseBody
    public Object savePo(@RequestBody PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        // The id is read back from the same DTO after saving, so this response depends on the save
        // writing the generated id into the object it was given.
        purchaseOrderManage.savePoAndProductsWithTx(purchaseOrderDTO);
        return returnSuccess(purchaseOrderDTO.getId());
    }

    /**
     * 保存并提交采购单
     */
    @PostMapping("/saveAndSubmitPO")
    @ResponseBody
    public Object saveAndSubmitPo(@RequestBody PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        purchaseOrderManage.saveAndSubmitPoWithTx(purchaseOrderDTO);
        return returnSuccess();
    }

    /**
     * 提交采购单
     */
    @PostMapping("/submitPO")
    @ResponseBody
    public Object submitPo(@RequestBody String json) {
        // As in selectPoDetail, the body is a quoted purchase code with its quotes removed; the
        // same step is repeated for cancel, approve and reject.
        json = json.replace("\"", "");
        purchaseOrderManage.submitPoWithTx(json);
        return returnSuccess();
    }

    /**
     * 作废采购单
     */
    @PostMapping("/cancelPO")
    @ResponseBody
    public Object cancelPo(@RequestBody String json) {
        // Strips the quotes from the purchase code before cancelling the order.
        json = json.replace("\"", "");
        purchaseOrderManage.cancelPoWithTx(json);
        return returnSuccess();
    }

    /**
     * 审批通过采购单
     */
    @PostMapping("/approvePO")
    @ResponseBody
    public Object approvePo(@RequestBody String json) throws Exception {
        // Same quote stripping; unlike reject, this call is declared to throw checked exceptions,
        // which propagate to the framework.
        json = json.replace("\"", "");
        purchaseOrderManage.approvePoWithTx(json);
        return returnSuccess();
    }

    /**
     * 审批退回采购单
     */
    @PostMapping("/rejectPO")
    @ResponseBody
    public Object rejectPo(@RequestBody String json) {
        // Same quote stripping before returning the order in approval.
        json = json.replace("\"", "");
        purchaseOrderManage.rejectPoWithTx(json);
        return returnSuccess();
    }

    /**
     * 设置履约状态
     */
    @PostMapping("/setPerformStatus")
    @ResponseBody
    public Object setPerformStatus(@RequestBody PurchaseOrderDTO dto) {
        // Only the purchase code and purchaseStatus are read from the body; its other fields are
        // ignored.
        purchaseOrderManage.setPerformStatus(dto.getPurchaseCode(), dto.getPurchaseStatus());
        return returnSuccess();
    }

    /**
     * 获得新的空白采购单
     */
    @PostMapping("/getNewPO")
    @ResponseBody
    public Object getNewPo() throws Exception {
        // The returned order is built in memory only; nothing is stored until the client saves it.
        PurchaseOrderDTO dto = getNewPurchaseOrder();
        return returnSuccess(dto);
    }

    /**
     * Builds an unsaved order with a fresh purchase code, the current time as create time and
     * purchase date, order status 1, purchase status 1 and the current user as creator; importPo
     * also calls this once per supplier, so each imported order gets its own code.
     */
    private PurchaseOrderDTO getNewPurchaseOrder() {
        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        dto.setPurchaseCode(purchaseOrderManage.getNewPurchaseCode());
        dto.setCreateTime(new Date());
        // 获取当前登录人信息
        UserInfo userCache = UserContainer.getUserInfo();
        // 获取采购人信息
        PurchaserDTO purchaserDTO = new PurchaserDTO();
        // Looks up purchaser records whose createUserid is the current user's id, to prefill the
        // purchaser on the new order.
        purchaserDTO.setCreateUserid(userCache.getUserId());
        List<PurchaserDTO> purchaserDtoList = purchaserManage.selectPurchaserList(purchaserDTO);
        dto.setCreateUsername(userCache.getUsername());
        // 默认为当前日期
        dto.setPurchaseDate(new Date());
        dto.setOrderStatus(1);
        dto.setPurchaseStatus(1);
        // With several matches the first one returned is used; with none, purchaserCode and
        // purchaserName stay null.
        if (purchaserDtoList != null && purchaserDtoList.size() > 0) {
            dto.setPurchaserCode(purchaserDtoList.get(0).getPurchaserCode());
            dto.setPurchaserName(purchaserDtoList.get(0).getPurchaserName());
        }
        return dto;
    }

    /**
     * Reads an Excel sheet with mpCode and quantity columns and returns, without saving anything,
     * the matching contract products and quantities for the supplier and receiving store given in
     * jsonParams, together with any row errors.
     */
    @PostMapping("importProduct")
    @ResponseBody
    public Object importProduct(@RequestParam MultipartFile file, @RequestParam final String jsonParams) {
        // Both collections live outside the importer so they keep growing across every batch:
        // productList keeps the first-seen order of products and mpCode2Map finds an existing
        // entry when a code repeats.
        List<Map> productList = new ArrayList<>();
        Map<String, Map> mpCode2Map = new HashMap<>();
        final PurchaseOrderDTO purchaseOrderDTO = JsonUtils.JsonStringToObject(jsonParams, PurchaseOrderDTO.class);

        List<String> errors = new AbstractDataImporter() {

            // Reassigned on every non-empty batch, so it holds only the products looked up for the
            // batch being imported.
            Map<String, ContractProductPriceDTO> mpCode2ProductMap = new HashMap<>();

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                // 获得商品编码列表
                List<String> mpCodeList = new ArrayList<>();
                for (Map<String, String> row : rowList) {
                    mpCodeList.add(row.get("mpCode"));
                }
                // An all-empty batch skips the lookup and leaves the previous batch's map in
                // place.
                if (mpCodeList.size() > 0) {
                    ProductDTO param = new ProductDTO();
                    ContractProductPriceDTO queryDTO = new ContractProductPriceDTO();
                    queryDTO.setMpCodeList(mpCodeList);
                    queryDTO.setSupplierCode(purchaseOrderDTO.getSupplierCode());
                    queryDTO.setStoreId(purchaseOrderDTO.getReceiveStoreId());
                    // The lookup is limited to this batch's product codes under the supplier and
                    // store taken from jsonParams.
                    List<ContractProductPriceDTO> productList = contractProductPriceManage.selectContractProductList(queryDTO);

                    //准备最新成本价
                    contractProductPriceManage.setLatestProductInfo(productList);
                    // Indexed by mpCode after setLatestProductInfo has been called on the same
                    // list, so the map points at the objects that call was given.
                    mpCode2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpCode");
                }
            }

            @Override
            public void importOneRow(Map<String, String> row) {
                String mpCode = row.get("mpCode");
                String quantityStr = row.get("quantity");
                // The quantity must parse as a BigDecimal; unlike importPo there is no rounding,
                // range or sign check here.
                BigDecimal quantity = new BigDecimal(quantityStr);
                ContractProductPriceDTO product = mpCode2ProductMap.get(mpCode);
                // A code with no contract product for the supplier and store raises business error
                // 160347 with the code as its argument.
                if (product == null)
                    throw OdyExceptionFactory.businessException("160347", mpCode);

                // Repeated codes are merged: rows (A, 2) and (A, 3) leave a single entry for A
                // with quantity 5, in the position where A first appeared.
                Map map = mpCode2Map.get(mpCode);
                if (map == null) {
                    map = new HashMap<>();
                    map.put("product", product);
                    map.put("quantity", quantity);
                    productList.add(map);
                    mpCode2Map.put(mpCode, map);
                } else {
                    // The map is raw, so the stored quantity is turned back into a BigDecimal
                    // through its string form before adding.
                    map.put("quantity", quantity.add(new BigDecimal(map.get("quantity").toString())));
                }
            }
        }.importExcelFile(file, Arrays.asList("mpCode", "quantity"));

        Map result = new HashMap();
        result.put("errors", errors);
        result.put("products", productList);
        return returnSuccess(result);
    }

    /**
     * Adds nothing; it just calls the inherited returnSuccess.
     */
    @Override
    protected JsonResult returnSuccess() {
        return super.returnSuccess();
    }


    /**
     * Exports orders matching the URL-encoded JSON filter, with one of two column sets chosen by
     * the filter's isMyOrderExport flag.
     */
    @GetMapping("exportPurchaseOrderList")
    @ResponseBody
    public void exportAsnOrderList(HttpServletResponse response, @RequestParam(value = "queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            queryContent = URLDecoder.decode(queryContent, "UTF-8");
            PurchaseOrderDTO dto = JSON.parseObject(queryContent, PurchaseOrderDTO.class);
            // Widens each date bound to the start or end of its day, so a range picked as days
            // includes all of its last day rather than stopping at its first instant.
            dto.setStartCreateTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartCreateTime()));
            dto.setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndCreateTime()));
            dto.setStartAuditTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartAuditTime()));
            dto.setEndAuditTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndAuditTime()));
            //设置限制
            dto.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
            // Uses the overload that takes the plain filter DTO rather than a page request.
            List<PurchaseOrderDTO> resultList = purchaseOrderManage.selectPoList(dto);
            String fileName = "采购单";
            Map<String, String> headMap = new LinkedHashMap<>();
            // The my-order export gets its own file name and column set; every other request uses
            // the default set below.
            if (dto.isMyOrderExport()) {
                fileName = "我的订单";
                myOrderExport(headMap);
            } else {
                headMap.put("receiveMerchantName", "purchaseOrder.field.receiveMerchantName");
                headMap.put("receiveStoreCode", "purchaseOrder.field.receiveStoreCode");
                headMap.put("receiveStoreName", "purchaseOrder.field.receiveStoreName");
                headMap.put("purchaseCode", "purchaseOrder.field.purchaseCode");
                headMap.put("supplierCode", "purchaseOrder.field.supplierCode");
                headMap.put("supplierName", "purchaseOrder.field.supplierName");
                headMap.put("receiveWarehouseName", "purchaseOrder.field.receiveWarehouseName");
                headMap.put("currencyCode", "purchaseOrder.field.currencyCode");
                headMap.put("exchangeRate", "purchaseOrder.field.exchangeRate");
                headMap.put("costWithTaxAmt", "purchaseOrder.field.costWithTaxAmt");
                headMap.put("purchaserName", "purchaseOrder.field.purchaserName");
                headMap.put("purchaseStatusText", "purchaseOrder.field.purchaseStatusText");
                headMap.put("sourceCodeTypeText", "purchaseOrder.field.sourceCodeTypeText");
                headMap.put("sourceCode", "purchaseOrder.field.sourceCode");
                headMap.put("createTime", "purchaseOrder.field.createTime");
                headMap.put("createUsername", "purchaseOrder.field.createUsername");
            }

            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");

            // The callback writes purchaseDate and auditTime as date-only text and returns true
            // after setting the cell itself; for any other field it returns false and leaves the
            // cell to the utility. Those two fields appear only in the my-order columns, so
            // createTime in the default set is not formatted here.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbookWithTranslate(headMap, resultList, (field, value, cell) -> {
                if (value != null && ("purchaseDate".equals(field) || "auditTime".equals(field)) && value instanceof Date) {
                    cell.setCellValue(DateUtils.convertDate2String((Date) value, DateFormat.Date));
                    return true;
                }
                return false;
            });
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
     * Fills the caller's map in place, in column order; the amount column reads saleWithTaxAmount
     * under the costWithTaxAmt label.
     */
    private void myOrderExport(Map<String, String> headMap) {
        headMap.put("receiveMerchantName", "purchaseOrder.field.purchaseOrg");
        headMap.put("receiveStoreName", "purchaseOrder.field.purchaseOrgStore");
        headMap.put("purchaseCode", "purchaseOrder.field.purchaseCode");
        headMap.put("purchaseDate", "purchaseOrder.field.purchaseDate");
        headMap.put("supplierCode", "purchaseOrder.field.supplierCode");
        headMap.put("supplierName", "purchaseOrder.field.supplier");
        headMap.put("currencyCode", "common.currency");
        headMap.put("exchangeRate", "common.exchangeRate");
        headMap.put("saleWithTaxAmount", "purchaseOrder.field.costWithTaxAmt");
        headMap.put("purchaserName", "purchaseOrder.field.purchaser");
        headMap.put("purchaseStatusText", "purchaseOrder.field.purchaseStatus");
        headMap.put("auditTime", "purchaseOrder.field.auditTime");
    }


    /**
     * 导入采购单
     */
    @PostMapping("/importPO")
    @ResponseBody
    public Object importPo(@RequestParam MultipartFile file) {
        // Filled by batchQuery and read by importOneRow; the multi-key map is keyed by supplier
        // code, receiving store code and product code, matching how rows are grouped.
        final Map<String, SupplierOutDTO> supplierCode2SupplierMap = new HashMap<>();
        final Map<String, StoreDTO> storeCode2StoreMap = new HashMap<>();
        final MultiKeyMap supplierStoreMp2ProductMap = new MultiKeyMap(); //供应商code+门店code+商品code
        // Keys are two-element lists of supplier code and receiving store code; a List compares by
        // content, so rows with equal codes share one key.
        Map<List<String>, List<Map<String, String>>> supplierStore2RowMap = new HashMap<>();

        // Keyed by supplier code only, so all rows for one supplier end up in the same order even
        // when their receiving stores differ.
        final Map<String, PurchaseOrderDTO> supplier2PoMap = new HashMap<>();//供应商和采购单对应关系

        // errors is final and is appended to after the import, when the batch insert fails.
        final List<String> errors = new AbstractDataImporter() {

            @Override
            public void validate(Map<String, String> row) {
                // Five columns are required, each listed with a display label; receiveStoreCode is
                // not among them, so a row may leave the store empty.
                checkMandotoryFields(row,
                        new String[][]{
                                {"supplierCode", "供应商编码"},
                                {"mpCode", "商品编码"},
                                {"quantity", "采购数量"},
                                {"expectReceiveDate", "预定到货日期"},
                                {"receiveMethod", "收货方式编码"},
                        });
            }

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                //供应商
                List<String> supplierCodeList = OpmsModelUtils.getPropertyCollection(rowList, "supplierCode");
                // Suppliers are looked up once per batch; codes that are not found leave no entry,
                // which makes addPurchaseOrder reject those rows.
                List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(supplierCodeList);
                supplierCode2SupplierMap.putAll(OpmsModelUtils.getId2BeanMap(supplierList, "supplierCode"));

                //门店
                List<String> storeCodeList = OpmsModelUtils.getPropertyCollection(rowList, "receiveStoreCode");
                //去空，字符串
                for (int i = 0; i < storeCodeList.size(); i++) {
                    String item = storeCodeList.get(i);
                    if (StringUtils.isBlank(item)) {
                        storeCodeList.remove(i);
                        i--;
                    }
                }
                // The store lookup runs only when there is at least one non-blank code; a code the
                // lookup does not return just leaves no entry, and its rows go on without store
                // details.
                if (CollectionUtils.isNotEmpty(storeCodeList)) {
                    StoreDTO queryStoreDTO = new StoreDTO();
                    queryStoreDTO.setStoreCodeList(storeCodeList);
                    List<StoreDTO> storeList = merchantStoreServiceFacade.getAuthStoreOrgList(queryStoreDTO);
                    storeCode2StoreMap.putAll(OpmsModelUtils.getId2BeanMap(storeList, "storeCode"));
                }

                //供应商门店对应的rowList
                supplierStore2RowMap.putAll(getSupplierStore2RowMap(rowList));

                //根据供应商门店查询合约商品
                for (Map.Entry<List<String>, List<Map<String, String>>> entry : supplierStore2RowMap.entrySet()) {
                    List<String> keyList = entry.getKey();
                    String supplierCode = keyList.get(0);
                    String storeCode = keyList.get(1);
                    List<ContractProductPriceDTO> contractProductList = getContractProductPriceList(supplierCode, entry.getValue(), storeCode);
                    Map<String, ContractProductPriceDTO> mpCode2ContractProductMap = OpmsModelUtils.getId2BeanMap(contractProductList, "mpCode");
                    //放入供应商、门店、商品对应关系中
                    for (Map<String, String> rowMap : entry.getValue()) {
                        String mpCode = rowMap.get("mpCode");
                        supplierStoreMp2ProductMap.put(supplierCode, storeCode, mpCode, mpCode2ContractProductMap.get(mpCode));
                    }
                }

                //准备最新成本价
                contractProductPriceManage.setLatestProductInfo(new ArrayList(supplierStoreMp2ProductMap.values()));

            }

            // The store id is added to the query only when the store code was found; otherwise
            // contract products are looked up by supplier and product codes alone.
            private List<ContractProductPriceDTO> getContractProductPriceList(String supplierCode, List<Map<String, String>> rowList, String storeCode) {
                ContractProductPriceDTO queryContractProductDTO = new ContractProductPriceDTO();
                queryContractProductDTO.setSupplierCode(supplierCode);
                StoreDTO storeDTO = storeCode2StoreMap.get(storeCode);
                if (storeDTO != null) {
                    queryContractProductDTO.setStoreId(storeDTO.getStoreId());
                }
                queryContractProductDTO.setMpCodeList(OpmsModelUtils.getPropertyCollection(rowList, "mpCode"));
                return contractProductPriceManage.selectContractProductList(queryContractProductDTO);
            }

            // The builder groups rows by getKey: each supplier-and-store pair maps to the list of
            // its rows, and getValue keeps each row map itself as the element.
            private Map<List<String>, List<Map<String, String>>> getSupplierStore2RowMap(List<Map<String, String>> rowList) {
                Map<List<String>, List<Map<String, String>>> result = new AbstractMapBuilder<List<String>, Map<String, String>, Map<String, String>>() {
                    @Override
                    protected Map<String, String> getValue(Map<String, String> valueMap) {
                        return valueMap;
                    }

                    @Override
                    protected List<String> getKey(Map<String, String> valueMap) {
                        return Arrays.asList(valueMap.get("supplierCode"), valueMap.get("receiveStoreCode"));
                    }
                }.build(rowList);

                return result;
            }


            @Override
            public void importOneRow(Map<String, String> row) {
                //获得采购单
                PurchaseOrderDTO purchaseOrder = addPurchaseOrder(row);
                //获得采购明细
                addPurchaseOrderProduct(purchaseOrder, row);
            }

            // Rejects an unknown supplier with business error 160348; the first accepted row for a
            // supplier creates its order, taking the receiving merchant from the supplier record
            // and setting source code type 1.
            private PurchaseOrderDTO addPurchaseOrder(Map<String, String> row) {
                String supplierCode = row.get("supplierCode");

                SupplierOutDTO supplierDTO = supplierCode2SupplierMap.get(supplierCode);
                if (supplierDTO == null)
                    throw OdyExceptionFactory.businessException("160348", supplierCode);
                PurchaseOrderDTO purchaseOrder = supplier2PoMap.get(supplierCode);
                //新增采购单
                if (purchaseOrder == null) {
                    purchaseOrder = getNewPurchaseOrder();
                    purchaseOrder.setSupplierCode(supplierDTO.getSupplierCode());
                    purchaseOrder.setSupplierName(supplierDTO.getSupplierName());
                    purchaseOrder.setReceiveMerchantId(supplierDTO.getMerchantId());
                    purchaseOrder.setReceiveMerchantCode(supplierDTO.getMerchantCode());
                    purchaseOrder.setReceiveMerchantName(supplierDTO.getMerchantName());
                    purchaseOrder.setPurchaseDate(new Date());
                    purchaseOrder.setSourceCodeType(1);
                    supplier2PoMap.put(supplierCode, purchaseOrder);
                }
                return purchaseOrder;
            }

            // Turns one row into an order line copied from the contract product found for its
            // supplier, store and product codes; a missing match raises 160349.
            private void addPurchaseOrderProduct(PurchaseOrderDTO purchaseOrder, Map<String, String> row) {
                String supplierCode = row.get("supplierCode");
                String storeCode = row.get("receiveStoreCode");
                String mpCode = row.get("mpCode");

                StoreDTO storeDTO = storeCode2StoreMap.get(storeCode);

                ContractProductPriceDTO contractProduct = (ContractProductPriceDTO) supplierStoreMp2ProductMap.get(supplierCode, storeCode, mpCode);
                if (contractProduct == null)
                    throw OdyExceptionFactory.businessException("160349", mpCode);

                PurchaseOrderProductDTO productDTO = OpmsModelUtils.copy(contractProduct, PurchaseOrderProductDTO.class);
                // The id copied from the contract product is cleared so the line is saved as a new
                // record.
                productDTO.setId(null);
                productDTO.setMpMeasureUnit(contractProduct.getMpMeasurementUnit());

                String purchaseCountStr = row.get("quantity");
                BigDecimal purchaseCount = null;
                try {
                    purchaseCount = new BigDecimal(purchaseCountStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160350", purchaseCountStr);
                }
                // Rounds half up to the business precision before the range and sign checks, so a
                // positive amount small enough to round to zero is rejected as non-positive.
                purchaseCount = purchaseCount.setScale(BusinessConst.PRECISION.BASE, BigDecimal.ROUND_HALF_UP);

                //校验：不能超过上限值
                OpmsValidateUtils.validateNumberInRange("采购数量", purchaseCount);
                if (purchaseCount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw OdyExceptionFactory.businessException("160350", purchaseCountStr);
                }

                productDTO.setPurchaseCount(purchaseCount);

                String expectReceiveDateStr = row.get("expectReceiveDate");
                try {
                    // A new formatter is built for each row; the expected text is year-month-day,
                    // and a value that does not parse raises 160351 with the original text.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    productDTO.setExpectReceiveDate(sdf.parse(expectReceiveDateStr));
                } catch (ParseException e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160351", expectReceiveDateStr);
                }

                if (storeDTO != null) {
                    productDTO.setReceiveStoreId(storeDTO.getStoreId());
                    productDTO.setReceiveStoreCode(storeDTO.getStoreCode());
                    productDTO.setReceiveStoreName(storeDTO.getStoreName());
                }

                String receiveMethodStr = row.get("receiveMethod");
                Integer receiveMethod = null;
                try {
                    // receiveMethod must parse as an integer and be a key of
                    // PurchaseOrderConst.ReceiveMethod.MAP; either failure raises 160352.
                    receiveMethod = Integer.parseInt(receiveMethodStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160352", receiveMethodStr);
                }

                if (!PurchaseOrderConst.ReceiveMethod.MAP.containsKey(receiveMethod)) {
                    throw OdyExceptionFactory.businessException("160352", receiveMethodStr);
                }
                productDTO.setReceiveMethod(receiveMethod);

                // If the order already has a line for this product code, the counts are added and
                // the method returns early, so the merged row's store, date and method are
                // dropped; rows (A, 2) then (A, 3) leave one line A with 5.
                if (CollectionUtils.isNotEmpty(purchaseOrder.getProductList())) {
                    Map<String, PurchaseOrderProductDTO> code2Map = OpmsModelUtils.getId2BeanMap(purchaseOrder.getProductList(), "mpCode");
                    PurchaseOrderProductDTO checkProduct = code2Map.get(productDTO.getMpCode());
                    if (checkProduct != null) {
                        checkProduct.setPurchaseCount(checkProduct.getPurchaseCount().add(productDTO.getPurchaseCount()));
                        return;
                    } else {
                        purchaseOrder.getProductList().add(productDTO);
                    }
                } else {
                    List<PurchaseOrderProductDTO> productDtoList = new ArrayList<>();
                    productDtoList.add(productDTO);
                    purchaseOrder.setProductList(productDtoList);
                }
                //订单更新
                if (storeDTO != null) {
                    purchaseOrder.setReceiveStoreId(storeDTO.getStoreId());
                    purchaseOrder.setReceiveStoreCode(storeDTO.getStoreCode());
                    purchaseOrder.setReceiveStoreName(storeDTO.getStoreName());
                }
                purchaseOrder.setExpectReceiveDate(productDTO.getExpectReceiveDate());
                purchaseOrder.setReceiveMethod(productDTO.getReceiveMethod());

            }

        }.importExcelFile(file, Arrays.asList("supplierCode", "mpCode", "quantity", "expectReceiveDate", "receiveStoreCode", "receiveMethod"));


        // Orders are stored only when no row reported an error, all in one call; a failure there
        // is logged and returned as one more error line.
        if (errors.size() == 0) {
            try {
                purchaseOrderManage.batchInsertPoAndProductsWithTx(new ArrayList(supplier2PoMap.values()));
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("导入异常", e);
                errors.add(String.format("生成采购单错误：%s", e.getMessage()));
            }
        }
        Map result = new HashMap<>();
        result.put("errors", errors);
        // The count is the number of orders built in memory, reported whether or not the insert
        // ran.
        result.put("successMessage", String.format("成功导入%s个采购单", supplier2PoMap.size()));

        return returnSuccess(result);
    }


    /**
     * 打印采购单
     */
    @GetMapping("/printPO")
    @ResponseBody
    public void printPo(@RequestParam String purchaseCode, HttpServletResponse response) {
        // The purchase code comes from the query string as-is, with no quote stripping, since this
        // is a GET request.
        PurchaseOrderDTO po = purchaseOrderManage.selectPo(purchaseCode);
        List<PurchaseOrderProductDTO> productList = purchaseOrderManage.selectPoProductByPo(purchaseCode);
        for (PurchaseOrderProductDTO productDTO : productList) {
            // Shows the tax rate as a percentage, e.g. 0.13 becomes 13.00%; setScale(2) has no
            // rounding mode, so a rate needing more than two decimals after the multiply throws
            // ArithmeticException.
            productDTO.setCostTaxRateStr(productDTO.getCostTaxRate().multiply(new BigDecimal("100")).setScale(2).toString() + "%");
        }
        // Fills the named JasperReports template with the order and its lines and writes the
        // resulting PDF to the response.
        PrintUtils.writePdf(po, productList, "printTemplate/purchaseOrder.jrxml", response);
    }
}
