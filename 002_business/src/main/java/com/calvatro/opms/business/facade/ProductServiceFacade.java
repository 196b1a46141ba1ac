/*
 * Acts as a Spring facade that turns local query objects into remote product, promotion, stock,
 * price, brand and unit requests sent through SoaSdk.invoke, and converts the answers back into
 * local DTOs. Most methods come in pairs: a page method that builds one request and maps one page,
 * and a list method that calls it repeatedly with MAX_BATCH_SIZE rows until the first reported
 * total is used up. queryProductPage is the main path: it resolves a brand name to ids, picks a
 * data type, calls the remote product query, and then fills attributes and prices through batched
 * follow-up queries. Any SoaSdkResponseException from the SDK is rethrown as a business exception
 * carrying the SDK message. The only shared state is nameMap, which is written once in the
 * constructor and only read afterwards.
 */
package com.calvatro.opms.business.facade;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.product.BrandDTO;
import com.calvatro.opms.model.client.product.MerchantProductAttributeDTO;
import com.calvatro.opms.model.client.product.MerchantProductPriceDTO;
import com.calvatro.opms.model.client.product.MerchantProductPriceInputDTO;
import com.calvatro.opms.model.client.product.MpSaleRankInDTO;
import com.calvatro.opms.model.client.product.MpStoreOrgStock;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.product.ProductConst;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.EmployeeContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.SoaSdkRequest;
import ody.soa.product.request.BrandListBrandByPageRequest;
import ody.soa.product.request.CaculationUnitListMpCaculationUnitByParamRequest;
import ody.soa.product.request.ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest;
import ody.soa.product.request.ChaseSellStockManagementListPSSManagementByParamRequest;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductListMerchantProductPriceByChannelCodeRequest;
import ody.soa.product.request.MerchantProductListMerchantProductPriceByChannelCodeRequest.MerchantProductPirceChannelInputDataVO;
import ody.soa.product.request.MerchantProductListMpAttributesRequest;
import ody.soa.product.request.StockListMpWarehouseStockByPramRequest;
import ody.soa.product.request.StockListStoreMpStockByItemIdsRequest;
import ody.soa.product.request.model.ChaseSellStockManagementListPSSManagementByParamDTO;
import ody.soa.product.response.BrandListBrandByPageResponse;
import ody.soa.product.response.CaculationUnitListMpCaculationUnitByParamResponse;
import ody.soa.product.response.ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse;
import ody.soa.product.response.ChaseSellStockManagementListPSSManagementByParamResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListMerchantProductPriceByChannelCodeResponse;
import ody.soa.product.response.MerchantProductListMpAttributesResponse;
import ody.soa.product.response.StockListMpWarehouseStockByPramResponse;
import ody.soa.product.response.StockListStoreMpStockByItemIdsResponse;
import ody.soa.promotion.request.PromotionGetPromotionCommodityInfoRequest;
import ody.soa.promotion.response.PromotionGetPromotionCommodityInfoResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stateless singleton apart from nameMap, which is filled in the constructor and only read
 * afterwards. Several methods change the paging fields of the DTO they receive, so a caller that
 * reuses its argument sees those changes.
 */
@Service
public class ProductServiceFacade {

    private final Logger logger = LoggerFactory.getLogger(ProductServiceFacade.class);
    /**
     * Paging is 1-based. Every list loop starts from this page, and queryMpWarehouseStockPage
     * resets a non-positive page number to it.
     */
    private final int START_PAGE_NO = 1;

    /**
     * 一般一次查询数据数量
     */
    private final int NOMAL_ITEM_PERPAGE = 10;

    /**
     * 一次查询价格-批量、库存批量
     */
    private final int MAX_BATCH_SIZE = 100;

    /**
     * 一次查询的价格批量(商品价格)
     */
    private final int MAX_BATCH_PRICE_SIZE = 100;

    /**
     * Values that checkProduct stores under the "code" key of its result map.
     */
    public final String SUCCESS = "0";
    public final String FAIL = "9999";

    /**
     * Maps a property name on the remote product response to the ProductDTO property it is copied
     * into by OpmsModelUtils.copy in queryProductPage, for example chineseName to mpName and
     * frontCanSale to isSale.
     */
    private Map<String, String> nameMap = new HashMap<String, String>();

    /**
     * Builds nameMap from pairs of response name and DTO name. A response property that has no
     * pair here is not copied through this map.
     */
    public ProductServiceFacade() {
        String[][] nameMapping = {
                {"id", "id"},
                {"mpId", "mpId"},
                {"chineseName", "mpName"},
                {"code", "mpCode"},
                {"barcode", "barcode"},
                {"categoryId", "categoryId"},
                {"categoryName", "categoryNodeName"},
                {"mainUnitName", "mpUnit"},
                {"type", "mpType"},
                {"brandName", "brandName"},
                {"turnoverChannel", "turnoverChannel"},
                {"turnoverChannelText", "turnoverChannelText"},
                {"merchantId", "merchantId"},
                {"purchaseTaxRate", "purchaseTaxRate"},
                {"saleTaxRate", "saleTaxRate"},
                {"frontCanSale", "isSale"}
        };
        // Each row gives key and value in order. A repeated key would keep only the last row's
        // target name.
        for (String[] mapArr : nameMapping) {
            nameMap.put(mapArr[0], mapArr[1]);
        }
    }

    /**
     * 查询单个商品
     *
     * @param productDTO
     * @return
     */
    public ProductDTO queryProduct(ProductDTO productDTO) {
        // Asks for a one-row page. The reported total, not the row count, then tells whether the
        // match is unique.
        productDTO.setItemsPerPage(1);
        productDTO.setCurrentPage(1);
        PageResult<ProductDTO> pageResult = queryProductPage(productDTO);
        ProductDTO result = null;
        // A total above 1 is treated as ambiguous and raises a business exception. A total of 0
        // returns null. Only a total of exactly 1 returns the single row.
        if (pageResult.getTotal() > 1) {
            throw OdyExceptionFactory.businessException("160016");
        }
        if (pageResult.getTotal() == 1) {
            result = pageResult.getListObj().get(0);
        }
        return result;
    }


    /**
     * 分页查询全部商品列表
     *
     * @param productDTO
     * @return
     */
    public List<ProductDTO> queryProductList(ProductDTO productDTO) {

        // Fetches every page of queryProductPage and concatenates the rows in page order. The page
        // size always becomes MAX_BATCH_SIZE, whatever the caller set.
        List<ProductDTO> result = new ArrayList<ProductDTO>();

        PageResult<ProductDTO> pageResult = null;

        int currentPage = START_PAGE_NO;

        Integer restCount = null;
        do {

            productDTO.setItemsPerPage(MAX_BATCH_SIZE);
            productDTO.setCurrentPage(currentPage);
            // The counter is advanced before the call, so the next pass asks for the following
            // page.
            currentPage++;

            pageResult = queryProductPage(productDTO);

            result.addAll(pageResult.getListObj());

            // The remaining count is taken from the first page's total only. Later totals are
            // ignored even if the data changes between calls.
            if (restCount == null) {
                restCount = pageResult.getTotal();
            }

            // The requested page size is subtracted after each page. Example with a total of 250:
            // 250-100=150, then 50, then -50, so pages 1, 2 and 3 are fetched. A total of 0 still
            // makes one call and then stops at -100.
            restCount = restCount - productDTO.getItemsPerPage();

        } while (restCount > 0);

        return result;
    }

    /**
     * 分页查询商品信息
     *
     * @param productDTO
     * @return dataType 1平台商品 2商户商品 3门店商品
     */
    public PageResult<ProductDTO> queryProductPage(ProductDTO productDTO) {

        // Remote request that all filters below are written into. Its dataType is also used later
        // when prices are fetched.
        MerchantProductListMerchantProductByPageRequest productQueryDto = new MerchantProductListMerchantProductByPageRequest();

        // A brand name is first resolved to brand ids, taking at most one page of MAX_BATCH_SIZE
        // brands. If no brand matches and no brandIds are given, an empty page is returned. Explicit brandIds set
        // further down replace these ids.
        String brandName = productDTO.getBrandName();
        if (StringUtils.isNotEmpty(brandName)) {
            BrandDTO brandDTO = new BrandDTO();
            brandDTO.setName(brandName);
            brandDTO.setItemsPerPage(MAX_BATCH_SIZE);
            PageResult<BrandDTO> brandOutDto = queryBrandPage(brandDTO);

            if (brandOutDto.getListObj().size() > 0) {
                List<Long> brandIdsList = new ArrayList<Long>();
                for (BrandDTO outBrandDTO : brandOutDto.getListObj()) {
                    brandIdsList.add(outBrandDTO.getId());
                }
                productQueryDto.setBrandIds(brandIdsList);
            } else if (CollectionUtils.isEmpty(productDTO.getBrandIds())) {
                PageResult<ProductDTO> emptyResult = new PageResult<ProductDTO>();
                emptyResult.setTotal(0);
                emptyResult.setListObj(new ArrayList<ProductDTO>());
                return emptyResult;
            }
        }

        // When the caller gives no data type, the platform id from the current EmployeeContainer
        // domain decides it: id 1 queries platform products, and any other id queries merchant
        // products.
        if (productDTO.getDataType() == null) {
            //未指定数据类型时按当前平台判断
            Integer platformId = EmployeeContainer.getDomainInfo().getPlatformId();
            if (platformId == 1) {
                //平台商品
                productQueryDto.setDataType(ProductDataType.PLANT_PRODUCT);
            } else {
                //商户商品
                productQueryDto.setDataType(ProductDataType.MERCHANT_PRODUCT);
            }

        } else {//根据业务方传入的 dataType 判断
            productQueryDto.setDataType(productDTO.getDataType());
        }
        // Default product kinds are applied only when the caller sets neither a single
        // typeOfProduct nor a non-empty typeOfProducts list.
        if (productDTO.getTypeOfProduct() == null && CollectionUtils.isEmpty(productDTO.getTypeOfProducts())) {
            List<Integer> typeOfProducts = new ArrayList<Integer>();//默认查询普通商品跟子商品
            typeOfProducts.add(ProductConst.TypeOfProduct.ORDINARY_PRODUCT);
            typeOfProducts.add(ProductConst.TypeOfProduct.CHILD_PRODUCT);
            productQueryDto.setTypeOfProducts(typeOfProducts);
        }

        // An empty merchant id list is sent as null rather than as an empty collection. The store
        // id and mpId filters below follow the same rule.
        if (CollectionUtils.isEmpty(productDTO.getMerchantIds())) {
            productQueryDto.setMerchantIds(null);
        } else {
            productQueryDto.setMerchantIds(productDTO.getMerchantIds());
        }
        if (CollectionUtils.isEmpty(productDTO.getStoreIds())) {
            productQueryDto.setStoreIds(null);
        } else {
            productQueryDto.setStoreIds(productDTO.getStoreIds());
        }
        // A single barcode takes precedence. Otherwise only the first element of barcodes is sent,
        // so for barcodes [A, B] only A filters the query.
        if (StringUtils.isNotEmpty(productDTO.getBarcode())) {
            productQueryDto.setBarCode(productDTO.getBarcode());
        } else if (CollectionUtils.isNotEmpty(productDTO.getBarcodes())) {
            productQueryDto.setBarCode(productDTO.getBarcodes().get(0));
        }
        if (CollectionUtils.isEmpty(productDTO.getMpIds())) {
            productQueryDto.setMpIds(null);
        } else {
            productQueryDto.setMpIds(productDTO.getMpIds());
        }
        // code takes precedence over mpCode when both are present. The code list below is sent
        // alongside whichever single code was chosen.
        if (StringUtils.isNotEmpty(productDTO.getCode())) {
            productQueryDto.setCode(productDTO.getCode());
        } else if (StringUtils.isNotEmpty(productDTO.getMpCode())) {
            productQueryDto.setCode(productDTO.getMpCode());
        }
        if (CollectionUtils.isNotEmpty(productDTO.getMpCodeList())) {
            productQueryDto.setCodes(productDTO.getMpCodeList());
        }

        if (CollectionUtils.isNotEmpty(productDTO.getCategoryIds())) {
            productQueryDto.setCategoryIds(productDTO.getCategoryIds());
        }
        if (CollectionUtils.isNotEmpty(productDTO.getBrandIds())) {
            productQueryDto.setBrandIds(productDTO.getBrandIds());
        }

        // These fields are copied as they are, including nulls. Page number and size come straight
        // from the caller, with no defaulting in this method.
        productQueryDto.setCanSale(productDTO.getCanSale());
        productQueryDto.setChineseName(productDTO.getChineseName());
        productQueryDto.setCurrentPage(productDTO.getCurrentPage());
        productQueryDto.setItemsPerPage(productDTO.getItemsPerPage());
        productQueryDto.setMerchantId(productDTO.getMerchantId());
        productQueryDto.setWarehouseType(productDTO.getWarehouseType());

        logger.error(String.format("queryProductPage params: %s", JSON.toJSONString(productQueryDto)));

        PageResult<MerchantProductListMerchantProductByPageResponse> out = null;
        try {
            // toPageResult fills a new PageResult through the setter references given. An SDK
            // response error becomes a business exception that keeps the remote message.
            PageResponse response = SoaSdk.invoke(new MerchantProductListMerchantProductByPageRequest().copyFrom(productQueryDto));
            out = response.toPageResult(new PageResult<>(), MerchantProductListMerchantProductByPageResponse.class, PageResult::setListObj, PageResult::setTotal);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        // A null conversion result is treated like a failed call and raises the same business
        // exception after logging the request.
        if (out == null) {
            logger.error(String.format("返回了null: %s", JSON.toJSONString(productQueryDto)));
            throw OdyExceptionFactory.businessException("160015");
        }

        PageResult<ProductDTO> result = new PageResult<ProductDTO>();
        PageResult<MerchantProductListMerchantProductByPageResponse> pageResult = out;
        result.setTotal(pageResult.getTotal());
        List<ProductDTO> targetList = new ArrayList<ProductDTO>();
        result.setListObj(targetList);

        List<MerchantProductListMerchantProductByPageResponse> list = pageResult.getListObj();
        // Each row is copied through nameMap. Category name and barcode are then set from their
        // own getters, because the response spells the barcode property barCode.
        for (MerchantProductListMerchantProductByPageResponse dtoItem : list) {
            ProductDTO productDto = new ProductDTO();
            OpmsModelUtils.copy(dtoItem, productDto, nameMap);
            productDto.setCategoryName(dtoItem.getCategoryName());
            productDto.setBarcode(dtoItem.getBarCode());
            targetList.add(productDto);
        }

        //设置商品属性（型号）
        setProductAttribute(targetList);
        //设置商品进销价
        setProductPrice(targetList, productQueryDto.getDataType());

        // The returned page already carries model attributes and prices, because
        // setProductAttribute and setProductPrice change the same ProductDTO objects held in
        // targetList. Prices are fetched with the request's resolved dataType, so a null caller
        // dataType still uses the platform-derived value.
        return result;
    }

    /**
     * 按照销售排序来查询经营范围内门店商品信息
     *
     * @param productDTO
     * @return
     */
    public PageResult<ProductDTO> queryProductPageBySaleRank(ProductDTO productDTO) {


        // A null argument is rejected before any of its fields is read.
        if (productDTO == null) {
            throw OdyExceptionFactory.businessException("160017");
        }
        MpSaleRankInDTO queryDTO = new MpSaleRankInDTO();
        queryDTO.setCurrentPage(productDTO.getCurrentPage());
        queryDTO.setItemPerPage(productDTO.getItemsPerPage());
        queryDTO.setMerchantId(productDTO.getMerchantId());
        queryDTO.setStoreId(productDTO.getStoreId());
        queryDTO.setChannelCode(productDTO.getChannelCode());
        queryDTO.setCategoryId(productDTO.getCategoryId());
        queryDTO.setBrandId(productDTO.getBrandId());
        queryDTO.setCode(productDTO.getMpCode());
        queryDTO.setName(productDTO.getChineseName());
        queryDTO.setOrderType(productDTO.getOrderType());
        return null;
    }

    /**
     * Same paging loop as queryProductList, driven by queryPromotionProductPage. The total from
     * the first page fixes how many pages of MAX_BATCH_SIZE rows are fetched.
     */
    public List<ProductDTO> queryPromotionProductList(ProductDTO productDTO) {

        List<ProductDTO> result = new ArrayList<ProductDTO>();

        PageResult<ProductDTO> pageResult = null;

        int currentPage = START_PAGE_NO;

        Integer restCount = null;
        do {

            productDTO.setItemsPerPage(MAX_BATCH_SIZE);
            productDTO.setCurrentPage(currentPage);
            currentPage++;

            pageResult = queryPromotionProductPage(productDTO);

            result.addAll(pageResult.getListObj());

            if (restCount == null) {
                restCount = pageResult.getTotal();
            }

            restCount = restCount - productDTO.getItemsPerPage();

        } while (restCount > 0);

        return result;
    }

    /**
     * 促销主题下的商品列表
     *
     * @param productDTO
     * @return
     */
    public PageResult<ProductDTO> queryPromotionProductPage(ProductDTO productDTO) {

        // Local names are mapped onto the promotion request: promotionId becomes themeId,
        // promotionName becomes themeName, and mpIds becomes mmpIds. Lists are passed through
        // without the empty-to-null step used in queryProductPage.
        PromotionGetPromotionCommodityInfoRequest inDTO = new PromotionGetPromotionCommodityInfoRequest();
        inDTO.setMerchantIds(productDTO.getMerchantIds());
        inDTO.setStoreIds(productDTO.getStoreIds());
        inDTO.setType(productDTO.getMajorPromotionType());
        inDTO.setPromotionType(productDTO.getPromotionType());
        inDTO.setThemeId(productDTO.getPromotionId());
        inDTO.setThemeName(productDTO.getPromotionName());
        inDTO.setStartTime(productDTO.getPromotionStartTime());
        inDTO.setEndTime(productDTO.getPromotionEndTime());
        inDTO.setMmpIds(productDTO.getMpIds());
        inDTO.setChannelCode(productDTO.getChannelCode());
        inDTO.setCurrentPage(productDTO.getCurrentPage());
        inDTO.setItemsPerPage(productDTO.getItemsPerPage());

        logger.error(String.format("queryProductPage params: %s", JSON.toJSONString(inDTO)));

        PageResult<PromotionGetPromotionCommodityInfoResponse> out = null;
        try {
            // Same conversion and error mapping as in queryProductPage.
            PageResponse response = SoaSdk.invoke(new PromotionGetPromotionCommodityInfoRequest().copyFrom(inDTO));
            out = response.toPageResult(new PageResult<>(), PromotionGetPromotionCommodityInfoResponse.class, PageResult::setListObj, PageResult::setTotal);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        if (out == null) {
            logger.error(String.format("返回了null: %s", JSON.toJSONString(inDTO)));
            throw OdyExceptionFactory.businessException("160015");
        }

        PageResult<ProductDTO> result = new PageResult<ProductDTO>();
        PageResult<PromotionGetPromotionCommodityInfoResponse> pageResult = out;
        result.setTotal(pageResult.getTotal());
        List<ProductDTO> targetList = new ArrayList<ProductDTO>();
        result.setListObj(targetList);

        // When the remote page has no rows, the result still carries the remote total, but its
        // list is empty.
        if (CollectionUtils.isNotEmpty(pageResult.getListObj())) {
            for (PromotionGetPromotionCommodityInfoResponse promotionProductOutDTO : pageResult.getListObj()) {
                // After the generic property copy, the theme fields are renamed back to promotion
                // fields. The response's mmpId becomes the DTO's mpId and the response's mpId
                // becomes the DTO's id, which overrides whatever the copy put in those two
                // properties.
                ProductDTO resultDTO = OpmsModelUtils.copy(promotionProductOutDTO, ProductDTO.class);
                resultDTO.setPromotionId(promotionProductOutDTO.getThemeId());
                resultDTO.setPromotionName(promotionProductOutDTO.getThemeName());
                resultDTO.setPromotionStartTime(promotionProductOutDTO.getStartTime());
                resultDTO.setPromotionEndTime(promotionProductOutDTO.getEndTime());
                resultDTO.setMpId(promotionProductOutDTO.getMmpId());
                resultDTO.setId(promotionProductOutDTO.getMpId());
                targetList.add(resultDTO);
            }
        }

        return result;
    }

    /**
     * 批量-查询库存
     *
     * @param mpWarehouseStock
     * @return
     */
    public List<MpWarehouseStock> queryMpWarehouseStockList(MpWarehouseStock mpWarehouseStock) {

        // Pages through queryMpWarehouseStockPage with MAX_BATCH_SIZE rows per page, using the
        // same countdown as queryProductList. The page fields of the caller's object are
        // overwritten on each pass.
        List<MpWarehouseStock> result = new ArrayList<MpWarehouseStock>();

        PageResult<MpWarehouseStock> pageResult = null;

        int currentPage = START_PAGE_NO;

        Integer restCount = null;
        do {

            mpWarehouseStock.setItemsPerPage(MAX_BATCH_SIZE);
            mpWarehouseStock.setCurrentPage(currentPage);
            currentPage++;

            pageResult = queryMpWarehouseStockPage(mpWarehouseStock);

            result.addAll(pageResult.getListObj());

            if (restCount == null) {
                restCount = pageResult.getTotal();
            }

            restCount = restCount - mpWarehouseStock.getItemsPerPage();

        } while (restCount > 0);

        return result;
    }

    /**
     * 单个-查询库存
     *
     * @param mpWarehouseStock
     * @return
     */
    public PageResult<MpWarehouseStock> queryMpWarehouseStockPage(MpWarehouseStock mpWarehouseStock) {

        // A null argument raises a business exception instead of a NullPointerException later on.
        if (mpWarehouseStock == null) {
            throw OdyExceptionFactory.businessException("160018");
        }

        logger.error("查询库存商品===》传入参数mpWarehouseStock：\n" + mpWarehouseStock.toString());

        // Non-positive paging is corrected on the caller's own object. For example, page 0 with
        // size -1 becomes page 1 with size 10.
        if (mpWarehouseStock.getCurrentPage() <= 0) {
            mpWarehouseStock.setCurrentPage(START_PAGE_NO);
        }

        if (mpWarehouseStock.getItemsPerPage() <= 0) {
            mpWarehouseStock.setItemsPerPage(NOMAL_ITEM_PERPAGE);
        }

        StockListMpWarehouseStockByPramRequest productQueryDTO = new StockListMpWarehouseStockByPramRequest();
        productQueryDTO.setCurrentPage(mpWarehouseStock.getCurrentPage());
        productQueryDTO.setItemsPerPage(mpWarehouseStock.getItemsPerPage());
        // Empty id lists are sent as null, as in queryProductPage.
        if (CollectionUtils.isEmpty(mpWarehouseStock.getMpIds())) {
            productQueryDTO.setMpIds(null);
        } else {
            productQueryDTO.setMpIds(mpWarehouseStock.getMpIds());
        }
        if (CollectionUtils.isEmpty(mpWarehouseStock.getStoreIds())) {
            productQueryDTO.setStoreIds(null);
        } else {
            productQueryDTO.setStoreIds(mpWarehouseStock.getStoreIds());
        }
        if (CollectionUtils.isEmpty(mpWarehouseStock.getWarehouseIds())) {
            productQueryDTO.setWarehouseIds(null);
        } else {
            productQueryDTO.setWarehouseIds(mpWarehouseStock.getWarehouseIds());
        }

        PageResult<StockListMpWarehouseStockByPramResponse> out = null;
        try {
            PageResponse response = SoaSdk.invoke(new StockListMpWarehouseStockByPramRequest().copyFrom(productQueryDTO));
            out = response.toPageResult(new PageResult<>(), StockListMpWarehouseStockByPramResponse.class, PageResult::setListObj, PageResult::setTotal);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        // Raises the same business exception as an SDK failure when the conversion yields no page.
        if (out == null) {
            logger.error("查询库存商品，库存接口返回null：\n" + JsonUtils.objectToJsonString(out));
            throw OdyExceptionFactory.businessException("160015");
        }

        logger.error("查询库存商品，库存接口返回结果：\n" + JsonUtils.objectToJsonString(out));

        PageResult<MpWarehouseStock> result = new PageResult<MpWarehouseStock>();
        PageResult<StockListMpWarehouseStockByPramResponse> pageResult = out;

        result.setTotal(pageResult.getTotal());

        List<StockListMpWarehouseStockByPramResponse> mpResultList = pageResult.getListObj();

        // Rows are converted by matching property names. The total is the remote total, not the
        // size of this list.
        List<MpWarehouseStock> resultList = OpmsModelUtils.copyList(mpResultList, MpWarehouseStock.class);

        result.setListObj(resultList);
        return result;
    }


    /**
     * 批量-查询门店商品库存
     *
     * @param mpStoreOrgStock
     * @return
     */
    public List<MpStoreOrgStock> queryMpStoreOrgStockList(MpStoreOrgStock mpStoreOrgStock) {

        // Makes a single remote call with no paging, despite the list-style name. The result
        // starts empty, so a null or empty remote answer returns an empty list rather than null.
        List<MpStoreOrgStock> result = new ArrayList<MpStoreOrgStock>();

        // The stock type is required, and a missing type is rejected before any request is built.
        if (mpStoreOrgStock == null || mpStoreOrgStock.getType() == null) {
            throw OdyExceptionFactory.businessException("160019");
        }

        logger.error("查询店铺商品库存失败===》传入参数mpStoreOrgStock：\n" + JsonUtils.objectToJsonString(mpStoreOrgStock));
        StockListStoreMpStockByItemIdsRequest stockQueryInDTO = new StockListStoreMpStockByItemIdsRequest();
        // The request expects the type as text, so it is converted by string concatenation; for
        // example, 2 becomes "2".
        stockQueryInDTO.setType(mpStoreOrgStock.getType() + "");
        stockQueryInDTO.setItemIds(mpStoreOrgStock.getItemIds());
        stockQueryInDTO.setStoreId(mpStoreOrgStock.getStoreId());
        stockQueryInDTO.setMerchantProductIds(mpStoreOrgStock.getMerchantProductIds());

        List<StockListStoreMpStockByItemIdsResponse> out = new ArrayList<StockListStoreMpStockByItemIdsResponse>();
        try {
            out = SoaSdk.invoke(new StockListStoreMpStockByItemIdsRequest().copyFrom(stockQueryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        logger.error("查询店铺商品库存失败，库存接口返回结果：\n" + JSON.toJSONString(out));

        // Rows are copied by property name only when the remote list has entries.
        if (CollectionUtils.isNotEmpty(out)) {
            result = OpmsModelUtils.copyList(out, MpStoreOrgStock.class);
        }

        return result;
    }

    /**
     * 查询商品价格，按商品Id分批查询
     *
     * @param merchantProductPriceDTO
     * @return
     */
    public List<MerchantProductPriceDTO> queryMerchantProductPrice(MerchantProductPriceDTO merchantProductPriceDTO) {

        // Splits the product ids into chunks of MAX_BATCH_PRICE_SIZE and makes one price call per
        // chunk. For example, 250 ids give chunks of 100, 100 and 50, so three calls are made, and
        // their results are appended in chunk order.
        List<MerchantProductPriceDTO> resultDtoList = new ArrayList<MerchantProductPriceDTO>();
        if (merchantProductPriceDTO == null || CollectionUtils.isEmpty(merchantProductPriceDTO.getMerchantProductId())) {
            return resultDtoList;
        }

        // 根据商品Id对价格，税率，和成本 进行分批抓取
        List<List> productIdsList = OpmsModelUtils.getListsInBatch(merchantProductPriceDTO.getMerchantProductId(), MAX_BATCH_PRICE_SIZE);

        for (List productIds : productIdsList) {
            MerchantProductPriceDTO queryDTO = new MerchantProductPriceDTO();
            queryDTO.setMerchantProductId(productIds);
            // Each chunk keeps the caller's dataType. A null value is defaulted later, inside
            // queryMerchantProductPriceList.
            queryDTO.setDataType(merchantProductPriceDTO.getDataType());
            List<MerchantProductPriceDTO> productPriceList = queryMerchantProductPriceList(queryDTO);
            resultDtoList.addAll(productPriceList);
        }

        return resultDtoList;
    }


    /**
     * 按商品Id查询商品价格，dataType 为空时按商户商品查询
     *
     * @param merchantProductPriceDTO
     * @return
     */
    public List<MerchantProductPriceDTO> queryMerchantProductPriceList(MerchantProductPriceDTO merchantProductPriceDTO) {


        // Null input or an empty id list returns an empty list without a remote call.
        if (merchantProductPriceDTO == null || CollectionUtils.isEmpty(merchantProductPriceDTO.getMerchantProductId())) {
            return new ArrayList<MerchantProductPriceDTO>();
        }

        MerchantProductListMerchantProductPriceByChannelCodeRequest productPriceChannelInputDTO = new MerchantProductListMerchantProductPriceByChannelCodeRequest();
        List<MerchantProductPirceChannelInputDataVO> merchantProductList = new ArrayList<>();
        productPriceChannelInputDTO.setMerchantProductList(merchantProductList);
        // A null dataType falls back to merchant products (2).
        productPriceChannelInputDTO.setDataType(Optional.ofNullable(merchantProductPriceDTO.getDataType()).orElse(ProductDataType.MERCHANT_PRODUCT));
        // One input entry is built per id, and only its merchantProductId is set.
        for (Long merchantProductId : merchantProductPriceDTO.getMerchantProductId()) {
            MerchantProductPirceChannelInputDataVO merchantProductPriceChannelOutDTO = new MerchantProductPirceChannelInputDataVO();
            merchantProductPriceChannelOutDTO.setMerchantProductId(merchantProductId);
            merchantProductList.add(merchantProductPriceChannelOutDTO);
        }

        logger.error(String.format("queryMerchantProductPriceList param: %s", JSON.toJSONString(productPriceChannelInputDTO)));
        List<MerchantProductListMerchantProductPriceByChannelCodeResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new MerchantProductListMerchantProductPriceByChannelCodeRequest().copyFrom(productPriceChannelInputDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        logger.error(String.format("queryMerchantProductPriceList result：%s", JSON.toJSONString(out)));

        List<MerchantProductListMerchantProductPriceByChannelCodeResponse> result = out;

        // Response rows are converted by property name. Later callers match a price to a product
        // by the converted id property.
        List<MerchantProductPriceDTO> resultList = OpmsModelUtils.copyList(result, MerchantProductPriceDTO.class);
        return resultList;
    }


    /**
     * 商品属性
     * 批量查询
     *
     * @param merchantProductAttributeDTO
     * @return
     */
    public List<MerchantProductAttributeDTO> queryMerchantProductAttribute(MerchantProductAttributeDTO merchantProductAttributeDTO) {

        // Attribute rows are fetched in chunks of MAX_BATCH_SIZE ids. Each chunk query carries
        // only mpIds, so the attTypes and dataType of the argument are not passed on to
        // queryMerchantProductAttributeList.
        List<MerchantProductAttributeDTO> resultDtoList = new ArrayList<MerchantProductAttributeDTO>();

        if (merchantProductAttributeDTO == null || CollectionUtils.isEmpty(merchantProductAttributeDTO.getMpIds())) {
            return resultDtoList;
        }

        // 根据商品Id对属性进行分批抓取
        List<List> productIdsList = OpmsModelUtils.getListsInBatch(merchantProductAttributeDTO.getMpIds(), MAX_BATCH_SIZE);

        for (List productIds : productIdsList) {
            MerchantProductAttributeDTO queryDTO = new MerchantProductAttributeDTO();
            queryDTO.setMpIds(productIds);
            List<MerchantProductAttributeDTO> productPriceList = queryMerchantProductAttributeList(queryDTO);
            resultDtoList.addAll(productPriceList);
        }

        return resultDtoList;
    }

    /**
     * 商品属性
     * 按商品Id查询，属性拼接为“属性名:属性值”的多行文本
     *
     * @param merchantProductAttributeDTO
     * @return
     */
    public List<MerchantProductAttributeDTO> queryMerchantProductAttributeList(MerchantProductAttributeDTO merchantProductAttributeDTO) {
        // Null input or an empty id list returns an empty list without a remote call.
        List<MerchantProductAttributeDTO> resultList = new ArrayList<MerchantProductAttributeDTO>();
        if (merchantProductAttributeDTO == null || CollectionUtils.isEmpty(merchantProductAttributeDTO.getMpIds())) {
            return resultList;
        }

        MerchantProductListMpAttributesRequest queryInDTO = new MerchantProductListMpAttributesRequest();
        queryInDTO.setMpIds(merchantProductAttributeDTO.getMpIds());
        queryInDTO.setAttTypes(merchantProductAttributeDTO.getAttTypes());
        queryInDTO.setDataType(merchantProductAttributeDTO.getDataType());

        logger.error(String.format("queryMerchantProductAttributeList param: %s", JSON.toJSONString(queryInDTO)));
        List<MerchantProductListMpAttributesResponse> out = new ArrayList<>();

        try {
            out = SoaSdk.invoke(new MerchantProductListMpAttributesRequest().copyFrom(queryInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }

        List<MerchantProductListMpAttributesResponse> result = out;
        // 组装数据
        if (CollectionUtils.isNotEmpty(result)) {
            for (MerchantProductListMpAttributesResponse dto : result) {
                MerchantProductAttributeDTO resultDTO = new MerchantProductAttributeDTO();
                resultDTO.setMpId(dto.getMerchantProductId());
                if (CollectionUtils.isNotEmpty(dto.getMerchantProductAttNameOutDTOS())) {
                    // Each attribute becomes one "name:value" line that ends with a newline. For
                    // example, attributes color=red and size=L give "color:red\nsize:L\n".
                    StringBuffer mpStandard = new StringBuffer();
                    for (MerchantProductListMpAttributesResponse.MerchantProductAttNameOutDTO attDTO : dto.getMerchantProductAttNameOutDTOS()) {
                        mpStandard.append(attDTO.getAttName())
                                .append(":")
                                .append(attDTO.getAttValue())
                                .append("\n");
                    }
                    resultDTO.setMpStandard(mpStandard.toString());
                }
                // A product with no attribute entries is still added, with its mpId set and
                // mpStandard left unset.
                resultList.add(resultDTO);
            }
        }
        return resultList;
    }

    /**
     * 查询品牌
     *
     * @param brandDTO
     * @return
     */
    public List<BrandDTO> queryBrandList(BrandDTO brandDTO) {

        // Pages through queryBrandPage using the same countdown as queryProductList. The caller's
        // brandDTO has its page fields overwritten.
        List<BrandDTO> result = new ArrayList<BrandDTO>();

        PageResult<BrandDTO> pageResult = null;

        int currentPage = START_PAGE_NO;

        Integer restCount = null;
        do {

            brandDTO.setItemsPerPage(MAX_BATCH_SIZE);
            brandDTO.setCurrentPage(currentPage);
            currentPage++;

            pageResult = queryBrandPage(brandDTO);

            result.addAll(pageResult.getListObj());

            if (restCount == null) {
                restCount = pageResult.getTotal();
            }

            restCount = restCount - brandDTO.getItemsPerPage();

        } while (restCount > 0);

        return result;
    }

    /**
     * 分页查询品牌
     * 查询商品时使用
     *
     * @param brandDTO
     * @return
     */
    public PageResult<BrandDTO> queryBrandPage(BrandDTO brandDTO) {

        // This empty page is the default answer: it is returned for null input and kept when the
        // remote total is 0.
        PageResult<BrandDTO> pageResult = new PageResult<BrandDTO>();
        pageResult.setListObj(new ArrayList<BrandDTO>());
        pageResult.setTotal(0);


        if (brandDTO == null) {
            return pageResult;

        }

        // After the generic copy, paging is set explicitly from the argument.
        BrandListBrandByPageRequest queryInDTO = OpmsModelUtils.copy(brandDTO, BrandListBrandByPageRequest.class);
        queryInDTO.setCurrentPage(brandDTO.getCurrentPage());
        queryInDTO.setItemsPerPage(brandDTO.getItemsPerPage());

        logger.error(String.format("queryBrandList param: %s", JSON.toJSONString(queryInDTO)));

        PageResult<BrandListBrandByPageResponse> out = null;
        try {
            PageResponse response = SoaSdk.invoke(new BrandListBrandByPageRequest().copyFrom(queryInDTO));
            out = response.toPageResult(new PageResult<>(), BrandListBrandByPageResponse.class, PageResult::setListObj, PageResult::setTotal);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }

        logger.error(String.format("queryBrandList result：%s", JSON.toJSONString(out)));

        // A null conversion result is logged and then raised as the same business exception used
        // for SDK failures.
        if (out == null) {
            logger.error(String.format("queryBrandList result null：%s", JSON.toJSONString(out)));
            throw OdyExceptionFactory.businessException("160015");
        }

        // Rows are taken only when the remote total is positive. A total of 0 keeps the empty
        // default list even if the remote list had entries.
        if (out.getTotal() > 0) {
            List<BrandListBrandByPageResponse> result = out.getListObj();
            List<BrandDTO> resultList = OpmsModelUtils.copyList(result, BrandDTO.class);
            pageResult.setTotal(out.getTotal());
            pageResult.setListObj(resultList);
        }

        return pageResult;
    }

    /**
     * 屏蔽商品-购销、库存处理
     *
     * @param dto
     * @return
     */
    public ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse getPurchaseSellStockManagementByParam(ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest dto) {
        // Passes the request straight through and returns the remote response unchanged, casting
        // the generic invoke result to the response type.
        logger.info(String.format("getPurchaseSellStockManagementByParam param: %s", JSON.toJSONString(dto)));
        ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse out = null;
        try {
            out = (ChaseSellStockManagementGetPurchaseSellStockManagementByParamResponse) SoaSdk.invoke(new ChaseSellStockManagementGetPurchaseSellStockManagementByParamRequest().copyFrom(dto));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        logger.info(String.format("getPurchaseSellStockManagementByParam result：%s", JSON.toJSONString(out)));
        return out;
    }

    /**
     * 屏蔽商品-单一采购、销售、库存处理
     *
     * @param dto
     * @return
     */
    public List<ChaseSellStockManagementListPSSManagementByParamResponse> listPssManagementByParam(List<ChaseSellStockManagementListPSSManagementByParamDTO> dto) {

        MerchantProductPriceInputDTO productPriceInputDTO = new MerchantProductPriceInputDTO();

        logger.info(String.format("listPSSManagementByParam param: %s", JSON.toJSONString(dto)));
        List<ChaseSellStockManagementListPSSManagementByParamResponse> out = new ArrayList<ChaseSellStockManagementListPSSManagementByParamResponse>();
        try {
            // The parameter list is given to the request through setValue rather than copied with
            // copyFrom. Any SDK response error becomes the shared business exception.
            out = SoaSdk.invoke(new ChaseSellStockManagementListPSSManagementByParamRequest().setValue(dto));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
        logger.info(String.format("listPSSManagementByParam result：%s", JSON.toJSONString(out)));

        return out;
    }

    /**
     * 校验用
     *
     * @param mpCodeList
     * @return
     */
    public Map<String, ProductDTO> queryProductList(Long merchantId, List<String> mpCodeList) {

        // Builds a product query from the merchant id and code list. queryProductList then
        // overrides the page settings with page 1 and MAX_BATCH_SIZE rows while it pages through
        // all matches.
        ProductDTO queryProductDto = new ProductDTO();
        queryProductDto.setMerchantId(merchantId);
        queryProductDto.setMpCodeList(mpCodeList);
        queryProductDto.setCurrentPage(1);
        queryProductDto.setItemsPerPage(mpCodeList.size());
        List<ProductDTO> productResultDtoList = queryProductList(queryProductDto);
        if (CollectionUtils.isEmpty(productResultDtoList)) {
            // Null, not an empty map, is returned when no product matches. checkProduct treats a
            // null map as a failure.
            return null;
        }

        // Index by mpId so that price rows, whose id property holds the product id, can be matched
        // back to products.
        Map<Long, ProductDTO> productDtoMap = OpmsModelUtils.getId2BeanMap(productResultDtoList, "mpId");

        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productResultDtoList, "mpId");
        MerchantProductPriceDTO queryPriceDto = new MerchantProductPriceDTO();
        queryPriceDto.setMerchantProductId(mpIds);
        // 查询商品含税与未含税的成本价
        List<MerchantProductPriceDTO> productPriceDtoList = queryMerchantProductPrice(queryPriceDto);
        for (MerchantProductPriceDTO productPriceItem : productPriceDtoList) {
            // Price rows whose id matches no product are skipped. Products without a price row
            // keep the values already set by queryProductPage.
            if (productDtoMap.containsKey(productPriceItem.getId())) {
                ProductDTO productDTO = productDtoMap.get(productPriceItem.getId());
                productDTO.setCostWithTaxUnitAmt(productPriceItem.getPurchasePriceWithTax());
                productDTO.setCostWithoutTaxUnitAmt(productPriceItem.getPurchasePriceWithoutTax());
                productDTO.setPurchaseTaxRate(productPriceItem.getPurchasePriceTax());
                productDTO.setSaleTaxRate(productPriceItem.getSalePriceTax());
            }
        }

        // The same ProductDTO objects are re-indexed by mpCode, so the price fields set above are
        // visible through the returned map.
        Map<String, ProductDTO> productMap = OpmsModelUtils.getId2BeanMap(productResultDtoList, "mpCode");
        return productMap;
    }

    /**
     * 校验商品是否存在
     *
     * @param productMap
     * @param mpCodeList
     * @return
     */
    public Map<String, String> checkProduct(Map<String, ProductDTO> productMap, List<String> mpCodeList) {

        // Returns a map with a "code" entry of SUCCESS or FAIL and a "message" entry.
        Map<String, String> resultMap = new HashMap<String, String>();
        boolean resultCodition = true;

        StringBuilder message = new StringBuilder();

        // An empty code list or a null map fails at once, with a fixed message.
        if (CollectionUtils.isEmpty(mpCodeList) || productMap == null) {
            resultMap.put("code", FAIL);
            resultMap.put("message", "校验商品，商品信息不存在");
            return resultMap;
        }

        // Every code is checked, and each missing one is added to the message. For example, codes
        // [A, B] with only A present give FAIL and a message naming B.
        for (String mpCode : mpCodeList) {
            if (!productMap.containsKey(mpCode)) {
                resultCodition = false;
                message.append("商品" + mpCode + "不存在;");
            }
        }

        if (resultCodition) {
            resultMap.put("code", SUCCESS);
            resultMap.put("message", "校验商品通过");
        } else {
            resultMap.put("code", FAIL);
            resultMap.put("message", message.toString());
        }

        return resultMap;
    }

    /**
     * 为商品设置进销价和税率
     *
     * @param productDtoList
     */
    public void setProductPrice(List<ProductDTO> productDtoList, Integer dataType) {

        // Fills prices in place, so nothing is returned. An empty list or empty price result
        // leaves the products unchanged.
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");

        MerchantProductPriceDTO merchantProductPriceDto = new MerchantProductPriceDTO();
        merchantProductPriceDto.setMerchantProductId(mpIds);
        merchantProductPriceDto.setDataType(dataType);
        List<MerchantProductPriceDTO> priceList = queryMerchantProductPrice(merchantProductPriceDto);
        if (CollectionUtils.isEmpty(priceList)) {
            return;
        }
        // Price rows are indexed by their id property, which holds the product id. A product is
        // matched through its mpId.
        Map<Long, MerchantProductPriceDTO> mpId2Map = OpmsModelUtils.getId2BeanMap(priceList, "id");

        for (ProductDTO productDto : productDtoList) {
            MerchantProductPriceDTO price = mpId2Map.get(productDto.getMpId());
            // Products without a matching price row keep their current cost and tax values.
            if (price != null) {
                productDto.setCostWithoutTaxUnitAmt(price.getPurchasePriceWithoutTax());//进价未税
                productDto.setCostWithTaxUnitAmt(price.getPurchasePriceWithTax());//进价含税
                productDto.setPurchaseTaxRate(price.getPurchasePriceTax());//进项税
                productDto.setSaleTaxRate(price.getSalePriceTax());//销项税
            }
        }
    }

    /**
     * 设置属性（目前只有型号）
     *
     * @param productDtoList
     */
    public void setProductAttribute(List<ProductDTO> productDtoList) {

        // Fills mpStandard in place from the attribute text built by
        // queryMerchantProductAttributeList. Empty input or no attributes leaves the list
        // unchanged.
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");
        MerchantProductAttributeDTO queryDTO = new MerchantProductAttributeDTO();
        queryDTO.setMpIds(mpIds);
        List<MerchantProductAttributeDTO> resultDtoList = queryMerchantProductAttribute(queryDTO);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            return;
        }
        // Indexed by mpId. Products with no attribute row keep their existing mpStandard.
        Map<Long, MerchantProductAttributeDTO> mpId2Map = OpmsModelUtils.getId2BeanMap(resultDtoList, "mpId");

        for (ProductDTO productDTO : productDtoList) {
            MerchantProductAttributeDTO attributeDTO = mpId2Map.get(productDTO.getMpId());
            if (attributeDTO != null) {
                productDTO.setMpStandard(attributeDTO.getMpStandard());
            }
        }
    }

    /**
     * 查询商品计量单位
     *
     * @param dto （mpId,storeId,merchantId,dataType）
     * @return
     */
    public List<CaculationUnitListMpCaculationUnitByParamResponse> listMpCaculationUnitByParam(CaculationUnitListMpCaculationUnitByParamRequest dto) {

        // Passes the request straight through and returns the remote list. Any SDK response error
        // becomes the shared business exception.
        List<CaculationUnitListMpCaculationUnitByParamResponse> out = new ArrayList<CaculationUnitListMpCaculationUnitByParamResponse>();
        try {
            out = SoaSdk.invoke(new CaculationUnitListMpCaculationUnitByParamRequest().copyFrom(dto));
            return out;
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160015", e.getMessage());
        }
    }

    /**
     * 商品数据类型
     */
    public interface ProductDataType {

        /**
         * 平台商品
         */
        public static final Integer PLANT_PRODUCT = 1;

        /**
         * 商户商品
         */
        public static final Integer MERCHANT_PRODUCT = 2;

        /**
         * 门店商品
         */
        public static final Integer STORE_PRODUCT = 3;

    }
}
