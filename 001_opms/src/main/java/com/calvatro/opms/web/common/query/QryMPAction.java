/*
 * Serves product lookups under "/product" for a back-office web client, combining paged product
 * queries, category tree expansion, warehouse and store stock, purchase prices and promotion data
 * into lists of ProductDTO. Each endpoint copies paging from the PageRequestVO into the query
 * object, calls ProductServiceFacade, then runs every returned product through
 * translationProductField. That pass overwrites the stock fields with zero, so any real stock
 * figures must be written after it. The private helpers hand results back as maps keyed "total",
 * "mpIds", "dataMap" and "dataList", which the endpoints unpack by those exact names.
 */
package com.calvatro.opms.web.common.query;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductCategoryFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.ProductCategoryDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.product.MerchantProductPriceDTO;
import com.calvatro.opms.model.client.product.MpStoreOrgStock;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.product.ProductConst;
import com.calvatro.opms.model.client.product.PromotionConst;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping({"/product"})
public class QryMPAction extends BaseAction {
    private static final int START_PAGE_NO = 1;
    private static final int ON_SALE = 1;
    private static final int NOMAL_ITEM_PERPAGE = 10;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Autowired
    ProductCategoryFacade productCategoryFacade;
    @Autowired
    private ProductServiceFacade productServiceFacade;

    // Returns a page of products, with merchant and category filters resolved first; OpmsException
    // becomes a fail response carrying its code.
    @PostMapping({"/getMerchantProductsByDistribution"})
    @ResponseBody
    public Object getMerchantProductsByDistribution(@RequestBody PageRequestVO<ProductDTO> pageRequestVO) {
        try {
            ProductDTO queryDTO = pageRequestVO.getObj();
            queryDTO.setCurrentPage(pageRequestVO.getCurrentPage());
            queryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
            // Merchant filter precedence: a single merchantId replaces any list; otherwise, if no
            // list was sent and a user is logged in, the session's merchant ids are used;
            // otherwise the request's list, or no merchant filter, stays as sent.
            if (queryDTO.getMerchantId() != null) {
                queryDTO.setMerchantIds(Arrays.asList(new Long[]{queryDTO.getMerchantId()}));
            } else if (CollectionUtils.isEmpty(queryDTO.getMerchantIds()) && UserContainer.isLogin()) {
                List<Long> merchantIds = SessionHelper.getMerchantIds();
                queryDTO.setMerchantIds(merchantIds);
            }

            // Parent category ids are expanded to their leaf descendants, so filtering by a
            // top-level category matches products attached to its leaves; an empty list becomes
            // null.
            List<Long> categoryIds = this.changeRootCategoryId2Child(queryDTO.getCategoryIds());
            queryDTO.setCategoryIds(categoryIds);
            PageResult<ProductDTO> pageResult = this.productServiceFacade.queryProductPage(queryDTO);
            for (ProductDTO productItem : pageResult.getListObj()) {
                this.translationProductField(productItem);
            }

            // This must run after the translation loop, which has just set available stock to
            // zero; store product rows then get their real store stock.
            if (pageRequestVO.getObj().getDataType() != null && pageRequestVO.getObj().getDataType().equals(ProductServiceFacade.ProductDataType.STORE_PRODUCT)) {
                this.setStoreOrgStock(pageResult.getListObj());
            }

            return this.returnSuccess(pageResult);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return this.returnFail(e.getCode());
        }
    }

    // Returns null rather than an empty list for empty input, so the query carries no category
    // filter. Leaves are gathered into one list in input order, so overlapping parents, such as a
    // parent and its own child, add the same leaf twice.
    private List<Long> changeRootCategoryId2Child(List<Long> parentIds) {
        if (CollectionUtils.isEmpty(parentIds)) {
            return null;
        } else {
            List<Long> result = new ArrayList<>(256);
            for (Long parentId : parentIds) {
                this.searchAllLeafByParentId(parentId, result);
            }

            return result;
        }
    }

    // Recursively collects the leaf category ids below the given parent.
    private void searchAllLeafByParentId(Long parentId, List<Long> result) {
        // A category with no children counts as a leaf and is added itself, so a leaf id passed in
        // comes back unchanged. Example: parent 10 with children 11 and 12, where 12 has child 13,
        // yields [11, 13], walked depth first with one facade call per node.
        ProductCategoryDTO productCategoryDTO = new ProductCategoryDTO();
        productCategoryDTO.setParentId(parentId);
        productCategoryDTO.setTreeHigh(2);
        List<ProductCategoryDTO> productCategoryDtos = this.productCategoryFacade.queryMerchantProductChildrenCategoryList(productCategoryDTO);
        if (CollectionUtils.isEmpty(productCategoryDtos)) {
            result.add(parentId);
        } else {
            for (ProductCategoryDTO categoryDTO : productCategoryDtos) {
                this.searchAllLeafByParentId(categoryDTO.getCategoryTreeId(), result);
            }
        }

    }

    // Returns a page of stock rows merged with product details. Stock decides paging and the
    // total; product data only fills in each row.
    @PostMapping({"/getStockProductsByDistribution"})
    @ResponseBody
    public Object getStockProductsByDistribution(@RequestBody PageRequestVO<ProductDTO> pageRequestVO) {
        try {
            PageResult<ProductDTO> pageResult = new PageResult();
            List<Long> mpIdList = new ArrayList<>();
            ProductDTO queryDTO = pageRequestVO.getObj();
            queryDTO.setCurrentPage(pageRequestVO.getCurrentPage());
            queryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
            // When code, Chinese name or barcodes are given, the matching product ids are found
            // first, and the stock query is limited to them. Finding no product ends the request
            // with an empty success response.
            if (!StringUtils.isEmpty(queryDTO.getCode()) || !StringUtils.isEmpty(queryDTO.getChineseName()) || CollectionUtils.isNotEmpty(queryDTO.getBarcodes())) {
                Map<String, Object> resultDTO = this.queryStoreProductList(queryDTO);
                if (resultDTO == null) {
                    return this.returnSuccess();
                }

                // queryStoreProductList always stores "mpIds" when it returns a map, so this list
                // is non-null. It can still be empty if the total was positive but the page came
                // back empty.
                mpIdList = (List)resultDTO.get("mpIds");
                if (mpIdList.isEmpty()) {
                    return this.returnSuccess();
                }
            }

            // Request mpIds are used only when no text search ran, or the search gave nothing to
            // use; ids found by a search take their place.
            if (CollectionUtils.isEmpty(mpIdList)) {
                mpIdList = queryDTO.getMpIds();
            }

            MpWarehouseStock mpStock = new MpWarehouseStock();
            mpStock.setCurrentPage(pageRequestVO.getCurrentPage());
            mpStock.setItemsPerPage(pageRequestVO.getItemsPerPage());
            if (queryDTO.getStoreId() != null) {
                mpStock.setStoreIds(Arrays.asList(new Long[]{queryDTO.getStoreId()}));
            }

            mpStock.setWarehouseIds(queryDTO.getWarehouseIds());
            mpStock.setMpIds(mpIdList);
            // A null result means the stock total was zero. A map without "dataList" means the
            // page itself was empty; both cases take the empty-page branch below.
            Map<String, Object> resultMap = this.queryStockProductList(mpStock);
            if (resultMap != null && resultMap.get("dataList") != null) {
                Integer total = (Integer)resultMap.get("total");
                List<Long> mpIds = (List)resultMap.get("mpIds");
                List<MpWarehouseStock> stockList = (List)resultMap.get("dataList");
                ProductDTO productInfoQueryDTO = new ProductDTO();
                productInfoQueryDTO.setStoreId(queryDTO.getStoreId());
                // The product ids come from this single stock page, so product details are fetched
                // from page 1 and limited to those ids.
                productInfoQueryDTO.setCurrentPage(1);
                productInfoQueryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
                productInfoQueryDTO.setCategoryIds(queryDTO.getCategoryIds());
                productInfoQueryDTO.setMpIds(mpIds);
                Map<String, Object> productMap = this.queryStoreProductList(productInfoQueryDTO);
                Map<Long, ProductDTO> mpId2ProductMap = new HashMap<>();
                if (productMap != null && productMap.get("dataMap") != null) {
                    mpId2ProductMap = (Map)productMap.get("dataMap");
                }

                MerchantProductPriceDTO queryPriceDTO = new MerchantProductPriceDTO();
                queryPriceDTO.setMerchantProductId(mpIds);
                // Prices are written into the ProductDTO objects held in mpId2ProductMap. This
                // must happen before the loop below copies them, or the copies would lack cost and
                // tax values.
                this.replenishProductPrice(queryPriceDTO, mpId2ProductMap);
                List<ProductDTO> resultDtoList = new ArrayList<>();
                // Each stock row becomes its own copy of the product, so one product stocked in
                // two warehouses gives two rows. Rows whose product was not found are dropped, but
                // the total still comes from the stock query.
                for (MpWarehouseStock stock : stockList) {
                    if (mpId2ProductMap.get(stock.getMpId()) != null) {
                        ProductDTO productDTO = OpmsModelUtils.copy(mpId2ProductMap.get(stock.getMpId()), ProductDTO.class);
                        productDTO.setTargetStoreId(stock.getTargetStoreId());
                        productDTO.setTargetWarehouseId(stock.getTargetWarehouseId());
                        productDTO.setAvailableStockNum(stock.getAvailableStockNum());
                        productDTO.setRealStockNum(stock.getRealStockNum());
                        resultDtoList.add(productDTO);
                    }
                }

                pageResult.setTotal(total);
                pageResult.setListObj(resultDtoList);
                return this.returnSuccess(pageResult);
            } else {
                pageResult.setTotal(0);
                pageResult.setListObj(new ArrayList<>());
                return this.returnSuccess(pageResult);
            }
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return this.returnFail(e.getCode());
        }
    }

    // Returns warehouse stock rows for the given products without paging or merging. OpmsException
    // is not caught here, so it is not turned into a fail code.
    @PostMapping({"/getProductStock"})
    @ResponseBody
    public Object getProductStock(@RequestBody ProductDTO queryDTO) {
        MpWarehouseStock mpStock = new MpWarehouseStock();
        // A missing storeId leaves the store filter as null instead of a list holding null.
        if (queryDTO.getStoreId() == null) {
            mpStock.setStoreIds(null);
        } else {
            mpStock.setStoreIds(Arrays.asList(new Long[]{queryDTO.getStoreId()}));
        }

        mpStock.setWarehouseIds(queryDTO.getWarehouseIds());
        mpStock.setMpIds(queryDTO.getMpIds());
        List<MpWarehouseStock> resultList = this.productServiceFacade.queryMpWarehouseStockList(mpStock);
        return this.returnSuccess(resultList);
    }

    // Pages products with the query as sent, then overwrites available stock for products found on
    // the matching stock page. Products without a stock row keep the zero set by
    // translationProductField.
    @PostMapping({"/getMerchantProductsByPlRule"})
    @ResponseBody
    public Object getMerchantProductsByPlRule(@RequestBody PageRequestVO<ProductDTO> pageRequestVO) {
        try {
            ProductDTO queryDTO = pageRequestVO.getObj();
            queryDTO.setCurrentPage(pageRequestVO.getCurrentPage());
            queryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
            PageResult<ProductDTO> pageResult = this.productServiceFacade.queryProductPage(queryDTO);
            // This map is filled but not read later in the method; the stock merge below looks
            // products up through productMap instead.
            Map<Long, ProductDTO> mpId2ProductMap = new HashMap<>();
            for (ProductDTO productItem : pageResult.getListObj()) {
                this.translationProductField(productItem);
                mpId2ProductMap.put(productItem.getMpId(), productItem);
            }

            MpWarehouseStock mpStock = new MpWarehouseStock();
            mpStock.setCurrentPage(pageRequestVO.getCurrentPage());
            mpStock.setItemsPerPage(pageRequestVO.getItemsPerPage());
            mpStock.setStoreIds(Arrays.asList(new Long[]{queryDTO.getStoreId()}));
            mpStock.setWarehouseIds(queryDTO.getWarehouseIds());
            mpStock.setMpIds(queryDTO.getMpIds());
            // The stock page reuses the request's page number and size, so stock is matched only
            // for the mpIds on that page of stock rows, not for the product page as such.
            Map<String, Object> resultMap = this.queryStockProductList(mpStock);
            if (resultMap != null && resultMap.get("dataMap") != null) {
                Map<Long, ProductDTO> productMap = (Map)resultMap.get("dataMap");
                for (ProductDTO productItem : pageResult.getListObj()) {
                    if (productMap.get(productItem.getMpId()) != null) {
                        productItem.setAvailableStockNum(productMap.get(productItem.getMpId()).getAvailableStockNum());
                    }
                }
            }

            return this.returnSuccess(pageResult);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return this.returnFail(e.getCode());
        }
    }

    // Returns promotion products, with each promotion row rebuilt from current merchant product
    // data and then translated for display.
    @PostMapping({"/getPromotionProductsByPage"})
    @ResponseBody
    public Object getPromotionProductsByPage(@RequestBody PageRequestVO<ProductDTO> pageRequestVO) {
        try {
            ProductDTO queryDTO = pageRequestVO.getObj();
            queryDTO.setCurrentPage(pageRequestVO.getCurrentPage());
            queryDTO.setItemsPerPage(pageRequestVO.getItemsPerPage());
            // Date-only filters are widened to the whole day: start moves to the beginning of its
            // day and end to the end of its day. An end date equal to the start date then covers
            // that full day.
            if (queryDTO.getPromotionStartTime() != null) {
                queryDTO.setPromotionStartTime(OpmsDateUtils.getStartTimeOfDay(queryDTO.getPromotionStartTime()));
            }

            if (queryDTO.getPromotionEndTime() != null) {
                queryDTO.setPromotionEndTime(OpmsDateUtils.getEndTimeOfDay(queryDTO.getPromotionEndTime()));
            }

            PageResult<ProductDTO> pageResult = this.productServiceFacade.queryPromotionProductPage(queryDTO);
            // Translation runs after the merge, so the dictionary texts come from the current
            // merchant product's types, not from the promotion row's.
            if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                List<ProductDTO> resultProducts = this.setMerchantProductInfo(pageResult.getListObj());
                pageResult.setListObj(resultProducts);
            }

            for (ProductDTO productItem : pageResult.getListObj()) {
                this.translationProductField(productItem);
            }

            return this.returnSuccess(pageResult);
        } catch (OpmsException e) {
            OdyExceptionFactory.log(e);
            return this.returnFail(e.getCode());
        }
    }

    // Runs a product page query and returns null when the result is null or its total is zero.
    // Otherwise it returns "total", "mpIds" in page order, "dataMap" keyed by mpId, and "dataList"
    // only if the page is non-empty. Every item is translated on the way, so its stock fields read
    // zero. If two items share an mpId, both stay in the list, but the map keeps the later one.
    private Map<String, Object> queryStoreProductList(ProductDTO queryDTO) {
        PageResult<ProductDTO> productPageResult = this.productServiceFacade.queryProductPage(queryDTO);
        if (productPageResult != null && productPageResult.getTotal() > 0) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("total", productPageResult.getTotal());
            List<ProductDTO> productResult = productPageResult.getListObj();
            Map<Long, ProductDTO> productMap = new HashMap<>();
            List<Long> mpIds = new ArrayList<>();
            for (ProductDTO item : productResult) {
                this.translationProductField(item);
                mpIds.add(item.getMpId());
                productMap.put(item.getMpId(), item);
            }

            resultMap.put("mpIds", mpIds);
            resultMap.put("dataMap", productMap);
            if (CollectionUtils.isNotEmpty(productResult)) {
                resultMap.put("dataList", productResult);
            }

            return resultMap;
        } else {
            return null;
        }
    }

    // Swaps each promotion row for a copy of the current merchant product, then puts back the
    // promotion, store, id, virtual id, product type and channel fields from the original row.
    // Rows with no current product are kept unchanged, so the output has the same length and order
    // as the input.
    private List<ProductDTO> setMerchantProductInfo(List<ProductDTO> productDtoList) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return productDtoList;
        } else {
            List<ProductDTO> resultDtoList = new ArrayList<>();
            List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");
            ProductDTO queryDTO = new ProductDTO();
            queryDTO.setMpIds(mpIds);
            queryDTO.setDataType(ProductServiceFacade.ProductDataType.MERCHANT_PRODUCT);
            List<ProductDTO> currentProductList = this.productServiceFacade.queryProductList(queryDTO);
            // If the merchant lookup finds nothing, the input list is returned as it is and
            // nothing is replaced.
            if (CollectionUtils.isEmpty(currentProductList)) {
                return productDtoList;
            } else {
                Map<Long, ProductDTO> mpId2Map = OpmsModelUtils.getId2BeanMap(currentProductList, "mpId");
                for (ProductDTO productDTO : productDtoList) {
                    ProductDTO currentProduct = mpId2Map.get(productDTO.getMpId());
                    if (currentProduct == null) {
                        resultDtoList.add(productDTO);
                    } else {
                        ProductDTO resultProduct = OpmsModelUtils.copy(currentProduct, ProductDTO.class);
                        resultProduct.setStoreId(productDTO.getStoreId());
                        resultProduct.setPromotionId(productDTO.getPromotionId());
                        resultProduct.setPromotionName(productDTO.getPromotionName());
                        resultProduct.setPromotionType(productDTO.getPromotionType());
                        resultProduct.setPromotionStartTime(productDTO.getPromotionStartTime());
                        resultProduct.setPromotionEndTime(productDTO.getPromotionEndTime());
                        resultProduct.setId(productDTO.getId());
                        resultProduct.setVirtualId(productDTO.getVirtualId());
                        resultProduct.setTypeOfProduct(productDTO.getTypeOfProduct());
                        resultProduct.setChannelCode(productDTO.getChannelCode());
                        resultDtoList.add(resultProduct);
                    }
                }

                return resultDtoList;
            }
        }
    }

    // Stock version of queryStoreProductList: same keys and same null-on-zero-total rule.
    // "dataMap" holds ProductDTO copies of the stock rows, keyed by mpId, while "dataList" holds
    // the original MpWarehouseStock rows. When one mpId appears in several warehouses, the list
    // keeps every row but the map and mpIds reflect each one, the map keeping only the last.
    private Map<String, Object> queryStockProductList(MpWarehouseStock queryDTO) {
        PageResult<MpWarehouseStock> stockProductPageResult = this.productServiceFacade.queryMpWarehouseStockPage(queryDTO);
        if (stockProductPageResult != null && stockProductPageResult.getTotal() > 0) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("total", stockProductPageResult.getTotal());
            List<MpWarehouseStock> stockProductResult = stockProductPageResult.getListObj();
            Map<Long, ProductDTO> productMap = new HashMap<>();
            List<Long> mpIds = new ArrayList<>();
            for (MpWarehouseStock item : stockProductResult) {
                ProductDTO productDtoItem = OpmsModelUtils.copy(item, ProductDTO.class);
                mpIds.add(productDtoItem.getMpId());
                productMap.put(productDtoItem.getMpId(), productDtoItem);
            }

            resultMap.put("mpIds", mpIds);
            resultMap.put("dataMap", productMap);
            if (CollectionUtils.isNotEmpty(stockProductResult)) {
                resultMap.put("dataList", stockProductResult);
            }

            return resultMap;
        } else {
            return null;
        }
    }

    // Matches each price record to a product by the price record's id against the map's mpId keys.
    // For each match it sets cost with and without tax and the purchase tax rate on the map's own
    // ProductDTO, so every holder of that object sees the change. Price records for products not
    // in the map are skipped.
    private void replenishProductPrice(MerchantProductPriceDTO queryPriceDTO, Map<Long, ProductDTO> productDtoMap) {
        List<MerchantProductPriceDTO> productPriceDtoList = this.productServiceFacade.queryMerchantProductPrice(queryPriceDTO);
        for (MerchantProductPriceDTO productPriceItem : productPriceDtoList) {
            if (productDtoMap.containsKey(productPriceItem.getId())) {
                ProductDTO productDTO = productDtoMap.get(productPriceItem.getId());
                productDTO.setCostWithTaxUnitAmt(productPriceItem.getPurchasePriceWithTax());
                productDTO.setCostWithoutTaxUnitAmt(productPriceItem.getPurchasePriceWithoutTax());
                productDTO.setPurchaseTaxRate(productPriceItem.getPurchasePriceTax());
                productDTO.setSaleTaxRate(productDTO.getSaleTaxRate());
            }
        }

    }

    // Looks up store stock by each product's "id" property, using the store product id query type,
    // not by mpId. Each product then gets its virtual available stock, or zero when no record
    // matches. An empty or null list is left untouched without a facade call.
    private void setStoreOrgStock(List<ProductDTO> productDtoList) {
        if (!CollectionUtils.isEmpty(productDtoList)) {
            List<Long> itemIds = OpmsModelUtils.getPropertyCollection(productDtoList, "id");
            MpStoreOrgStock queryDTO = new MpStoreOrgStock();
            queryDTO.setType(ProductConst.ProductStockQueryType.STORE_PRODUCT_ID);
            queryDTO.setItemIds(itemIds);
            List<MpStoreOrgStock> mpStoreOrgStockList = this.productServiceFacade.queryMpStoreOrgStockList(queryDTO);
            Map<Long, MpStoreOrgStock> itemId2Map = OpmsModelUtils.getId2BeanMap(mpStoreOrgStockList, "itemId");
            for (ProductDTO productDTO : productDtoList) {
                MpStoreOrgStock mpStoreOrgStock = itemId2Map.get(productDTO.getId());
                if (mpStoreOrgStock != null) {
                    productDTO.setAvailableStockNum(mpStoreOrgStock.getVirtualAvailableStockNum());
                } else {
                    productDTO.setAvailableStockNum(BigDecimal.ZERO);
                }
            }

        }
    }

    // Sets display defaults on the given object in place: all four stock counts go to zero,
    // turnover days to 7, and isSale to 1. Dictionary texts are then looked up for mp type,
    // turnover channel and sale flag.
    private void translationProductField(ProductDTO productDTO) {
        productDTO.setRealStockNum(BigDecimal.ZERO);
        productDTO.setAvailableStockNum(BigDecimal.ZERO);
        productDTO.setOnShelfNum(BigDecimal.ZERO);
        productDTO.setOngoingNum(BigDecimal.ZERO);
        productDTO.setInventoryTurnoverDay(new BigDecimal("7"));
        // isSale is forced to 1 before its text is looked up, so isSaleText always shows the text
        // for 1, whatever the stored value was.
        productDTO.setIsSale(1);
        productDTO.setMpTypeText(DictionaryUtil.getDicValue("commonMpType", productDTO.getMpType()));
        productDTO.setTurnoverChannelText(DictionaryUtil.getDicValue("commonMpTurnoverChannel", productDTO.getTurnoverChannel()));
        productDTO.setIsSaleText(DictionaryUtil.getDicValue("commonMpIsSale", productDTO.getIsSale()));
        // Promotion type text is a localized message whose key comes from PromotionConst's type
        // map. It is set only when a promotion type is present; otherwise the field is left as it
        // was.
        if (productDTO.getPromotionType() != null) {
            productDTO.setPromotionTypeText(I18nUtils.getMessage(PromotionConst.PromotionType.MAP.get(productDTO.getPromotionType())));
        }

    }
}
