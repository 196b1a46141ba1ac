/*
 * Spring MVC controller for purchase return orders under /purchaseReturnOrder, covering list and
 * detail queries, save, status changes (submit, approve, reject, cancel, stock-out, delete), PDF
 * printing and list export. Almost every endpoint hands off to PurchaseReturnOrderManage and wraps
 * the result with the inherited returnSuccess or returnFail. Endpoints that take a bare return
 * code read the raw request body and strip its double quotes first. The list query and both
 * exports share one filter setup: date bounds are widened to whole days by setStartEndDates, and
 * supplier codes are replaced with the ones the current user is authorised for.
 */
package com.calvatro.opms.web.purchase.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.purchase.order.PurchaseReturnOrderManage;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.PrintUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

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
 * 采购退货单的controller类
 */

@Controller
@RequestMapping("/purchaseReturnOrder")
public class PurchaseReturnOrderAction extends BaseAction {

    /**
     * Used only by selectReturnProductList, which logs and swallows its exceptions.
     */
    private static final Logger logger = LoggerFactory.getLogger(PurchaseReturnOrderAction.class);

    @Autowired
    PurchaseReturnOrderManage purchaseReturnOrderManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;

    /**
     * 查询采购退货单列表
     */
    @PostMapping("/selectPurchaseReturnOrderList")
    @ResponseBody
    public Object selectPurchaseReturnOrderList(@RequestBody PageRequestVO<PurchaseReturnOrderDTO> dto) {
        // Assumes dto.getObj() is non-null; a request without obj throws NullPointerException
        // here, before any query runs.
        setStartEndDates(dto);
        // Overwrites any supplier codes the client sent with those OpmsAuthUtils reports for the
        // current user.
        dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
        return returnSuccess(purchaseReturnOrderManage.selectPurchaseReturnOrderList(dto));
    }

    @PostMapping("/selectPurchaseReturnOrderDetail")
    @ResponseBody
    public Object selectPurchaseReturnOrderDetail(@RequestBody String returnCode) {
        // A @RequestBody String gets the raw body, so a JSON string arrives still quoted. Every
        // double quote is removed, e.g. "TH123" in quotes becomes TH123.
        returnCode = returnCode.replaceAll("\"", "");
        return returnSuccess(purchaseReturnOrderManage.selectPurchaseReturnOrder(returnCode));
    }

    /**
     * Same lookup as selectPurchaseReturnOrderDetail, but the return code is read from a JSON
     * object body instead of a bare string.
     */
    @PostMapping("/selectPurchaseReturnOrderDetailInfo")
    @ResponseBody
    public Object selectPurchaseReturnOrderDetailInfo(@RequestBody PurchaseReturnOrderDTO dto) {
        return returnSuccess(purchaseReturnOrderManage.selectPurchaseReturnOrder(dto.getReturnCode()));
    }

    /**
     * 根据退货单号查询退货单商品列表
     */
    @PostMapping("/selectProductsByPurchaseReturnOrder")
    @ResponseBody
    public Object selectProductsByPurchaseReturnOrder(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        return returnSuccess(purchaseReturnOrderManage.selectProductByPurchaseReturnOrder(returnCode));
    }

    /**
     * Object-body counterpart of selectProductsByPurchaseReturnOrder; the result is the unpaged
     * product list.
     */
    @PostMapping("/selectPurchaseReturnOrderProductList")
    @ResponseBody
    public Object selectPurchaseReturnOrderProductList(@RequestBody PurchaseReturnOrderDTO dto) {
        List<PurchaseReturnProductDTO> list = purchaseReturnOrderManage.selectProductByPurchaseReturnOrder(dto.getReturnCode());
        return returnSuccess(list);
    }

    /**
     * 查询退货单商品列表，带分页
     */
    @PostMapping("/selectReturnProductList")
    @ResponseBody
    public Object selectReturnProductList(@RequestBody PageRequestVO<PurchaseReturnProductDTO> requestVO) {
        // All four values are checked before any of them is used, because the paging overload of
        // the manage method needs page number, page size and the filter object.
        if (requestVO == null || requestVO.getObj() == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null)
            return returnFail("查询参数缺失");
        PageResult<PurchaseReturnProductDTO> pageResult;
        try {
            // The store filter is set only for a logged-in user; otherwise any returnStoreIds sent
            // by the client pass through unchanged.
            if (UserContainer.isLogin()) {
                List<Long> returnStoreIds = merchantStoreServiceFacade.getAuthStoreOrgIdListByUser(UserContainer.getUserInfo().getUserId());
                requestVO.getObj().setReturnStoreIds(returnStoreIds);
            }
            pageResult = purchaseReturnOrderManage.selectProductByPurchaseReturnOrder(requestVO);
            return returnSuccess(pageResult);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("系统异常");
        }
    }

    /**
     * 采购退货单保存
     */
    @PostMapping("/savePurchaseReturnOrder")
    @ResponseBody
    public Object savePurchaseReturnOrder(@RequestBody PurchaseReturnOrderDTO purchaseReturnOrderDTO) {
        // A null id means a new order. It starts with order status 1 and return status 1, the same
        // order status getNewPurchaseReturnOrder puts on its template. A non-null id goes to the
        // update path, and the statuses sent are kept.
        if (purchaseReturnOrderDTO.getId() == null) {
            purchaseReturnOrderDTO.setOrderStatus(1);
            purchaseReturnOrderDTO.setReturnStatus(1);
            List<PurchaseReturnProductDTO> list = purchaseReturnOrderDTO.getProductList();
            if (list != null) {
                // When only one of the two counts is set, it is copied to the other, e.g.
                // returnCount 5 with a null returnRequestCount gives both 5. If both are set, or
                // both are null, the line is left as sent.
                list.stream().forEach(o -> {
                    if (o.getReturnRequestCount() == null && o.getReturnCount() != null)
                        o.setReturnRequestCount(o.getReturnCount());
                    else if (o.getReturnCount() == null && o.getReturnRequestCount() != null)
                        o.setReturnCount(o.getReturnRequestCount());
                });
            }
            purchaseReturnOrderManage.saveAndSubmitPurchaseReturnOrderWithTx(purchaseReturnOrderDTO);
        } else
            purchaseReturnOrderManage.updatePurchaseReturnOrderAndProductsWithTx(purchaseReturnOrderDTO);
        // Returns whatever id the DTO holds after the manage call. For a new order, that is
        // whatever the save call left in it.
        return returnSuccess(purchaseReturnOrderDTO.getId());
    }

    /**
     * 采购退货单保存后并提交
     */
    @PostMapping("/saveAndSubmitPurchaseReturnOrder")
    @ResponseBody
    public Object saveAndSubmitPurchaseReturnOrder(@RequestBody PurchaseReturnOrderDTO purchaseReturnOrderDTO) {
        // Reuses the save logic and ignores its response, then submits by the DTO's return code.
        // The body must therefore carry returnCode, e.g. one from getNewPurchaseReturnOrder. Save
        // and submit are two separate manage calls.
        savePurchaseReturnOrder(purchaseReturnOrderDTO);
        purchaseReturnOrderManage.submitPurchaseReturnOrderWithTx(purchaseReturnOrderDTO.getReturnCode());
        return returnSuccess();
    }

    /**
     * 采购退货单提交
     */
    @PostMapping("/submitPurchaseReturnOrder")
    @ResponseBody
    public Object submitPurchaseReturnOrder(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        purchaseReturnOrderManage.submitPurchaseReturnOrderWithTx(returnCode);
        return returnSuccess();
    }

    /**
     * 采购退货单取消
     */
    @PostMapping("/cancelPurchaseReturnOrder")
    @ResponseBody
    public Object cancelPurchaseReturnOrder(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        // Only the return code is set on a fresh DTO. This path calls
        // cancelReturnOrderToWmsWithTx, while status 8 in updateReturnOrderStatus calls
        // cancelPurchaseReturnOrderWithTx with the full request DTO.
        PurchaseReturnOrderDTO cancelDTO = new PurchaseReturnOrderDTO();
        cancelDTO.setReturnCode(returnCode);
        purchaseReturnOrderManage.cancelReturnOrderToWmsWithTx(cancelDTO);
        return returnSuccess();
    }

    /**
     * 审核采购退货单
     */
    @PostMapping("/approvePurchaseReturnOrder")
    @ResponseBody
    public Object approvePo(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        purchaseReturnOrderManage.approvePurchaseReturnOrderWithTx(returnCode);
        return returnSuccess();
    }

    /**
     * 拒绝采购退货单
     */
    @PostMapping("/rejectPurchaseReturnOrder")
    @ResponseBody
    public Object rejectPo(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        purchaseReturnOrderManage.rejectPurchaseReturnOrderWithTx(returnCode);
        return returnSuccess();
    }

    /**
     * 出库采购退货单
     */
    @PostMapping("/stockOutPurchaseReturnOrder")
    @ResponseBody
    public Object stockOutPo(@RequestBody String returnCode) {
        returnCode = returnCode.replaceAll("\"", "");
        purchaseReturnOrderManage.stockOutPurchaseReturnOrderWithTx(returnCode);
        return returnSuccess();
    }

    @PostMapping("/getNewPurchaseReturnOrder")
    @ResponseBody
    public Object getNewPurchaseReturnOrder() throws Exception {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        // Builds an unsaved template for a new order. The code is "TH" followed by
        // DBAspect.getUuid(), and both the return date and the create time are now. Nothing is
        // persisted until savePurchaseReturnOrder is called.
        dto.setReturnCode("TH" + DBAspect.getUuid());
        dto.setReturnDate(new Date());
        dto.setCreateTime(new Date());
        // Requires a logged-in user, since getUserInfo() is dereferenced without a check.
        UserInfo userCache = UserContainer.getUserInfo();
        dto.setCreateUsername(userCache.getUsername());
        dto.setOrderStatus(1);
        return returnSuccess(dto);
    }

    @GetMapping("/printPO")
    @ResponseBody
    public void printPo(@RequestParam String returnCode, HttpServletResponse response) throws Exception {
        // The code here comes from a query parameter, not a JSON body, so no quote stripping is
        // applied.
        PurchaseReturnOrderDTO po = purchaseReturnOrderManage.selectPurchaseReturnOrder(returnCode);
        PurchaseReturnProductDTO queryDTO = new PurchaseReturnProductDTO();
        queryDTO.setReturnCode(returnCode);
        List<PurchaseReturnProductDTO> productList = purchaseReturnOrderManage.selectProductByPurchaseReturnOrder(returnCode);
        for (PurchaseReturnProductDTO productDTO : productList) {
            // Turns each rate into a percentage string, e.g. 0.13 → 13.00 → "13.00%". setScale(2)
            // has no rounding mode, so it needs a rate with at most four decimal places. A rate
            // such as 0.12345 would give 12.345 and throw ArithmeticException.
            productDTO.setCostTaxRateStr(productDTO.getCostTaxRate().multiply(new BigDecimal("100")).setScale(2).toString() + "%");
        }
        // The order header, the formatted product lines and the template path go to
        // PrintUtils.writePdf, which writes to the servlet response; hence the void return.
        PrintUtils.writePdf(po, productList, "printTemplate/purchaseReturnOrder.jrxml", response);
    }

    /**
     * 根据目标状态更新采购退货单状态
     *
     * @param dto 退货单号和目标状态
     */
    @PostMapping("/updateReturnOrderStatus")
    @ResponseBody
    public Object updateReturnOrderStatus(@RequestBody PurchaseReturnOrderDTO dto) {
        // A missing body or return code is answered with success and nothing is changed.
        if (dto == null || dto.getReturnCode() == null) {
            return returnSuccess();
        }
        String returnCode = dto.getReturnCode();
        // orderStatus wins when present: 2 submits, 3 approves, 4 rejects and 8 cancels, while any
        // other value does nothing. returnStatus and isDeleted are looked at only when orderStatus
        // is null. For example, orderStatus 3 with returnStatus 3 only approves.
        if (dto.getOrderStatus() != null) {
            if (2 == dto.getOrderStatus().intValue()) {
                purchaseReturnOrderManage.submitPurchaseReturnOrderWithTx(returnCode);
            } else if (3 == dto.getOrderStatus().intValue()) {
                purchaseReturnOrderManage.approvePurchaseReturnOrderWithTx(returnCode);
            } else if (4 == dto.getOrderStatus().intValue()) {
                purchaseReturnOrderManage.rejectPurchaseReturnOrderWithTx(returnCode);
            } else if (8 == dto.getOrderStatus().intValue()) {
                purchaseReturnOrderManage.cancelPurchaseReturnOrderWithTx(dto);
            }
        } else if (dto.getReturnStatus() != null && 3 == dto.getReturnStatus().intValue()) {
            purchaseReturnOrderManage.stockOutPurchaseReturnOrderWithTx(returnCode);
        } else if (dto.getIsDeleted() != null && dto.getIsDeleted().longValue() == CommonConst.IS_DELETED_YES.longValue()) {
            purchaseReturnOrderManage.deleteReturnOrder(returnCode);
        }
        return returnSuccess();
    }

    /**
     * 采购退货单导出
     */
    @GetMapping(value = "export")
    @ResponseBody
    public void export(HttpServletResponse response, @RequestParam("queryParams") String queryParams) throws UnsupportedEncodingException {
        // queryParams is URL-encoded JSON for a page request. It is decoded as UTF-8 and parsed
        // with a TypeReference, so obj is read as a PurchaseReturnOrderDTO and not a generic map.
        PageRequestVO<PurchaseReturnOrderDTO> dto = JSON.parseObject(URLDecoder.decode(queryParams, "UTF-8"), new TypeReference<PageRequestVO<PurchaseReturnOrderDTO>>() {
        });
        // The request is marked for export before the query runs, so the result is built from the
        // export-flagged request rather than the client's paging alone.
        dto.setForExport();
        setStartEndDates(dto);
        dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
        PageResponseVO<PurchaseReturnOrderDTO> pageResult = purchaseReturnOrderManage.selectPurchaseReturnOrderList(dto);
        // LinkedHashMap keeps insertion order, so the columns come out in put order. Each key is a
        // DTO property name and each value is a dotted label key for that column.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("returnMerchantName", "purchaseOrder.field.purchaseOrg");
        headMap.put("returnStoreName", "purchaseOrder.field.purchaseOrgStore");
        headMap.put("returnCode", "purchaseReturnOrder.field.returnCode");
        headMap.put("returnDateText", "purchaseReturnOrder.field.returnDate");
        headMap.put("supplierCode", "common.supplier.code");
        headMap.put("supplierName", "common.supplier.name");
        headMap.put("currencyCode", "common.currency");
        headMap.put("exchangeRate", "common.exchangeRate");
        headMap.put("saleWithoutTaxAmt", "purchaseOrder.field.amountWithoutTax");
        headMap.put("costTaxAmt", "purchase.request.order.costTaxAmt");
        headMap.put("saleWithTaxAmt", "purchaseReturnOrder.product.costWithTaxAmt");
        headMap.put("returnStatusText", "purchaseReturnOrder.returnStatus");
        headMap.put("invoiceStatusText", "receiveOrder.invoiceStatus");
        headMap.put("receiveCode", "purchaseReturnOrder.product.sourceReceiveCode");
        headMap.put("auditTimeText", "purchaseOrder.field.auditTime");

        // Hands the query result, the column map and the sheet title to the inherited export
        // overload.
        export(response, pageResult, headMap, "退货单");
    }

    /**
     * 采购退货单导出
     */
    @GetMapping(value = "/exportPurchaseReturnOrderList")
    @ResponseBody
    public void exportPurchaseReturnOrderList(HttpServletResponse response, @RequestParam("queryParams") String queryParams) throws UnsupportedEncodingException {
        // Same decode and filter steps as export, with one addition: when logged in, the merchant
        // ids from the session also restrict the rows. The column set is different too.
        PageRequestVO<PurchaseReturnOrderDTO> dto = JSON.parseObject(URLDecoder.decode(queryParams, "UTF-8"), new TypeReference<PageRequestVO<PurchaseReturnOrderDTO>>() {
        });
        setStartEndDates(dto);
        dto.getObj().setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());
        dto.setForExport();
        // Without a login, any returnMerchantIds sent in queryParams are kept.
        if (UserContainer.isLogin()) {
            List<Long> authMerchantIds = SessionHelper.getMerchantIds();
            dto.getObj().setReturnMerchantIds(authMerchantIds);
        }
        PageResponseVO<PurchaseReturnOrderDTO> pageResult = purchaseReturnOrderManage.selectPurchaseReturnOrderList(dto);
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("returnMerchantCode", "plMpConfig.merchantCode");
        headMap.put("returnMerchantName", "plMpConfig.merchantName");
        headMap.put("returnStoreCode", "plMpResult.storeCode");
        headMap.put("returnStoreName", "plMpResult.storeName");
        headMap.put("returnCode", "purchaseReturnOrder.field.returnCode");
        headMap.put("supplierCode", "purchase.request.template.source.supplierCode");
        headMap.put("supplierName", "plMpResult.supplierName");
        headMap.put("currencyCode", "common.currency");
        headMap.put("exchangeRate", "common.exchangeRate");
        headMap.put("costWithoutTaxAmt", "purchaseOrder.field.amountWithoutTax");
        headMap.put("costTaxAmt", "purchase.query.order.costTaxAmt");
        headMap.put("costWithTaxBcAmt", "purchase.query.order.costWithTaxAmt");
        headMap.put("orderStatusText", "purchaseOrderProduct.orderStatus");
        headMap.put("returnStatusText", "purchaseReturnOrder.returnStatus");
        headMap.put("wmsSendStatusText", "receiveOrder.wmsSendStatus");
        headMap.put("wmsNotifyStatusText", "receiveOrder.wmsNotifyStatus");
        headMap.put("receiveCode", "purchaseOrder.field.receiveCode");
        headMap.put("createUsername", "purchaseDiscountOrder.field.operator");
        headMap.put("createTime", "contract.createTime");
        export(response, pageResult, headMap, "退货单");
    }

    /**
     * Widens each date filter to whole days through OpmsDateUtils, so a start bound moves to its
     * day's start and an end bound to its day's end. An audit range picked as one calendar day
     * then covers that entire day. Null bounds stay null and add no filter, and vo.getObj() must
     * be non-null.
     */
    private void setStartEndDates(PageRequestVO<PurchaseReturnOrderDTO> vo) {
        PurchaseReturnOrderDTO dto = vo.getObj();
        if (dto.getStartAuditTime() != null) {
            dto.setStartAuditTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartAuditTime()));
        }
        if (dto.getEndAuditTime() != null) {
            dto.setEndAuditTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndAuditTime()));
        }
        if (dto.getStartCreateTime() != null) {
            dto.setStartCreateTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartCreateTime()));
        }
        if (dto.getEndCreateTime() != null) {
            dto.setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndCreateTime()));
        }
    }
}
