/*
 * REST endpoints under "purchasePlanCollect" for purchase plan items, covering a paged summary
 * list, an Excel export of that summary, batch enquiry confirmation, batch item updates and an
 * Excel import with a blank template. Enquiry confirmation reloads the items from storage and
 * checks their prices and supplier. It then moves the items to status 4 and, for each plan with no
 * item left outside status 4, moves the plan from 3 to 4. The import uses an anonymous
 * AbstractDataImporter: batchQuery caches contract product prices by product and supplier,
 * validate checks each row's format, and importOneRow builds an item DTO from that cache. The
 * collected items are saved in one manager call only when the importer returned no errors.
 */
package com.calvatro.opms.web.purchase.plan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanItemsManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanManage;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.contract.ContractConst;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanCollectVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.assertj.core.util.Sets;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/***
 * 采购计划汇总
 */
@Api(value = "采购计划汇总")
@RequestMapping(value = "purchasePlanCollect")
@RestController
public class PurchasePlanCollectAction extends BaseAction {

    /**
     * Plan manager; it serves the summary query, batch item handling, the import save and the
     * plan-level status update in enquiryConfirm.
     */
    @Resource
    private PurchasePlanManage manage;

    /**
     * Item manager used only by enquiryConfirm to reload item prices, set item status and count a
     * plan's items not yet at status 4.
     */
    @Resource
    private PurchasePlanItemsManage itemsManage;

    /**
     * Read only by the import's batchQuery to fetch contract prices for the product and supplier
     * codes of a batch.
     */
    @Resource
    private ContractProductPriceManage contractProductPriceManage;

    /**
     * 分页查询采购计划汇总
     * @param requestVO
     * @return
     */
    @ApiOperation(value = "分页查询")
    @PostMapping("/listPage")
    public Object listPage(@RequestBody PageRequestVO<PurchasePlanDTO> requestVO){
        // A null body fails with "nullParams" before the manager is called; export uses the same
        // listCollectPage query.
        if (requestVO == null) {
            return this.returnFail("nullParams");
        }
        PageResult<PurchasePlanCollectVO> vo = manage.listCollectPage(requestVO);
        return this.returnSuccess(vo);
    }


    /**
     * 批量询价确认
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量询价确认")
    @PostMapping("/enquiryConfirm")
    public Object enquiryConfirm(@RequestBody PurchasePlanDTO dto) throws Exception {
        // Only each item's id and plan code are taken from the request; prices and supplier are
        // read again from storage below.
        if (dto == null || dto.getPurchasePlanItemsList().isEmpty()) {
            return this.returnFail("nullParams");
        }
        List<PurchasePlanItemsDTO> purchasePlanItemsList = dto.getPurchasePlanItemsList();
        List<Long> itemIds = Lists.newArrayListWithCapacity(purchasePlanItemsList.size());
        // A set, so a plan shared by many items is checked only once in the completion loop.
        Set<String> planCodes = Sets.newHashSet();
        for (PurchasePlanItemsDTO itemsDTO : purchasePlanItemsList) {
            planCodes.add(itemsDTO.getPurchasePlanCode());
            itemIds.add(itemsDTO.getId());
        }
        // Loads just the listed columns for the requested ids, so the checks below see stored
        // values, not client-sent ones.
        List<PurchasePlanItemsVO> itemsVos = itemsManage.list(new Q(
                new String[]{"defaultSupplierCode", "defaultSupplierId", "mpCode", "mpName", "saleWithTaxUnitAmt", "saleWithoutTaxUnitAmt",
                "purchase_wi_tax_price", "purchase_wo_tax_price"}).in("id", itemIds));
        // Any stored item with a null or zero value among the four prices aborts the whole request
        // before anything is updated. compareTo ignores scale, so 0.00 counts as zero. Only the
        // first failing item is reported.
        for (PurchasePlanItemsVO itemsVO : itemsVos) {
            if (itemsVO.getSaleWithTaxUnitAmt() == null || BigDecimal.ZERO.compareTo(itemsVO.getSaleWithTaxUnitAmt()) == 0 ||
                    itemsVO.getSaleWithoutTaxUnitAmt() == null || BigDecimal.ZERO.compareTo(itemsVO.getSaleWithoutTaxUnitAmt()) == 0 ||
                    itemsVO.getPurchaseWiTaxPrice() == null || BigDecimal.ZERO.compareTo(itemsVO.getPurchaseWiTaxPrice()) == 0 ||
                    itemsVO.getPurchaseWoTaxPrice() == null || BigDecimal.ZERO.compareTo(itemsVO.getPurchaseWoTaxPrice()) == 0) {
                return Result.error(I18nUtils.getMessage("common.mp") + itemsVO.getMpName() + itemsVO.getMpCode() + I18nUtils.getMessage("purchasePlan.enquiry.noPrice"));
            }
            // Checked after the prices, so an item lacking both a price and a supplier is reported
            // for its price.
            if (itemsVO.getDefaultSupplierCode() == null) {
                return Result.error(I18nUtils.getMessage("common.mp") + itemsVO.getMpName() + I18nUtils.getMessage("purchasePlan.field.assignSupplierName.notnull"));
            }
        }

        // 更新明细的执行状态为已询价
        itemsManage.updateFieldsByParamWithTx(new UF().in("id", itemIds).update("executionStatus", 4));

        // 记录完成状态
        for (String planCode : planCodes) {
            // Zero means every item of this plan, including ones not in this request, is now at
            // status 4.
            int count = itemsManage.queryItemsNeqExecutionStatusCount(planCode, 4);
            if (count == 0) {
                PurchasePlanPO p = new PurchasePlanPO();
                p.setPlanCode(planCode);
                p.setExecutionStatus(4);
                try {
                    // The update applies only while the plan is at status 3, so plans in any other
                    // state stay as they are. A failure is logged and swallowed, so item updates
                    // already made stay and the remaining plans are still processed.
                    manage.updateFieldsWithTx(p, o -> o.eqField("planCode").eq("executionStatus", 3),
                            "executionStatus");
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    e.printStackTrace();
                }
            }
        }
        return this.returnSuccess();
    }

    /**
     * 批量设置采购计划明细商品信息
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量设置采购计划商品信息")
    @PostMapping("/purchaseItemsBatchHandle")
    public Object purchaseItemsBatchHandle(@RequestBody PurchasePlanDTO dto) throws Exception {
        // Same guard as enquiryConfirm: a null body or an empty item list fails with "nullParams".
        if (dto == null || dto.getPurchasePlanItemsList().isEmpty()) {
            return this.returnFail("nullParams");
        }
        List<Integer> msgList;
        try{
            // All work is in the manager; the returned integer list goes back to the client
            // unchanged.
            msgList = manage.purchaseItemsBatchHandle(dto);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LoggerFactory.getLogger(getClass()).error("批量设置采购计划商品信息出错:{}",e.getMessage(),e);
            // Any failure is logged and rethrown as a business exception under a fixed code, with
            // the original exception kept as its cause.
            throw OdyExceptionFactory.businessException(e,"160008");
        }
        return this.returnSuccess(msgList);
    }

    /**
     * 导出采购计划汇总列表
     * @param response
     * @param queryParams
     * @throws UnsupportedEncodingException
     */
    @ApiOperation(value = "导出采购计划汇总列表")
    @GetMapping(value = "/exportPurchasePlanCollectList")
    @ResponseBody
    public void exportPurchasePlanCollectList(HttpServletResponse response, @RequestParam("queryParams") String queryParams) throws UnsupportedEncodingException {
        //解析参数
        PageRequestVO<PurchasePlanDTO> dto = JSON.parseObject(
                URLDecoder.decode(queryParams, "UTF-8"), new TypeReference<PageRequestVO<PurchasePlanDTO>>(){});
        // queryParams is URL-decoded JSON for the same request type as listPage; it is marked as
        // an export before the shared listCollectPage query runs.
        dto.setForExport();

        PageResult<PurchasePlanCollectVO> pageResult = manage.listCollectPage(dto);
        // LinkedHashMap keeps insertion order, so the file's columns follow these puts; keys are
        // summary VO properties and values are the header keys handed to export.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("planCode", "plan.purchasingPlanNo");
        headMap.put("mpCode", "common.product.code");
        headMap.put("mpName", "common.product.name");
        headMap.put("mpSpec", "common.product.spec2");
        headMap.put("mpMeasureUnitName", "common.mp.unit");
        headMap.put("planTypeStr", "purchasePlan.field.planType");
        headMap.put("planStartDate", "purchasePlan.field.startDate");
        headMap.put("planExpiryDate", "purchasePlan.field.endDate");
        headMap.put("collectPurchaseNum", "collect.purchase.num");
        headMap.put("settlementPartyTypeStr", "contractProduct.field.settlementPlace");
        headMap.put("merchantName", "purchasePlan.field.merchantName");
        headMap.put("approvedPurchaseNum", "purchasePlan.field.approvedPurchaseNum");
        headMap.put("expectReceiveDate", "purchasePlan.field.expectReceiveDate");
        headMap.put("defaultSupplierName", "purchasePlan.field.assignSupplierName");
        headMap.put("minOrderQuantity", "purchaseOrder.product.minCount");
        headMap.put("purchaseTaxRate", "purchasePlan.field.purchaseTaxRate");
        headMap.put("saleWithTaxUnitAmt", "asn.purchasePriceWithTax");
        headMap.put("saleWithoutTaxUnitAmt", "asn.purchasePriceWithoutTax");
        headMap.put("serviceFeeTypeStr", "contractProduct.field.serviceFeeType");
        headMap.put("serviceFeeValue", "contractProduct.field.serviceFeeValue");
        headMap.put("purchaseWiTaxPrice", "contractProduct.field.saleWithTaxUnitAmt");
        headMap.put("purchaseWoTaxPrice", "contractProduct.field.saleWithoutTaxUnitAmt");
        headMap.put("includingShippingFeeStr", "purchaseOrderProduct.includingShippingFee");
        headMap.put("deliveryMethondStr", "purchaseOrderProduct.distributionChannel");
        headMap.put("executionStatusStr", "contract.implementation");

        // export takes a PageResponseVO, so the rows and total are copied over from the
        // PageResult.
        PageResponseVO<PurchasePlanCollectVO> pageResponseVO = new PageResponseVO<>();
        pageResponseVO.setListObj(pageResult.getListObj());
        pageResponseVO.setTotal(pageResult.getTotal());

        // The callback returns true after writing a cell itself and false to leave the cell to
        // export's default handling.
        export(response, pageResponseVO, headMap, "采购计划汇总列表", (field, value, cell) -> {
                    if (value != null) {
                        // Tested before the BigDecimal case, so a tax rate of any Number type is
                        // shown as a percentage, e.g. 0.5 becomes "50.0%".
                        if("purchaseTaxRate".equals(field) && value instanceof Number){
                            cell.setCellValue(((Number) value).doubleValue() * 100 + "%");
                            return true;
                        }
                        if (value instanceof BigDecimal) {
                            BigDecimal data = (BigDecimal) value;
                            // 如果小数位数多于两位，不进行四舍五入
                            if (data.setScale(2, RoundingMode.FLOOR).compareTo(data) != 0) {
                                cell.setCellValue(data.setScale(6).toString());
                                return true;
                            }
                        }else if(value instanceof Date){
                            // Dates are written as date-only text in DateFormat.Date.
                            cell.setCellValue(DateUtils.convertDate2String((Date) value, DateFormat.Date));
                            return true;
                        }
                    }
                    return false;
                }
        );
    }

    //导入采购计划明细
    @PostMapping("import")
    @ResponseBody
    public Object importProduct(MultipartFile file) {
        // Filled by importOneRow and read after the importer returns, both for saving and for the
        // success count.
        List<PurchasePlanItemsDTO> productList = new ArrayList<>();
        // importExcelFile returns a list of error messages; the overrides below supply the batch
        // lookup, per-row validation and per-row conversion.
        List<String> errors = new AbstractDataImporter() {
            //第一步缓存：MpCode -》供应商CODE-》合同商品信息
            Map<String, Map<String, ContractProductPriceDTO>> mpCode2SupplierCode2ProductMap = Maps.newHashMap();

            // Allowed values for the includingShippingFee column; validate requires the parsed
            // value to be one of them.
            List<Integer> includingShippingFees = Lists.newArrayList(
                    ContractConst.IS_INCLUDING_DELIVERY_FEE.NO_INT,
                    ContractConst.IS_INCLUDING_DELIVERY_FEE.YES_INT);

            // 配送方式值
            List<Integer> deliveryMethonds = Lists.newArrayList(
                    ContractConst.DISTRIBUTION_CHANNEL.HIGHWAY,
                    ContractConst.DISTRIBUTION_CHANNEL.RAILWAY,
                    ContractConst.DISTRIBUTION_CHANNEL.HIGHWAY_AND_RAILWAY,
                    ContractConst.DISTRIBUTION_CHANNEL.WATERWAY);

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                // Codes are gathered in row order with duplicates kept; the two lists are sent
                // side by side, not as pairs.
                List<String> mpCodeList = new ArrayList<>();
                List<String> supplierCodeList = new ArrayList<>();
                for (Map<String, String> row : rowList) {
                    mpCodeList.add(row.get("mpCode"));
                    supplierCodeList.add(row.get("defaultSupplierCode"));
                }
                // An empty batch skips the contract price query.
                if (mpCodeList.size() > 0) {
                    ContractProductPriceDTO dto = new ContractProductPriceDTO();
                    dto.setMpCodeList(mpCodeList);
                    dto.setSupplierCodeList(supplierCodeList);
                    // The result can hold any product and supplier combination drawn from the two
                    // lists; rows that don't match their own pair are rejected later in
                    // importOneRow.
                    List<ContractProductPriceDTO> productPriceList = contractProductPriceManage.selectPurchasePlanProductSupplier(dto);

                    for (ContractProductPriceDTO productPrice : productPriceList) {
                        // The cache is an instance field, so it builds up across batches. A later
                        // record for the same product and supplier replaces the earlier one.
                        Map<String, ContractProductPriceDTO> supplierCode2ProductMap = mpCode2SupplierCode2ProductMap.get(productPrice.getMpCode());
                        if (supplierCode2ProductMap == null) {
                            supplierCode2ProductMap = Maps.newHashMap();
                            supplierCode2ProductMap.put(productPrice.getSupplierCode(), productPrice);
                            mpCode2SupplierCode2ProductMap.put(productPrice.getMpCode(), supplierCode2ProductMap);
                            continue;
                        }
                        supplierCode2ProductMap.put(productPrice.getSupplierCode(), productPrice);
                    }
                }
            }

            @Override
            public void importOneRow(Map<String, String> row) {
                // Row values are strings keyed by the column names passed to importExcelFile.
                String mpCode = row.get("mpCode");
                String planCode = row.get("purchasePlanCode");
                String defaultSupplierCode = row.get("defaultSupplierCode");

                String approvedPurchaseNumStr = row.get("approvedPurchaseNum");
                // Parsed directly; validate has already checked the format with checkNum.
                BigDecimal approvedPurchaseNum = new BigDecimal(approvedPurchaseNumStr);
                String saleWithTaxUnitAmtStr = row.get("saleWithTaxUnitAmt");
                String purchaseWiTaxPriceStr = row.get("purchaseWiTaxPrice");
                String includingShippingFee = row.get("includingShippingFee");
                String deliveryMethond = row.get("deliveryMethond");

                Map<String, ContractProductPriceDTO> supplierCode2ProductMap = mpCode2SupplierCode2ProductMap.get(mpCode);
                // No contract price for this product under any listed supplier.
                if (supplierCode2ProductMap == null) {
                    throw OdyExceptionFactory.businessException("160339",mpCode);
                }

                // The approved quantity must be greater than zero; 0 and negative values are
                // rejected.
                if (BigDecimal.ZERO.compareTo(approvedPurchaseNum) >= 0) {
                    throw OdyExceptionFactory.businessException("160353",planCode,mpCode);
                }

                // The product is known, but not for the supplier named in this row, so a separate
                // error is raised.
                ContractProductPriceDTO productPrice = supplierCode2ProductMap.get(defaultSupplierCode);
                if (productPrice == null) {
                    throw OdyExceptionFactory.businessException("160354");
                }
                PurchasePlanItemsDTO itemsDTO = new PurchasePlanItemsDTO();
                itemsDTO.setMpId(productPrice.getMpId());
                itemsDTO.setMpCode(mpCode);
                itemsDTO.setMpName(productPrice.getMpName());
                itemsDTO.setMpMeasureUnitName(productPrice.getMpMeasurementUnit());
                itemsDTO.setMpPurchaseUnit(productPrice.getMpPurchaseUnit());
                itemsDTO.setMpSpec(productPrice.getMpSpec());
                itemsDTO.setCategoryId(productPrice.getCategoryId());
                itemsDTO.setCategoryName(productPrice.getCategoryName());
                itemsDTO.setDefaultSupplierCode(defaultSupplierCode);
                // The supplier id is taken from the contract price record's id.
                itemsDTO.setDefaultSupplierId(productPrice.getId());
                itemsDTO.setDefaultSupplierName(productPrice.getSupplierName());
                itemsDTO.setContractCode(productPrice.getContractCode());
                itemsDTO.setContractType(productPrice.getContractType());
                itemsDTO.setContractProperty(productPrice.getContractProperty());
                itemsDTO.setMinOrderQuantity(productPrice.getMinOrderQuantity());
                itemsDTO.setPaymentPeriodId(productPrice.getPaymentPeriodId());
                itemsDTO.setPaymentPeriodName(productPrice.getPaymentPeriodName());
                itemsDTO.setPaymentPeriodType(productPrice.getPaymentPeriodType());
                itemsDTO.setPaymentPeriodDay(productPrice.getPaymentPeriodDay());
                itemsDTO.setServiceFee(productPrice.getServiceFee());
                // The record holds the fee type as a string. It becomes an Integer only when
                // checkNumStr accepts it, otherwise null, and a null type matches none of the fee
                // branches below.
                itemsDTO.setServiceFeeType(OpmsNumUtils.checkNumStr(productPrice.getServiceFeeType()) ? Integer.valueOf(productPrice.getServiceFeeType()) : null);
                itemsDTO.setServiceFeeValue(productPrice.getServiceFeeValue());
                itemsDTO.setSettlementPartyType(productPrice.getSettlementPartyType());
                itemsDTO.setInvoiceType(productPrice.getInvoiceType());

                itemsDTO.setPurchasePlanCode(planCode);
                itemsDTO.setApprovedPurchaseNum(approvedPurchaseNum);
                // validate has already checked that this value parses and is one of the allowed
                // values; the delivery method is stored as the raw string.
                itemsDTO.setIsIncludingDeliveryFee(Integer.valueOf(includingShippingFee));
                itemsDTO.setDeliveryMethond(deliveryMethond);

                Integer contractProperty = productPrice.getContractProperty();
                BigDecimal costTaxRate = productPrice.getCostTaxRate();
                // The contract's cost tax rate becomes the purchase tax rate, and every
                // without-tax price below is derived from it.
                itemsDTO.setPurchaseTaxRate(costTaxRate);
                itemsDTO.setSaleWithTaxUnitAmt(new BigDecimal(saleWithTaxUnitAmtStr));
                // The without-tax sale price is derived from the with-tax price and the rate, not
                // read from the file.
                itemsDTO.setSaleWithoutTaxUnitAmt(OpmsNumUtils.getAmountWithoutTax(itemsDTO.getSaleWithTaxUnitAmt(), itemsDTO.getPurchaseTaxRate()));
                // For unify-purchase contracts, the purchase price depends on the service-fee
                // type. Under any other contract property, the purchase prices equal the sale
                // prices.
                if (ContractConst.CONTRACT_PROPERTY.UNIFY_PURCHASE.equals(contractProperty)) {
                    // 服务费类型
                    Integer serviceFeeType = itemsDTO.getServiceFeeType();
                    if (ContractConst.SERVICE_FEE_TYPE.FIXED_AMOUNT.equals(serviceFeeType)) {
                        // With a fixed-amount fee, the row's own with-tax purchase price is
                        // required; a blank or non-numeric value fails for this product and
                        // supplier.
                        if (!StringUtils.isNotBlank(purchaseWiTaxPriceStr) || !NumberUtils.isCreatable(purchaseWiTaxPriceStr)) {
                            throw OdyExceptionFactory.businessException("160355",mpCode,defaultSupplierCode);
                        }
                        itemsDTO.setPurchaseWiTaxPrice(new BigDecimal(purchaseWiTaxPriceStr));
                        itemsDTO.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(itemsDTO.getPurchaseWiTaxPrice(), itemsDTO.getPurchaseTaxRate()));

                    } else if (ContractConst.SERVICE_FEE_TYPE.PLUS_AMOUNT.equals(serviceFeeType)) {
                        // The fee value is added to the with-tax sale price, e.g. 100.00 + 5.00 =
                        // 105.00, and the without-tax price is then derived at the purchase tax
                        // rate.
                        itemsDTO.setPurchaseWiTaxPrice(itemsDTO.getSaleWithTaxUnitAmt().add(productPrice.getServiceFeeValue()));
                        itemsDTO.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(itemsDTO.getPurchaseWiTaxPrice(), itemsDTO.getPurchaseTaxRate()));

                    } else if (ContractConst.SERVICE_FEE_TYPE.PERCENTAGE_AMOUNT.equals(serviceFeeType)) {
                        // OpmsNumUtils.getAmountWithTax applies the fee value as a rate to the
                        // with-tax sale price.
                        itemsDTO.setPurchaseWiTaxPrice(OpmsNumUtils.getAmountWithTax(itemsDTO.getSaleWithTaxUnitAmt(), productPrice.getServiceFeeValue()));
                        itemsDTO.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(itemsDTO.getPurchaseWiTaxPrice(), itemsDTO.getPurchaseTaxRate()));
                    }

                }else {
                    // Without the unify-purchase property, both purchase prices are copied from
                    // the sale prices computed above.
                    itemsDTO.setPurchaseWiTaxPrice(itemsDTO.getSaleWithTaxUnitAmt());
                    itemsDTO.setPurchaseWoTaxPrice(itemsDTO.getSaleWithoutTaxUnitAmt());
                }
                // Only rows that got past every check above reach the list; a row that throws adds
                // nothing.
                productList.add(itemsDTO);
            }

            @Override
            public void validate(Map<String, String> row) {
                // Each pair gives a column key and the label used in its message.
                // purchaseWiTaxPrice is not required here; importOneRow enforces it only for
                // fixed-amount fees.
                checkMandotoryFields(row,
                        new String[][]{
                                {"purchasePlanCode", "采购计划单号"},
                                {"mpCode", "商品编码"},
                                {"defaultSupplierCode", "指定供应商编码"},
                                {"approvedPurchaseNum", "核准采购量"},
                                {"saleWithTaxUnitAmt", "含税采购价"},
                                {"includingShippingFee", "是否含运费"},
                                {"deliveryMethond", "运输方式"}
                        }
                );

                String quantityStr = row.get("approvedPurchaseNum");
                String saleWithTaxUnitAmtStr = row.get("saleWithTaxUnitAmt");
                String purchaseWiTaxPriceStr = row.get("purchaseWiTaxPrice");
                String includingShippingFeeStr = row.get("includingShippingFee");
                String deliveryMethondStr = row.get("deliveryMethond");

                // Uses the outer class's checkNum, so both required numbers pass both its checks.
                PurchasePlanCollectAction.this.checkNum(quantityStr, "核准采购量");
                PurchasePlanCollectAction.this.checkNum(saleWithTaxUnitAmtStr, "含税采购价");
                // The optional price is checked only when present, with the same rules.
                if (StringUtils.isNotBlank(purchaseWiTaxPriceStr)) {
                    PurchasePlanCollectAction.this.checkNum(purchaseWiTaxPriceStr, "含税售价");
                }
                // Any NumberFormatException from the two parses below is logged and rethrown as a
                // business exception.
                try {
                    if (!OpmsNumUtils.checkNumStr(includingShippingFeeStr)){
                           throw OdyExceptionFactory.businessException("160356");
                    }
                    if (!OpmsNumUtils.checkNumStr(deliveryMethondStr)){
                        throw OdyExceptionFactory.businessException("160357");
                    }
                    Integer includingShippingFee = Integer.parseInt(includingShippingFeeStr);
                    Integer deliveryMethond = Integer.parseInt(deliveryMethondStr);

                    // indexOf uses equals on Integer, so the value must equal one of the listed
                    // constants.
                    if (includingShippingFees.indexOf(includingShippingFee) == -1) {
                        throw OdyExceptionFactory.businessException("160358");
                    }
                    if (deliveryMethonds.indexOf(deliveryMethond) == -1) {
                        throw OdyExceptionFactory.businessException("160359");
                    }
                }catch (NumberFormatException e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e,"160360");
                }
            }
        }.importExcelFile(file, Arrays.asList("purchasePlanCode", "mpCode", "defaultSupplierCode", "approvedPurchaseNum", "saleWithTaxUnitAmt",
                "purchaseWiTaxPrice", "includingShippingFee", "deliveryMethond"));

        // Rows are saved only if no row failed; the whole list goes to one transactional manager
        // call.
        if (errors.size() == 0) {
            try {
                manage.importPurchaseItemHandleWithTx(productList);
            } catch (Exception e) {
                // A save failure becomes one entry in the error list rather than an exception, so
                // the client still gets a normal response.
                OdyExceptionFactory.log(e);
                LoggerFactory.getLogger(getClass()).error("导入采购计划明细异常",e);
                errors.add(String.format("导入采购计划明细异常：%s", e.getMessage()));
            }
        }

        // The response is always a success; errors is always present, and successMessage with the
        // row count is added only when errors is empty.
        Map result = new HashMap();
        result.put("errors", errors);
        if (errors.size() == 0) {
            result.put("successMessage", String.format("成功导入采购计划明细行，包含明细行%s", productList.size()));
        }
        return this.returnSuccess(result);
    }

    //导出模板
    @ApiOperation(value = "导出模板")
    @RequestMapping(value = "/exportTemplate", method = {RequestMethod.POST, RequestMethod.GET})
    public void exportTemplate(HttpServletRequest req, HttpServletResponse res) {
        // The asterisks in the labels mark required columns, and insertion order sets the column
        // order.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("purchasePlanCode", "*采购计划单号");
        headMap.put("mpCode", "*商品编码");
        headMap.put("defaultSupplierCode", "*指定供应商编码");
        headMap.put("approvedPurchaseNum", "*核准采购量");
        headMap.put("saleWithTaxUnitAmt", "*含税采购价");
        headMap.put("purchaseWiTaxPrice", "含税售价");
        headMap.put("isIncludingDeliveryFee", "*是否含运费(0不含运费 1含运费)");
        headMap.put("costWithTaxAmt", "运输方式(1公路2铁路3铁路+公路4内河)");

        // try-with-resources closes the response stream once the workbook is written.
        try (OutputStream out = res.getOutputStream()) {
            // An empty data list yields a sheet with only the header row.
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, new ArrayList());
            try {
                workbook.write(out);
            } finally {
                // Called in finally so the streaming workbook releases its temporary files even
                // when writing fails.
                workbook.dispose();
            }
            res.setContentType("application/vnd.ms-Excel");
            res.setHeader("Content-Disposition", "attachment;filename="
                    + URLEncoder.encode("采购计划汇总导入模板", "UTF-8") + ".xlsx");
        } catch (Exception e) {
            // Errors are only logged; nothing is rethrown, so the client gets whatever was written
            // before the failure.
            OdyExceptionFactory.log(e);
            LoggerFactory.getLogger(getClass()).error("导出模板出错:",e.getMessage(),e);
        }
    }

    /**
     * Two checks run in turn, each with its own error code and the field label.
     * NumberUtils.isCreatable accepts any Java number literal, including forms such as "1e3".
     * OpmsNumUtils.checkFixedLengthNumStr then applies its own stricter format rule.
     */
    private void checkNum(String value, String fieldName) {
        boolean valueCreate = NumberUtils.isCreatable(value);
        if (!valueCreate) {
            throw OdyExceptionFactory.businessException("160361",fieldName);
        }
        boolean valueValid = OpmsNumUtils.checkFixedLengthNumStr(value);
        if (!valueValid) {
            throw OdyExceptionFactory.businessException("160362",fieldName);
        }
    }

}
