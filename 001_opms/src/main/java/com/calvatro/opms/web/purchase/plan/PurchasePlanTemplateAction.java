/*
 * Exposes REST endpoints for purchase plan templates, with list, add, update and delete going to
 * PurchasePlanTemplateManage. getById joins a template with its item rows, which it reads through
 * PurchasePlanTemplateItemsManage. getNewPo hands out an unsaved template carrying a generated
 * code. importProduct parses an uploaded sheet through an anonymous AbstractDataImporter, whose
 * batchQuery fills a code-to-product map that importOneRow then reads; the matched products are
 * returned, not stored. export turns a JSON query into a streamed xlsx download.
 */
package com.calvatro.opms.web.purchase.plan;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanTemplateItemsManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanTemplateManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanTemplateDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplatePO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateItemsVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api
@RequestMapping("purchasePlanTemplate")
@RestController
public class PurchasePlanTemplateAction extends BaseController {

    @Resource
    private PurchasePlanTemplateManage manage;

    @Resource
    private PurchasePlanTemplateItemsManage itemsManage;

    @Resource
    private ProductServiceFacade productServiceFacade;

    @ApiOperation(value="分页查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchasePlanTemplateVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchasePlanTemplateVO> vo = manage.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value="列表查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchasePlanTemplateVO> list(@RequestBody QueryArgs args) {
        List<PurchasePlanTemplateVO> vo = manage.list(args);
        return ListResult.ok(vo);
    }

    /**
     * Assembles one template with its items. The header comes from the template manager, and the
     * items come from a query where purchasePlanTemplateId equals the given id, selecting only the
     * eight listed columns with withSelectAsAlias. The item list is set onto the template view
     * object before it is returned.
     */
    @ApiOperation(value="查询")
    @PostMapping("/get")
    public ObjectResult<PurchasePlanTemplateVO> getById(@RequestBody PurchasePlanTemplateDTO dto) {
        notNull(dto);
        fieldNotNull(dto,"id");
        PurchasePlanTemplateVO vo = manage.getById(dto.getId());
        List<PurchasePlanTemplateItemsVO> itemsVos = itemsManage.list((AbstractQueryFilterParam) ((QueryParam) new Q(
                new String[]{
                        "mpId",
                        "purchasePlanTemplateId",
                        "mpCode",
                        "mpName",
                        "mpSpec",
                        "mpMeasureUnitName",
                        "applyPurchaseNum",
                        "remark"
                }).eq("purchasePlanTemplateId",dto.getId()
        )).withSelectAsAlias());
        vo.setPurchasePlanTemplateItemsVOS(itemsVos);
        return ObjectResult.ok(vo);
    }

    @ApiOperation(value="获取新模板")
    @PostMapping("/getNewPO")
    public ObjectResult<PurchasePlanTemplatePO> getNewPo(){
        PurchasePlanTemplatePO po = new PurchasePlanTemplatePO();
        String templateCode = OpmsStringUtils.generateOrderCode("");
        po.setTemplateCode(templateCode);
        return ObjectResult.ok(po);
    }

    @ApiOperation(value="添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchasePlanTemplateDTO u) throws Exception {
        notNull(u);
        return ObjectResult.ok(manage.addWithTx(u));
    }

    @ApiOperation(value="修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchasePlanTemplateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        manage.updateDetailWithItemsWithTx(u);
        return Result.OK;
    }

    @ApiOperation(value="删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        // Only a null array is rejected before deletesWithTx.
        notNull(ids);
        manage.deletesWithTx(ids);
        return Result.OK;
    }

    /**
     * Reads an uploaded sheet with the columns mpCode, quantity and remark and matches each row to
     * a product. It returns the matches as maps under products, next to the importer's error list
     * under errors; nothing is persisted.
     */
    @PostMapping("importProduct")
    @ResponseBody
    public Object importProduct(@RequestParam MultipartFile file){
        // Filled by importOneRow of the anonymous importer below. The productList declared inside
        // batchQuery is a different local that holds the query result.
        List<Map> productList = new ArrayList<>();
        List<String>  errors = new AbstractDataImporter(){

            // Lookup from product code to product, written by batchQuery and read by importOneRow.
            Map<String,ProductDTO> mpCode2ProductMap = new HashMap<>();

            // Collects the mpCode of every row, null ones included, and queries products for those
            // codes, limited to the merchant ids the current employee is authorised for. The
            // result replaces the whole map, so lookups see only the products from the latest
            // call. An empty rowList leaves the map as it was.
            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                List<String> mpcodeList = new ArrayList<>();
                for(Map<String, String> row : rowList){
                    mpcodeList.add(row.get("mpCode"));
                }
                if(mpcodeList.size()>0){
                    ProductDTO dto = new ProductDTO();
                    dto.setMpCodeList(mpcodeList);
                    dto.setMerchantIds(EmployeeContainer.getMerchantInfo().getAuthMerchantList().stream().map(
                            AuthMerchantDTO::getMerchantId
                    ).collect(Collectors.toList()));
                    List<ProductDTO> productList = productServiceFacade.queryProductList(dto);
                    mpCode2ProductMap = OpmsModelUtils.getId2BeanMap(productList,"mpCode");
                }
            }

            // A row whose code is not in the map, such as a code the product query did not return,
            // raises a business exception instead of adding a product.
            @Override
            public void importOneRow(Map<String, String> row){
                String mpCode = row.get("mpCode");
                String quantityStr = row.get("quantity");
                String remark = row.get("remark");

                ProductDTO product = mpCode2ProductMap.get(mpCode);
                if(product == null){
                    throw OdyExceptionFactory.businessException("160363");
                }

                // Name, standard, barcode and unit come from the product record; quantity and
                // remark come from the sheet row.
                Map map = new HashMap();
                map.put("mpCode",product.getMpCode());
                map.put("mpName",product.getMpName());
                map.put("mpStandard",product.getMpStandard());
                map.put("barcode",product.getBarcode());
                map.put("mpUnit",product.getMpUnit());
                // A blank quantity leaves the quantity key out, while "12.50" is stored as the
                // BigDecimal 12.50.
                if(StringUtils.isNotBlank(quantityStr)){
                    BigDecimal quantity = new BigDecimal(quantityStr);
                    map.put("quantity",quantity);
                }
                map.put("remark",remark);
                productList.add(map);
            }

            // Checks only the quantity cell. A blank cell passes, and a non-blank value that
            // NumberUtils.isCreatable rejects, such as "abc", raises a business exception.
            public void validate(Map<String, String> row){
                String quantityStr = row.get("quantity");
                if(StringUtils.isNotBlank(quantityStr)){
                    boolean isCreatable = NumberUtils.isCreatable(quantityStr);
                    if(!isCreatable){
                        throw OdyExceptionFactory.businessException("160364");
                    }
                }
            }
        }.importExcelFile(file, Arrays.asList("mpCode","quantity","remark"));
        Map result = new HashMap();
        result.put("errors",errors);
        result.put("products",productList);
        return ObjectResult.ok(result);
    }
    /**
     * Streams an xlsx file of the templates matching the URL-encoded JSON QueryArgs passed as
     * queryContent. Exceptions are caught and logged, not rethrown, so the client gets whatever
     * was written before the failure. The output stream is closed on every path.
     */
    @GetMapping("export")
    @ResponseBody
    public void export(HttpServletResponse response,@RequestParam("queryContent") String queryContent){
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // The parameter is decoded once more on top of the servlet's own decoding, then parsed
            // as QueryArgs JSON.
            queryContent = URLDecoder.decode(queryContent, "UTF-8");
            QueryArgs args = JSON.parseObject(queryContent, QueryArgs.class);
            List<PurchasePlanTemplateVO> resultList  = manage.list(args);
            // LinkedHashMap keeps insertion order, so the columns appear as merchant name,
            // template code, plan type, create time and creator. The map's values are keys passed
            // to getWorkbookWithTranslate.
            Map<String, String> headMap = new LinkedHashMap<String, String>();
            headMap.put("merchantName","common.merchant.name");
            headMap.put("templateCode","purchasePlan.field.purchaseCode");
            headMap.put("planTypeStr","purchasePlan.field.planType");
            headMap.put("createTime","common.time.create");
            headMap.put("createUsername","common.time.createUser");
            response.setContentType("application/vnd.ms-Excel");
            // The file name is URL-encoded as UTF-8 so its non-ASCII characters can travel in the
            // header.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("采购计划模板", "UTF-8") + ".xlsx");
            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbookWithTranslate(headMap, resultList);
            try {
                workbook.write(out);
            } finally {
                // dispose releases the temporary files SXSSFWorkbook uses to hold streamed rows,
                // and the finally block runs it even when write fails.
                workbook.dispose();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(),e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e1) {
                OdyExceptionFactory.log(e1);
                LogUtils.getLogger(this).error(e1.getMessage(),e1);
            }
        }
    }
}
