/*
 * Serves the purchase report screens over HTTP with paged detail queries, footer total queries and
 * Excel exports. It covers four reports: purchase detail tracking, receive-and-return detail,
 * not-yet-received detail and purchase order line detail. Every endpoint passes its DTO to the one
 * injected PurchaseOrderQueryManage. The JSON endpoints wrap the result with BaseAction's
 * returnSuccess, or catch the exception and answer with returnFail. The not-received and
 * order-line endpoints first copy the logged-in user's merchant ids from SessionHelper into the
 * DTO. Each export parses a URL-encoded JSON query, asks for page 1 with 10000 rows, and streams
 * an xlsx built from a header map straight into the response.
 */
package com.calvatro.opms.web.query.purchaseOrderQuery;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.query.purchaseOrderQuery.PurchaseOrderQueryManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.dto.purchase.query.NotReceiveQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.ReceiveAndReturnQueryDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.opms.web.purchase.asn.PurchaseAsnOrderAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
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
@RequestMapping("/purchaseOrderQueryAction")
public class PurchaseOrderQueryAction extends BaseAction{
    private static final transient Logger log = LogUtils.getLogger(PurchaseAsnOrderAction.class);
    /**
     * The single query service behind all endpoints below; each method only validates, adds
     * merchant scope and formats, while the querying and paging happen inside this manager.
     */
    @Autowired
    PurchaseOrderQueryManage orderAdvanceAndRetreatQueryManage;
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    //==================采购明细跟踪==================
    /**
     *采购明细跟踪-采购到货单据明细跟踪页面-查询
     */
    @SuppressWarnings("rawtypes")
    @PostMapping("/queryPOProductList")
    @ResponseBody
    public Object queryPoProductList(@RequestBody PageRequestVO<PurchaseOrderQueryDTO> dto) {
        // The two catch blocks give different failure texts: an OpmsException returns its own
        // message unchanged, while any other exception is logged with its stack trace and its
        // message is prefixed with the system-error text.
        try {
            // The query object inside the page wrapper is required, while paging values are passed
            // through without checks here, unlike the later endpoints that reject missing paging
            // fields.
            if(dto == null || dto.getObj() == null)return returnFail("传入参数为空!");
            return returnSuccess(orderAdvanceAndRetreatQueryManage.queryPoProductList(dto));
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }

    }

    /**
     *采购明细跟踪-导出
     */
    @ApiOperation("导出采购明细跟踪")
    @RequestMapping("/exportPurchaseOrderProduct")
    @ResponseBody
    public void exportPurchaseOrderProduct(HttpServletResponse response, @RequestParam(value = "queryContent") String queryContent) {
        // Declared outside the try so the finally block can close the stream whether the export
        // succeeds or fails.
        OutputStream out = null;
        // Any failure in this method is only logged; because the method returns void, the client
        // receives whatever bytes were already written, possibly none, instead of a fail payload.
        try {
            out = response.getOutputStream();
            // The query parameter holds URL-encoded JSON and is decoded once more as UTF-8 before
            // parsing. If parsing yields null, the later calls throw, and that exception is caught
            // and logged below.
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            PurchaseOrderQueryDTO queryDTO = JsonUtils.JsonStringToObject(requestStr, PurchaseOrderQueryDTO.class);
            // This export reuses the paged query with a fixed first page of 10000 items, so at
            // most the first 10000 matching rows reach the file; with 12500 matches, rows 10001 to
            // 12500 are left out.
            PageRequestVO<PurchaseOrderQueryDTO> requestVO = new PageRequestVO<>();
            requestVO.setObj(queryDTO);
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            PageResponseVO<PurchaseOrderQueryDTO> resultList = orderAdvanceAndRetreatQueryManage.queryPoProductList(requestVO);
            // Keys are DTO property names and values are the Chinese column headers. A
            // LinkedHashMap iterates in insertion order, so the order of the put calls is the
            // order the workbook builder sees the columns.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("receiveMerchantCode", "商家编码");
            headMap.put("receiveMerchantName", "商家名称");
            headMap.put("receiveStoreCode", "店铺编码");
            headMap.put("receiveStoreName", "店铺名称");
            headMap.put("createTime", "采购日期");
            headMap.put("purchaseCode", "单据编号");
            headMap.put("orderStatusText", "单据状态");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("purchaseStandardMeasureUnit", "采购单位");
            headMap.put("purchaseCount", "采购数量");
            headMap.put("costWithTaxAmt", "采购金额");
            headMap.put("receiveCount", "采购收货数量");
            headMap.put("receiveAmount", "收货金额");
            headMap.put("storageCount", "入库采购数量");
            headMap.put("storageAmount", "入库金额");
            headMap.put("returnCount", "退货数量");
            headMap.put("returnAmount", "退货金额");
            headMap.put("receiveMerchantName", "商家名称");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "商家品牌");

            // Headers must be set before anything is written to the output stream, because once
            // the body is committed the servlet container ignores header changes. URLEncoder turns
            // the Chinese file name into percent-encoded UTF-8 bytes so the header value stays
            // ASCII.
            response.setHeader("content-disposition", "attachment;filename=" +
                    URLEncoder.encode("采购明细跟踪", "UTF-8") + ".xlsx");
            // The workbook is built from the rows of the single page returned above, so an empty
            // result still yields a file with only the header row, provided the builder handles an
            // empty list.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList.getListObj());
            // SXSSFWorkbook streams rows through temporary files on disk; dispose in the finally
            // block deletes those files even when write fails halfway.
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // Closing the stream flushes the finished file to the client. A failure on close is
            // caught and logged separately so it cannot hide an exception already logged above.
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
     *采购明细跟踪-采购到货单据明细跟踪页面-页尾合计数据
     */
    @SuppressWarnings("rawtypes")
    @PostMapping("/queryPOProductTotal")
    @ResponseBody
    public Object queryPoProductTotal(@RequestBody PurchaseOrderQueryDTO dto) {
        // Computes the footer totals for the same tracking page; it takes the bare query DTO
        // rather than the page wrapper used by the list call.
        try {
            if(dto == null)return returnFail("传入参数为空!");
            return returnSuccess(orderAdvanceAndRetreatQueryManage.queryPoProductTotal(dto));
        }catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }

    }

    //==================采购-收退货明细=======================
    /**
     *采购-收退货明细
     */
    @PostMapping("/queryReceiveAndReturnList")
    @ResponseBody
    public Object queryReceiveAndReturnList(@RequestBody ReceiveAndReturnQueryDTO requestDTO) {
        try {
            // A missing body or paging field raises business error 160370. Because it is thrown
            // inside this try, the generic catch below turns it into a fail reply whose text is
            // the system-error prefix plus that exception's message.
            if(requestDTO == null ||  requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null){
                throw OdyExceptionFactory.businessException("160370");
            }
            // The result keeps the manager's PageResult shape, with rows and paging data, and is
            // returned to the client as-is inside the success wrapper.
            PageResult<ReceiveAndReturnQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryReceiveAndReturnList(requestDTO);
            return returnSuccess(pageResult);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     *采购-收退货明细页尾合计数据查询
     */
    @PostMapping("/queryReceiveAndReturnTotal")
    @ResponseBody
    public Object queryReceiveAndReturnTotal(@RequestBody ReceiveAndReturnQueryDTO requestDTO) {
        try {
            // The totals request must carry the same paging fields as the list request or it is
            // rejected with 160370, even though a single totals DTO is returned.
            if(requestDTO == null ||  requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null){
                throw OdyExceptionFactory.businessException("160370");
            }
            ReceiveAndReturnQueryDTO pageResult = this.orderAdvanceAndRetreatQueryManage.queryReceiveAndReturnTotal(requestDTO);
            return returnSuccess(pageResult);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     *采购-收退货明细导出
     */
    @GetMapping("exportReceiveAndReturnList")
    @ResponseBody
    public void exportReceiveAndReturnList(HttpServletResponse response,@RequestParam(value = "queryContent") String queryContent) {
        // The three GET exports below follow the same stream handling as
        // exportPurchaseOrderProduct: get the stream, build the workbook, write, dispose, and
        // close in finally.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO = JsonUtils.JsonStringToObject(requestStr, ReceiveAndReturnQueryDTO.class);
            // Paging is set directly on the parsed DTO, overriding any paging the client sent, so
            // at most 10000 rows are exported.
            receiveAndReturnQueryDTO.setCurrentPage(1);
            receiveAndReturnQueryDTO.setItemsPerPage(10000);
            // No merchant scope is added before this query, so the rows depend only on the filters
            // inside the decoded JSON.
            PageResult<ReceiveAndReturnQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryReceiveAndReturnList(receiveAndReturnQueryDTO);
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("receiveMerchantCode", "商家编码");
            headMap.put("receiveMerchantName", "商家名称");
            headMap.put("receiveStoreCode", "店铺编码");
            headMap.put("receiveStoreName", "店铺名称");
            headMap.put("createTime", "单据日期");
            headMap.put("receiveCode", "单据单号");
            headMap.put("orderTypeText", "单据名称");
            headMap.put("orderStatusTXT", "状态");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("purchaseStandardMeasureUnit", "计量单位");
            headMap.put("receiveCount", "数量");
            headMap.put("costWithoutTaxUnitAmt", "未税单价");
            headMap.put("costTaxRate", "进项税率");
            headMap.put("costWithTaxUnitAmt", "含税单价");
            headMap.put("costWithoutTaxAmt", "未税金额");
            headMap.put("costTaxAmt", "税额");
            headMap.put("costWithTaxAmt", "含税金额");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "品牌");
            // Unlike the first export, this one also sets a content type for the Excel download
            // before writing.
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename="
                    + URLEncoder.encode("采购收退货明细", "UTF-8") + ".xlsx");
            // Header keys such as orderStatusTXT and costTaxRate must match readable properties of
            // ReceiveAndReturnQueryDTO for those columns to be filled.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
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

    //==================采购-未收货明细=======================
    /**
     *采购-未收货明细
     */
    @PostMapping("/queryNotReceiveList")
    @ResponseBody
    public Object queryNotReceiveList(@RequestBody NotReceiveQueryDTO requestDTO) {
        try {
            // The same 160370 paging check as the receive-and-return endpoints; it runs before the
            // login check so invalid requests never reach the session lookup.
            if(requestDTO == null ||  requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null){
                throw OdyExceptionFactory.businessException("160370");
            }
            // When a user is logged in, the session's merchant id list is written into the DTO to
            // limit the query to those merchants. Otherwise the authMerchantIds field keeps
            // whatever value the request body carried.
            if (UserContainer.isLogin()) {
                // 权限控制
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                requestDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            // The DTO passed here already includes any merchant scope added above, so the manager
            // receives both the client filters and the session merchants in one object.
            PageResult<NotReceiveQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryNotReceiveList(requestDTO);
            return returnSuccess(pageResult);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     *采购-未收货明细页尾合计数据
     */
    @PostMapping("/queryNotReceiveTotal")
    @ResponseBody
    public Object queryNotReceiveTotal(@RequestBody NotReceiveQueryDTO requestDTO) {
        try {
            // The totals endpoint applies the same validation and merchant scope as the list
            // above, so list and footer are computed over the same filtered set.
            if(requestDTO == null ||  requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null){
                throw OdyExceptionFactory.businessException("160370");
            }
            if (UserContainer.isLogin()) {
                // 权限控制
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                requestDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            // Returns one NotReceiveQueryDTO holding the totals, not a page, inside the success
            // wrapper.
            NotReceiveQueryDTO pageResult = this.orderAdvanceAndRetreatQueryManage.queryNotReceiveTotal(requestDTO);
            return returnSuccess(pageResult);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     *采购-未收货明细导出
     */
    @GetMapping("exportNotReceiveList")
    @ResponseBody
    public void exportNotReceiveList(HttpServletResponse response,@RequestParam(value = "queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            NotReceiveQueryDTO notReceiveQueryDTO = JsonUtils.JsonStringToObject(requestStr, NotReceiveQueryDTO.class);
            // The paging override comes before the merchant scope, so both are set on the DTO
            // before the single query call.
            notReceiveQueryDTO.setCurrentPage(1);
            notReceiveQueryDTO.setItemsPerPage(10000);
            // The export applies the same session-based merchant scope as the list endpoint, so
            // the file holds the same rows the user can page through on screen, limited to the
            // first 10000.
            if (UserContainer.isLogin()) {
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                notReceiveQueryDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            PageResult<NotReceiveQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryNotReceiveList(notReceiveQueryDTO);
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("receiveMerchantCode", "商家编码");
            headMap.put("receiveMerchantName", "商家名称");
            headMap.put("receiveStoreCode", "店铺编码");
            headMap.put("receiveStoreName", "店铺名称");
            headMap.put("createTime", "单据日期");
            headMap.put("purchaseCode", "单据单号");
            headMap.put("purchaseStatusTXT", "状态");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpSpec", "商品规格");
            headMap.put("mpMeasureUnit", "主计量单位");
            headMap.put("purchaseStandardMeasureUnit", "计量单位");
            headMap.put("purchaseCount", "采购数量");
            headMap.put("actualReceiveDate", "到货日期");
            headMap.put("receiveCount", "收货数量");
            headMap.put("storageCount", "已入库数量");
            headMap.put("unReceiveCount", "待入库数量");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "品牌");
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename="
                    + URLEncoder.encode("采购未收货明细", "UTF-8") + ".xlsx");
            //PO单状态翻译
            if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                for (NotReceiveQueryDTO resultDTO : pageResult.getListObj()) {
                    // Only status values 1, 2 and 3 are translated. A null or any other value
                    // leaves purchaseStatusTXT as the query returned it, for example status 4
                    // keeps its existing text.
                    if (null != resultDTO.getPurchaseStatus() && (resultDTO.getPurchaseStatus() == 1 || resultDTO.getPurchaseStatus() == 2 || resultDTO.getPurchaseStatus() == 3)) {
                        // The numeric status is looked up in PerformStatus.MAP to get a message
                        // key, and I18nUtils resolves that key into the text written to the status
                        // column.
                        resultDTO.setPurchaseStatusTXT(I18nUtils.getMessage(PurchaseOrderConst.PerformStatus.MAP.get(resultDTO.getPurchaseStatus())));
                    }
                }
            }
            // The rows handed to the builder are the same objects just updated in place, which is
            // how the translated status text reaches the purchaseStatusTXT column.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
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
     *采购订单商品明细
     */
    @PostMapping("/queryPOProductListLine")
    @ResponseBody
    public Object queryPoProductListLine(@RequestBody PurchaseOrderQueryDTO requestDTO) {
        try {
            // Takes PurchaseOrderQueryDTO directly with paging fields on it, unlike
            // queryPoProductList, which wraps the same DTO in a PageRequestVO.
            if(requestDTO == null ||  requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null){
                throw OdyExceptionFactory.businessException("160370");
            }
            // When a user is logged in, the same session merchant scope as the not-received report
            // is applied before the line-level query.
            if (UserContainer.isLogin()) {
                // 权限控制
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                requestDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            // The same manager call is reused by exportPoProductList below with page 1 and 10000
            // rows.
            PageResult<PurchaseOrderQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryPoProductListLine(requestDTO);
            return returnSuccess(pageResult);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常" + e.getMessage());
        }
    }

    /**
     *采购订单商品明细明细导出
     */
    @GetMapping("exportPOProductList")
    @ResponseBody
    public void exportPoProductList(HttpServletResponse response,@RequestParam(value = "queryContent") String queryContent) {
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            PurchaseOrderQueryDTO purchaseOrderQueryDTO = JsonUtils.JsonStringToObject(requestStr, PurchaseOrderQueryDTO.class);
            purchaseOrderQueryDTO.setCurrentPage(1);
            // Paging is forced before the merchant scope is added, matching the order used in
            // exportNotReceiveList.
            purchaseOrderQueryDTO.setItemsPerPage(10000);
            if (UserContainer.isLogin()) {
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                purchaseOrderQueryDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            PageResult<PurchaseOrderQueryDTO> pageResult = this.orderAdvanceAndRetreatQueryManage.queryPoProductListLine(purchaseOrderQueryDTO);
            // The column order here starts with purchase code and source type, and the text fields
            // such as sourceCodeTypeText and receiveMethodText are read from the DTO as the query
            // filled them; no translation happens in this method.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("purchaseCode", "采购单号");
            headMap.put("sourceCodeTypeText", "来源类型");
            headMap.put("orderStatusText", "采购单状态");
            headMap.put("auditTime", "审核日期");
            headMap.put("supplierName", "供应商名称");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("mpName", "商品名称");
            headMap.put("mpCode", "商品编码");
            headMap.put("mpBarcode", "商品条码");
            headMap.put("categoryName", "商品类目");
            headMap.put("mpBrandName", "商品品牌");
            headMap.put("mpMeasureUnit", "计量单位");
            headMap.put("purchaseCount", "采购数量");
            headMap.put("costWithTaxAmt", "含税总额");
            headMap.put("costWithoutTaxAmt", "未税总额");
            headMap.put("deliveryCount", "已发货数量");
            headMap.put("storageCount", "已入库数量");
            headMap.put("returnCount", "已退货数量");
            headMap.put("contractTypeText", "合同类型");
            headMap.put("contractCode", "合同编码");
            headMap.put("expectReceiveDateStr", "约定到货日期");
            headMap.put("receiveStoreName", "收货门店");
            headMap.put("receiveAddress", "收货地址");
            headMap.put("receiveMethodText", "收货方式");
            headMap.put("remark", "备注");
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename="
                    + URLEncoder.encode("采购订单商品明细", "UTF-8") + ".xlsx");
            // Unlike the not-received export, no values are rewritten before the workbook is
            // built, so each cell shows the property value returned by the manager.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            // The close in finally runs whether the stream was written completely, partly or not
            // at all, because out stays null only when getOutputStream itself failed.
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
