/*
 * REST endpoints under "purchasePlan" that pass plan listing, detail, create, update, delete and
 * the workflow steps (submit, enquiry, audit, confirm) to the plan manager, while item quantity
 * updates and the enquiry pre-check use the items manager. Each write handler first rejects a
 * missing body or required field with the inherited notNull/fieldNotNull checks, then makes one
 * manager call ending in WithTx. Enquiry loads every item of the plan by plan code and stops at
 * the first one lacking a price or default supplier. Export runs the same unpaged list query as
 * /list and streams an xlsx whose approval column depends on the caller's platform id.
 */
package com.calvatro.opms.web.purchase.plan;

import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanItemsManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.DomainInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购计划(PurchasePlan)控制器
 */
@Api(value = "采购计划")
@RequestMapping("purchasePlan")
@RestController
public class PurchasePlanAction extends BaseController {

    /**
     * 注入
     */
    @Resource
    private PurchasePlanManage manage;

    /**
     * Used only by updateItems and by the enquiry price and supplier check; every other operation
     * goes through manage.
     */
    @Resource
    private PurchasePlanItemsManage itemsManage;


    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchasePlanVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchasePlanVO> vo = manage.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "分页查询(只查询执行中或待执行)", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPageFilterStatus")
    public PageResult<PurchasePlanVO> listPageFilterStatus(@RequestBody PageQueryArgs args) {
        // Differs from listPage only in calling manage.listForPage, so any status restriction
        // named in the operation label is applied there.
        PageVO<PurchasePlanVO> vo = manage.listForPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchasePlanVO> list(@RequestBody QueryArgs args) {
        List<PurchasePlanVO> vo = manage.list(args);
        return ListResult.ok(vo);
    }

    @ApiOperation(value = "查询")
    @PostMapping("/get")
    public ObjectResult<PurchasePlanVO> get(@RequestBody PurchasePlanDTO dto) {
        notNull(dto);
        // Takes the whole DTO rather than an id, so the manager decides which of its fields
        // identify the plan.
        PurchasePlanVO purchasePlanVO=manage.getPlanDetails(dto);
        return ObjectResult.ok(purchasePlanVO);
    }

    @ApiOperation(value = "添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchasePlanDTO u) throws Exception {
        notNull(u);
        // The response carries the Long returned by addWithTx, which the caller can use as the new
        // plan's id.
        return ObjectResult.ok(manage.addWithTx(u));
    }

    @ApiOperation(value = "获取采购计划PO")
    @PostMapping("/getNewPO")
    public ObjectResult<PurchasePlanVO> getNewPo() throws Exception {
        // Builds an unsaved template for a new plan form: nothing is stored, and each call
        // produces a fresh code from generateOrderCode with an empty prefix and sets execution and
        // merchant approval status to 0.
        PurchasePlanVO vo = new PurchasePlanVO();
        String planCode = OpmsStringUtils.generateOrderCode("");
        vo.setPlanCode(planCode);
        vo.setExecutionStatus(0);
        vo.setMerchantApprovalStatus(0);
        return ObjectResult.ok(vo);
    }

    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchasePlanDTO u) throws Exception {
        notNull(u);
        // The id is required here because updateDetailsWithTx is the only call and the plan to
        // change must be identified.
        fieldNotNull(u, "id");
        manage.updateDetailsWithTx(u);
        return Result.OK;
    }

    @ApiOperation(value = "修改")
    @PostMapping("/updateItems")
    public Result updateItems(@RequestBody PurchasePlanDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "purchasePlanItemsList");
        // Passes approvedPurchaseNum as the single field name, so for each item in the list only
        // that column is updated, matched by item id.
        itemsManage.batchUpdateFieldsByIdWithTx(u.getPurchasePlanItemsList(), "approvedPurchaseNum");
        return Result.OK;
    }

    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody PurchasePlanDTO dto) throws Exception {
        notNull(dto);
        fieldNotNull(dto, "ids");
        // Copies the id list into a Long[] for deletesWithTx; the zero-length array only supplies
        // the element type.
        manage.deletesWithTx(dto.getIds().toArray(new Long[0]));
        return Result.OK;
    }


    @ApiOperation(value = "提交采购计划")
    @PostMapping("/submit")
    public Result submit(@RequestBody PurchasePlanDTO dto) throws Exception {
        notNull(dto);
        fieldNotNull(dto, "id");
        manage.submitPlanWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "采购计划询价确认")
    @PostMapping("/enquiry")
    public Result enquiry(@RequestBody PurchasePlanDTO dto) throws Exception {
        notNull(dto);
        fieldNotNull(dto, "id");
        // planCode is required as well as id because the item check below filters items by
        // purchasePlanCode, not by plan id.
        fieldNotNull(dto, "planCode");
        // Selects just the columns the checks and the error message read, for every item whose
        // purchasePlanCode equals the request's planCode.
        List<PurchasePlanItemsVO> itemsVos = itemsManage.list(new Q("mpCode", "mpName"
                , "saleWithTaxUnitAmt", "saleWithoutTaxUnitAmt"
                , "purchase_wi_tax_price", "purchase_wo_tax_price"
                , "contractProperty"
                , "defaultSupplierId", "defaultSupplierCode")
                .eq("purchasePlanCode", dto.getPlanCode()));
        // Returns an error at the first failing item, so enquiryPlanWithTx is not called at all; a
        // plan with no items passes straight through. Example: an item with a null
        // purchaseWoTaxPrice yields the translated "common.mp" text, then its name and code, then
        // the "noPrice" text.
        for (PurchasePlanItemsVO itemsVO : itemsVos) {
            if (null == itemsVO.getSaleWithTaxUnitAmt() || null == itemsVO.getSaleWithoutTaxUnitAmt()
                    || null == itemsVO.getPurchaseWiTaxPrice() || null == itemsVO.getPurchaseWoTaxPrice()) {
                return Result.error(I18nUtils.getMessage("common.mp")+itemsVO.getMpName()+itemsVO.getMpCode()+I18nUtils.getMessage("purchasePlan.enquiry.noPrice"));
            }
            // isEmpty counts both null and "" as missing, but a code of spaces passes.
            if (StringUtils.isEmpty(itemsVO.getDefaultSupplierCode())) {
                return Result.error(I18nUtils.getMessage("common.mp")+itemsVO.getMpName()+itemsVO.getMpCode()+I18nUtils.getMessage("purchasePlan.enquiry.noSupplier"));
            }
        }
        manage.enquiryPlanWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "审核采购计划")
    @PostMapping("/audit")
    public Result audit(@RequestBody PurchasePlanDTO dto) throws Exception {
        notNull(dto);
        fieldNotNull(dto, "id");
        // The platform id always comes from the current employee's domain info and overwrites any
        // value sent in the body.
        Integer platformId=EmployeeContainer.getDomainInfo().getPlatformId();
        dto.setPlatformId(platformId);
        manage.auditPlanWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "平台确认采购计划")
    @PostMapping("/confirm")
    public Result confirm(@RequestBody PurchasePlanDTO dto) throws Exception {
        notNull(dto);
        fieldNotNull(dto, "id");
        manage.confirmPlanWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "导出")
    @PostMapping("/export")
    public void export(@RequestParam Map<String, Object> data
            , HttpServletRequest req, HttpServletResponse res) throws Exception {
        notNull(data);
        // Request parameters become the filters of a plain QueryArgs, so the export covers every
        // row list() returns, with no paging.
        QueryArgs args = new QueryArgs();
        args.setFilters(data);
        List<PurchasePlanVO> list = manage.list(args);
        Map<String, String> headMap = new LinkedHashMap<>();
        DomainInfo domainInfo = EmployeeContainer.getDomainInfo();
        // Stays null when the caller has no domain info, in which case neither approval column is
        // added.
        Integer platformId=null;
        if(domainInfo!=null){
            platformId= domainInfo.getPlatformId();
        }
        // LinkedHashMap keeps insertion order, which becomes the column order; values are message
        // keys that getTranslatedHeadMap turns into header text.
        headMap.put("planCode", "plan.purchasingPlanNo");
        headMap.put("merchantName", "plan.merchantName");
        headMap.put("planTypeText", "plan.purchasePlanType");
        headMap.put("planStartDateText", "plan.planStartDate");
        headMap.put("planExpiryDateText", "plan.planExpiryDate");
        if(platformId!=null){
            // Platform 2 gets the merchant approval column and platform 1 the platform approval
            // column; any other or missing id gets neither, giving 8 columns instead of 9.
            if(platformId==2){
                headMap.put("merchantApprovalStatusText", "plan.merchantApprovalStatus");
            }else if(platformId==1){
                headMap.put("platformApprovalStatusText", "plan.platformApprovalStatus");
            }
        }
        headMap.put("executionStatusText", "plan.executionStatus");
        headMap.put("createTimeText", "common.time.create");
        headMap.put("createUsername", "common.time.createUser");
        Map<String, String> translatedHeadMap = ExcelExportUtils.getTranslatedHeadMap(headMap);
        OutputStream out = null;
        try {
            out = res.getOutputStream();
            // Content type and attachment header are set before the workbook writes any bytes,
            // since headers cannot change once the body is committed.
            res.setContentType("application/vnd.ms-Excel");
            res.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(getName(), "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(translatedHeadMap, list);
            try {
                // dispose in the inner finally runs even when write fails, removing the temporary
                // files that SXSSF uses to buffer rows.
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            out.flush();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(getClass()).error(e.getMessage(), e);
        } finally {
            // Closing in its own try means a failing close is logged too and cannot replace an
            // earlier exception.
            try {
                if (null != out) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(getClass()).error(e.getMessage(), e);
            }
        }
    }

    /**
     * File name is the fixed prefix plus a 14-digit yyyyMMddHHmmss timestamp, URL-encoded in the
     * attachment header.
     */
    private String getName() {
        return "采购计划" + DateUtils.getCurrentTimsStr("yyyyMMddHHmmss");
    }

}
