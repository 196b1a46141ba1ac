/*
 * Spring MVC controller under "purchaseAsnOrderAction" that serves shipment (ASN) orders: JSON
 * endpoints to query, draft, save, confirm, cancel and complete orders, plus a PDF print and two
 * Excel exports. Every handler delegates to PurchaseAsnOrderManage, and the JSON ones wrap the
 * outcome with BaseAction's returnSuccess or returnFail. Query and export paths first rewrite the
 * creation-time bounds through OpmsDateUtils. Some of them also restrict results to the logged-in
 * user's merchants or stores before querying. The class keeps no per-request state; the injected
 * collaborators and the logger are shared by all requests.
 */
package com.calvatro.opms.web.purchase.asn;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.purchase.asn.PurchaseAsnOrderManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.PrintUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnOrderDTO;
import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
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
 * 发运单 Action
 **/
@Controller
@RequestMapping("purchaseAsnOrderAction")
public class PurchaseAsnOrderAction extends BaseAction {

    /**
     * Class-wide logger for stack traces in the JSON handlers; the export methods instead fetch a
     * logger through LogUtils.getLogger(this).
     */
    private static final transient Logger log = LogUtils.getLogger(PurchaseAsnOrderAction.class);

    /**
     * Manager that each endpoint calls for ASN order and product-line queries and for the
     * transactional state changes.
     */
    @Resource
    private PurchaseAsnOrderManage purchaseAsnOrderManage;

    @Autowired
    PurchaseOrderManage purchaseOrderManage;

    /**
     * Only exportAsnOrderDetailList uses this, to look up the store IDs the current user is
     * authorised for.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * 分页查询发运单
     * @param requestVO 分页请求参数
     * @return dto
     */
    @PostMapping("queryAsnOrderList")
    @ResponseBody
    public Object queryAsnOrderList(@RequestBody PageRequestVO<PurchaseAsnOrderDTO> requestVO){
        // Returns one page of ASN order headers. An OpmsException message goes back as-is; any
        // other exception is logged with its stack trace and returned with the "系统异常" prefix. No
        // merchant restriction from the session is added here.
        try {
            // Both the request and its filter object are dereferenced below, so either being null
            // is refused before any work.
            if(requestVO == null || requestVO.getObj() == null){
                return returnFail("获取发运单商品行，传入参数为空");
            }
            // The bounds are rewritten in place on the caller's DTO: the start through
            // getStartTimeOfDay, the end through getEndTimeOfDay; a null bound is left null.
            if(requestVO.getObj().getCreateTimeStart() != null){
                requestVO.getObj().setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestVO.getObj().getCreateTimeStart()));
            }
            if(requestVO.getObj().getCreateTimeEnd() != null){
                requestVO.getObj().setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestVO.getObj().getCreateTimeEnd()));
            }
            PageResult<PurchaseAsnOrderDTO> pageResult = purchaseAsnOrderManage.pageQueryPurchaseAsnOrderList(requestVO);
            return returnSuccess(pageResult);
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 查询发运单详情
     * @param queryDTO 查询参数
     * @return dto
     */
    @PostMapping("queryAsnOrder")
    @ResponseBody
    public Object queryAsnOrder(@RequestBody PurchaseAsnOrderDTO queryDTO){
        // 1.校验参数
        if(queryDTO == null || StringUtil.isBlank(queryDTO.getAsnCode())){
            // A missing DTO or a blank asnCode fails fast with the "lostParams" key, before any
            // query runs.
            return returnFail("lostParams");
        }

        // Preset to an empty DTO so that when nothing matches, the client still gets a success
        // response carrying an empty object instead of null.
        PurchaseAsnOrderDTO resultDTO = new PurchaseAsnOrderDTO();
        try {
            List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderManage.queryPurchaseAsnOrderList(queryDTO);
            if(CollectionUtils.isNotEmpty(resultList)){
                // Only the first match is returned; any further rows from the list query are
                // dropped.
                resultDTO = resultList.get(0);
            }
            return returnSuccess(resultDTO);
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 查询发运单明细列表
     * @param queryDTO 查询参数
     * @return list
     */
    @PostMapping("queryAsnOrderDetailList")
    @ResponseBody
    public Object queryAsnOrderDetailList(@RequestBody PurchaseAsnProductDTO queryDTO){
        // Fetches every product line matching the filter, with no paging and no parameter check;
        // the body goes straight to the manager.
        try {
            List<PurchaseAsnProductDTO> resultList = purchaseAsnOrderManage.queryPurchaseAsnOrderDetailList(queryDTO);
            return returnSuccess(resultList);
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 发运单商品行查询
     * @param requestDTO 查询参数
     * @return dto
     */
    @PostMapping("/pageQueryAsnDetailList")
    @ResponseBody
    public Object pageQueryAsnDetailList(@RequestBody PageRequestVO<PurchaseAsnProductDTO> requestDTO){
        // Page size, page number and filter must all be present; otherwise "参数异常" is returned
        // without querying.
        if (requestDTO == null || requestDTO.getItemsPerPage() == null || requestDTO.getCurrentPage() == null || requestDTO.getObj() == null) {
            return this.returnFail("参数异常");
        }

        try {
            if (requestDTO.getObj().getCreateTimeStart() != null) {
                requestDTO.getObj().setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getObj().getCreateTimeStart()));
            }
            if (requestDTO.getObj().getCreateTimeEnd() != null) {
                requestDTO.getObj().setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getObj().getCreateTimeEnd()));
            }

            // 获取当前登录用户所属商家ID
            if(UserContainer.isLogin()){
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                requestDTO.getObj().setAuthMerchantIds(authMerchantIdListByUser);
            }
            PageResult<PurchaseAsnProductDTO> pageResult = purchaseAsnOrderManage.pageQueryPurchaseAsnProductList(requestDTO);
            return this.returnSuccess(pageResult);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return this.returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 新增发运单时，初始化数据
     * @param queryDTO 查询参数
     * @return dto
     */
    @PostMapping("initAsnOrderForCreate")
    @ResponseBody
    public Object initAsnOrderForCreate(@RequestBody PurchaseAsnOrderDTO queryDTO){
        // Builds an unsaved draft and never reads the request body or writes anything. The code is
        // "ASN" followed by the generated ID; for example, an ID of 1001 gives "ASN1001". Status 1
        // and its text from the "asnOrderStatus" dictionary describe the initial state.
        try {
            // 生成发运单编号
            // 初始化发运单
            PurchaseAsnOrderDTO resultDTO = new PurchaseAsnOrderDTO();
            resultDTO.setId(DBAspect.getUuid());
            resultDTO.setAsnCode("ASN" + resultDTO.getId());
            resultDTO.setCreateTime(new Date());
            resultDTO.setOrderStatus(1);
            resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("asnOrderStatus", resultDTO.getOrderStatus()));
            return returnSuccess(resultDTO);
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 保存发运单
     * @param queryDTO 查询参数（包含发运单商品行）
     * @return boolean
     */
    @PostMapping("saveAsnOrder")
    @ResponseBody
    public Object saveAsnOrder(@RequestBody PurchaseAsnOrderDTO queryDTO){
        // 1.校验参数
        if(queryDTO == null || CollectionUtils.isEmpty(queryDTO.getDetailList())){
            // An order without product lines is refused, so neither create nor update ever runs
            // with an empty detail list.
            return returnFail("lostParams");
        }

        try {
            // Whether to create or update depends on asnCode alone. A client that saves with the
            // code from initAsnOrderForCreate creates the order on the first save and updates it
            // on every later save.
            PurchaseAsnOrderDTO resultDTO = purchaseAsnOrderManage.queryPurchaseAsnOrderByAsnCode(queryDTO.getAsnCode());
            // 如果单据不存在，则新增，否则，更新；
            if(resultDTO != null){
                // Updates force status 2 onto the incoming DTO, overriding any status the client
                // sent; creates keep the client's status.
                queryDTO.setOrderStatus(2);
                purchaseAsnOrderManage.updateAsnOrderWithTx(queryDTO);
            } else {
                purchaseAsnOrderManage.createAsnOrderWithTx(queryDTO);
            }
            // 返回成功信息
            return returnSuccess();
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 发运单确认
     * @param queryDTO 请求参数（包含发运单商品行）
     * @return boolean
     */
    @PostMapping("confirmAsnOrder")
    @ResponseBody
    public Object confirmAsnOrder(@RequestBody PurchaseAsnOrderDTO queryDTO){
        try {
            // No parameter check happens here; the manager validates the order, and any
            // OpmsException it throws reaches the client as its message.
            purchaseAsnOrderManage.confirmAsnOrderWithTx(queryDTO);
            // 返回成功信息
            return returnSuccess();
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 发运单取消
     * @param queryDTO 请求参数（包含发运单商品行）
     * @return boolean
     */
    @PostMapping("cancelAsnOrder")
    @ResponseBody
    public Object cancelAsnOrder(@RequestBody PurchaseAsnOrderDTO queryDTO){
        try {
            // As with confirm, all checks on the order are left to the manager's transactional
            // cancel.
            purchaseAsnOrderManage.cancelAsnOrderWithTx(queryDTO);
            // 返回成功信息
            return returnSuccess();
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 完结发运单
     * @param queryDTO 请求参数（包含发运单商品行）
     * @return boolean
     */
    @PostMapping("completeAsnOrder")
    @ResponseBody
    public Object completeAsnOrder(@RequestBody PurchaseAsnOrderDTO queryDTO){

        try {
            // Completion is located by the order's asnCode inside the manager; this handler only
            // relays the result or error.
            purchaseAsnOrderManage.completeAsnOrderByAsnCodeWithTx(queryDTO);
            // 返回成功信息
            return returnSuccess();
        } catch (OpmsException e){
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        } catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常"+e.getMessage());
        }
    }

    /**
     * 打印发运单PDF
     * @param asnCode 发运单号
     * @param response response
     * @throws Exception 异常
     */
    @GetMapping("/printPO")
    @ResponseBody
    public void printPo(@RequestParam String asnCode,HttpServletResponse response) throws Exception {
        // Looks up the header by asnCode and prints the first matching row, then loads all of that
        // order's product lines.
        PurchaseAsnOrderDTO queryAsnOrderDTO = new PurchaseAsnOrderDTO();
        queryAsnOrderDTO.setAsnCode(asnCode);
        List<PurchaseAsnOrderDTO> purchaseAsnOrderDtos = purchaseAsnOrderManage.queryPurchaseAsnOrderList(queryAsnOrderDTO);
        PurchaseAsnOrderDTO po = purchaseAsnOrderDtos.get(0);
        PurchaseAsnProductDTO queryDTO = new PurchaseAsnProductDTO();
        queryDTO.setAsnCode(asnCode);
        List<PurchaseAsnProductDTO> productList = purchaseAsnOrderManage.queryPurchaseAsnProductList(queryDTO);
        // Each line's tax rate becomes a percentage string. For example, 0.13 × 100 = 13.00 gives
        // "13.00%".
        for (PurchaseAsnProductDTO productDTO : productList) {
            productDTO.setCostTaxRateStr(productDTO.getCostTaxRate().multiply(new BigDecimal("100")).setScale(2).toString() + "%");
        }
        // Header, lines and the jrxml template go to PrintUtils, which writes to the response;
        // exceptions propagate out of this method instead of becoming a returnFail body.
        PrintUtils.writePdf(po, productList, "printTemplate/purchaseAsnOrder.jrxml", response);
    }

    /**
     * 导出Excel
     * @param response Response
     * @param  queryContent 查询参数
     */
    @GetMapping("exportAsnOrderList")
    @ResponseBody
    public void exportAsnOrderList(HttpServletResponse response, @RequestParam("queryContent") String queryContent){
        // Declared outside the try so the finally block can close the response stream whichever
        // way the export ends.
        OutputStream out = null;
        try{
            out = response.getOutputStream();
            // queryContent carries URL-encoded JSON in a query parameter; it is decoded as UTF-8
            // and parsed into the filter DTO.
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            PurchaseAsnOrderDTO queryDTO = (PurchaseAsnOrderDTO)JsonUtils.JsonStringToObject(requestStr, PurchaseAsnOrderDTO.class);
            if(queryDTO.getCreateTimeStart() != null){
                queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
            }
            if(queryDTO.getCreateTimeEnd() != null){
                queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
            }
            // 获取当前登录用户所属商家ID
            if(UserContainer.isLogin()){
                List<Long> authMerchantIdListByUser = SessionHelper.getMerchantIds();
                queryDTO.setAuthMerchantIds(authMerchantIdListByUser);
            }
            // Unpaged, so every matching order header goes into the sheet.
            List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderManage.queryPurchaseAsnOrderList(queryDTO);

            // LinkedHashMap keeps the put order below, which is the order in which
            // ExcelExportUtils receives the column keys and captions.
            Map<String, String> headMap = new LinkedHashMap<String, String>();
            headMap.put("asnCode", "ASN单号");
            headMap.put("orderStatusText", "单据状态");
            headMap.put("supplierCode", "供应商编码");
            headMap.put("supplierName", "供应商名称");
            headMap.put("receiveMerchantCode", "收货商家编码");
            headMap.put("receiveMerchantName", "收货商家名称");
            headMap.put("receiveStoreCode", "收货店铺编码");
            headMap.put("receiveStoreName", "收货店铺名称");
            headMap.put("deliveryCount", "发运数量");
            headMap.put("deliveryMpWeight", "发运重量(kg)");
            headMap.put("deliveryMpVolume", "发运体积(m3)");
            headMap.put("currencyCode", "币种");
            headMap.put("costWithTaxAmt", "含税金额");
            headMap.put("createTime", "创建时间");
            headMap.put("expectReceiveDateText", "预计到货日期");
            headMap.put("actualDeliveryDateText", "发货日期");
            headMap.put("deliveryMsg", "发货信息");

            // Headers are set before the workbook writes to the stream, since a committed response
            // cannot take new headers. The file name is URL-encoded in UTF-8 so the Chinese name
            // survives the header.
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("发运单列表","UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList);
            // dispose() runs even if writing fails, deleting the temporary files SXSSF spools rows
            // to.
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(),e);
        }finally {
            // Close errors are caught and logged on their own so they do not escape the finally
            // block.
            try {
                if(out != null){
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(),e);
            }
        }
    }

    /**
     * 导出发运单商品行
     * @param response Response
     * @param  queryContent 查询参数
     */
    @GetMapping("exportAsnOrderDetailList")
    @ResponseBody
    public void exportAsnOrderDetailList(HttpServletResponse response, @RequestParam("queryContent") String queryContent){
        OutputStream out = null;
        try{
            out = response.getOutputStream();
            String requestStr = URLDecoder.decode(queryContent,"UTF-8");
            PurchaseAsnProductDTO queryDTO = (PurchaseAsnProductDTO)JsonUtils.JsonStringToObject(requestStr, PurchaseAsnProductDTO.class);
            // Wraps the filter in a fixed request for page 1 of 10000 rows, so the export holds at
            // most 10000 product lines; later pages are never fetched.
            PageRequestVO<PurchaseAsnProductDTO> requestVO = new PageRequestVO<>();
            requestVO.setObj(queryDTO);
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            if(requestVO.getObj().getCreateTimeStart() != null){
                requestVO.getObj().setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestVO.getObj().getCreateTimeStart()));
            }
            if(requestVO.getObj().getCreateTimeEnd() != null){
                requestVO.getObj().setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestVO.getObj().getCreateTimeEnd()));
            }
            // Unlike the page query endpoint, this limits rows to the store IDs authorised for the
            // user's ID via merchantStoreServiceFacade, not to the session's merchant IDs.
            if(UserContainer.isLogin()){
                List<Long> receiveStoreIds = merchantStoreServiceFacade.getAuthStoreOrgIdListByUser(UserContainer.getUserInfo().getUserId());
                requestVO.getObj().setReceiveStoreIds(receiveStoreIds);
            }
            PageResult<PurchaseAsnProductDTO> pageResult = purchaseAsnOrderManage.pageQueryPurchaseAsnProductList(requestVO);
            // Only the row list of the page result is exported; its total count is not used.
            List<PurchaseAsnProductDTO> resultList = pageResult.getListObj();

            Map<String, String> headMap = new LinkedHashMap<String, String>();
            headMap.put("id", "明细编号");
            headMap.put("asnCode", "发运单号");
            headMap.put("purchaseCode", "采购单号");
            headMap.put("orderStatusText", "单据状态");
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
            headMap.put("costWithTaxAmt", "含税金额");
            headMap.put("costWithoutTaxAmt", "未税金额");
            headMap.put("deliveryCount", "已发货数量");
            headMap.put("storageCount", "已入库数量");
            headMap.put("returnCount", "已退货数量");
            headMap.put("contractTypeText", "合同类型");
            headMap.put("contractCode", "合同编码");
            headMap.put("expectReceiveDate", "约定到货日期");
            headMap.put("receiveStoreName", "收货门店");
            headMap.put("receiveAddress", "收货地址");
            headMap.put("receiveMethodText", "收货方式");
            headMap.put("createTime", "创建时间");
            headMap.put("remark", "备注");

            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("发运单商品明细列表","UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList);
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(),e);
        }finally {
            try {
                if(out != null){
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(),e);
            }
        }
    }

}
