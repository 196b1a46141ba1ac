/*
 * Spring service that wraps the product-category SOA calls made through SoaSdk. Each query rejects
 * missing required input with a business exception, sends a fresh request copied from the
 * caller's, and turns a SoaSdkResponseException into business code 160015 carrying the remote
 * message. It logs the result and returns it. The children query and the merchant-category listing
 * convert responses to ProductCategoryDTO through OpmsModelUtils.copy, guided by the static
 * nameMap. queryCategoryListByMerchantId chains through queryMerchantGrantCategory and keeps only
 * level-2 entries.
 */
package com.calvatro.opms.business.facade;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.ProductCategoryDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.SoaSdkRequest;
import ody.soa.product.request.CategoryListAllCategoryRequest;
import ody.soa.product.request.CategoryListChildrenCategoryRequest;
import ody.soa.product.request.CategoryListGrantCategoryByParamRequest;
import ody.soa.product.request.CategoryListRootCategoryRequest;
import ody.soa.product.response.CategoryListAllCategoryResponse;
import ody.soa.product.response.CategoryListChildrenCategoryResponse;
import ody.soa.product.response.CategoryListGrantCategoryByParamResponse;
import ody.soa.product.response.CategoryListRootCategoryResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ProductCategoryFacade {

    private final Logger logger = LoggerFactory.getLogger(ProductCategoryFacade.class);


    /**
     * Maps source field names to target field names, for example id to categoryTreeId and name to
     * categoryName. It is filled once in the static block and shared by every instance and
     * conversion.
     */
    private static Map<String, String> nameMap = new HashMap();
    static{
        // Each row is {source, target}: index 0 becomes the key and index 1 the value. Fields with
        // equal names, such as parentId, are still listed so that the copy includes them.
        String[][] nameMapping = {{"id", "categoryTreeId"}, {"categoryCode", "categoryCode"}, {"name", "categoryName"}, {"fullIdPath", "fullIdPath"}, {"parentId", "parentId"}};

        for(String[] mapArr : nameMapping){
            nameMap.put(mapArr[0], mapArr[1]);
        }
    }

    /**
     * Needs a non-null DTO with a parentId; merchantId is forwarded as given, even when null.
     */
    public List<ProductCategoryDTO> queryMerchantProductChildrenCategoryList(ProductCategoryDTO productCategoryDTO) {

        if (productCategoryDTO == null) {
            throw  OdyExceptionFactory.businessException("160009");
        }

        if (productCategoryDTO.getParentId() == null) {
            throw  OdyExceptionFactory.businessException("160010");
        }
        CategoryListChildrenCategoryRequest categoryInDTO = new CategoryListChildrenCategoryRequest();
        categoryInDTO.setParentId(productCategoryDTO.getParentId());
        categoryInDTO.setMerchantId(productCategoryDTO.getMerchantId());
        List<CategoryListChildrenCategoryResponse> out = new ArrayList<>();
        try {
            // Only response exceptions from the SDK are translated to business code 160015; other
            // exceptions propagate unchanged.
            out = SoaSdk.invoke(new CategoryListChildrenCategoryRequest().copyFrom(categoryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw  OdyExceptionFactory.businessException("160015",e.getMessage());
        }
        logger.error(String.format("listChildrenCategory params: %s",JsonUtils.objectToJsonString(categoryInDTO)));
        logger.error(String.format("queryMerchantProductChildrenCategoryList result：%s", JSON.toJSONString(out)));

        List<ProductCategoryDTO> productCategoryDtoList = new ArrayList<>();
        // Each child is copied field by field through nameMap, so a response id lands in
        // categoryTreeId of the returned DTO.
        for(CategoryListChildrenCategoryResponse dtoItem : out){
            ProductCategoryDTO resultCategoryDto = new ProductCategoryDTO();
            OpmsModelUtils.copy(dtoItem, resultCategoryDto, nameMap);
            productCategoryDtoList.add(resultCategoryDto);
        }
        return productCategoryDtoList;
    }


    /**
     * Needs a non-null request with a type set; the remote result is returned unconverted.
     */
    public List<CategoryListRootCategoryResponse> queryMerchantProductRootCategory(CategoryListRootCategoryRequest categoryInDTO) {
        if (categoryInDTO == null) {
            throw  OdyExceptionFactory.businessException("160011");
        }

        if (categoryInDTO.getType() == null) {
            throw  OdyExceptionFactory.businessException("160012");
        }
        List<CategoryListRootCategoryResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new CategoryListRootCategoryRequest().copyFrom(categoryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw  OdyExceptionFactory.businessException("160015",e.getMessage());
        }
        logger.error(String.format("queryMerchantProductRootCategory result：%s", JSON.toJSONString(out)));
        return out;
    }

    /**
     * Only a non-null request is required; the raw responses are returned without mapping.
     */
    public List<CategoryListAllCategoryResponse> queryMerchantProductAllCategorys(CategoryListAllCategoryRequest categoryInDTO) {
        if (categoryInDTO == null) {
            throw  OdyExceptionFactory.businessException("160011");
        }

        List<CategoryListAllCategoryResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new CategoryListAllCategoryRequest().copyFrom(categoryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw  OdyExceptionFactory.businessException("160015",e.getMessage());
        }
        logger.error(String.format("queryMerchantProductRootCategory result：%s", JSON.toJSONString(out)));
        return out;
    }

    /**
     * Needs a non-null request with a merchantId, since the grant lookup is scoped to that
     * merchant.
     */
    public List<CategoryListGrantCategoryByParamResponse> queryMerchantGrantCategory(CategoryListGrantCategoryByParamRequest categoryInDTO) {
        if (categoryInDTO == null) {
            throw  OdyExceptionFactory.businessException("160013");
        }
        if (categoryInDTO.getMerchantId() == null) {
            throw  OdyExceptionFactory.businessException("160014");
        }
        List<CategoryListGrantCategoryByParamResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new CategoryListGrantCategoryByParamRequest().copyFrom(categoryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw  OdyExceptionFactory.businessException("160015",e.getMessage());
        }
        logger.error(String.format("queryMerchantGrantCategory result：%s", JSON.toJSONString(out)));
        return out;
    }

    /**
     * Uses the same nameMap as the children query, so both produce DTOs with the same field
     * layout.
     */
    public ProductCategoryDTO convertCategoryOutDto2ProductCategoryDto(CategoryListGrantCategoryByParamResponse out){
        ProductCategoryDTO resultCategoryDTO = new ProductCategoryDTO();
        OpmsModelUtils.copy(out, resultCategoryDTO, nameMap);
        return resultCategoryDTO;

    }


    /**
     * categoryInDTO must be non-null because it is dereferenced directly, and only its merchantId
     * is used. Validation of that merchantId happens in queryMerchantGrantCategory.
     */
    public List<ProductCategoryDTO> queryCategoryListByMerchantId(ProductCategoryDTO categoryInDTO) {

        CategoryListGrantCategoryByParamRequest category = new CategoryListGrantCategoryByParamRequest();
        category.setMerchantId(categoryInDTO.getMerchantId());
        List<CategoryListGrantCategoryByParamResponse> categoryOutDtos = this.queryMerchantGrantCategory(category);
        List<ProductCategoryDTO> categoryOutList = new ArrayList<>();
        for (CategoryListGrantCategoryByParamResponse dtoItem: categoryOutDtos) {
            // Keeps only level-2 categories. For example, of responses at levels 1, 2, 2 and 3,
            // two are converted and returned.
            if (dtoItem.getLevel() == 2) {
                categoryOutList.add(convertCategoryOutDto2ProductCategoryDto(dtoItem));
            }
        }
        return categoryOutList;
    }


    /**
     * Makes the same remote call and null check as queryMerchantProductAllCategorys and returns
     * the raw responses.
     */
    public List<CategoryListAllCategoryResponse> queryAllCategorys(CategoryListAllCategoryRequest categoryInDTO) {
        if (categoryInDTO == null) {
            throw  OdyExceptionFactory.businessException("160011");
        }

        List<CategoryListAllCategoryResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new CategoryListAllCategoryRequest().copyFrom(categoryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw  OdyExceptionFactory.businessException("160015",e.getMessage());
        }
        logger.error(String.format("queryMerchantProductRootCategory result：%s", JSON.toJSONString(out)));

        return out;
    }
}
