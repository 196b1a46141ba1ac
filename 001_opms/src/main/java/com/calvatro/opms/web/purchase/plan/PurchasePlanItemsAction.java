/*
 * REST endpoints under "purchasePlanItems" that pass item listing, lookup, create, update and
 * delete to the items manager, plus a paged plan-item analysis query and its xlsx export. The
 * export takes the same analysis request as URL-encoded JSON in the "obj" parameter, runs
 * listForStatistical, and writes a fixed set of columns. It builds its own streaming workbook, so
 * that one integer cell style can be shared with a row handler that writes the five quantity
 * columns itself and leaves every other column to ExcelExportUtils.
 */
package com.calvatro.opms.web.purchase.plan;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanItemsManage;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.business.utils.excel.ExportRowHandle;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsStatisticalDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购计划商品(PurchasePlanItem)控制器
 */
@Api
@RequestMapping("purchasePlanItems")
@RestController
public class PurchasePlanItemsAction extends BaseController {

    /**
     * 注入
     */
    @Resource
    private PurchasePlanItemsManage manage;


    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchasePlanItemsVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchasePlanItemsVO> vo = manage.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listForPage")
    public PageResult<PurchasePlanItemsVO> listForPage(@RequestBody PageQueryArgs args) {
        // Same arguments and result type as listPage, but served by manage.listForPage, whose
        // selection may differ.
        PageVO<PurchasePlanItemsVO> vo = manage.listForPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchasePlanItemsVO> list(@RequestBody QueryArgs args) {
        List<PurchasePlanItemsVO> vo = manage.list(args);
        return ListResult.ok(vo);
    }

    @ApiOperation(value = "查询")
    @GetMapping("/get")
    public ObjectResult<PurchasePlanItemsVO> getById(@RequestParam("id") Long id) {
        // Unlike the plan controller's POST /get with a DTO body, this takes the id as a query
        // parameter on GET.
        return ObjectResult.ok(manage.getById(id));
    }

    @ApiOperation(value = "添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchasePlanItemsDTO u) throws Exception {
        notNull(u);
        return ObjectResult.ok(manage.addWithTx(u));
    }

    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchasePlanItemsDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        manage.updateWithTx(u);
        return Result.OK;
    }

    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        // Takes a raw id array as the body, unlike the plan delete, which reads ids from a DTO.
        notNull(ids);
        manage.deletesWithTx(ids);
        return Result.OK;
    }

    @ApiOperation(value = "采购计划分析列表")
    @PostMapping("/planItemStatistical")
    public PageResult<PurchasePlanItemsStatisticalDTO> planItemStatistical(@RequestBody PageRequestVO<PurchasePlanItemsStatisticalDTO> u) throws Exception {
        notNull(u);
        // The request object carries both paging and filters and is passed to the manager
        // unchanged.
        PageVO<PurchasePlanItemsStatisticalDTO> listForStatistical = manage.listForStatistical(u);
        return PageResult.ok(listForStatistical);
    }
    @GetMapping("/exportPlanItemStatistical")
    @ResponseBody
    public void exportPlanItemStatistical(HttpServletResponse response,@RequestParam("obj")String obj){
        OutputStream out = null;
        SXSSFWorkbook workbook = null;
        try{
            out = response.getOutputStream();
            // The null check sits inside the try, so a missing obj is logged rather than returned
            // to the caller as an error.
            notNull(obj);
            String requestStr = URLDecoder.decode(obj, "UTF-8");
            // Parsed with the raw PageRequestVO class, so the declared element type is not checked
            // during parsing.
            PageRequestVO<PurchasePlanItemsStatisticalDTO> queryDTO = JsonUtils.JsonStringToObject(requestStr, PageRequestVO.class);
            PageVO<PurchasePlanItemsStatisticalDTO> listForStatistical = manage.listForStatistical(queryDTO);
            // Exports only getList() of the returned PageVO, the same rows the paged endpoint
            // would return for this request.
            List<PurchasePlanItemsStatisticalDTO> list = listForStatistical.getList();
            // Insertion order fixes the column order; each value is a message key translated into
            // the header text.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("merchantName", "purchaseDiscountOrder.field.merchantName");
            headMap.put("planCode", "plan.planNo");
            headMap.put("executionStatusText", "purchasePlan.executionStatus");
            headMap.put("planTypeText", "purchasePlan.field.planType");
            headMap.put("planStartDateText", "plan.plannedStartDate");
            headMap.put("planExpiryDateText", "plan.plannedDeadline");
            headMap.put("mpCode", "common.product.code");
            headMap.put("mpName", "common.product.name");
            headMap.put("categoryName", "common.mp.category");
            headMap.put("mpMeasureUnitName", "common.mp.brand.mainUnit");
            headMap.put("approvedPurchaseNum", "plan.purchasingPlanProductNum");
            headMap.put("purchaseWiTaxPrice", "asn.purchasePriceWithTax");
            headMap.put("purchaseTaxRateText", "purchase.request.order.costTaxRate");
            headMap.put("purchaseWoTaxPrice", "purchaseOrder.product.costWithoutTaxUnitAmt");
            headMap.put("actualPurchaseNum", "plan.quantityOrdersPlaced");
            headMap.put("noConfirmOrderNum", "plan.noQuantityOrdersPlaced");
            headMap.put("storageCount", "purchase.query.receiveCount");
            headMap.put("noStorageCount", "purchase.query.unReceiveCount");
            response.setContentType("application/vnd.ms-Excel");
            // The download name is fixed, with no timestamp, unlike the plan export.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("采购计划分析", "UTF-8") + ".xlsx");
            // Created here rather than inside getWorkbook so that the style below belongs to this
            // workbook and the finally block can dispose of it.
            workbook = new SXSSFWorkbook();
            final CellStyle cellStyle;
            DataFormat df = workbook.createDataFormat();
            // One style is made and reused for every quantity cell, since a workbook holds a
            // limited number of styles and one per cell could exceed it.
            cellStyle = workbook.createCellStyle();
            cellStyle.setDataFormat(df.getFormat("0"));  // 0不保留小数点后
            // For the five quantity fields the handler sets the style and numeric value itself and
            // returns true; for every other field it returns false without touching the cell.
            // Example: a value of 12.5 is stored as 12.5 but shown as 13 under the "0" format.
            ExportRowHandle rowHandle = (field, value, cell) -> {
                switch (field) {
                    case "approvedPurchaseNum":
                    case "actualPurchaseNum":
                    case "noConfirmOrderNum":
                    case "storageCount":
                    case "noStorageCount":
                        cell.setCellStyle(cellStyle);
                        // The cast expects these five fields to hold BigDecimal values.
                        cell.setCellValue(((BigDecimal) value).doubleValue());
                        return true;
                }
                return false;
            };
            // Fills the prepared workbook with the translated headers and rows, applying the row
            // handler, and also passes the six-decimal pattern "#,#0.000000".
            ExcelExportUtils.getWorkbook(ExcelExportUtils.getTranslatedHeadMap(headMap), list, null, workbook, null, rowHandle,"#,#0.000000");
            workbook.write(out);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        }finally {
            // Disposed only if it was created, which removes SXSSF's temporary files even after a
            // failed write.
            if (null != workbook) {
                workbook.dispose();
            }
            try {
                // out stays null if getOutputStream itself failed, so there is then nothing to
                // close.
                if (null != out) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }

    }

}
