/*
 * Handles the opening stock lines of a warehouse over REST. It lists the merchant's warehouses and
 * pages or lists the non-deleted lines. It also adds, updates and deletes lines, and exports an
 * Excel template and imports it back. The add, update and import paths all pass each line through
 * formatInitData, which checks the count and cost and derives the unit and base-currency amounts.
 * An import runs in this order: it refuses a warehouse that already has a non-WAIT_COMMIT order,
 * parses the sheet, and looks up products and suppliers in bulk. It then validates each row,
 * creates any needed order, screens out duplicates, inserts the valid rows and returns success and
 * fail counts together with the failed rows.
 */
package com.calvatro.opms.web.warehouseinit;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitOrderService;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitProductService;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.business.utils.excel.ExcelUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.warehouseinit.WarehouseStockInitConst;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.dto.warehouseinit.WarehouseStockInitProductDTO;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitProductVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.util.excel.parser.ExcelParseConfig;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import ody.soa.product.request.StockListStoreWarehouseByPageRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * 库存初始化商品
 */
@Api
@RequestMapping("warehouseStockInitProduct")
@RestController
public class WarehouseStockInitProductController extends BaseController {

    /**
     * Used only by the error paths of exportTemplate and importData.
     */
    private static Logger LOGGER = LogUtils.getLogger(WarehouseStockInitProductController.class);

    @Resource
    private WarehouseStockInitProductService service;

    @Resource
    private WarehouseStockInitOrderService orderService;

    @Resource
    private StockServiceFacade stockServiceFacade;

    @Resource
    private SupplierServiceFacade supplierServiceFacade;

    @Resource
    private ProductServiceFacade productServiceFacade;

    /**
     * Fetches every page of warehouses, 100 at a time, and returns the last page's PageResult with
     * its list replaced by all collected rows. For example, a total of 230 gives pages of 100, 100
     * and 30; after the third page 230 is no longer below the total, so the loop ends.
     */
    @ApiOperation("商家内实体仓库列表")
    @PostMapping("/stockListInMerchant")
    public ObjectResult stockListInMerchant(@RequestBody PageQueryArgs args){
        StockListStoreWarehouseByPageRequest dto = new StockListStoreWarehouseByPageRequest();
        dto.setWarehouseCode((String) args.getFilters().get("warehouseCode"));
        dto.setWarehouseName((String) args.getFilters().get("warehouseName"));
        // Parsing via toString accepts a JSON number or a numeric string; any other text throws
        // NumberFormatException out of the endpoint.
        if(args.getFilters().get("merchantId")!=null) {
            dto.setMerchantId(Long.parseLong(args.getFilters().get("merchantId").toString()));
        }
        // Limits the query to the warehouse ids held in the current session.
        dto.setIds(SessionHelper.getWarehouseIds());
        PageResult<WarehouseDTO> result = null;
        List<WarehouseDTO> resultAll = new ArrayList<WarehouseDTO>();
        int page = 1;
        do {
            dto.setCurrentPage(page++);
            dto.setItemsPerPage(100);
            result = stockServiceFacade.queryStoreWarehousePage(dto);
            resultAll.addAll(result.getListObj());
        }while (result.getTotal() > resultAll.size() && result.getListObj().size() > 0);
        // Total and paging fields are those of the last response; only the list is swapped.
        result.setListObj(resultAll);
        return ObjectResult.ok(result);
    }

    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"orderCode\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public com.calvatro.project.model.vo.PageResult<WarehouseStockInitProductVO> listPage(@RequestBody PageQueryArgs args) {
        // Paging is only allowed within one order, so the orderCode filter must be present.
        notNull(args.getFilters().get("orderCode"));
        // Overwrites any client-supplied isDeleted value so soft-deleted rows never appear.
        args.getFilters().put("isDeleted", CommonConst.IS_DELETED_NO);
        PageVO<WarehouseStockInitProductVO> vo = service.listPage(args);
        return com.calvatro.project.model.vo.PageResult.ok(vo);
    }


    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<WarehouseStockInitProductVO> list(@RequestBody QueryArgs args) {
        // Same forced isDeleted filter as listPage, but no orderCode is required here.
        args.getFilters().put("isDeleted", CommonConst.IS_DELETED_NO);
        List<WarehouseStockInitProductVO> vo = service.list(args);
        return ListResult.ok(vo);
    }

    /**
     * Rejects the batch when initOrderCode yields more than one order for the given lines; per its
     * message, a batch may target only one warehouse.
     */
    @ApiOperation(value = "批量新增")
    @PostMapping("/batchAddInitOrder")
    public Result batchAddInitOrder(@RequestBody PageRequestVO<List<WarehouseStockInitProductDTO>> pageRequest) {
        List<WarehouseStockInitProductDTO> list = pageRequest.getObj();
        notEmpty(list);

        List<WarehouseStockInitOrderVO> orderVoList = service.initOrderCode(list);
        if (orderVoList.size() > 1) {
            return Result.error("一次只能在一个仓库下进行新增");
        }
        try {
            //设置不含税成本单价及本位币金额
            for (WarehouseStockInitProductDTO product : pageRequest.getObj()) {
                // Every line is validated and priced before anything is written, so one bad count
                // or cost aborts the whole batch with the business error message.
                formatInitData(product);
            }
            if(CollectionUtils.isNotEmpty(orderVoList)) {
                // Orders are inserted before their lines so the lines can refer to an existing
                // order.
                orderService.batchAddWithTx(orderVoList);
            }
            // The DTOs are copied to POs and then passed through service.convertData before the
            // insert.
            List<WarehouseStockInitProductPO> addData = service.convertData(OpmsBeanUtils.transferObjectList(list, WarehouseStockInitProductPO.class));
            // The insert result is cast to Long[] and the new ids are returned in a ListResult.
            Long[] ids = (Long[]) service.batchAddWithTx(addData);
            return ListResult.ok(Arrays.asList(ids));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return Result.error(e.getMessage());
        }
    }

    @ApiOperation(value = "修改操作")
    @PostMapping("/saveOrUpdate")
    public Result saveOrUpdate(@RequestBody PageRequestVO<List<WarehouseStockInitProductDTO>> pageRequest) throws Exception {
        notNull(pageRequest.getObj());
        try {
            //设置不含税成本单价及本位币金额
            for (WarehouseStockInitProductDTO product : pageRequest.getObj()) {
                formatInitData(product);
            }
            service.saveOrUpdateWithTx(pageRequest.getObj());
            return Result.OK;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return Result.error(e.getMessage());
        }
    }

    @ApiOperation(value = "删除操作")
    @PostMapping("/deleteByIds")
    public Result deleteByIds(@RequestBody PageRequestVO<List<Long>> pageRequest) {
        // An empty id list is refused before the service is called.
        notEmpty(pageRequest.getObj());
        try {
            service.deleteByIds(pageRequest.getObj());
            return Result.OK;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return Result.error(e.getMessage());
        }
    }

    /**
     * Writes an empty workbook with only the header row as the download.
     */
    @ApiOperation(value = "导出模板")
    @RequestMapping(value = "/exportTemplate", method = {RequestMethod.POST, RequestMethod.GET})
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // A LinkedHashMap keeps insertion order, which fixes the column order. The first four
        // titles are the ones importData maps back to fields; the note column is not mapped on
        // import.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("mpCode", "商品编码");
        headMap.put("supplierCode", "供应商编码");
        headMap.put("initStockCount", "期初库存数量");
        headMap.put("costWithoutTaxAmt", "期初成本金额");
        headMap.put("note", "NOTE：期初库存数量、期初成本金额必须为数值");
        // The stream is closed by try-with-resources, and dispose removes the temporary files that
        // a streaming SXSSF workbook writes.
        try (OutputStream out = response.getOutputStream()) {
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, new ArrayList<>());
            try {
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
            response.setContentType("application/vnd.ms-Excel");
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode("InitTemplate", "UTF-8") + ".xlsx");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LOGGER.error(e.getMessage(), e);
        }
    }

    /**
     * Returns a ListResult whose message is the JSON of the success and fail counts and whose data
     * holds the failed rows, each with a failReason.
     */
    @ApiOperation("导入")
    @PostMapping("/import")
    public Result importData(@RequestParam("uploadData") MultipartFile file, @RequestParam Long merchantId, @RequestParam String merchantName,
                             @RequestParam String merchantCode, @RequestParam Long warehouseId, @RequestParam String warehouseCode,
                             @RequestParam String warehouseName,
                             @RequestParam(required = false) String orderCode,
                             @RequestParam(required = false) String costAccountingMethod1,
                             MultipartHttpServletRequest request, HttpServletResponse res) throws Exception {
        //核算方法
        Integer costAccountingMethod = null;
        try{
            // The literal text "null" counts as no method. An absent or non-numeric value makes
            // Integer.valueOf throw; that is logged and the method stays null, so the batch-only
            // supplier rules below are not applied.
            if(!"null".equals(costAccountingMethod1)){
                costAccountingMethod = Integer.valueOf(costAccountingMethod1);
            }
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            LOGGER.error("costAccountingMethod is not number", e);
        }

        //判断是否已经初始化 只能做一次
        List<WarehouseStockInitOrderVO> tempList = orderService.list(new Q().eq("warehouseId", warehouseId).neq("stockInitStatus", WarehouseStockInitConst.WAIT_COMMIT));
        if (CollectionUtils.isNotEmpty(tempList)) {
            return Result.error("仓库已经进行初始化");
        }
        List<WarehouseStockInitProductDTO> productDtoList = null;
        WarehouseStockInitProductDTO productDto = null;
        //解析excel
        try (InputStream stream = file.getInputStream()) {
            String filename = file.getOriginalFilename();
            ExcelParseConfig cfg = new ExcelParseConfig();
            // Columns are mapped only by these four exact header titles, and only the first sheet
            // is read.
            cfg.setAutoMapColName(false);
            cfg.withSheetIndexes(0);
            cfg.mapColName("商品编码", "mpCode");
            cfg.mapColName("供应商编码", "supplierCode");
            cfg.mapColName("期初库存数量", "initStockCount");
            cfg.mapColName("期初成本金额", "costWithoutTaxAmt");
            // A parse failure returns its message before any product or supplier lookup is made.
            productDtoList = ExcelUtils.doImport(stream, filename, WarehouseStockInitProductDTO.class, cfg, null);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return Result.error(e.getMessage());
        }

        List<String> mpCodeList = Lists.newArrayList();
        List<String> supplierCodeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(productDtoList)) {
            //校验商品是否存在
            mpCodeList = productDtoList.stream().map(WarehouseStockInitProductDTO::getMpCode).collect(Collectors.toList());
            //收集供应商编码
            supplierCodeList = productDtoList.stream().filter(it->it.getSupplierCode()!=null).map(WarehouseStockInitProductDTO::getSupplierCode).collect(Collectors.toList());
        }

        List<ProductDTO> mpList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mpCodeList)) {
            // Product codes are split into sublists by OpmsNumUtils.createList with size 500, and
            // each sublist is sent as one product query restricted to this merchant.
            List<List<String>> result = OpmsNumUtils.createList(mpCodeList,500);
            for (List<String> subArr:result) {
                ProductDTO productDTO = new ProductDTO();
                productDTO.setItemsPerPage(CommonConst.MAX_CURRENT_PAGE);
                productDTO.setCurrentPage(1);
                productDTO.setMerchantIds(Arrays.asList(merchantId));
                productDTO.setMpCodeList(subArr);
                PageResult<ProductDTO> pageResult = productServiceFacade.queryProductPage(productDTO);
                if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                    mpList.addAll(pageResult.getListObj());
                }
            }
        }

        //校验供应商是否存在
        List<SupplierOutDTO> supplierList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(supplierCodeList)) {
            // Suppliers are looked up by code alone, with no merchant filter.
            supplierList = supplierServiceFacade.querySupplierListBySupplierCode(supplierCodeList);
        }

        //校验数据合法性
        List<WarehouseStockInitProductDTO> errorList = new ArrayList<>();
        boolean noMp;
        boolean noSupplier;
        // Walks the rows with an iterator so failed rows can be removed during the loop;
        // afterwards productDtoList holds only rows that passed. The checks run in order: supplier
        // required, supplier found, product found, count and cost valid. The first one to fail
        // sets failReason and skips the rest.
        for (Iterator<WarehouseStockInitProductDTO> it = productDtoList.iterator(); it.hasNext(); ) {
            productDto = it.next();
            // Warehouse and merchant fields are stamped before any check, so the failed rows
            // returned to the caller carry them too.
            productDto.setWarehouseId(warehouseId);
            productDto.setWarehouseCode(warehouseCode);
            productDto.setWarehouseName(warehouseName);
            productDto.setMerchantId(merchantId);
            productDto.setMerchantCode(merchantCode);
            productDto.setMerchantName(merchantName);
            noMp = true;
            noSupplier = true;

            //如果是按批次核算成本，供应商为必填字段
            if(Objects.equals(WarehouseStockInitConst.costAccountingMethod.BATCH,costAccountingMethod) && Objects.isNull(productDto.getSupplierCode())){
                productDto.setFailReason("供应商必填");
                errorList.add(productDto);
                it.remove();
                continue;
            }

            //根据供应商编码 找供应商信息
            for (SupplierOutDTO supplierDTO : supplierList) {
                if (Objects.equals(supplierDTO.getSupplierCode(), productDto.getSupplierCode())) {
                    productDto.setSupplierId(supplierDTO.getId());
                    productDto.setSupplierCode(supplierDTO.getSupplierCode());
                    productDto.setSupplierName(supplierDTO.getSupplierName());
                    noSupplier = false;
                    break;
                }
            }
            //供应商未找到
            if(Objects.equals(WarehouseStockInitConst.costAccountingMethod.BATCH,costAccountingMethod) && noSupplier){
                productDto.setFailReason("未找到相关供应商信息");
                errorList.add(productDto);
                it.remove();
                continue;
            }

            // Matches by mpCode against the products found for this merchant. The measure unit
            // falls back to the main unit name when mpUnit is null.
            for (ProductDTO mp : mpList) {
                if (Objects.equals(mp.getMpCode(), productDto.getMpCode())) {
                    //设置商品id、商品编码等
                    productDto.setMpId(mp.getMpId());
                    productDto.setMpCode(mp.getMpCode());
                    productDto.setMpName(mp.getMpName());
                    //设置采购计量单位
                    productDto.setMpMeasureUnit(mp.getMpUnit() == null ? mp.getMainUnitName() : mp.getMpUnit());
                    productDto.setMpName(mp.getMpName());
                    noMp = false;
                    break;
                }
            }
            if (noMp) {
                productDto.setFailReason("在" + merchantName + "商家中未找到相关商品");
                errorList.add(productDto);
                it.remove();
                continue;
            }
            // A count or cost rejected by formatInitData moves the row to the failures, with the
            // business exception message as its reason.
            try {
                //设置不含税成本单价及本位币金额
                formatInitData(productDto);
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                productDto.setFailReason(e.getMessage());
                errorList.add(productDto);
                it.remove();
            }
        }
        // Orders, duplicate screening and the insert are all skipped when no row passed
        // validation.
        if (productDtoList.size() > 0) {
            //如果订单不存在 新增初始化订单
            List<WarehouseStockInitOrderVO> orderVoList = service.initOrderCode(productDtoList);
            if (CollectionUtils.isNotEmpty(orderVoList)) {
                orderService.batchAddWithTx(orderVoList);
            }
            //查找重复的商品
            List<WarehouseStockInitProductDTO> existedList = service.filterDuplicate(productDtoList,orderCode);
            errorList.addAll(existedList);
            if (CollectionUtils.isNotEmpty(productDtoList)) {
                try {
                    // On any write error every remaining row is marked with the same reason and
                    // moved to the failures. The list is then cleared, so the success count
                    // becomes zero.
                    List<WarehouseStockInitProductPO> importData = service.convertData(OpmsBeanUtils.transferObjectList(productDtoList, WarehouseStockInitProductPO.class));
                    service.batchAddWithTx(importData);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    LOGGER.error("importData error: ", e);
                    productDtoList.forEach(item -> item.setFailReason("写入出错"));
                    errorList.addAll(productDtoList);
                    productDtoList.clear();
                }
            }
        }
        // Failed rows may never have reached formatInitData, so their unit cost is recomputed here
        // for display when a positive count and a cost are present. For example, a cost of 100 and
        // a count of 3 give 33.333333.
        for (WarehouseStockInitProductDTO item : errorList) {
            BigDecimal count = item.getInitStockCount();
            BigDecimal cost = item.getCostWithoutTaxAmt();
            if (Objects.nonNull(cost) && Objects.nonNull(count) && count.compareTo(BigDecimal.ZERO) > 0) {
                item.setCostWithoutTaxUnitAmt(cost.divide(count, 6, RoundingMode.HALF_UP));
            }
        }
        // The counts are sent as a JSON string in the message field, while the failed rows travel
        // as the list data.
        Map<String, Integer> resultData = new HashMap<>();
        resultData.put("success", productDtoList.size());
        resultData.put("fail", errorList.size());
        return new ListResult(CodeEnum.OK.getCode(), JsonUtils.objectToJsonString(resultData), errorList);
    }

    /**
     * Shared by batch add, saveOrUpdate and import, and it mutates the DTO in place. The count
     * must be above zero (otherwise error 160382), and the cost may be zero but not negative or
     * null (otherwise 160383). The unit cost is cost/count rounded HALF_UP to 6 places: 10/3 gives
     * 3.333333 and 20/3 gives 6.666667. A zero cost yields a zero unit cost.
     */
    public void formatInitData(WarehouseStockInitProductDTO productDTO) throws Exception {
        BigDecimal count = productDTO.getInitStockCount();
        if (Objects.isNull(count) || count.compareTo(BigDecimal.ZERO) <= 0) {
            throw OdyExceptionFactory.businessException("160382");
        }
        BigDecimal cost = productDTO.getCostWithoutTaxAmt();
        if (Objects.isNull(cost) || cost.compareTo(BigDecimal.ZERO) < 0) {
            throw OdyExceptionFactory.businessException("160383");
        }
        productDTO.setCostWithoutTaxUnitAmt(cost.divide(count, 6, RoundingMode.HALF_UP));
        //本位币金额同原币
        productDTO.setCostWithoutTaxBcAmt(productDTO.getCostWithoutTaxAmt());
        productDTO.setCostWithoutTaxBcUnitAmt(productDTO.getCostWithoutTaxUnitAmt());

    }

}
