/*
 * Serves store distribution orders through POST endpoints under /storeDistribution and builds
 * product lists from uploaded spreadsheets. Listing, query by code, and the transactional add,
 * update and product-line delete all delegate to StoreDistributionOrderManage, and add, update and
 * delete parse the raw body text into DTOs with fastjson. The import endpoint first fetches a page
 * of products for the employee's authorised merchants and indexes it by barcode. It then reads the
 * file's barcode and quantity columns and turns each matched row into a product carrying a
 * distribution count, returning matched rows and the importer's error strings together.
 */
package com.calvatro.opms.web.request;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.request.StoreDistributionOrderManage;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductImportDTO;
import com.calvatro.opms.model.dto.distribution.StoreDistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.StoreDistributionProductDTO;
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
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("/storeDistribution")
public class StoreDistributionOrderAction extends BaseAction {
    @Autowired
    private StoreDistributionOrderManage storeDistributionOrderManage;
    @Autowired
    private ProductServiceFacade productServiceFacade;

    @PostMapping("/queryStoreDistributionList")
    @ResponseBody
    public Object queryStoreDistributionList(@RequestBody PageRequestVO<StoreDistributionOrderDTO> request) {
        if(request == null){
            return returnFail("nullParams");
        }
        return returnSuccess(storeDistributionOrderManage.queryStoreDistributionList(request));
    }

    @PostMapping("/addStoreDistribution")
    @ResponseBody
    public Object addStoreDistribution(HttpEntity<String> request) {
        // The body arrives as a raw string and is parsed here rather than bound by Spring, so a
        // null, empty or whitespace-only string is turned away before fastjson sees it.
        if(request == null || StringUtils.isBlank(request.getBody())){
            return returnFail("nullParams");
        }
        return returnSuccess(storeDistributionOrderManage.addStoreDistributionWithTx(JSON.parseObject(request.getBody(),StoreDistributionOrderDTO.class)));
    }

    @PostMapping("/queryStoreDistribution")
    @ResponseBody
    public Object queryStoreDistribution(HttpEntity<Map<String, String>> request) {
        // Only the "code" entry of the map body is used; a body without it passes null on to the
        // manager.
        if(request.getBody() == null){
            return returnFail("nullParams");
        }
        return returnSuccess(storeDistributionOrderManage.queryStoreDistribution(request.getBody().get("code")));
    }

    @PostMapping("/updateStoreDistribution")
    @ResponseBody
    public Object updateStoreDistribution(HttpEntity<String> request) {
        if(request == null || StringUtils.isBlank(request.getBody())){
            return returnFail("nullParams");
        }
        return returnSuccess(storeDistributionOrderManage.updateStoreDistributionWithTx(JSON.parseObject(request.getBody(),StoreDistributionOrderDTO.class)));
    }

    @PostMapping("/delStoreDistributionProducts")
    @ResponseBody
    public Object delStoreDistributionProducts(HttpEntity<String> request) {
        if(request == null || StringUtils.isBlank(request.getBody())){
            return returnFail("nullParams");
        }
        storeDistributionOrderManage.delStoreDistributionProductsWithTx(JSON.parseObject(request.getBody(),StoreDistributionProductDTO.class));
        return returnSuccess();
    }

    @PostMapping("/importProducts")
    @ResponseBody
    public Object importProducts(@RequestParam MultipartFile file,@RequestParam String jsonParams) {
        if(jsonParams == null){
            return returnFail("nullParams");
        }
        DistributionProductImportDTO result = new DistributionProductImportDTO();
        ProductDTO queryDTO = new ProductDTO();
        // Products are fetched once, as the first page of up to 1000, so only those can match; a
        // barcode that would fall on a later page fails as unknown.
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(1000);
        List<AuthMerchantDTO> authMerchantDTOS = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
        // When the employee has no authorised merchants, the merchant filter is left unset and the
        // query runs without it.
        if(CollectionUtils.isNotEmpty(authMerchantDTOS)){
            queryDTO.setMerchantIds(authMerchantDTOS.stream().map(AuthMerchantDTO::getMerchantId).collect(Collectors.toList()));
        }
        PageResult<ProductDTO> pageResult = productServiceFacade.queryProductPage(queryDTO);
        // The import is refused before the file is read if the lookup gives no result or reports a
        // total of zero.
        if(pageResult ==null || pageResult.getTotal() == 0){
            throw OdyExceptionFactory.businessException("160381");
        }
        final Map<String, ProductDTO> merchantProductMap = new HashMap<>();
        // Keyed by barcode; if two products in the page share a barcode, the later one replaces
        // the earlier, so rows with that barcode resolve to the last.
        for(ProductDTO purchaseRequireMpVo : pageResult.getListObj()){
            merchantProductMap.put(purchaseRequireMpVo.getBarcode(),purchaseRequireMpVo);
        }
        final List<ProductDTO> successList = new ArrayList<>();
        List<String> errors = new AbstractDataImporter() {
            @Override
            public void importOneRow(Map<String, String> row) {
                // Cells are read through the keys "barcode" and "quantity", the same names passed
                // to importExcelFile below.
                String merchantProductBarcode = row.get("barcode");
                BigDecimal productCount = null;
                // rejects rows whose quantity is not a number
                try {
                    // A missing or non-numeric quantity makes BigDecimal throw; the row fails with
                    // the barcode in the message.
                    productCount = new BigDecimal(row.get("quantity"));
                }catch (Exception e){
                    // The cause is logged before being wrapped, so the underlying parse error
                    // stays visible in the logs.
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e,"160342", merchantProductBarcode);
                }
                ProductDTO purchaseRequireMpVo = merchantProductMap.get(merchantProductBarcode);
                // A barcode that is not in the fetched page fails the row instead of adding a
                // product with no match.
                if(purchaseRequireMpVo == null){
                    throw OdyExceptionFactory.businessException("160343", merchantProductBarcode);
                }
                // The same product is added once per matching row, each with its row's quantity, so
                // repeated barcodes give repeated entries.
                ProductDTO line = OpmsModelUtils.copy(purchaseRequireMpVo, ProductDTO.class);
                line.setDistributionCount(productCount);
                // successList and merchantProductMap are effectively final locals, which is what
                // lets this anonymous importer read and fill them.
                successList.add(line);
            }

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
            }
        }.importExcelFile(file, Arrays.asList("barcode", "quantity"));
        // Rows that parsed and matched form the success list, and the strings returned by
        // importExcelFile form the fail list, so one response reports both.
        result.setSuccessList(successList);
        result.setFailList(errors);
        return returnSuccess(result);
    }
}
