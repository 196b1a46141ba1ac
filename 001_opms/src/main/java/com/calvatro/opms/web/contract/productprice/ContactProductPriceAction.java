/*
 * Spring MVC controller under /contractProductPrice that serves contract product prices to a web
 * front end and answers through BaseAction's returnSuccess and returnFail wrappers. Editing a
 * contract's price set is staged in a cache. A client gets an id from getUuid, posts the draft
 * with saveContractProductPrice, and reads it back with getContractProductPrice, which adds each
 * product's calculation units fetched from the product service. Persisting, paged queries,
 * purchase plan lookups and main supplier updates go straight to ContractProductPriceManage. The
 * remaining endpoints build Excel exports from ordered column maps and parse uploaded spreadsheets
 * for purchase plan imports.
 */
package com.calvatro.opms.web.contract.productprice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calvatro.common.utils.date.DateFormat;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.OpmsCacheUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.opms.web.purchase.asn.PurchaseAsnOrderAction;

import io.swagger.annotations.ApiOperation;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import ody.soa.product.request.CaculationUnitListMpCaculationUnitByParamRequest;
import ody.soa.product.response.CaculationUnitListMpCaculationUnitByParamResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.poi.ss.usermodel.Cell;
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

@Controller
@RequestMapping("/contractProductPrice")
public class ContactProductPriceAction extends BaseAction {

    private final static transient Logger log = LogUtils.getLogger(PurchaseAsnOrderAction.class);

    /**
     * Used only by getMpId2UnitListMap to fetch calculation units for a set of product ids.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;
    @Autowired
    ContractProductPriceManage contractProductPriceManage;

    /**
     * Supplies authorization data for the import query and the authorized supplier codes that
     * restrict the price view queries.
     */
    @Autowired
    OpmsAuthUtils opmsAuthUtils;

    @PostMapping("/getUuid")
    @ResponseBody
    public Object getUuid() {
        try {
            // The id from DBAspect is returned as a string, which serves as the cache key that
            // saveContractProductPrice and getContractProductPrice take as uuid.
            String uuid = String.valueOf(DBAspect.getUuid());
            return returnSuccess(uuid);
        } catch (Exception e) {
            // Any failure is logged and reported to the client with its message instead of
            // propagating.
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }

    @PostMapping("/saveContractProductPrice")
    @ResponseBody
    public Object saveContractProductPrice(@RequestBody ContractProductPriceDTO queryDTO) throws Exception {

        // Saving needs both the cache key and the contract code, while reading back needs only the
        // uuid.
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getUuid()) || StringUtils.isBlank(queryDTO.getContractCode())) {
            return returnFail("lostParams");
        }
        // Any earlier entry under the same uuid is removed first, then the whole posted DTO is
        // stored under that key for getContractProductPrice to read back.
        OpmsCacheUtils.removeCache(queryDTO.getUuid());
        OpmsCacheUtils.putCache(queryDTO.getUuid(), queryDTO);
        return returnSuccess();
    }

    @PostMapping("/getContractProductPrice")
    @ResponseBody
    public Object getContractProductPrice(@RequestBody ContractProductPriceDTO queryDTO) {

        if (queryDTO == null || StringUtils.isBlank(queryDTO.getUuid())) {
            return returnFail("lostParams");
        }
        // The cached entry may be missing, for example if it was never saved; a failure is then
        // returned before the unit lookup.
        ContractProductPriceDTO resultDTO = (ContractProductPriceDTO) OpmsCacheUtils.getCache(queryDTO.getUuid());
        if (resultDTO == null) {
            return returnFail("lostParams");
        }
        // The response carries the cached draft unchanged plus the product-id-to-units map, which
        // is empty when the draft has no products.
        Map data = new HashMap();
        // 将商品信息放入
        data.put("contractProductInfo", resultDTO);
        data.put("mpId2UnitsMap", getMpId2UnitListMap(resultDTO));

        return returnSuccess(data);
    }

    @PostMapping("/getMpId2Unit")
    @ResponseBody
    public Object getMpId2Unit(@RequestBody ContractProductPriceDTO queryDTO) {
        // Does the same unit lookup as getContractProductPrice, but on the posted DTO instead of a
        // cached draft.
        return returnSuccess(getMpId2UnitListMap(queryDTO));
    }

    /**
     * Reads the mpId of every product in the DTO's product list, asks the product service for all
     * their calculation units in one call, and groups the returned units by product id. For
     * example, units A and B reported for product 1 and unit C for product 2 give {1: [A, B], 2:
     * [C]}.
     */
    private Map<Long, List<CaculationUnitListMpCaculationUnitByParamResponse>> getMpId2UnitListMap(ContractProductPriceDTO resultDTO) {
        Map<Long, List<CaculationUnitListMpCaculationUnitByParamResponse>> result = new HashMap();
        // 商品ID集
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(resultDTO.getProductDTOList(), "mpId");
        // With no product ids there is no remote call, and the empty map is returned.
        if (CollectionUtils.isEmpty(mpIds)) {
            return result;
        }
        CaculationUnitListMpCaculationUnitByParamRequest dto = new CaculationUnitListMpCaculationUnitByParamRequest();
        dto.setMpIds(mpIds);
        dto.setDataType(ProductServiceFacade.ProductDataType.MERCHANT_PRODUCT);
        // 根据商品ID集，获取所有单位信息
        List<CaculationUnitListMpCaculationUnitByParamResponse> mpUnits = productServiceFacade.listMpCaculationUnitByParam(dto);
        // 按商品ID分组
        result = new AbstractMapBuilder<Long, CaculationUnitListMpCaculationUnitByParamResponse, CaculationUnitListMpCaculationUnitByParamResponse>() {

            @Override
            protected CaculationUnitListMpCaculationUnitByParamResponse getValue(CaculationUnitListMpCaculationUnitByParamResponse item) {
                return item;
            }

            @Override
            protected Long getKey(CaculationUnitListMpCaculationUnitByParamResponse item) {
                // The key comes from each response's merchantProductId, not from the request list,
                // so ids for which the service returns no units do not appear in the map.
                return item.getMerchantProductId();
            }

        }.build(mpUnits);
        return result;
    }


    /**
     * 创建合同采购品价格
     *
     * @param contractProductPriceDtos
     * @return
     */
    @PostMapping("/createContractProductPrice")
    @ResponseBody
    public Object createContractProductPrice(@RequestBody List<ContractProductPriceDTO> contractProductPriceDtos) throws Exception {
        // A null or empty list is rejected before the manager is called.
        if (CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return returnFail("lostParams");
        }

        try {
            contractProductPriceManage.saveContractProductPriceWithTx(contractProductPriceDtos);
            return returnSuccess();
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage());
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            throw e;
        }
    }

    /**
     * 根据条件查找合同采购品
     *
     * @param dto
     * @return
     */
    @PostMapping("/selectContractProductPriceList")
    @ResponseBody
    public Object selectContractProductPriceList(@RequestBody ContractProductPriceDTO dto) {

        // The DTO carries both the filters and the paging fields, and the manager's PageResponseVO
        // is passed through unchanged.
        return returnSuccess(contractProductPriceManage.selectContractProductListWithPage(dto));
    }

    /**
     * 根据条件查找合同采购品，用于采购计划
     *
     * @param dto
     * @return
     */
    @PostMapping("/selectContractProductPageForPurchasePlan")
    @ResponseBody
    public Object selectContractProductPageForPurchasePlan(@RequestBody ContractProductPriceDTO dto) {
        // Paged variant; selectContractProductListForPurchasePlan below returns a plain list and
        // is also used by importProductTemplate.
        return returnSuccess(contractProductPriceManage.selectContractProductPageForPurchasePlan(dto));
    }


    @PostMapping("/selectContractProductListForPurchasePlan")
    @ResponseBody
    public Object selectContractProductListForPurchasePlan(@RequestBody ContractProductPriceDTO dto) {
        return returnSuccess(contractProductPriceManage.selectContractProductListForPurchasePlan(dto));
    }

    @PostMapping("/selectPurchasePlanProductSupplier")
    @ResponseBody
    public Object selectPurchasePlanProductSupplier(@RequestBody ContractProductPriceDTO dto) {
        return returnSuccess(contractProductPriceManage.selectPurchasePlanProductSupplier(dto));
    }

    @PostMapping("/updateMainSupplier")
    @ResponseBody
    public Object updateMainSupplier(@RequestBody List<ContractProductPriceDTO> dtoList) {
        // Runs before the try block, so a null body fails with Validate's exception instead of a
        // failure response.
        Validate.notNull(dtoList);
        try {
            contractProductPriceManage.updateMainSupplierWithTx(dtoList);
            return returnSuccess();
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage());
            return returnFail(e.getMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error(e.getMessage(), e);
            return returnFail("系统异常");
        }
    }

    /**
     * 导出合同采购品
     *
     * @param response
     * @param queryParams
     */
    @GetMapping("export")
    @ResponseBody
    public void export(HttpServletResponse response, @RequestParam("queryParams") String queryParams) throws UnsupportedEncodingException {
        // The query arrives as URL-encoded JSON in a GET parameter, so it is decoded as UTF-8
        // before parsing into the filter DTO.
        ContractProductPriceDTO dto = JSON.parseObject(URLDecoder.decode(queryParams, "UTF-8"), new TypeReference<ContractProductPriceDTO>() {
        });
        // Page 1 with Integer.MAX_VALUE items per page fetches every matching row in a single page
        // for the export.
        dto.setCurrentPage(1);
        dto.setItemsPerPage(Integer.MAX_VALUE);
        // 查询所有合同商品数据
        PageResponseVO<ContractProductPriceDTO> pageResult = contractProductPriceManage.selectContractProductListWithPage(dto);

        // 导出字段，按照顺序
        Map<String, String> headMap = new LinkedHashMap<>();
        // Keys are DTO property names read from each row and values are heading keys, and the
        // LinkedHashMap keeps this insertion order as the column order.
        headMap.put("merchantCode", "common.merchant.code");
        headMap.put("merchantName", "common.merchant.name");
        headMap.put("storeCode", "common.storeOrg.code");
        headMap.put("storeName", "common.storeOrg.name");
        headMap.put("supplierCode", "common.supplier.code");
        headMap.put("supplierName", "common.supplier.name");
        headMap.put("mpCode", "common.mp.code");
        headMap.put("mpBarcode", "common.mp.barcode");
        headMap.put("mpName", "common.mp.name");
        headMap.put("mpSpec", "common.mp.spec");
        headMap.put("categoryName", "common.mp.category");
        headMap.put("mpMeasurementUnit", "common.mp.unit");
        headMap.put("mpPurchaseUnit", "common.mp.purchaseUnit");
        headMap.put("mpPurchaseUnitRate", "common.mp.purchaseUnitRate");
        headMap.put("minOrderQuantity", "supplier.product.purchaseMinCount");
        headMap.put("settlementPartyTypeText", "contractProduct.field.settlementPlace");
        headMap.put("effectiveTime", "contractProduct.field.effectiveTime");
        headMap.put("expireTime", "contractProduct.field.expireTime");
        headMap.put("currencyCode", "common.currency");
        headMap.put("costWithTaxUnitAmt", "contractProduct.field.costWithTaxUnitAmt");
        headMap.put("costTaxRate", "contractProduct.field.costTaxRate");
        headMap.put("costWithoutTaxUnitAmt", "contractProduct.field.costWithoutTaxUnitAmt");
        headMap.put("saleWithTaxUnitAmt", "contractProduct.field.agreeWithTaxUnitAmt");
        headMap.put("saleWithoutTaxUnitAmt", "contractProduct.field.agreeWithoutTaxUnitAmt");
        headMap.put("distributionChannelText", "contract.distributionChannel");
        headMap.put("isIncludingDeliveryFeeText", "contract.field.containDeliveryFee");
        headMap.put("isMainSupplierText", "contractProduct.field.mainSupplier");
        headMap.put("contractTypeText", "contractProduct.field.contractType");
        headMap.put("contractCode", "contractProduct.field.contractCode");
        headMap.put("contractPropertyText", "contract.contractAttribute");

        // 调用导出
        export(response, pageResult, headMap, I18nUtils.getMessage("contractProductPrice.export"), (String field, Object value, Cell cell) -> {
            // 处理时间格式
            if (value != null && ("effectiveTime".equals(field) || "expireTime".equals(field))) {
                // The cell is written as a date-only string, with true returned, only for Date
                // values of effectiveTime and expireTime. Every other field and any non-Date time
                // value returns false.
                if (value instanceof Date) {
                    cell.setCellValue(DateUtils.convertDate2String((Date) value, DateFormat.Date));
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 导出采购计划模板
     *
     * @param flag
     * @param res
     */
    @ApiOperation(value = "导出采购计划商品模板")
    @PostMapping("/exportProductTemplate")
    @ResponseBody
    public void exportProductTemplate(@RequestParam("flag") Integer flag, HttpServletResponse res) {
        // An empty row list yields a template with only the heading row.
        PageResponseVO result = new PageResponseVO();
        result.setListObj(new ArrayList(0));
        Map<String, String> headMap = new LinkedHashMap<>();
        // A null flag is tested first, so it selects the import template and is never unboxed.
        // Flags other than null, 1 or 2 write nothing to the response.
        if (flag == null || flag == 1) {
            // 导入模板
            headMap.put("mpCode", "plMpConfig.mpCode");
            headMap.put("applyPurchaseNum", "purchasePlan.field.applyPurchaseNum");
            headMap.put("expectReceiveDate", "purchasePlan.expectReceiveDate");
            headMap.put("defaultSupplierName", "purchasePlan.defaultSupplierName");
            headMap.put("remark", "supplier.basic.remark");
            export(res, result, headMap, "采购计划导入模板");
        } else if (flag == 2) {
            // 采购计划核定数量模板
            headMap.put("mpCode", "plMpConfig.mpCode");
            // The applyPurchaseNum property is reused, but under the approved-quantity heading.
            headMap.put("applyPurchaseNum", "purchasePlan.field.approvedPurchaseNum");
            export(res, result, headMap, "采购计划核定数量模板");
        }
    }

    /**
     * 导入采购计划商品
     *
     * @return
     */
    @ApiOperation(value = "导入采购计划商品模板")
    @PostMapping("/importProductTemplate")
    @ResponseBody
    public Object importProductTemplate(MultipartFile file, @RequestParam("merchantId") Long merchantId) {
        // These names label the parsed columns of each row and match the import template written
        // for flag 1.
        List<String> headers = Arrays.asList("mpCode", "applyPurchaseNum", "expectReceiveDate", "defaultSupplierName", "remark");
        List<Map<String, Object>> list = AbstractDataImporter.parseExcelFile(headers, file);
        // A file with no parsed rows returns success with no data and skips the contract query.
        if (list == null || list.size() <= 0) {
            return returnSuccess();
        }
        ContractProductPriceDTO dto = new ContractProductPriceDTO();
        // Authorization data is applied to the query DTO before the merchant id is set from the
        // request.
        opmsAuthUtils.setAuthData(dto);
        // Rows without an mpCode key are left out of the query. A present but null value becomes
        // the text "null" through String.valueOf.
        dto.setMpCodeList(list.stream().filter(o -> o.containsKey("mpCode")).map(o -> String.valueOf(o.get("mpCode"))).collect(Collectors.toList()));
        dto.setMerchantId(merchantId);
        // 获取合同信息
        List<ContractProductPriceDTO> resp = contractProductPriceManage.selectContractProductListForPurchasePlan(dto);

        // 导入的商品编码，去掉有合同的之后即为未知商品
        Set<String> unknowns = new HashSet<>(dto.getMpCodeList());
        // For example, imported codes A, B, A with a contract found only for A leave unknowns as
        // {B}, since the set also drops the duplicate A.
        if (resp != null && resp.size() > 0) {
            // remove掉已经有合同的商品
            unknowns.removeAll(resp.stream().map(o -> o.getMpCode()).collect(Collectors.toSet()));
        }

        Map<String, Object> importProducts = new HashMap<>(list.size());
        // 将原始商品信息作为map返回
        list.stream().forEach(o -> importProducts.put(String.valueOf(o.get("mpCode")), o));

        Map<String, Object> result = new HashMap<>();
        result.put("resp", resp);
        result.put("unknowns", unknowns);
        // 原始item
        result.put("importProducts", importProducts);
        return returnSuccess(result);
    }

    /**
     * 核定采购计划商品数量的导入
     *
     * @param file
     * @return
     */
    @ApiOperation(value = "采购计划核定数量模板")
    @PostMapping("/importApprovedPurchaseNumTemplate")
    @ResponseBody
    public Object importApprovedPurchaseNumTemplate(MultipartFile file) {
        List<String> headers = Arrays.asList("mpCode", "approvedPurchaseNum");
        // This overload yields rows of string values, which the checks below test as text.
        List<Map<String, String>> list = AbstractDataImporter.parseExcelFile(file, headers);
        Map<String, Object> result = new HashMap<>();
        if (list != null && !list.isEmpty()) {
            list.stream().forEach(o -> {
                String mpCode = o.get("mpCode");
                String approvedPurchaseNum = o.get("approvedPurchaseNum");
                // A row is kept only when both cells are non-empty and the quantity parses to a
                // number above zero. For example, "5" is kept, "0" and "-1" are dropped, and "abc"
                // is logged and dropped. "NaN" is also dropped because NaN > 0 is false.
                if (StringUtils.isNotEmpty(mpCode) && StringUtils.isNotEmpty(approvedPurchaseNum)) {
                    try {
                        double v = Double.parseDouble(approvedPurchaseNum);
                        if (v > 0d) {
                            // The original text is stored, not the parsed double, and a repeated
                            // code keeps the value from its last valid row.
                            result.put(mpCode, approvedPurchaseNum);
                        }
                    } catch (Exception e) {
                        OdyExceptionFactory.log(e);
                    }
                }
            });
        }
        return returnSuccess(result);
    }

    /**
     * 查询合同商品价格视图
     *
     * @param dto
     * @return
     */
    @PostMapping("/queryContractProductPriceView")
    @ResponseBody
    public Object querySupplierProductView(@RequestBody PageRequestVO<ContractProductPriceDTO> dto) {
        // Whatever supplier codes the client sent are replaced by the codes the current user is
        // authorized for.
        dto.getObj().setSupplierCodeList(this.opmsAuthUtils.getAuthSupplierCodes());
        // The date adjustment is applied to the request after the supplier restriction and before
        // the query runs.
        contractProductPriceManage.setStartEndDates(dto);
        return returnSuccess(contractProductPriceManage.queryContractProductPriceView(dto));
    }

    /**
     * 合同商品维护：导出
     *
     * @param response
     * @param queryContent
     */
    @GetMapping("/exportContractProductPrice")
    @ResponseBody
    public void exportContractProductPrice(HttpServletResponse response, @RequestParam("queryContent") String queryContent) throws UnsupportedEncodingException {
        // Decoded and parsed the same way as in export, then wrapped in a PageRequestVO because
        // the view query takes that type.
        ContractProductPriceDTO contractProductPriceDTO = JSON.parseObject(URLDecoder.decode(queryContent, "UTF-8"), new TypeReference<ContractProductPriceDTO>() {
        });
        PageRequestVO<ContractProductPriceDTO> dto = new PageRequestVO<>();
        dto.setObj(contractProductPriceDTO);
        // Requests every matching row in one page, as export does.
        dto.setCurrentPage(1);
        dto.setItemsPerPage(Integer.MAX_VALUE);

        // Applies the same authorized-supplier restriction as querySupplierProductView, so the
        // export holds only rows the view would show.
        dto.getObj().setSupplierCodeList(this.opmsAuthUtils.getAuthSupplierCodes());
        // 查询合同商品
        PageResponseVO<ContractProductPriceDTO> pageResult = contractProductPriceManage.queryContractProductPriceView(dto);

        // 导出字段，按照顺序
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("supplierCode", "purchaseOrderProduct.supplierCode");
        headMap.put("supplierName", "purchaseOrderProduct.supplierName");
        headMap.put("merchantName", "purchaseOrderProduct.receiveMerchantName");
        headMap.put("mpCode", "purchaseOrderProduct.mpCode");
        headMap.put("mpName", "purchaseOrderProduct.mpName");
        headMap.put("mpSpec", "purchaseOrderProduct.mpSpec");
        headMap.put("categoryName", "purchaseOrderProduct.categoryName");
        headMap.put("mpMeasurementUnit", "purchaseOrderProduct.mpMeasureUnit");
        headMap.put("minOrderQuantity", "purchaseOrderProduct.minCount");
        headMap.put("SettlementPartyTypeText", "purchaseOrderProduct.settlementPartyType");
        headMap.put("effectiveTimeText", "plRule.field.effectiveTime");
        headMap.put("expireTimeText", "plRule.field.expireTime");
        headMap.put("currencyCode", "purchaseOrderProduct.currencyCode");
        headMap.put("costWithTaxUnitAmt", "purchaseOrderProduct.saleWithTaxUnitAmt");
        headMap.put("costTaxRate", "supplier.product.costTaxRate");
        headMap.put("costWithoutTaxUnitAmt", "purchaseOrderProduct.saleWithoutTaxUnitAmt");
        headMap.put("distributionChannelText", "purchaseOrderProduct.distributionChannel");
        headMap.put("isIncludingDeliveryFeeText", "purchaseOrderProduct.includingShippingFee");

        // This overload takes no cell callback, so the time columns come from the text properties
        // effectiveTimeText and expireTimeText instead of Date values.
        export(response, pageResult, headMap, I18nUtils.getDefaultMessage("purchaseOrderProduct.export"));
    }
}
