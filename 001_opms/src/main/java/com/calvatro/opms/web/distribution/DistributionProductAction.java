/*
 * Spring MVC controller with JSON endpoints for distribution products: a paged list query, four
 * stock movements (order in, return in, order out, return out) handed to
 * DistributionProductManage, and an Excel import that matches rows to products by barcode. Each
 * endpoint answers null or empty input with a "nullParams" failure before calling any service. The
 * import first loads one page of up to 1000 products for the caller's authorized merchants and
 * indexes them by barcode. An AbstractDataImporter then walks the file rows, collecting matched
 * copies into a success list and the importer's error messages into a fail list.
 */
package com.calvatro.opms.web.distribution;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.distribution.DistributionProductManage;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductImportDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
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

@Controller
@RequestMapping("distributionProductAction")
public class DistributionProductAction extends BaseAction {

    /**
     * Only the two outbound handlers use this logger, to record unexpected exceptions with their
     * stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(DistributionProductAction.class);
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    private DistributionProductManage distributionProductManage;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    @PostMapping("/queryDistributionProductList")
    @ResponseBody
    public Object queryDistributionProductList(@RequestBody PageRequestVO<DistributionProductDTO> request){
        if (request==null){
            return returnFail("nullParams");
        }
        DistributionProductDTO queryDTO = request.getObj();
        // The isolation flag is forced to 1 on every list query, whatever the client sent.
        queryDTO.setIsIsolate(1);
        // Each bound of the creation-time range is moved through OpmsDateUtils, to the start or
        // end of its day by the helper names, so that picking the same date for both bounds can
        // cover that whole day.
        if (queryDTO.getCreateTimeStart() != null){
            queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        }
        if (queryDTO.getCreateTimeEnd() != null){
            queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
        }
        return returnSuccess(distributionProductManage.queryDistributionProductList(request));
    }

    @PostMapping("/orderInStock")
    @ResponseBody
    public Object orderInStock(@RequestBody ArrayList<DistributionProductDTO> queryDtoList) {
        if (CollectionUtils.isEmpty(queryDtoList)) {
            return returnFail("nullParams");
        }
        // No try/catch here or in returnOrderInStock, so any failure from the manage layer reaches
        // the framework instead of becoming a returnFail response.
        distributionProductManage.orderInStockWithTx(queryDtoList);
        return returnSuccess();
    }

    @PostMapping("/returnOrderInStock")
    @ResponseBody
    public Object returnOrderInStock(@RequestBody ArrayList<DistributionProductDTO> queryDtoList) {
        if (CollectionUtils.isEmpty(queryDtoList)) {
            return returnFail("nullParams");
        }
        distributionProductManage.returnOrderInStockWithTx(queryDtoList);
        return returnSuccess();
    }

    @PostMapping("/orderOutStock")
    @ResponseBody
    public Object orderOutStock(@RequestBody ArrayList<DistributionProductDTO> queryDtoList){
        if (CollectionUtils.isEmpty(queryDtoList)) {
            return returnFail("nullParams");
        }
        // An OpmsException returns its own error message after a comma. Any other exception is
        // logged twice, through the factory and the logger, and returns its raw message.
        try {
            distributionProductManage.orderOutStockWithTx(queryDtoList);
            return returnSuccess();
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            return returnFail("出库异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("出库异常：\n" + e.getMessage(), e);
            return returnFail("出库异常" + e.getMessage());
        }
    }
    /**
     * The handling mirrors orderOutStock, including the same failure text.
     */
    @PostMapping("/returnOrderOutStock")
    @ResponseBody
    public Object returnOrderOutStock(@RequestBody ArrayList<DistributionProductDTO> queryDtoList){
        if (CollectionUtils.isEmpty(queryDtoList)) {
            return returnFail("nullParams");
        }
        try {
            distributionProductManage.returnOrderOutStockWithTx(queryDtoList);
            return returnSuccess();
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            return returnFail("出库异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("出库异常：\n" + e.getMessage(), e);
            return returnFail("出库异常" + e.getMessage());
        }
    }

    @GetMapping("/importDistributionProduct")
    @ResponseBody
    public Object importDistributionProduct(@RequestParam MultipartFile file, @RequestParam String jsonParams){
        // Only jsonParams is checked here, because @RequestParam already makes the file part
        // required.
        if (jsonParams==null){
            return returnFail("nullParams");
        }
        DistributionProductImportDTO result = new DistributionProductImportDTO();
        ProductDTO queryDTO = JSON.parseObject(jsonParams, ProductDTO.class);
        // Only the first page is loaded, so when more than 1000 products match, rows whose barcode
        // is beyond that page fail as unknown.
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(1000);
        List<AuthMerchantDTO> authMerchantDTOS = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
        // The merchant filter is set only when the caller has authorized merchants. With an empty
        // list the query keeps whatever merchant criteria came in jsonParams.
        if (CollectionUtils.isNotEmpty(authMerchantDTOS)) {
            queryDTO.setMerchantIds(authMerchantDTOS.stream().map(AuthMerchantDTO::getMerchantId).collect(Collectors.toList()));
        }
        PageResult<ProductDTO> pageResult = productServiceFacade.queryProductPage(queryDTO);
        // No matching product at all ends the whole import with business exception 160341 rather
        // than a per-row error.
        if (pageResult == null || pageResult.getTotal() == 0) {
            throw OdyExceptionFactory.businessException("160341");
        }
        // 按条码索引可导入的商品
        Map<String, ProductDTO> merchantProductMap = new HashMap<>();
        // When two products share a barcode, the later one in the page overwrites the earlier in
        // the map.
        for (ProductDTO purchaseRequireMpVo : pageResult.getListObj()) {
            merchantProductMap.put(purchaseRequireMpVo.getBarcode(), purchaseRequireMpVo);
        }
        List<ProductDTO> successList = new ArrayList<>();
        // batchQuery is left empty because all lookup data is already in merchantProductMap. The
        // list of error strings returned by importExcelFile becomes the fail list.
        List<String> errors = new AbstractDataImporter() {
            @Override
            public void batchQuery(List<Map<String, String>> rowList) {

            }

            @Override
            public void importOneRow(Map<String, String> row) {
                // The row keys are the column names "barcode" and "quantity" passed to
                // importExcelFile.
                String merchantProductBarcode = row.get("barcode");
                BigDecimal productCount = null;
                try {
                    // A missing or non-numeric quantity makes the BigDecimal constructor throw,
                    // and the row fails with 160342 naming the barcode. For example, "abc" fails
                    // while "2.5" parses.
                    productCount = new BigDecimal(row.get("quantity"));
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160342", merchantProductBarcode);
                }
                ProductDTO purchaseRequireMpVo = merchantProductMap.get(merchantProductBarcode);
                // A barcode absent from the loaded page fails the row with 160343.
                if (purchaseRequireMpVo == null) {
                    throw OdyExceptionFactory.businessException("160343", merchantProductBarcode);
                }
                // The indexed product is copied so it is never changed itself. The same barcode on
                // two rows gives two separate lines, each with its own distribution count.
                ProductDTO line = OpmsModelUtils.copy(purchaseRequireMpVo, ProductDTO.class);
                line.setDistributionCount(productCount);
                successList.add(line);
            }
        }.importExcelFile(file, Arrays.asList("barcode", "quantity"));
        result.setSuccessList(successList);
        result.setFailList(errors);
        return returnSuccess(result);
    }

}
