/*
 * Serves the contract product price records: paged and plain queries, a batch save, switching the
 * main supplier, single add, soft delete, update and Excel import. Query paths load rows through
 * the mapper and then fill them in place with dictionary texts, current product data, CNY exchange
 * rates or stock counts. The batch save runs in a fixed order: validateContractProduct,
 * checkDifferentContractType, a duplicate-key check against stored rows, sendMq,
 * checkMerchantProductExistAndReplaceMpId, batchInsert and finally insertSupplierProduct. Any
 * failed check throws a business exception before the insert. The class keeps no mutable state of
 * its own; it only holds injected collaborators.
 */
package com.calvatro.opms.business.manage.contract.price;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.producer.Producer;
import com.calvatro.opms.business.facade.FinanceServiceFacade;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.contract.ContractManage;
import com.calvatro.opms.business.manage.supplier.SupplierProductManage;
import com.calvatro.opms.business.mapper.contract.productprice.ContractProductPricePOMapper;
import com.calvatro.opms.business.utils.AbstractMapCache;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.business.utils.excel.ExcelUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.contract.ContractConst;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.contract.productprice.QueryProductHasValidContractDTO;
import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.model.vo.contract.MpPlatformLowerHairProductMqInVO;
import com.calvatro.opms.model.vo.contract.MpPlatformLowerHairProductMqVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.EmployeeContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.product.request.StockListRealStockSumRequest;
import ody.soa.product.response.StockListRealStockSumResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.assertj.core.util.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Registered under the bean name contractProductPriceManage. Every field is an injected
 * collaborator; the methods share no other state.
 */
@Service("contractProductPriceManage")
public class ContractProductPriceManageImpl implements ContractProductPriceManage {

    private static final Logger logger = LoggerFactory.getLogger(ContractProductPriceManageImpl.class);

    /**
     * Runs every SQL operation in this class: paged selects, the duplicate and conflict checks,
     * inserts, and the flag updates for deletion and main supplier.
     */
    @Autowired
    ContractProductPricePOMapper contractProductPricePoMapper;

    @Resource
    private ContractManage contractManage;
    @Resource
    private SupplierProductManage supplierProductManage;
    @Autowired
    private ProductServiceFacade productServiceFacade;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @Autowired
    private FinanceServiceFacade financeServiceFacade;

    /**
     * Used only by sendMq to publish the distribution message for rows that are not self-mining
     * contract rows; the resource name picks this particular producer bean.
     */
    @Resource(name = "mpPlatLowerHairProProducer")
    private Producer mpPlatLowerHairProProducer;


    /**
     * Returns one page of contract product rows for display, filled in with dictionary texts, the
     * latest product data and the exchange rate of each row's currency to CNY.
     */
    @Override
    public PageResponseVO<ContractProductPriceDTO> selectContractProductListWithPage(ContractProductPriceDTO dto) {
        PageResponseVO<ContractProductPriceDTO> result = new PageResponseVO<>();
        // PageHelper applies paging to the next mapper query on the same thread, so nothing may
        // query between this call and selectPage. That next query returns a Page, which carries
        // the total and makes the cast below valid.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<ContractProductPriceDTO> page = (Page<ContractProductPriceDTO>) contractProductPricePoMapper.selectPage(dto);
        // results is the same Page object as page, so the changes made below through
        // page.getResult() show up in the list returned in listObj.
        List<ContractProductPriceDTO> results = page;
        if (CollectionUtils.isNotEmpty(results)) {
            for (ContractProductPriceDTO resultDto : results) {
                // Every row from this query is flagged as in catalog before its dictionary texts
                // are added.
                resultDto.setInCatalog(true);
                wrapContractProductPrice(resultDto);
            }
        }
        // Runs after wrapContractProductPrice. Product names, specs and units from the product
        // service therefore replace whatever the mapper returned for these rows.
        setLatestProductInfo(page.getResult());
        //填充汇率信息
        fillExchangeRate(page.getResult());
        result.setListObj(results);
        // The page total is a long and is narrowed to int for the response.
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Sets exchangeRate on each row to the CNY rate of its currencyCode. Each code is resolved
     * through the anonymous AbstractMapCache, whose getResultWithoutCache is the only place that
     * calls the finance facade.
     */
    private void fillExchangeRate(List<ContractProductPriceDTO> productPriceList){
        AbstractMapCache<String,BigDecimal> mapCache = new AbstractMapCache<String, BigDecimal>(){
            @Override
            protected BigDecimal getResultWithoutCache(String key) {
                // Each lookup asks for the rate as of the current moment, so the same currency can
                // give different values on different days.
                return financeServiceFacade.queryCurrencyExchangeCnyRate(new Date(),key);
            }
        };
        for(ContractProductPriceDTO dto : productPriceList){
            dto.setExchangeRate(mapCache.getResult(dto.getCurrencyCode()));
        }
    }

    /**
     * Overwrites product display fields on contract rows with the current data from the product
     * service. It also fills the cost tax amount and the cost tax rate when the row has none. An
     * empty or null list returns without any remote call.
     */
    @Override
    public void setLatestProductInfo(List<ContractProductPriceDTO> contactProductList) {
        if (CollectionUtils.isEmpty(contactProductList)) {
            return;
        }
        // Rows are matched by mpId. Products the service returns that have no matching row are
        // skipped, and rows that get no product back keep their stored values.
        Map<Long, ContractProductPriceDTO> mpId2ProductMap = OpmsModelUtils.getId2BeanMap(contactProductList, "mpId");
        ProductDTO productDTO = new ProductDTO();
        // A single product query covers all distinct mpIds of the list.
        productDTO.setMpIds(new ArrayList<>(mpId2ProductMap.keySet()));
        List<ProductDTO> productList = productServiceFacade.queryProductList(productDTO);
        for (ProductDTO dto : productList) {
            ContractProductPriceDTO contractProductPriceDTO = mpId2ProductMap.get(dto.getMpId());
            if (contractProductPriceDTO == null) {
                continue;
            }
            contractProductPriceDTO.setMpSpec(dto.getMpStandard());
            contractProductPriceDTO.setMpName(dto.getMpName());
            // The unit is replaced only when the product has a non-blank one, so a stored unit is
            // not cleared by an empty product unit.
            if(StringUtils.isNotBlank(dto.getMpUnit())){
                contractProductPriceDTO.setMpMeasurementUnit(dto.getMpUnit());
            }
            contractProductPriceDTO.setMpType(dto.getMpType());
            contractProductPriceDTO.setCategoryName(dto.getCategoryNodeName());
            contractProductPriceDTO.setMpBrandName(dto.getBrandName());
            contractProductPriceDTO.setTurnoverChannel(dto.getTurnoverChannel());
            // 没有成本税额时，用含税进价单价减去未含税进价单价得出
            if(contractProductPriceDTO.getCostTaxAmt() == null && dto.getCostWithTaxUnitAmt() != null && dto.getCostWithoutTaxUnitAmt() != null){
                // Example: cost with tax 11.30 and cost without tax 10.00 give a cost tax amount
                // of 1.30. A tax amount already on the row is kept, and the row is left unchanged
                // if either cost is missing.
                contractProductPriceDTO.setCostTaxAmt(dto.getCostWithTaxUnitAmt().subtract(dto.getCostWithoutTaxUnitAmt()));
            }
            // 没有进项税率时取商品的采购税率
            if(contractProductPriceDTO.getCostTaxRate() == null ){
                // The product's purchase tax rate is a fallback only; a rate already on the
                // contract row wins.
                contractProductPriceDTO.setCostTaxRate(dto.getPurchaseTaxRate());
            }
        }
    }

    /**
     * Same mapper query as the paged variant, but it adds no texts, product data or rates. It is
     * paged only if the caller has already started PageHelper.
     */
    @Override
    public List<ContractProductPriceDTO> selectContractProductList(ContractProductPriceDTO dto) {
        return contractProductPricePoMapper.selectPage(dto);
    }

    /**
     * Returns the ids among dto.mpIds that have a valid contract for the given store. An empty id
     * list returns an empty result before the store is checked, so a missing store id is only
     * rejected when there is something to look up.
     */
    @Override
    public List<Long> queryProductHasValidContract(QueryProductHasValidContractDTO dto) {
        if (CollectionUtils.isEmpty(dto.getMpIds())) {
            return Collections.emptyList();
        }
        if (dto.getStoreId() == null) {
            throw OdyExceptionFactory.businessException("160071", new Object[0]);
        }
        return contractProductPricePoMapper.queryProductHasValidContract(dto);
    }

    /**
     * Batch save of contract product rows. It rejects the whole batch on any validation failure,
     * contract type conflict, duplicate key or merchant product still being distributed. Otherwise
     * it inserts the new rows and registers them as supplier products.
     */
    @Override
    public void saveContractProductPriceWithTx(List<ContractProductPriceDTO> contractProductPriceDtos) throws Exception {
        // Must run first. Besides the field checks it stamps the current companyId on every input
        // row, and the later mapper queries read that id.
        validateContractProduct(contractProductPriceDtos);
        // A non-empty string means the product and merchant already sit in a valid contract of
        // another contract type. The text becomes the cause of business error 160000.
        String validateDifferentContractType = checkDifferentContractType(contractProductPriceDtos);
        if(StringUtils.isNotEmpty(validateDifferentContractType)){
            throw OdyExceptionFactory.businessException(new OpmsException(validateDifferentContractType), "160000", new Object[0]);
        }
        List<ContractProductPriceDTO> waitInsertContractProductPriceDtos = contractProductPriceDtos;
        List<ContractProductPriceDTO> insertContractProductPriceDtos = new ArrayList<>();

        //通过uniqueKey获取存在的记录
        List<ContractProductPriceDTO> existContractProductList = contractProductPricePoMapper.batchQueryExistContractProductPrice(contractProductPriceDtos);
        // 构建一个uniqueKey集合
        List<String> existContractpriceMap = existContractProductList.stream().map(item -> {
            // Builds the duplicate key
            // contractCode_merchantId_storeId_mpCode_supplierCode_mpPurchaseUnit_currencyCode for
            // each stored row. Example: C1, 10, no store, M9, S2, BOX, CNY give
            // "C1_10__M9_S2_BOX_CNY". A null store becomes an empty segment; other null fields are
            // appended as the text "null".
            StringBuffer sb = new StringBuffer();
            sb.append(item.getContractCode()).append("_")                       // 合同编码
                    .append(item.getMerchantId()). append("_")                  // 商家id
                    .append(item.getStoreId() == null ? "" : item.getStoreId()) .append("_") // 店铺id
                    .append(item.getMpCode()).append("_")                       // 平台商品编码
                    .append(item.getSupplierCode()). append("_")                // 供应商编码
                    .append(item.getMpPurchaseUnit()). append("_")              // 采购单位
                    .append(item.getCurrencyCode());                            // 币种
            return sb.toString();
        }).collect(Collectors.toList());
        // Receives the input rows whose key already exists in the database; any entry here aborts
        // the save below.
        List<ContractProductPriceDTO> existContractPrice = Lists.newArrayList();
        for(ContractProductPriceDTO insertDto : waitInsertContractProductPriceDtos){
            if (insertDto.getMpConversionRate() == null) {
                // A missing conversion rate defaults to 1. The default is set on the input row
                // itself, so the supplier product rows built later from the same input list carry
                // it too.
                insertDto.setMpConversionRate(BigDecimal.ONE);
            }
            StringBuffer sb = new StringBuffer();
            // The key must be built exactly like the stored-row key above. Otherwise an existing
            // record would not match and would be inserted again.
            sb.append(insertDto.getContractCode()).append("_")                  // 合同编码
                    .append(insertDto.getMerchantId()). append("_")             // 商家id
                    .append(insertDto.getStoreId() == null ? "" : insertDto.getStoreId()).append("_") // 店铺id
                    .append(insertDto.getMpCode()).append("_")                  // 平台商品编码
                    .append(insertDto.getSupplierCode()). append("_")           // 供应商编码
                    .append(insertDto.getMpPurchaseUnit()). append("_")         // 采购单位
                    .append(insertDto.getCurrencyCode());                       // 币种
            String uniqueKey = sb.toString();
            // 已存在于数据库的记录收集到 existContractPrice，随后作为重复数据报错
            if(existContractpriceMap.contains(uniqueKey)){
                ContractProductPriceDTO updatePo = OpmsModelUtils.copy(insertDto, ContractProductPriceDTO.class);
                existContractPrice.add(updatePo);
            } else {
                ContractProductPriceDTO insertPo = OpmsModelUtils.copy(insertDto,ContractProductPriceDTO.class);
                insertContractProductPriceDtos.add(insertPo);
            }
        }
        // One duplicate is enough to reject the whole batch, but every duplicate is listed first,
        // so a single message names all of them.
        if(existContractPrice.size() > 0){
            List<String> errors = new ArrayList<>();
            for(ContractProductPriceDTO dto : existContractPrice){
                errors.add("商品已经定义:");
                // Rows of self-mining contracts show their store; all other rows show their
                // merchant, matching the field that identifies them.
                if (ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT.equals(dto.getContractProperty())) {
                    errors.add(String.format("名称: %s, 编码：%s, 店铺: %s, 采购单位: %s, 币种：%s, 供应商编码：%s。",
                             OpmsStringUtils.getNullSafeString(dto.getMpName()),
                             OpmsStringUtils.getNullSafeString(dto.getMpCode()),
                             OpmsStringUtils.getNullSafeString(dto.getStoreName()),
                             OpmsStringUtils.getNullSafeString(dto.getMpPurchaseUnit()),
                             OpmsStringUtils.getNullSafeString(dto.getCurrencyCode()),
                             OpmsStringUtils.getNullSafeString(dto.getSupplierCode())));
                } else {
                    errors.add(String.format("名称: %s, 编码：%s, 商家: %s, 采购单位: %s, 币种：%s, 供应商编码：%s。",
                            OpmsStringUtils.getNullSafeString(dto.getMpName()),
                            OpmsStringUtils.getNullSafeString(dto.getMpCode()),
                            OpmsStringUtils.getNullSafeString(dto.getMerchantName()),
                            OpmsStringUtils.getNullSafeString(dto.getMpPurchaseUnit()),
                            OpmsStringUtils.getNullSafeString(dto.getCurrencyCode()),
                            OpmsStringUtils.getNullSafeString(dto.getSupplierCode())));
                }
            }
            // All lines of the message are joined with newlines and passed as the single argument
            // of error 160391.
            throw OdyExceptionFactory.businessException("160391", new Object[]{StringUtils.join(errors,"\n")});
        }

        // Runs before the mpId replacement below, so the message carries the mpIds as submitted.
        // It also runs before the insert, so a later failure in this method does not withdraw a
        // message that was already sent.
        sendMq(insertContractProductPriceDtos);

        // 平台商品id替换为商品中心的商家商品id
        checkMerchantProductExistAndReplaceMpId(insertContractProductPriceDtos);

        // Skipping an empty list avoids calling the mapper's batch insert with nothing to insert.
        if(insertContractProductPriceDtos.size() > 0) {
            contractProductPricePoMapper.batchInsert(insertContractProductPriceDtos);
        }

        // Takes the full input list, which holds only non-duplicates at this point because any
        // duplicate has already thrown.
        insertSupplierProduct(contractProductPriceDtos);
    }

    // 按商家与编码查询商家商品，全部存在时设置mpId，否则返回不存在的编码并报错
    private void checkMerchantProductExistAndReplaceMpId(List<ContractProductPriceDTO> insertContractProductPriceDtos) throws Exception {
        // Only rows of contracts that are not self-mining are checked. They are grouped by the
        // pair of merchantId and merchantName, so one merchant id seen with two different names
        // forms two groups and two queries.
        Map<Pair<Long, String>, List<ContractProductPriceDTO>> merchant2Product = insertContractProductPriceDtos.stream()
                .filter(item -> !ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT.equals(item.getContractProperty()))
                .collect(Collectors.groupingBy(item -> Pair.of(item.getMerchantId(), item.getMerchantName())));
        // Collects, for each merchant group, the product codes that have no merchant product yet.
        // The groups are all checked before anything is thrown.
        Map<Pair<Long, String>, List<String>> notExistProduct = Maps.newHashMap();
        for (Map.Entry<Pair<Long, String>, List<ContractProductPriceDTO>> entry : merchant2Product.entrySet()) {
            ProductDTO productDto = new ProductDTO();
            productDto.setMerchantIds(ImmutableList.of(entry.getKey().getLeft()));
            productDto.setMpCodeList(OpmsModelUtils.getPropertyCollection(entry.getValue(), "mpCode"));
            // Asks for merchant products, not platform products, limited to this group's merchant
            // and codes.
            productDto.setDataType(ProductServiceFacade.ProductDataType.MERCHANT_PRODUCT);
            List<ProductDTO> queryReulst = productServiceFacade.queryProductList(productDto);
            // Returns the missing codes. When it returns none, it has already replaced the mpId of
            // every row in the group.
            List<String> notExistMpCode = progressProductPrice(entry.getValue(), queryReulst);
            if (CollectionUtils.isNotEmpty(notExistMpCode)) {
                notExistProduct.put(entry.getKey(), notExistMpCode);
            }
        }
        // A single missing code anywhere fails the save. The message lists the merchant name and
        // the missing codes of each group.
        if (MapUtils.isNotEmpty(notExistProduct)) {
            StringBuilder errorMessage = new StringBuilder("以下商品正在下发，请稍后再试！\n");
            for (Map.Entry<Pair<Long, String>, List<String>> notExist : notExistProduct.entrySet()) {
                errorMessage.append("商家名称：").append(notExist.getKey().getRight())
                        .append("，商品编码：").append(StringUtils.join(notExist.getValue(), ","))
                        .append("\n");
            }
            throw OdyExceptionFactory.businessException("160391", new Object[]{errorMessage.toString()});
        }
    }

    /**
     * For one merchant group: if every mpCode in productPriceList has a merchant product in
     * queryReulst, it sets each row's mpId to that product's id and returns an empty list.
     * Otherwise it returns the missing codes and changes no row.
     */
    private List<String> progressProductPrice(List<ContractProductPriceDTO> productPriceList, List<ProductDTO> queryReulst) throws Exception {
        // When two products share a code, the later one wins through the merge function.
        Map<String, Long> mpCode2MpId = queryReulst.stream().collect(Collectors.toMap(ProductDTO::getMpCode, ProductDTO::getMpId, (v1, v2) -> v2));
        List<String> queryMpCode = OpmsModelUtils.getPropertyCollection(productPriceList, "mpCode");
        // Example: codes [A, B, C] with products found for A and C leave [B], so the group is
        // reported and no mpId is set. removeAll also drops every copy of a found code.
        queryMpCode.removeAll(mpCode2MpId.keySet());
        if (CollectionUtils.isNotEmpty(queryMpCode)) {
            return queryMpCode;
        }
        // Reached only when every code was found, so each row gets a non-null merchant product id.
        for (ContractProductPriceDTO item : productPriceList) {
            item.setMpId(mpCode2MpId.get(item.getMpCode()));
        }
        return Collections.emptyList();
    }

    /**
     * Builds one message listing merchantId and platform mpId for every row that is not a
     * self-mining contract row, and sends it as JSON. The reduce adds into a single shared list;
     * its combiner only matters for parallel streams, and this stream is sequential.
     */
    private void sendMq(List<ContractProductPriceDTO> insertContractProductPriceDtos) {
        // 非自采合同的商品发送下发商品消息
        List<MpPlatformLowerHairProductMqInVO> details = insertContractProductPriceDtos.stream()
                .filter(item -> !ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT.equals(item.getContractProperty()))
                .reduce(Lists.newArrayList(), (result, i) -> {
                    MpPlatformLowerHairProductMqInVO mqInVo = new MpPlatformLowerHairProductMqInVO();
                    mqInVo.setMerchantId(i.getMerchantId());
                    mqInVo.setPlatformMpId(i.getMpId());
                    result.add(mqInVo);
                    return result;
                }, (a, b) -> b);
        // Nothing is sent when the batch is empty or holds only self-mining contract rows.
        if (CollectionUtils.isEmpty(details)) {
            return;
        }
        MpPlatformLowerHairProductMqVO mqVo = new MpPlatformLowerHairProductMqVO();
        // The company comes from the request-bound SystemContext, not from the rows.
        mqVo.setCompanyId(SystemContext.getCompanyId());
        mqVo.setMpPlatformLowerHairProductMqInVOList(details);
        try {
            mpPlatLowerHairProProducer.sendMessage(mqVo, ProtocolType.JSON);
        } catch (SendFailedException e) {
            // A failed send is logged but not rethrown, so the save goes on without the message.
            OdyExceptionFactory.log(e);
            logger.error("下发商品mq异常", e);
        }
    }

    /**
     * Loads the contracts for the given codes in one page and throws 160072 if any row's
     * contractCode is not among them. Empty codes or an empty row list return without a query.
     */
    private void buildContractInfo(Set<String> contractCodeSet, List<ContractProductPriceDTO> contractProductPriceDtos) throws Exception {
        if (CollectionUtils.isEmpty(contractCodeSet) || CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }

        List<String> contractCodeList = new ArrayList<>(contractCodeSet);
        ContractDTO queryDto = new ContractDTO();
        queryDto.setContractCodeList(contractCodeList);
        queryDto.setCurrentPage(1);
        // The page size equals the number of codes, so a single page can hold every requested
        // contract.
        queryDto.setItemsPerPage(contractCodeList.size());
        PageResult<ContractDTO> pageResult = contractManage.queryContractList(queryDto);

        Map<String, ContractDTO> contractCode2ContractMap = OpmsModelUtils.getId2BeanMap(pageResult.getListObj(), "contractCode");

        for (ContractProductPriceDTO contractProductPriceDto : contractProductPriceDtos) {
            if (contractCode2ContractMap.get(contractProductPriceDto.getContractCode()) == null) {
                throw OdyExceptionFactory.businessException("160072", new Object[0]);
            }
            ContractDTO dto = contractCode2ContractMap.get(contractProductPriceDto.getContractCode());
        }
    }

    /**
     * Fills storeId and storeName from the stores the current user may access, matched by
     * storeCode. Rows without a store code are skipped; an unknown code throws 160073.
     */
    private void buildStoreInfo(Set<String> storeCodeSet, List<ContractProductPriceDTO> contractProductPriceDtos) {
        if (CollectionUtils.isEmpty(storeCodeSet) || CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }

        List<String> storeCodeList = new ArrayList<>(storeCodeSet);

        StoreDTO queryDto = new StoreDTO();
        queryDto.setStoreCodeList(storeCodeList);

        // The facade returns only authorized stores, so an existing store outside the user's
        // rights also fails with 160073.
        List<StoreDTO> storeResultList = this.merchantStoreServiceFacade.getAuthStoreOrgList(queryDto);

        Map<String, StoreDTO> storeCode2StroreMap = OpmsModelUtils.getId2BeanMap(storeResultList, "storeCode");

        for (ContractProductPriceDTO contractProductPriceDto : contractProductPriceDtos) {
            if (StringUtils.isBlank(contractProductPriceDto.getStoreCode())) {
                continue;
            }

            if (storeCode2StroreMap.get(contractProductPriceDto.getStoreCode()) == null) {
                throw OdyExceptionFactory.businessException("160073", new Object[0]);
            }
            StoreDTO storeDto = storeCode2StroreMap.get(contractProductPriceDto.getStoreCode());
            contractProductPriceDto.setStoreId(storeDto.getStoreId());
            contractProductPriceDto.setStoreName(storeDto.getStoreName());
        }
    }

    /**
     * Fills merchantId and merchantName by merchantCode from the authorized merchant list plus the
     * merchants held in EmployeeContainer. Blank codes are skipped and an unknown code throws
     * 160074.
     */
    private void buildMerchantInfo(Set<String> merchantCodeSet, List<ContractProductPriceDTO> contractProductPriceDtos) {
        if (CollectionUtils.isEmpty(merchantCodeSet) || CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }

        List<String> merchantCodeList = new ArrayList<>(merchantCodeSet);

        MerchantDTO queryDto = new MerchantDTO();
        queryDto.setMerchantCodes(merchantCodeList);
        // The facade query is capped at 500 merchants per call.
        queryDto.setItemsPerPage(500);

        PageResponseVO<MerchantDTO> merchantResultList = this.merchantStoreServiceFacade.getAuthMerchantList(queryDto);

        Map<String, MerchantDTO> merchantCode2MerchantMap = OpmsModelUtils.getId2BeanMap(merchantResultList.getListObj(), "merchantCode");

        // Merchants from EmployeeContainer are added to the lookup map and replace a facade entry
        // that has the same code.
        EmployeeContainer.getMerchantInfo().getAuthMerchantList().forEach(i -> {
            MerchantDTO dto = merchantCode2MerchantMap.put(i.getMerchantCode(), OpmsBeanUtils.transferObject(i, MerchantDTO.class));
        });

        for (ContractProductPriceDTO contractProductPriceDto : contractProductPriceDtos) {
            if (StringUtils.isBlank(contractProductPriceDto.getMerchantCode())) {
                continue;
            }

            if (merchantCode2MerchantMap.get(contractProductPriceDto.getMerchantCode()) == null) {
                throw OdyExceptionFactory.businessException("160074", new Object[0]);
            }
            MerchantDTO merchantDto = merchantCode2MerchantMap.get(contractProductPriceDto.getMerchantCode());
            contractProductPriceDto.setMerchantId(merchantDto.getMerchantId());
            contractProductPriceDto.setMerchantName(merchantDto.getMerchantName());
        }
    }

    /**
     * Loads the products for the given mpIds and copies code, name, barcode, unit, spec, type,
     * brand and category onto each row. It throws 160075 when a row's mpId has no product.
     */
    private void buildMpInfo(Set<Long> mpIdSet, List<ContractProductPriceDTO> contractProductPriceDtos) {
        if (CollectionUtils.isEmpty(mpIdSet) || CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }
        // The first non-null contractProperty decides the product type for the whole list, with
        // self-mining as the default. Mixed lists are all queried as one type.
        Integer contractProperty = contractProductPriceDtos.stream().map(ContractProductPriceDTO::getContractProperty).filter(Objects::nonNull)
                .findFirst().orElse(ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT);
        List<Long> mpIdList = new ArrayList<>(mpIdSet);

        ProductDTO productDto = new ProductDTO();
        productDto.setMpIds(mpIdList);
        productDto.setCurrentPage(1);
        // One page sized to the id count holds every requested product.
        productDto.setItemsPerPage(mpIdList.size());
        // Rows that are not self-mining are looked up among platform products, self-mining rows
        // among merchant products.
        if (!ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT.equals(contractProperty)) {
            // plantProduct
            productDto.setDataType(ProductServiceFacade.ProductDataType.PLANT_PRODUCT);
        } else {
            // merchantProduct
            productDto.setDataType(ProductServiceFacade.ProductDataType.MERCHANT_PRODUCT);
        }

        List<ProductDTO> resultProductList = productServiceFacade.queryProductList(productDto);

        Map<Long, ProductDTO> mpId2ProductMap
                = OpmsModelUtils.getId2BeanMap(resultProductList, "mpId");

        for (ContractProductPriceDTO contractProductPriceDto : contractProductPriceDtos) {
            // Rows are checked in order, and the first row without a match aborts the method; rows
            // before it have already been changed.
            if (mpId2ProductMap.get(contractProductPriceDto.getMpId()) == null) {
                throw OdyExceptionFactory.businessException("160075", new Object[0]);
            }
            ProductDTO resultProduct = mpId2ProductMap.get(contractProductPriceDto.getMpId());

            contractProductPriceDto.setMpCode(resultProduct.getMpCode());
            contractProductPriceDto.setMpName(resultProduct.getMpName());
            contractProductPriceDto.setMpBarcode(resultProduct.getBarcode());
            contractProductPriceDto.setMpMeasurementUnit(resultProduct.getMpUnit());
            contractProductPriceDto.setMpSpec(resultProduct.getMpStandard());
            contractProductPriceDto.setMpType(resultProduct.getType());
            contractProductPriceDto.setMpBrandName(resultProduct.getBrandName());
            contractProductPriceDto.setCategoryName(resultProduct.getCategoryNodeName());
        }
    }

    /**
     * Turns each contract product row into a SupplierProductDTO of the same property values and
     * hands them all to the supplier product manager in one call. An empty list does nothing.
     */
    private void insertSupplierProduct(List<ContractProductPriceDTO> contractProductPriceDtos) throws Exception {
        if (CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }

        List<SupplierProductDTO> contractProductPoList = new ArrayList<>();

        for (ContractProductPriceDTO queryDto : contractProductPriceDtos) {
            SupplierProductDTO supplierProductDto = OpmsModelUtils.copy(queryDto, SupplierProductDTO.class);
            contractProductPoList.add(supplierProductDto);
        }

        this.supplierProductManage.addSupplierProductFromContractProductWithTx(contractProductPoList);
    }

    /**
     * Checks the required fields of every row and rejects rows whose product already conflicts
     * with another contract. Each check throws its own business code at the first failing row. An
     * empty or null list throws 160043.
     */
    private void validateContractProduct(List<ContractProductPriceDTO> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            throw OdyExceptionFactory.businessException("160043", new Object[0]);
        }

        for (ContractProductPriceDTO dto : dtoList) {
            // The companyId is set before any check, so even rows that fail validation carry the
            // current company.
            dto.setCompanyId(SystemContext.getCompanyId());
            if (StringUtils.isEmpty(dto.getContractCode())) {
                throw OdyExceptionFactory.businessException("160076", new Object[0]);
            }

            if (StringUtils.isEmpty(dto.getMpCode())) {
                throw OdyExceptionFactory.businessException("160077", new Object[0]);
            }

            if (dto.getCostTaxRate() == null) {
                throw OdyExceptionFactory.businessException("160078", new Object[0]);
            }
            if (dto.getContractType() == null) {
                throw OdyExceptionFactory.businessException("160079", new Object[0]);
            }
            if (dto.getMinOrderQuantity() == null) {
                throw OdyExceptionFactory.businessException("160080", new Object[0]);
            }

            // Rows that are not self-mining must have both sale prices. Self-mining rows instead
            // need both cost prices, in the else branch, and both cases report 160081.
            if (!ContractConst.CONTRACT_PROPERTY.SELF_MINING_CONTRACT.equals(dto.getContractProperty())) {
                if (dto.getSaleWithTaxUnitAmt() == null || dto.getSaleWithoutTaxUnitAmt() == null) {
                    throw OdyExceptionFactory.businessException("160081", new Object[0]);
                }
                // Settlement party type 1 also needs a service fee type (160082) and a service fee
                // value (160083). Other or null types skip these checks.
                if(dto.getSettlementPartyType()!=null && dto.getSettlementPartyType()==1){
                    if(dto.getServiceFeeType()==null  ){
                        throw OdyExceptionFactory.businessException("160082", new Object[0]);
                    }
                    if( dto.getServiceFeeValue()==null ){
                        throw OdyExceptionFactory.businessException("160083", new Object[0]);
                    }
                }
            } else {
                if (dto.getCostWithTaxUnitAmt() == null || dto.getCostWithoutTaxUnitAmt() == null) {
                    throw OdyExceptionFactory.businessException("160081", new Object[0]);
                }
            }

            // 检查商品是否已存在于其他合同中
            List<ContractProductPriceDTO> checkTypeList = this.contractProductPricePoMapper.checkMpExistInContractByType(dto);
            // Two mapper queries run for every row, so a batch of n rows costs 2n database calls.
            // Both report the offending mpCode.
            if (CollectionUtils.isNotEmpty(checkTypeList)) {
                throw OdyExceptionFactory.businessException("160084", new Object[]{dto.getMpCode()});
            }
            List<ContractProductPriceDTO> checkConditionList = this.contractProductPricePoMapper.checkMpExistInContractByCondition(dto);
            if (CollectionUtils.isNotEmpty(checkConditionList)) {
                throw OdyExceptionFactory.businessException("160085", new Object[]{dto.getMpCode()});
            }
        }
    }

    /**
     * Paged purchase plan query: one page of rows with dictionary texts and then stock counts. The
     * page total comes from PageHelper.
     */
    @Override
    public PageResponseVO<ContractProductPriceDTO> selectContractProductPageForPurchasePlan(ContractProductPriceDTO dto) {
        PageResponseVO<ContractProductPriceDTO> result = new PageResponseVO<>();
        // As with the other paged queries, startPage must come straight before the mapper call so
        // the returned list is a Page.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<ContractProductPriceDTO> page = (Page<ContractProductPriceDTO>) contractProductPricePoMapper.selectContractProductListForPurchasePlan(dto);
        List<ContractProductPriceDTO> results = page.getResult();
        // Texts are added before stock, and neither step changes the page total.
        setPurchasePlanProductInfo(results);
        setPurchasePlanStock(results, dto.getMerchantId());
        result.setListObj(results);
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Unpaged form of the purchase plan query that adds the same texts and stock counts.
     */
    @Override
    public List<ContractProductPriceDTO> selectContractProductListForPurchasePlan(ContractProductPriceDTO dto) {
        List<ContractProductPriceDTO> contractProductPriceDtos = contractProductPricePoMapper.selectContractProductListForPurchasePlan(dto);
        setPurchasePlanProductInfo(contractProductPriceDtos);
        // 查询库存
        setPurchasePlanStock(contractProductPriceDtos, dto.getMerchantId());
        return contractProductPriceDtos;
    }

    /**
     * Supplier rows for the purchase plan get dictionary texts only, with no stock lookup.
     */
    @Override
    public List<ContractProductPriceDTO> selectPurchasePlanProductSupplier(ContractProductPriceDTO dto) {
        List<ContractProductPriceDTO> contractProductPriceDtos = contractProductPricePoMapper.selectPurchasePlanProductSupplier(dto);
        setPurchasePlanProductInfo(contractProductPriceDtos);
        return contractProductPriceDtos;
    }

    /**
     * Applies wrapContractProductPrice to each row. Null and empty lists are left alone.
     */
    private void setPurchasePlanProductInfo(List<ContractProductPriceDTO> contractProductPriceDtos) {
        if (CollectionUtils.isNotEmpty(contractProductPriceDtos)) {
            for (ContractProductPriceDTO resultDto : contractProductPriceDtos) {
                wrapContractProductPrice(resultDto);
            }
        }
    }

    /**
     * 设置商品实体库存与可用库存
     */
    private void setPurchasePlanStock(List<ContractProductPriceDTO> contractProductPriceDtos, Long merchantId) {
        // Rows are matched by mpId against the stock service results, and stockNum and
        // availableStockSum are set from the real and available sums. An empty list returns
        // without a remote call.
        if (CollectionUtils.isEmpty(contractProductPriceDtos)) {
            return;
        }
        Map<Long, ContractProductPriceDTO> mpId2ProductMap
                = OpmsModelUtils.getId2BeanMap(contractProductPriceDtos, "mpId");

        // 查询商品实体库存与可用库存
        StockListRealStockSumRequest inDto = new StockListRealStockSumRequest();
        // One stock request covers all distinct mpIds of the list.
        inDto.setMpIds(Lists.newArrayList(mpId2ProductMap.keySet()));
        LogUtils.getLogger(this.getClass()).info("查询商品统计实体库存数量，入参：{}", JSON.toJSONString(inDto));
        List<StockListRealStockSumResponse> listOutputDto = new ArrayList<>();
        try {
            // A fresh request is filled from inDto through copyFrom, and that copy is the one
            // sent.
            listOutputDto = SoaSdk.invoke(new StockListRealStockSumRequest().copyFrom(inDto));
            LogUtils.getLogger(this.getClass()).info("查询商品统计实体库存数量，出参：{}", JSON.toJSONString(listOutputDto));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            LogUtils.getLogger(this.getClass()).error("查询商品统计实体库存数量发生错误，出参：{}", JSON.toJSONString(listOutputDto), e);
        }
        // When the call fails with a response exception, the list stays empty, so the rows keep
        // their stock fields unset and the query still returns.
        if (CollectionUtils.isNotEmpty(listOutputDto)) {
            for (StockListRealStockSumResponse stock : listOutputDto) {
                // The stock result's merchantProductId is used as the key into the mpId map.
                ContractProductPriceDTO productPriceDto = mpId2ProductMap.get(stock.getMerchantProductId());
                productPriceDto.setStockNum(stock.getRealStockSum());
                productPriceDto.setAvailableStockSum(stock.getAvailableStockSum());
            }
        }
    }

    /**
     * 更新主要供应商
     */
    @Override
    public void updateMainSupplierWithTx(List<ContractProductPriceDTO> dtoList) throws Exception {
        // 更新商品列表中的商品为非主要供应商
        List<Long> mpIds = dtoList.stream().map(item -> item.getMpId()).collect(Collectors.toList());
        // Both lists follow the order of dtoList: mpIds name the products whose suppliers are
        // reset, ids name the rows that become main suppliers.
        List<Long> ids = dtoList.stream().map(item -> item.getId()).collect(Collectors.toList());
        // First every row of these products in the current company is marked as an alternative
        // supplier, then the chosen rows are marked as main. In the reverse order the reset would
        // clear the main flags just set.
        contractProductPricePoMapper.updateAlternativeSuppliers(mpIds, SystemContext.getCompanyId());
        // 更新主要供应商
        contractProductPricePoMapper.updateMainSupplier(ids, SystemContext.getCompanyId());
    }

    /**
     * 校验相同商品+商家，不同合同下合同类型是否相同
     * @param contractProductPriceDtos
     * @return 不匹配时的错误信息，否则为空字符串
     * @throws Exception
     */
    public String checkDifferentContractType(List<ContractProductPriceDTO> contractProductPriceDtos) throws Exception {
        // Only the first contract code in the batch is used as the reference, so rows of a mixed
        // batch are all compared with that one contract's type. A blank code or an unknown
        // contract returns an empty string, meaning no conflict.
        String contractCode = contractProductPriceDtos.stream()
                .map(ContractProductPriceDTO::getContractCode)
                .distinct().findFirst().orElse("");

        if(StringUtils.isEmpty(contractCode)){
            return "";
        }

        ContractDTO contractDto = new ContractDTO();
        contractDto.setContractCode(contractCode);
        contractDto.setCurrentPage(1);
        contractDto.setItemsPerPage(1);

        // The query asks for one page of size one with that code, so at most the first match is
        // used.
        List<ContractDTO> contractList = contractManage.queryContractList(contractDto).getListObj();
        if(CollectionUtils.isEmpty(contractList)){
            return "";
        }

        ContractDTO contractInfo = contractList.iterator().next();
        Integer contractType = contractInfo.getContractType();

        // Stored rows that share the merchant and product code of input rows. Their contract
        // codes, minus the reference contract itself, are the contracts to compare against.
        List<ContractProductPriceDTO> existProductPrice = contractProductPricePoMapper.batchQueryExistContractProductPriceByMerchantIdAndMpCode(contractProductPriceDtos);
        List<String> existContractCode = existProductPrice.stream().map(ContractProductPriceDTO::getContractCode)
                .distinct().collect(Collectors.toList());
        existContractCode.remove(contractCode);
        if (CollectionUtils.isEmpty(existContractCode)) {
            return "";
        }

        contractDto = new ContractDTO();
        contractDto.setContractCodeList(existContractCode);
        contractDto.setCurrentPage(1);
        // The page size of 999999 is meant to fetch every existing contract in a single page.
        contractDto.setItemsPerPage(999999);
        contractList = contractManage.queryContractList(contractDto).getListObj();
        // Only contracts whose isValid equals 1 are compared, keyed by id. When two share an id
        // the later one wins.
        Map<Long, ContractDTO> contractMap = contractList.stream().filter(x -> x.getIsValid().equals(1)).collect(Collectors.toMap(ContractDTO::getId, Functions.identity(), (v1, v2) -> v2));
        if (MapUtils.isEmpty(contractMap)) {
            return "";
        }

        // Maps each (merchantCode, mpCode) pair to the ids of the contracts that already hold it,
        // so each input row is looked up directly.
        Map<Pair<String, String>, Set<Long>> existMerchantAndMpCode = existProductPrice.stream()
                .collect(Collectors.groupingBy(item1 -> Pair.of(item1.getMerchantCode(), item1.getMpCode()), Collectors.mapping(ContractProductPriceDTO::getContractId, Collectors.toSet())));
        // 商家，商品 对应 合同类型不同
        Map<Pair<String, String>, Set<String>> notMatchInfo = Maps.newHashMap();
        for (ContractProductPriceDTO item : contractProductPriceDtos) {
            // Rows whose merchant and product appear in no other stored contract are skipped.
            Set<Long> existContractIds = existMerchantAndMpCode.get(Pair.of(item.getMerchantCode(), item.getMpCode()));
            if (CollectionUtils.isEmpty(existContractIds)) {
                continue;
            }
            // 合同类型不匹配的合同编码，一个商品可能存在多个这样的合同。
            Set<String> notMatchContractCode = Sets.newHashSet();
            for (Long contractId : existContractIds) {
                ContractDTO existContract = contractMap.get(contractId);
                if (existContract == null) {
                    continue;
                }
                Integer contractTypeAn = existContract.getContractType();
                // Example: reference type 2, with the product found in valid contracts K1 of type
                // 2 and K2 of type 3. Only K2 is collected as a mismatch.
                if (!contractType.equals(contractTypeAn)) {
                    notMatchContractCode.add(existContract.getContractCode());
                }
            }
            if (CollectionUtils.isNotEmpty(notMatchContractCode)) {
                notMatchInfo.put(Pair.of(item.getMerchantCode(), item.getMpCode()), notMatchContractCode);
            }
        }
        if (MapUtils.isEmpty(notMatchInfo)) {
            return "";
        }

        // 构建返回error信息
        StringBuilder stringBuilder = new StringBuilder();
        // Each mismatched pair adds product code, merchant code and the comma-joined contract
        // codes. The result is one line with no separators between pairs except the closing
        // semicolon.
        for (Map.Entry<Pair<String, String>, Set<String>> entry: notMatchInfo.entrySet()) {
            Pair<String, String> key = entry.getKey();
            Set<String> value = entry.getValue();
            stringBuilder.append("商品编码：").append(key.getRight());
            stringBuilder.append("商家编码：").append(key.getLeft());
            stringBuilder.append(" - ")
                    .append("已存在于合同: ").append(StringUtils.join(value, ",")).append("当中；");
        }
        return stringBuilder.toString();
    }

    /**
     * Paged price view: copies the page rows to DTOs, adds dictionary texts and yyyy-MM-dd date
     * texts, and for rows with contract property 1 shows the sale prices as cost prices.
     */
    @Override
    public PageResponseVO<ContractProductPriceDTO> queryContractProductPriceView(PageRequestVO<ContractProductPriceDTO> dto) {
        PageResponseVO<ContractProductPriceDTO> result = new PageResponseVO<>();
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        // Only the filter object inside the request is passed to the mapper; the paging values are
        // consumed by startPage.
        Page<ContractProductPriceDTO> page = (Page<ContractProductPriceDTO>) contractProductPricePoMapper.queryContractProductPriceView(dto.getObj());
        // The copy keeps the page rows untouched, and the total is still read from page below.
        List<ContractProductPriceDTO> list = getPurchaseReturnOrderDtoList(page.getResult());
        if (list != null && list.size() > 0) {
            for (ContractProductPriceDTO contractProductPriceDto : list) {
                // 生效日期
                if (contractProductPriceDto.getEffectiveTime() != null) {
                    contractProductPriceDto.setEffectiveTimeText(OpmsDateUtils.formatDateByFormat(contractProductPriceDto.getEffectiveTime(), "yyyy-MM-dd"));
                }
                // 失效日期
                if (contractProductPriceDto.getExpireTime() != null) {
                    contractProductPriceDto.setExpireTimeText(OpmsDateUtils.formatDateByFormat(contractProductPriceDto.getExpireTime(), "yyyy-MM-dd"));
                }
                // 合同属性为1时，销售含/未含税单价即为单位进价
                if (contractProductPriceDto.getContractProperty() != null && contractProductPriceDto.getContractProperty() == 1) {
                    // Example: a row of property 1 with sale prices 113 and 100 is shown with cost
                    // prices 113 and 100, replacing any stored cost values in the response.
                    contractProductPriceDto.setCostWithTaxUnitAmt(contractProductPriceDto.getSaleWithTaxUnitAmt());
                    contractProductPriceDto.setCostWithoutTaxUnitAmt(contractProductPriceDto.getSaleWithoutTaxUnitAmt());
                }
            }
        }
        result.setListObj(list);
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Widens the date filters to whole days: a start becomes the start of its day and an end the
     * end of its day. Example: effective dates from the 1st to the 3rd then include all of the
     * 3rd. A range is changed only when both its ends are present.
     */
    @Override
    public void setStartEndDates(PageRequestVO<ContractProductPriceDTO> vo) {
        ContractProductPriceDTO dto = vo.getObj();
        if (dto.getStartEffectiveTime() != null && dto.getEndEffectiveTime() != null) {
            dto.setStartEffectiveTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartEffectiveTime()));
            dto.setEndEffectiveTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndEffectiveTime()));
        }
        if (dto.getStartExpireTime() != null && dto.getEndExpireTime() != null) {
            dto.setStartExpireTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartExpireTime()));
            dto.setEndExpireTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndExpireTime()));
        }
    }

    /**
     * Copies the raw list into ContractProductPriceDTOs and adds dictionary texts to each copy. A
     * null or empty copy result is returned as it is.
     */
    private List<ContractProductPriceDTO> getPurchaseReturnOrderDtoList(List poList) {
        List<ContractProductPriceDTO> result = OpmsModelUtils.copyList(poList, ContractProductPriceDTO.class);
        if (result != null && result.size() > 0) {
            for (ContractProductPriceDTO contractProductPriceDto : result) {
                wrapContractProductPrice(contractProductPriceDto);
            }
        }
        return result;
    }

    /**
     * Fills display texts from two dictionaries: DictUtils for the upper-case codes and
     * DictionaryUtil for mainSupplier and contractType. A null row is ignored.
     */
    private void wrapContractProductPrice(ContractProductPriceDTO contractProductPriceDto) {
        if(contractProductPriceDto == null){
            return;
        }
        // 是否含运费，缺省按"0"展示
        if (Objects.nonNull(contractProductPriceDto.getIsIncludingDeliveryFee())) {
            // A null delivery-fee flag is shown as the text for "0", so the field always gets a
            // text for non-null rows.
            contractProductPriceDto.setIsIncludingDeliveryFeeText(DictUtils.getName("IS_INCLUDING_DELIVERY_FEE", contractProductPriceDto.getIsIncludingDeliveryFee()));
        } else {
            contractProductPriceDto.setIsIncludingDeliveryFeeText(DictUtils.getName("IS_INCLUDING_DELIVERY_FEE", "0"));
        }
        // 分销渠道的文字
        if (Objects.nonNull(contractProductPriceDto.getDistributionChannel())) {
            // The other texts are set only when their source value is present, so null values
            // leave their text fields untouched.
            contractProductPriceDto.setDistributionChannelText(DictUtils.getName("DISTRIBUTION_CHANNEL", contractProductPriceDto.getDistributionChannel()));
        }
        if( Objects.nonNull( contractProductPriceDto.getIsMainSupplier()) ){
            contractProductPriceDto.setIsMainSupplierText(DictionaryUtil.getDicValue("mainSupplier",contractProductPriceDto.getIsMainSupplier()) );
        }

        if( Objects.nonNull( contractProductPriceDto.getContractType()) ){
            contractProductPriceDto.setContractTypeText( DictionaryUtil.getDicValue("contractType",contractProductPriceDto.getContractType()) );
        }

        if (Objects.nonNull(contractProductPriceDto.getPaymentPeriodType()) ){
            contractProductPriceDto.setPaymentPeriodTypeText(DictUtils.getName("PAYMENT_PERIOD_TYPE",contractProductPriceDto.getPaymentPeriodType()));
        }
        if (Objects.nonNull(contractProductPriceDto.getContractProperty()) ){
            contractProductPriceDto.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY",contractProductPriceDto.getContractProperty()));
        }

        // 结算方类型与服务费类型的文字
        if(Objects.nonNull(contractProductPriceDto.getSettlementPartyType())){
            contractProductPriceDto.setSettlementPartyTypeText(DictUtils.getName("SETTLEMENT_PARTY_TYPE",contractProductPriceDto.getSettlementPartyType()));
        }
        if(Objects.nonNull(contractProductPriceDto.getServiceFeeType())){
            contractProductPriceDto.setServiceFeeTypeText(DictUtils.getName("SERVICE_FEE_TYPE",contractProductPriceDto.getServiceFeeType()));
        }
    }

    /**
     * Delegates to the mapper, which copies the goods into the new contract given by
     * newContractPo.
     */
    @Override
    public void copyContractGoodsToNewContract(ContractPO newContractPo) {
        contractProductPricePoMapper.copyContractGoodsToNew(newContractPo) ;
    }

    /**
     * Plain paged query without dictionary texts; each page row is copied into a new DTO before it
     * is returned.
     */
    @Override
    public PageResult<ContractProductPriceDTO> queryPage(ContractProductPriceDTO queryDto) throws OpmsException {
        PageResult<ContractProductPriceDTO> pageResult = new PageResult<>();
        List<ContractProductPriceDTO> resultDtoList = new ArrayList<>();
        // Paging is bound to the queryList call that follows.
        PageHelper.startPage(queryDto.getCurrentPage(), queryDto.getItemsPerPage());
        Page<ContractProductPriceDTO> page = (Page<ContractProductPriceDTO>) contractProductPricePoMapper.queryList(queryDto);
        if (null != page && CollectionUtils.isNotEmpty(page.getResult())) {
            List<ContractProductPriceDTO> resultList = page.getResult();
            for (ContractProductPriceDTO resultPo : resultList) {
                ContractProductPriceDTO resultDto = OpmsModelUtils.copy(resultPo, ContractProductPriceDTO.class);
                resultDtoList.add(resultDto);
            }
        }
        pageResult.setListObj(resultDtoList);
        // The total is taken from the Page, even when the result list is empty.
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    /**
     * Inserts one row. The contract goods rule checks run unless ignoreContractGoodsRule is true,
     * and the returned id is read from the inserted copy, so it relies on the mapper insert
     * filling that id.
     */
    @Override
    public Long addWithTx(ContractProductPriceDTO inputDto, String supplierCode, Integer contractType, boolean ignoreContractGoodsRule) throws OpmsException {
        if (!ignoreContractGoodsRule) {
            // 做校验
            verifyContractGoodsRule(inputDto, supplierCode, contractType);
        }
        ContractProductPriceDTO po = OpmsModelUtils.copy(inputDto, ContractProductPriceDTO.class);
        contractProductPricePoMapper.insert(po);
        return po.getId();
    }

    @Override
    public void deleteWithTx(List<ContractProductPriceDTO> list) throws OpmsException {
        // Ids are collected in list order, and each entry must carry its id.
        List<Long> ids = new ArrayList<Long>();
        for (ContractProductPriceDTO vo : list) {
            ids.add(vo.getId());
        }
        ContractProductPriceDTO productPriceDto = new ContractProductPriceDTO();
        // Rows are soft-deleted by setting the isDeleted flag to the IS_DELETED_YES constant; they
        // are not removed from the table.
        productPriceDto.setIsDeleted((long) CommonConst.IS_DELETED_YES.intValue());
        contractProductPricePoMapper.updateIsDeleteByIds(productPriceDto, ids);
    }

    @Override
    public int updateWithTx(ContractProductPriceDTO productPriceDto) throws OpmsException {
        // Returns the mapper's update count.
        return contractProductPricePoMapper.updateContractProductPriceMsg(productPriceDto);
    }

    /**
     * Parses the first sheet of an uploaded workbook into contract product rows for the given
     * contract. Row 0 is a header, and each data row starts with a product barcode. Only contract
     * type 3 also reads the commission rate and the settlement price columns.
     */
    @Override
    public List<ContractProductPriceDTO> uploadFile(MultipartFile file, ContractProductPriceDTO inputVo) throws Exception {
        Workbook workbook = ExcelUtils.getWorkbook(file);
        int sheetCount = workbook.getNumberOfSheets();
        // The contract must exist before any row is read; its type decides which columns are
        // parsed.
        ContractDTO contractDto = contractManage.findById( inputVo.getContractId() );
        if(contractDto == null){
            throw OdyExceptionFactory.businessException("160086", new Object[0]);
        }
        Sheet sheet = null;
        Row row = null;
        Cell cell = null;
        ContractProductPriceDTO contractGoodsInputVo = null;
        List<ContractProductPriceDTO> inputVos = new ArrayList<>();
        // 只解析第一个sheet
        if (sheetCount > 0) {
            // Any further sheets are ignored.
            sheet = workbook.getSheetAt(0);
            int rowCount = sheet.getPhysicalNumberOfRows();
            // Counts physical rows, header included, so a sheet with 5000 or more non-empty rows
            // is rejected as a whole.
            if (rowCount >= 5000) {
                throw OdyExceptionFactory.businessException("160087", new Object[0]);
            }
            // Starts at 1 to skip the header row.
            for (int j = 1; j < rowCount; j++) {
                row = sheet.getRow(j);
                // Missing rows and rows that ExcelUtils.checkCell flags are skipped without error.
                if (row == null || ExcelUtils.checkCell(row)) {
                    continue;
                }
                //第一个单元格: barcode 商品条形码
                cell = row.getCell(0);
                // The barcode cell is read as text so long numeric barcodes are not turned into
                // decimal or exponent form.
                cell.setCellType(CellType.STRING);
                Object barcode = ExcelUtils.getCellData(cell);
                if (ObjectUtil.isBlank(barcode)) {
                    throw OdyExceptionFactory.businessException("160088", new Object[0]);
                }
                String barcodeStr = barcode.toString();
                if(cell.getCellTypeEnum() == CellType.NUMERIC){
                    barcodeStr = ((Double)barcode).intValue()+"";
                }
                // 解析barcode商品条形码获取商品信息
                contractGoodsInputVo = getProductInfoByBarcode(inputVo.getContractId(), barcodeStr);
                // An unknown barcode fails the whole import, naming that barcode.
                if (contractGoodsInputVo == null) {
                    throw OdyExceptionFactory.businessException("160089", new Object[]{barcodeStr});
                }

                // Types 1 and 2 keep the product data found by barcode. Any type other than 3 also
                // adds the row without reading more columns.
                if (2 == contractDto.getContractType().intValue() || 1 == contractDto.getContractType().intValue()) {
                    // 合同类型1、2不读取后续单元格
                }
                else if (3 == contractDto.getContractType().intValue()) {
                    //第二个单元格: 佣金比例
                    cell = row.getCell(1);
                    Object ccblo = ExcelUtils.getCellData(cell);
                    BigDecimal ccblBd = null;
                    if (!ObjectUtil.isBlank(ccblo)) {
                        try {
                            // Commission rate is column 1. A blank cell leaves it null, and text
                            // that is not a number fails with 160090 naming the barcode.
                            ccblBd = new BigDecimal(ccblo.toString());
                        }
                        catch (Exception e) {
                            OdyExceptionFactory.log(e);
                            //佣金比例字段是数字类型，请修改文件！barcode:{0}
                            throw OdyExceptionFactory.businessException(e, "160090", new Object[]{barcodeStr});
                        }
                    }
                    //第三个单元格: 结算/进价
                    cell = row.getCell(2);
                    Object jsdjo = ExcelUtils.getCellData(cell);
                    BigDecimal jsdjBd = null;
                    if (!ObjectUtil.isBlank(jsdjo)) {
                        try {
                            // Settlement price is column 2; a bad value fails with 160091.
                            jsdjBd = new BigDecimal(jsdjo.toString());
                        }
                        catch (Exception e) {
                            OdyExceptionFactory.log(e);
                            //结算/进价字段是数字类型，请修改文件！barcode:{0}
                            throw OdyExceptionFactory.businessException(e, "160091", new Object[]{barcodeStr});
                        }
                    }

                    //进货/佣金比例，结算/进价二选一
                    if (ccblBd == null && jsdjBd == null) {
                        //佣金比例字段和结算/进价字段都非数字类型，请修改文件！barcode：{0}
                        throw OdyExceptionFactory.businessException("160092", new Object[]{barcodeStr});
                    }

                    // Example: rate 0.05 with no price gives settle type 1; a price alone, or both
                    // values, gives type 2. At least one must be present, as checked just above.
                    if (ccblBd != null && jsdjBd != null) {
                        contractGoodsInputVo.setSettleType(2); //结算方式 - 进销
                    }
                    else if (ccblBd != null) {
                        contractGoodsInputVo.setSettleType(1); //结算方式 - 佣金比例
                    }
                    else if (jsdjBd != null) {
                        contractGoodsInputVo.setSettleType(2); //结算方式 - 进销
                    }

                    // Both values are stored as read. The price replaces the cost with tax that
                    // came from the product lookup, even when it is null.
                    contractGoodsInputVo.setSettleRate(ccblBd);
                    contractGoodsInputVo.setCostWithTaxUnitAmt(jsdjBd);
                }

                // Rows are returned in sheet order without saving; the caller decides what to
                // persist.
                inputVos.add(contractGoodsInputVo);
            }
        }
        return inputVos;
    }

    /**
     * 校验合同商品规则
     */
    @Override
    public void verifyContractGoodsRule (ContractProductPriceDTO inputVo, String supplierCode, Integer contractType) throws OpmsException {
        // Rejects the product when it is already in this contract (160093), or when the mapper
        // finds it under the same supplier and contract type (160094). For contract types 3 and 4
        // it also runs a supplier-based contract type check (160095).
        ContractProductPriceDTO queryDto = new ContractProductPriceDTO();
        queryDto.setContractId(inputVo.getContractId());
        queryDto.setMpId(inputVo.getMpId());
        // The first check matches on contract id plus mpId only.
        int count = contractProductPricePoMapper.count(queryDto);
        if (count > 0) {
            throw OdyExceptionFactory.businessException("160093", new Object[0]);
        }

        queryDto = new ContractProductPriceDTO();
        queryDto.setMpId(inputVo.getMpId());
        queryDto.setSupplierCode(supplierCode);
        queryDto.setContractType(contractType);
        // The second check looks across contracts by mpId, supplier code and contract type.
        int sCount = contractProductPricePoMapper.checkByContract(queryDto);
        if (sCount > 0) {
            throw OdyExceptionFactory.businessException("160094", new Object[0]);
        }

        // 合同类型3、4还需按供应商校验合同类型
        if (3 == contractType.intValue() || 4 == contractType.intValue()) {
            // Uses the same query object as the second check; contractType must not be null here
            // because intValue is called on it.
            int lCount = contractProductPricePoMapper.checkContractTypeBySupplier(queryDto);
            if (lCount > 0) {
                throw OdyExceptionFactory.businessException("160095", new Object[0]);
            }
        }
    }

    /**
     * 根据barcode获取商品详细信息
     * @return 未找到商品时为null
     */
    private ContractProductPriceDTO getProductInfoByBarcode(Long contractInfoId, String barcode) {
        // Looks up products by barcode and builds a row for the contract from the first match. It
        // returns null when the contract id is null, the barcode is blank or no product is found.
        ContractProductPriceDTO resultDto = null;
        if ((contractInfoId != null) && (StringUtils.isNotBlank(barcode))) {
            ProductDTO productDto = new ProductDTO();
            productDto.setBarcode(barcode);
            List<ProductDTO> productInfoPageResult = productServiceFacade.queryProductList(productDto);
            if ((productInfoPageResult != null) && (CollectionUtils.isNotEmpty(productInfoPageResult))) {
                // If several products share the barcode, only the first one returned is used.
                ProductDTO mpInfoVo = productInfoPageResult.get(0);
                resultDto = new ContractProductPriceDTO();
                resultDto.setContractId(contractInfoId);
                resultDto.setMpId(mpInfoVo.getMpId());
                resultDto.setMpCode(mpInfoVo.getMpCode());
                resultDto.setMpBarcode(mpInfoVo.getBarcode());
                resultDto.setMpName(mpInfoVo.getMpName());
                resultDto.setMpMeasurementUnit(mpInfoVo.getMpUnit());
                resultDto.setMpSpec(mpInfoVo.getMpStandard());
                resultDto.setCategoryName(mpInfoVo.getCategoryNodeName());
                // The product price and tax become the row's cost with tax and cost tax rate;
                // contract type 3 imports may later replace the cost.
                resultDto.setCostWithTaxUnitAmt(mpInfoVo.getMpPrice());
                resultDto.setCostTaxRate(mpInfoVo.getMpTax());
            }
        }
        return resultDto;
    }
}
