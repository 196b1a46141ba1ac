/*
 * Keeps purchase orders and their product lines, moves orders through their numeric status values
 * and, on approval, feeds purchase plans and a remote order service. A save runs
 * savePoAndProductsWithTx: it checks plan quantities, resolves the supplier, inserts or updates
 * the header, and has saveProducts convert amounts, diff the lines by id and rewrite the header
 * totals; certificate links are rebuilt last. Each status change builds a DTO holding only the
 * purchase code and the new values, and checks the stored status through selectPo first where a
 * check is made. It then writes through updateByCodeSelective and records an operation log.
 * Approval additionally adds the order's quantities to the source plan items, recomputes the
 * plan's execution status and only then calls createOrder. Query methods copy mapper rows into
 * DTOs and fill localized text fields from status codes.
 */
package com.calvatro.opms.business.manage.purchase.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import com.mysql.cj.jdbc.exceptions.MysqlDataTruncation;
import com.calvatro.common.DateUtil;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.FinanceServiceFacade;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.common.purchaser.PurchaserManage;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateConfigManage;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseOrderProductCertificateService;
import com.calvatro.opms.business.manage.purchase.cert.PurchasePlanItemsCertificateManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanItemsManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanManage;
import com.calvatro.opms.business.mapper.contract.ContractPOMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderProductMapper;
import com.calvatro.opms.business.utils.AbstractMapBuilder;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.contract.ContractConst;
import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.contract.productprice.QueryProductHasValidContractDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductListDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.OpmsBasePO;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderPO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanItemsPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateConfigVO;
import com.calvatro.opms.model.vo.purchase.cert.PurchasePlanItemsCertificateVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanVO;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.finance.request.CurrencyQueryExchangeRateListRequest;
import ody.soa.finance.response.CurrencyQueryExchangeRateListResponse;
import ody.soa.oms.request.CreateOrderCreateOrderWithSplitOrderRequest;
import ody.soa.oms.response.CreateOrderCreateOrderWithSplitOrderResponse;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered as purchaseOrderManage; its fields are injected collaborators plus a
 * logger, so each call works only from its arguments, the session helpers and those collaborators.
 */
@Service("purchaseOrderManage")
public class PurchaseOrderManageImpl implements PurchaseOrderManage {

    /**
     * Mapper for order header rows, looked up and updated by purchase code.
     */
    @Autowired
    private PurchaseOrderMapper purchaseOrderMapper;
    /**
     * Mapper for order line rows, read per purchase code and written in batches.
     */
    @Autowired
    private PurchaseOrderProductMapper purchaseOrderProductMapper;
    @Autowired
    private ContractProductPriceManage contractProductPriceManage;
    @Autowired
    private PurchasePlanItemsCertificateManage purchasePlanItemsCertificateManage;
    @Autowired
    private PurchasePlanManage purchasePlanManage;
    @Autowired
    private PurchasePlanItemsManage purchasePlanItemsManage;
    @Autowired
    private PurchaseOrderProductCertificateService purchaseOrderProductCertificateService;
    @Resource
    private SupplierServiceFacade supplierServiceFacade;
    @Autowired
    private FinanceServiceFacade financeServiceFacade;
    @Autowired
    private ProductServiceFacade productServiceFacade;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;
    @Resource
    private ConfigManager configManager;
    @Autowired
    private PurchaserManage purchaserManage;
    @Autowired
    private ContractPOMapper contractPoMapper;
    @Autowired
    private PurchaseCertificateConfigManage purchaseCertificateConfigManage;

    /**
     * Used mainly to record the JSON of contract lookups and remote requests and responses, so
     * failed calls can be traced from the log.
     */
    private Logger log = LoggerFactory.getLogger(this.getClass());

    @Override
    public PurchaseOrderDTO selectPo(String purchaseCode) {
        // Removes every double-quote character, so a code that arrives JSON-quoted is looked up
        // without its quotes.
        purchaseCode = purchaseCode.replaceAll("\"", "");
        PurchaseOrderDTO result = purchaseOrderMapper.selectByCode(purchaseCode);
        // setTextFields dereferences result, so if the mapper gives null for an unknown code the
        // caller gets an exception here rather than a null return.
        setTextFields(result);
        return result;
    }

    @Override
    public Long insertPoWithTx(PurchaseOrderDTO dto) {
        PurchaseOrderPO po = OpmsModelUtils.copy(dto, PurchaseOrderPO.class);
        return purchaseOrderMapper.insert(po);
    }

    @Override
    public Integer updateWithTx(PurchaseOrderDTO dto) {
        // Selective update keyed on purchase code; the status methods depend on this by passing a
        // DTO that carries only the code and the fields they mean to change.
        PurchaseOrderPO po = OpmsModelUtils.copy(dto, PurchaseOrderPO.class);
        return purchaseOrderMapper.updateByCodeSelective(po);
    }

    /**
     * 校验一次采购入库单中，商品+入库店铺唯一
     * @param productList 采购入库单明细
     */
    private void checkUniqueProperty(List<PurchaseOrderProductPO> productList) {
        // Keys are the (mpCode, receiveStoreCode) pair, so the same product may appear for two
        // stores but not twice for one store; lines (A,S1),(A,S2),(A,S1) fail on the third.
        MultiKeyMap keyMap = new MultiKeyMap();
        for (PurchaseOrderProductPO bean : productList) {
            if (keyMap.containsKey(bean.getMpCode(), bean.getReceiveStoreCode())) {
                throw OdyExceptionFactory.businessException("160183");
            }
            keyMap.put(bean.getMpCode(), bean.getReceiveStoreCode(), 1);
        }
    }

    private void checkProduct(PurchaseOrderDTO dto, List<PurchaseOrderProductPO> productList) {
    }

    /**
     * 校验采购单里的商品，没有合同，不能提交
     */
    private void checkProductInContract(PurchaseOrderDTO dto, List<PurchaseOrderProductPO> productList) {
        // 按收货店铺分组校验
        Map<Long, List<PurchaseOrderProductPO>> store2ProductMap = new AbstractMapBuilder<Long, PurchaseOrderProductPO, PurchaseOrderProductPO>() {
            @Override
            protected PurchaseOrderProductPO getValue(PurchaseOrderProductPO valueMap) {
                return valueMap;
            }

            @Override
            protected Long getKey(PurchaseOrderProductPO valueMap) {
                // Lines sharing a receiving store id fall in one group, so the contract lookup
                // below runs once per store rather than once per line.
                return valueMap.getReceiveStoreId();
            }
        }.build(productList);

        List<Long> mpIdsWithValidContract = new ArrayList<>();
        // Collects, across all stores, the mpIds the contract service reports as having a valid
        // contract for that store.
        for (Map.Entry<Long, List<PurchaseOrderProductPO>> entry : store2ProductMap.entrySet()) {
            Long storeId = entry.getKey();
            List<Long> mpIds = OpmsModelUtils.getPropertyCollection(entry.getValue(), "mpId");

            QueryProductHasValidContractDTO queryDTO = new QueryProductHasValidContractDTO();
            queryDTO.setStoreId(storeId);
            queryDTO.setMpIds(mpIds);
            mpIdsWithValidContract.addAll(contractProductPriceManage.queryProductHasValidContract(queryDTO));
        }

        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productList, "mpId");
        Map<Long, PurchaseOrderProductPO> mpId2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpId");

        // mpIds数量会少，说明有商品没有合同
        if (mpIdsWithValidContract.size() != mpIds.size()) {
            // The size test only detects a mismatch; the subtraction then gives the ids of lines
            // with no valid contract, e.g. lines {1,2,3} with contracts for {1,3} leaves {2}.
            Collection<Long> mpIdsWithoutValidContract = CollectionUtils.subtract(mpIds, mpIdsWithValidContract);
            List<String> mpCodeList = new ArrayList<>();
            for (Long mpId : mpIdsWithoutValidContract) {
                mpCodeList.add(mpId2ProductMap.get(mpId).getMpCode());
            }
            throw OdyExceptionFactory.businessException("160184");
        }
    }

    @SuppressWarnings("unchecked")
    private void saveProducts(PurchaseOrderDTO dto, boolean isNewRecord, String purchaseCode, BigDecimal exchangeCnyRate) {
        // Converts the caller's lines, fills derived amounts and contract fields, writes inserts,
        // updates and deletions against the stored lines, and finally rewrites header totals in
        // both currencies; callers must have written the header first because it is re-read by
        // code at the end.
        List<PurchaseOrderProductPO> newProductList = OpmsModelUtils.copyList(dto.getProductList(),
                PurchaseOrderProductPO.class);

        checkProduct(dto, newProductList);

        // Runs before the loop because the tax-exclusive unit cost it sets is converted to base
        // currency there and is the fallback when a line has no tax-exclusive sale price.
        calculateCostWithoutTaxUnitAmt(newProductList);

        BigDecimal saleWithTaxAmt = BigDecimal.ZERO;
        BigDecimal saleWithoutTaxAmt = BigDecimal.ZERO;

        //查询合同商品信息
        ContractProductPriceDTO contractProductPriceDTO = new ContractProductPriceDTO();
        contractProductPriceDTO.setCurrentPage(1);
        // Requests a single page whose size is the number of lines, filtered by the lines' codes
        // and the order's supplier.
        contractProductPriceDTO.setItemsPerPage(newProductList.size());
        List<String> mpCodes = newProductList.stream().map(PurchaseOrderProductPO::getMpCode).collect(Collectors.toList());
        contractProductPriceDTO.setMpCodeList(mpCodes);
        contractProductPriceDTO.setSupplierCode(dto.getSupplierCode());
        PageResponseVO<ContractProductPriceDTO> selectContractProductListWithPage = contractProductPriceManage.selectContractProductListWithPage(contractProductPriceDTO);
        log.info("查合同商品信息：" + JSON.toJSONString(selectContractProductListWithPage));
        List<ContractProductPriceDTO> conProList = selectContractProductListWithPage.getListObj();
        // The merge function keeps the first row per mpCode, so several contract rows for one
        // product do not make toMap throw.
        Map<String, ContractProductPriceDTO> conMap = conProList.stream().collect(Collectors.toMap(ContractProductPriceDTO::getMpCode, Functions.identity(), (x, y) -> x));

        for (PurchaseOrderProductPO po : newProductList) {
            po.setPurchaseCode(purchaseCode);
            po.setReceiveMerchantId(dto.getReceiveMerchantId());
            po.setReceiveMerchantCode(dto.getReceiveMerchantCode());
            po.setReceiveMerchantName(dto.getReceiveMerchantName());

            // Line tax is the tax-inclusive total minus the tax-exclusive total, e.g. 113.00 −
            // 100.00 = 13.00; if either total is missing all three are zeroed so the conversions
            // below get zero instead of null.
            if (po.getCostWithTaxAmt() != null && po.getCostWithoutTaxAmt() != null) {
                po.setCostTaxAmt(po.getCostWithTaxAmt().subtract(po.getCostWithoutTaxAmt()));
            } else {
                po.setCostWithTaxAmt(BigDecimal.ZERO);
                po.setCostWithoutTaxAmt(BigDecimal.ZERO);
                po.setCostTaxAmt(BigDecimal.ZERO);
            }

            // Each amount is multiplied by the rate passed in by the caller to get its
            // base-currency twin, e.g. 13.00 at a rate of 7.1 gives about 92.3.
            po.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostTaxAmt(), exchangeCnyRate));
            po.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithTaxAmt(), exchangeCnyRate));
            po.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithoutTaxAmt(), exchangeCnyRate));
            po.setCostWithoutTaxBcUnitAmt(OpmsMathUtil.safeMultiply(po.getCostWithoutTaxUnitAmt(), exchangeCnyRate));
            po.setCostWithTaxBcUnitAmt(OpmsMathUtil.safeMultiply(po.getCostWithTaxUnitAmt(), exchangeCnyRate));
            po.setExchangeRate(exchangeCnyRate);
            po.setCurrencyCode(dto.getCurrencyCode());
            po.setBcCurrencyCode(dto.getBcCurrencyCode());

            // Sale totals use the sale unit price and fall back to the cost unit price; with no
            // sale price, a cost of 11.30 and a count of 10 add 113.00. purchaseCount must be
            // non-null for the multiply.
            saleWithTaxAmt = saleWithTaxAmt.add((po.getSaleWithTaxUnitAmt() != null ? po.getSaleWithTaxUnitAmt() : po.getCostWithTaxUnitAmt()).multiply(po.getPurchaseCount()));
            saleWithoutTaxAmt = saleWithoutTaxAmt.add((po.getSaleWithoutTaxUnitAmt() != null ? po.getSaleWithoutTaxUnitAmt() : po.getCostWithoutTaxUnitAmt()).multiply(po.getPurchaseCount()));
            // A product missing from the contract lookup gets an empty DTO, so its contract fields
            // stay null; values already on the line are filled only when blank or null, never
            // replaced.
            ContractProductPriceDTO orDefault = conMap.getOrDefault(po.getMpCode(), new ContractProductPriceDTO());
            if (StringUtils.isBlank(po.getContractCode())) {
                po.setContractCode(orDefault.getContractCode());
            }
            if (po.getContractType() == null) {
                po.setContractType(orDefault.getContractType());
            }
            if (po.getContractProperty() == null) {
                po.setContractProperty(orDefault.getContractProperty());
            }
        }

        List<PurchaseOrderProductPO> oldProductPoList = new ArrayList<>();
        // A new order has no stored lines, so the diff below can produce no deletions for it.
        if (!isNewRecord) {
            oldProductPoList = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode);
        }
        List<PurchaseOrderProductPO> toInsertList = new ArrayList<>();
        List<PurchaseOrderProductPO> toUpdateList = new ArrayList<>();
        List<Long> toDeleteIdList = new ArrayList<>();

        // Splits lines by their id property into rows to insert, rows to update and stored ids
        // absent from the new list.
        OpmsModelUtils.getInsertUpdateDeletedLists("id", newProductList, oldProductPoList, toInsertList, toUpdateList, toDeleteIdList);

        if (toDeleteIdList.size() > 0) {
            // Lines dropped by the caller are removed through the mapper's logical delete.
            purchaseOrderProductMapper.deleteLogically(toDeleteIdList);
        }

        if (toInsertList.size() > 0) {
            batchInsertProduct(toInsertList);
        }
        if (toUpdateList.size() > 0) {
            batchUpdateProduct(toUpdateList);
        }

        // Runs after all line writes, so the header totals re-read next reflect the lines just
        // saved.
        updateCalculatedFields(purchaseCode);

        PurchaseOrderDTO orderPo = purchaseOrderMapper.selectByCode(purchaseCode);
        // The re-read header is copied and given base-currency amounts, the rate and the sale
        // totals summed in the loop; the other copied fields go back unchanged through the
        // selective update.
        PurchaseOrderPO po = OpmsModelUtils.copy(orderPo, PurchaseOrderPO.class);
        po.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostTaxAmt(), exchangeCnyRate));
        po.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithTaxAmt(), exchangeCnyRate));
        po.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithoutTaxAmt(), exchangeCnyRate));
        po.setExchangeRate(exchangeCnyRate);
        po.setSaleWithTaxAmt(saleWithTaxAmt);
        po.setSaleWithoutTaxAmt(saleWithoutTaxAmt);
        purchaseOrderMapper.updateByCodeSelective(po);
    }

    /**
     * Overwrites each line's tax-exclusive unit cost with one derived from its tax-inclusive unit
     * cost and tax rate; a null list is a no-op.
     */
    private void calculateCostWithoutTaxUnitAmt(List<PurchaseOrderProductPO> productList) {
        if (productList != null) {
            for (PurchaseOrderProductPO productPo : productList) {
                productPo.setCostWithoutTaxUnitAmt(OpmsNumUtils.getAmountWithoutTax(productPo.getCostWithTaxUnitAmt(),
                        productPo.getCostTaxRate()));
            }
        }
    }

    private void batchInsertProduct(List<PurchaseOrderProductPO> productPoList) {
        // Splits into chunks of 300 for the batch mapper call; 650 lines give three calls of 300,
        // 300 and 50.
        List<List> batchList = OpmsModelUtils.getListsInBatch(productPoList, 300);
        for (List list : batchList) {
            purchaseOrderProductMapper.batchInsert(list);
        }
    }

    private void batchUpdateProduct(List<PurchaseOrderProductPO> productPoList) {
        List<List> batchList = OpmsModelUtils.getListsInBatch(productPoList, 300);
        for (List list : batchList) {
            purchaseOrderProductMapper.batchUpdate(list);
        }
    }

    @Override
    public PageResponseVO<PurchaseOrderDTO> selectPoList(PageRequestVO<PurchaseOrderDTO> dto) {
        PageResponseVO<PurchaseOrderDTO> result = new PageResponseVO<>();

        // PageHelper pages the next mapper query on this thread, so startPage must come right
        // before selectList; the cast to Page works because of that.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<PurchaseOrderDTO> page = (Page<PurchaseOrderDTO>) purchaseOrderMapper.selectList(dto.getObj());
        List<PurchaseOrderDTO> list = getPurchaseOrderDtoList(page.getResult());

        result.setListObj(list);
        // The total is the count over all pages, narrowed to int for the response.
        result.setTotal((int)page.getTotal());
        return result;
    }

    @Override
    public List<PurchaseOrderDTO> selectPoList(PurchaseOrderDTO dto) {
        // Unpaged variant; export uses it to fetch every matching order.
        return getPurchaseOrderDtoList(purchaseOrderMapper.selectList(dto));
    }

    private List<PurchaseOrderDTO> getPurchaseOrderDtoList(List poList) {
        List<PurchaseOrderDTO> list = OpmsModelUtils.copyList(poList, PurchaseOrderDTO.class);
        for (PurchaseOrderDTO purchaseOrderDTO : list) {
            setTextFields(purchaseOrderDTO);
        }
        return list;
    }

    private void setTextFields(PurchaseOrderDTO purchaseOrderDTO) {
        // Each numeric code is turned into a message key through the constant's MAP and then
        // localized with I18nUtils.
        purchaseOrderDTO.setOrderStatusText(I18nUtils.getMessage(PurchaseOrderConst.Status.MAP.get(purchaseOrderDTO.getOrderStatus())));
        purchaseOrderDTO.setSourceCodeTypeText(I18nUtils.getMessage(PurchaseOrderConst.SourceType.MAP.get(purchaseOrderDTO.getSourceCodeType())));
        purchaseOrderDTO.setReceiveMethodText(I18nUtils.getMessage(PurchaseOrderConst.ReceiveMethod.MAP.get(purchaseOrderDTO.getReceiveMethod())));
        purchaseOrderDTO.setPurchaseStatusText(I18nUtils.getMessage(PurchaseOrderConst.PerformStatus.MAP.get(purchaseOrderDTO.getPurchaseStatus())));
        // Dictionary names are looked up only when the code is present.
        if (Objects.nonNull(purchaseOrderDTO.getDistributionChannel())) {
            purchaseOrderDTO.setDistributionChannelText(DictUtils.getName("DISTRIBUTION_CHANNEL_OLD", purchaseOrderDTO.getDistributionChannel()));
        }
        // 配送方式
        if (Objects.nonNull(purchaseOrderDTO.getDeliveryMode())) {
            purchaseOrderDTO.setDeliveryModeText(DictUtils.getName("DELIVERY_MODE", purchaseOrderDTO.getDeliveryMode()));
        }
    }

    @Override
    public List<PurchaseOrderProductDTO> selectPoProductByPo(String purchaseCode) {
        List<PurchaseOrderProductDTO> copyList = OpmsModelUtils.copyList(purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode), PurchaseOrderProductDTO.class);
        // Contract property names come from a config map keyed by the number as a string, e.g.
        // property 2 is looked up under "2"; an absent key yields the text "null" through
        // String.valueOf.
        Map<String, Object> codecp = configManager.select("CONTRACT_PROPERTY");
        for (PurchaseOrderProductDTO item : copyList) {
            Integer contractProperty = item.getContractProperty();
            if (contractProperty != null) {
                item.setContractPropertyText(String.valueOf(codecp.get(String.valueOf(contractProperty))));
            }
            item.setReceiveMethodText(I18nUtils.getMessage(PurchaseOrderConst.ReceiveMethod.MAP.get(item.getReceiveMethod())));
        }
        return copyList;
    }

    @Override
    public List<PurchaseOrderProductDTO> selectPoProductList(PurchaseOrderProductQueryDTO dto) {
        List<PurchaseOrderProductDTO> result = OpmsModelUtils.copyList(purchaseOrderProductMapper.selectPOProductList(dto), PurchaseOrderProductDTO.class);
        if (CollectionUtils.isNotEmpty(result)) {
            for (PurchaseOrderProductDTO purchaseOrderProductDTO : result) {
                if (Objects.nonNull(purchaseOrderProductDTO.getContractProperty())) {
                    // Unlike the per-order lookup, this list resolves contract property names from
                    // DictUtils.
                    purchaseOrderProductDTO.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY", purchaseOrderProductDTO.getContractProperty()));
                }
            }
        }
        return result;
    }

    @Override
    public PageResponseVO<PurchaseOrderProductListDTO> selectPoProductListByPage(PageRequestVO<PurchaseOrderProductQueryDTO> dto) {
        PurchaseOrderProductQueryDTO obj = dto.getObj();
        if (obj != null) {
            // Widens the filter to whole days, start to the beginning of its day and end to the
            // end of its day, so a one-day range covers that entire day.
            obj.setStartPurchaseDate(OpmsDateUtils.getStartTimeOfDay(obj.getStartPurchaseDate()));
            obj.setEndPurchaseDate(OpmsDateUtils.getEndTimeOfDay(obj.getEndPurchaseDate()));
        }

        PageResponseVO<PurchaseOrderProductListDTO> result = new PageResponseVO<>();

        // Same thread-bound paging as the order list; startPage must stay next to the mapper call.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<PurchaseOrderProductListDTO> page = (Page<PurchaseOrderProductListDTO>) purchaseOrderProductMapper.selectPOProductListByPage(obj);

        if (page != null) {
            page.stream().forEach(o -> {
                o.setOrderStatusText(I18nUtils.getMessage(PurchaseOrderConst.Status.MAP.get(o.getOrderStatus())));
                if (o.getPurchaseDate() != null) {
                    o.setPurchaseDateText(DateUtil.getFormatDateTime(o.getPurchaseDate(), "yyyy-MM-dd"));
                }
            });

            // The Page object itself serves as the list, carrying the page rows and the total.
            result.setListObj(page);
            result.setTotal((int) page.getTotal());
        }
        return result;
    }

    @Override
    public List<PurchaseOrderProductListDTO> selectPoProductListByPage(PurchaseOrderProductQueryDTO obj) {
        if (obj != null) {
            obj.setStartPurchaseDate(OpmsDateUtils.getStartTimeOfDay(obj.getStartPurchaseDate()));
            obj.setEndPurchaseDate(OpmsDateUtils.getEndTimeOfDay(obj.getEndPurchaseDate()));
        }

        List<PurchaseOrderProductListDTO> list = purchaseOrderProductMapper.selectPOProductListByPage(obj);

        if (list != null) {
            list.stream().forEach(o -> {
                o.setOrderStatusText(I18nUtils.getMessage(PurchaseOrderConst.Status.MAP.get(o.getOrderStatus())));
                if (o.getPurchaseDate() != null) {
                    o.setPurchaseDateText(DateUtil.getFormatDateTime(o.getPurchaseDate(), "yyyy-MM-dd"));
                }
                // Takes the tax-exclusive sale unit price when present, otherwise the line's
                // tax-exclusive cost amount.
                o.setPurchaseCostAmt(o.getSaleWithoutTaxUnitAmt() != null ?
                                o.getSaleWithoutTaxUnitAmt():
                                o.getCostWithoutTaxAmt());
            });
        }

        return list;
    }

    /**
     * The status methods pass a DTO holding only the code, so the full order is reloaded to get
     * its id; after that the id must be non-null or toString throws.
     */
    private void addOpLog(String opType, PurchaseOrderDTO dto, String desc) {
        if (dto.getId() == null && dto.getPurchaseCode() != null) {
            dto = selectPo(dto.getPurchaseCode());
        }

        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", opType);
        LogHelper.logOperation(desc, "PurchaseOrder", dto.getId().toString(), context);
    }

    private void checkStatus(String purchaseCode, Integer[] allowedStatusArr) {
        PurchaseOrderDTO purchaseOrderDTO = selectPo(purchaseCode);
        // Reloads the order and throws unless its stored status is one of the allowed values, e.g.
        // submit allows 1 or 4, so an order already at 2 cannot be submitted again.
        if (!ArrayUtils.contains(allowedStatusArr, purchaseOrderDTO.getOrderStatus())) {
            throw OdyExceptionFactory.businessException("160155");
        }
    }

    @Override
    public void saveAndSubmitPoWithTx(PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        savePoAndProductsWithTx(purchaseOrderDTO);
        submitPoWithTx(purchaseOrderDTO.getPurchaseCode());
    }

    @Override
    public void submitPoWithTx(String purchaseCode) {
        // 解决参数被序列化在参数值上带有双引号的情况
        purchaseCode = purchaseCode.replaceAll("\"", "");
        // The fields validation fills in are set on a local copy and never written, so this call
        // only throws on invalid stored data.
        validatePo(purchaseCode);

        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        dto.setPurchaseCode(purchaseCode);
        // 2 is the only status that approve and reject accept.
        dto.setOrderStatus(2);

        // Checked after validation and before the write, so neither an invalid order nor one in
        // the wrong status is updated.
        checkStatus(purchaseCode, new Integer[] {1, 4});

        updateWithTx(dto);

        addOpLog("提交", dto, "提交采购单");
    }

    private void validatePo(String purchaseCode) {
        PurchaseOrderDTO dto = selectPo(purchaseCode);
        // Validation needs the stored lines as well as the header, so both are loaded.
        dto.setProductList(OpmsModelUtils.copyList(purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode), PurchaseOrderProductDTO.class));

        validateAndSetExtraFields(dto, false);
    }

    @Override
    public void cancelPoWithTx(String purchaseCode) {
        // No checkStatus call is made, so status 7 is written whatever the current status is.
        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        dto.setPurchaseCode(purchaseCode);
        dto.setOrderStatus(7);
        updateWithTx(dto);

        addOpLog("取消", dto, "取消采购单");
    }

    @Override
    public void approvePoWithTx(String purchaseCode) throws Exception {
        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        dto.setPurchaseCode(purchaseCode);
        dto.setAuditTime(new Date());
        dto.setAuditUsename(SessionHelper.getUsername());
        // Only orders at status 2 reach this status.
        dto.setOrderStatus(3);

        checkStatus(purchaseCode, new Integer[] {2});

        updateWithTx(dto);

        // 审核时累加采购计划单实际采购数量
        PurchaseOrderDTO selectPo = selectPo(purchaseCode);
        Integer sourceCodeType = selectPo.getSourceCodeType();
        // Only orders whose source code is a purchase plan code add their quantities to that plan.
        if (sourceCodeType.equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
            String purchasePlanCode = selectPo.getSourceCode();

            List<PurchaseOrderProductPO> selectByPurchaseOrder = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode);
            // Each line's requestProductId is the id of the plan item it was drawn from.
            List<Long> ids = selectByPurchaseOrder.stream().map(PurchaseOrderProductPO::getRequestProductId).collect(Collectors.toList());
            List<PurchasePlanItemsVO> list = purchasePlanItemsManage.list(new Q("id", "actualPurchaseNum").in("id", ids));
            for (PurchasePlanItemsVO item : list) {
                BigDecimal actualPurchaseNum = item.getActualPurchaseNum();
                // A missing actual quantity counts as zero so the addition below has a base.
                item.setActualPurchaseNum(actualPurchaseNum == null ? BigDecimal.ZERO : actualPurchaseNum);
            }
            Map<Long, BigDecimal> collect = list.stream().collect(Collectors.toMap(BaseVO::getId, PurchasePlanItemsVO::getActualPurchaseNum));

            List<PurchasePlanItemsPO> ppiList = new ArrayList<>();
            for (PurchaseOrderProductPO item : selectByPurchaseOrder) {
                Long requestProductId = item.getRequestProductId();
                BigDecimal purchaseCount = item.getPurchaseCount();

                PurchasePlanItemsPO purchasePlanItemsPo = new PurchasePlanItemsPO();
                purchasePlanItemsPo.setId(requestProductId);
                BigDecimal bigDecimal = collect.get(requestProductId);
                // New actual = stored actual + this line's count, e.g. 30 + 20 = 50; every line's
                // requestProductId must match a returned plan item, or the map lookup gives null.
                purchasePlanItemsPo.setActualPurchaseNum(bigDecimal.add(purchaseCount));
                ppiList.add(purchasePlanItemsPo);
            }
            try {
                // Only the actualPurchaseNum column is written; any failure is logged and rethrown
                // as a business error.
                purchasePlanItemsManage.batchUpdateFieldsByIdWithTx(ppiList, "actualPurchaseNum");
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                throw OdyExceptionFactory.businessException(e, "160185");
            }
        }
        // Must follow the quantity update, since it compares approved with the actual quantities
        // just stored.
        changePurchasePlanStatus(purchaseCode);
        // 调用生成订单
        createOrder(purchaseCode);

        addOpLog("审核", dto, "审核采购单");
    }

    /**
     * 审核通过后检查采购计划执行状态
     * 若已购数量不等于已批准数量：将状态设为"部分完成"。
     * 若已购数量等于已批准数量：将状态设为"已完成"
     * @param purchaseCode
     */
    private void changePurchasePlanStatus(String purchaseCode) throws Exception {
        // Reloads the order; plans are recomputed only for plan-sourced orders and only while
        // their status is null, 5 or 6.
        PurchaseOrderDTO purchaseOrder = selectPo(purchaseCode);
        if (!purchaseOrder.getSourceCodeType().equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
            return;
        }

        String sourceCode = purchaseOrder.getSourceCode();
        PurchasePlanVO purchasePlanVO = purchasePlanManage.get(new Q("id", "planCode", "executionStatus").eq("planCode", sourceCode));

        List<PurchasePlanItemsVO> list = purchasePlanItemsManage.list(new Q("id", "mpId", "applyPurchaseNum", "approvedPurchaseNum", "actualPurchaseNum")
                .eq("purchasePlanCode", sourceCode));

        Integer executionStatus = purchasePlanVO.getExecutionStatus();
        if (executionStatus == null || executionStatus.equals(6)
                || executionStatus.equals(5)) {
            // The first item whose approved and actual quantities differ decides the outcome:
            // status 6 is written to the plan and all its items, or nothing changes if the plan is
            // already 6.
            for (PurchasePlanItemsVO item : list) {
                BigDecimal approvedPurchaseNum = item.getApprovedPurchaseNum();
                BigDecimal actualPurchaseNum = item.getActualPurchaseNum() == null ? BigDecimal.ZERO : item.getActualPurchaseNum();
                if (approvedPurchaseNum.compareTo(actualPurchaseNum) != 0 ) {
                    if (purchasePlanVO.getExecutionStatus().equals(6)) {
                        return;
                    }
                    purchasePlanVO.setExecutionStatus(6);
                    purchasePlanManage.updateFieldsByIdWithTx(purchasePlanVO, "executionStatus");
                    purchasePlanItemsManage.updateFieldsByParamWithTx(
                            new UF("executionStatus", purchasePlanVO.getExecutionStatus())
                                    .eq("purchasePlanCode", purchasePlanVO.getPlanCode()));
                    return;
                }
            }

            // Reached only when every item's actual equals its approved quantity, e.g. 100
            // approved and 100 bought; the plan and all its items then get 7. approvedPurchaseNum
            // must be non-null on every item.
            purchasePlanVO.setExecutionStatus(7);
            purchasePlanManage.updateFieldsByIdWithTx(purchasePlanVO, "executionStatus");
            purchasePlanItemsManage.updateFieldsByParamWithTx(
                    new UF("executionStatus", purchasePlanVO.getExecutionStatus())
                            .eq("purchasePlanCode", purchasePlanVO.getPlanCode()));
        }
    }

    /**
     * 采购单生成订单
     * @param purchaseCode
     */
    private void createOrder(String purchaseCode) {
        // 接口的入参
        CreateOrderCreateOrderWithSplitOrderRequest createSoDTO = new CreateOrderCreateOrderWithSplitOrderRequest();
        // Builds the sales order request from the approved purchase order: currency details, the
        // supplier's inner organization as merchant, invoice support per line, and product details
        // from the merchant product service.
        createSoDTO.setIsTemporary(0); // 0否

        // 采购单商品信息
        PurchaseOrderDTO purchaseOrder = selectPo(purchaseCode);

        log.info("采购单" + purchaseCode + "数据参数：" + JSON.toJSONString(purchaseOrder));

        // Without a purchase merchant, which the save takes from the supplier's inner
        // organization, no sales order is sent, but approval still goes on.
        if (StringUtils.isBlank(purchaseOrder.getPurchaseMerchantCode()) || StringUtils.isBlank(purchaseOrder.getPurchaseMerchantName())) {
            return;
        }

        String purchaserCode = purchaseOrder.getPurchaserCode();
        PurchaserDTO selectPurchaser = null;
        if (StringUtils.isNotBlank(purchaserCode)) {
            selectPurchaser = purchaserManage.selectPurchaser(purchaseOrder.getPurchaserCode());
        }

        CurrencyQueryExchangeRateListRequest currencyDTO = new CurrencyQueryExchangeRateListRequest();
        currencyDTO.setTargetCurrencyCode(purchaseOrder.getCurrencyCode());
        List<CurrencyQueryExchangeRateListResponse> queryExchangeRateAndTargetAmount = new ArrayList<>();
        try {
            // Queries rate rows for the order's currency; the first row is used below, so at least
            // one row must come back or get(0) throws.
            queryExchangeRateAndTargetAmount = SoaSdk.invoke(new CurrencyQueryExchangeRateListRequest().copyFrom(currencyDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160186", e.getMessage());
        }
        List<CurrencyQueryExchangeRateListResponse> cuData = queryExchangeRateAndTargetAmount;
        CurrencyQueryExchangeRateListResponse currencyExchangeRateInfoDTO = cuData.get(0);

        // The supplier's inner organization becomes the selling merchant; if the supplier is not
        // found both values stay null.
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(Lists.newArrayList(purchaseOrder.getSupplierCode()));
        Long merchantId = null;
        String merchantName = null;
        if (CollectionUtils.isNotEmpty(supplierList)) {
            SupplierOutDTO supplier = supplierList.get(0);
            merchantId = supplier.getInnerOrgId();
            merchantName = supplier.getInnerOrgName();
        }

        // 要么有合同，要么是从采购计划单过来
        ContractPO contractPo = null;
        // Invoice support defaults to not supported; a contract-sourced order takes its contract's
        // type, a plan-sourced order takes per-product types from the plan items.
        Integer invoiceType = ContractConst.INVOICE_TYPE.NOT_SUPPORT;
        // mpId-invoiceType
        Map<Long, Integer> planInvoiceMap = new HashMap<>();
        // Plan items are keyed by mpId, so a later item with the same mpId overwrites an earlier
        // one.
        if (purchaseOrder.getSourceCodeType().equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
            String sourceCode = purchaseOrder.getSourceCode();
            PurchasePlanVO purchasePlanVO = purchasePlanManage.get(new Q("id", "planCode").eq("planCode", sourceCode));
            List<PurchasePlanItemsVO> list = purchasePlanItemsManage.list(new Q("invoiceType", "mpId").eq("purchasePlanCode", purchasePlanVO.getPlanCode()));
            if (CollectionUtils.isNotEmpty(list)) {
                for (PurchasePlanItemsVO itemsVO : list) {
                    planInvoiceMap.put(itemsVO.getMpId(), itemsVO.getInvoiceType());
                }
            }
        } else if (StringUtils.isNotBlank(purchaseOrder.getContractCode())) {
            // Only paymentMethod and invoiceType are selected; the contract must exist for the
            // stored code or reading invoiceType fails.
            contractPo = contractPoMapper.get(new Q("paymentMethod", "invoiceType").eq("contractCode", purchaseOrder.getContractCode()));
            invoiceType = contractPo.getInvoiceType();
        }

        Integer isLeafYes = 1;
        Integer orderPaymentType2 = 2;
        Integer orderSourece14 = 14;
        String sysSourece = "110002";
        String customerType4 = "1";

        // 聚合根的属性=======================================
        createSoDTO.setExpectDeliverDate(purchaseOrder.getExpectReceiveDate());  //预计交货日期
        createSoDTO.setGoodReceiverAddress(purchaseOrder.getReceiveAddress());
        createSoDTO.setGoodReceiverArea(purchaseOrder.getReceiveAddressRegion());
        // Objects.toString with a null default keeps missing region ids null instead of turning
        // them into the text "null".
        createSoDTO.setGoodReceiverAreaCode(Objects.toString(purchaseOrder.getReceiveAddressRegionId(), null));
        createSoDTO.setGoodReceiverCity(purchaseOrder.getReceiveAddressCity());
        createSoDTO.setGoodReceiverCityCode(Objects.toString(purchaseOrder.getReceiveAddressCityId(), null));
        createSoDTO.setGoodReceiverName(selectPurchaser != null ? selectPurchaser.getPurchaserName() : "");  //收货人,采购员
        createSoDTO.setGoodReceiverProvince(purchaseOrder.getReceiveAddressProvince());
        createSoDTO.setGoodReceiverProvinceCode(Objects.toString(purchaseOrder.getReceiveAddressProvinceId(), null));
        /*
         * 0： 非叶子，不可编辑
         * 1：是叶子节点，可加入商品（默认）
         */
        createSoDTO.setIsLeaf(isLeafYes);  //是否叶子节点
        createSoDTO.setMerchantId(merchantId);  //商家id(订单所属法人/销售主体)
        createSoDTO.setMerchantName(merchantName);  //商家名称
        // Order and product amounts are both the header's tax-inclusive cost; delivery fee and tax
        // are sent as zero.
        createSoDTO.setOrderAmount(purchaseOrder.getCostWithTaxAmt());  //订单总金额(含税)
        createSoDTO.setOrderDeliveryFee(BigDecimal.ZERO);  //订单运费
        createSoDTO.setOrderDeliveryMethodId(purchaseOrder.getDistributionMode());  // 配送方式
        createSoDTO.setOrderPaymentType(orderPaymentType2); //支付方式ID
        createSoDTO.setOrderSource(orderSourece14); // 订单来源
        createSoDTO.setProductAmount(purchaseOrder.getCostWithTaxAmt());  // 商品金额
        createSoDTO.setSysSource("110002"); // 来源系统
        createSoDTO.setTaxAmount(BigDecimal.ZERO); //税额
        // Name and symbol come from the first rate row fetched above.
        createSoDTO.setCurrencyName(currencyExchangeRateInfoDTO != null ? currencyExchangeRateInfoDTO.getTargetCurrencyName() : null); // 币种
        createSoDTO.setCurrency(purchaseOrder.getCurrencyCode()); // 币种
        createSoDTO.setCurrencyRate(purchaseOrder.getExchangeRate()); // 汇率
        createSoDTO.setCurrencySymbol(currencyExchangeRateInfoDTO != null ? currencyExchangeRateInfoDTO.getTargetSymbol() : null); // 货币符号
        createSoDTO.setCustomerId(purchaseOrder.getReceiveMerchantId());  // 客户ID
        createSoDTO.setCustomerName(purchaseOrder.getReceiveMerchantName());  //下单商家名称
        createSoDTO.setCustomerType(customerType4);  //客户类型
        createSoDTO.setUserId(SessionHelper.getUserId());  //创建人id
        createSoDTO.setUserName(SessionHelper.getUsername());  //创建人名称

        // 商品更新============
        List<PurchaseOrderProductPO> selectByPurchaseOrder = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode);
        // 采购单的商品，都会放到订单

        /*
         分批查询，100条分一次批
         */
        List<String> codeCollect = selectByPurchaseOrder.stream().map(PurchaseOrderProductPO::getMpCode).collect(Collectors.toList());
        // Page count is the ceiling of codes / 100: 250 codes give 3 pages, 200 give 2, and 100 or
        // fewer give 1.
        Integer pages = 1;
        if (codeCollect.size() <= 100) {
            pages = 1;
        }else{
            Integer mo = codeCollect.size() % 100;
            if (mo > 0) {
                pages = codeCollect.size() / 100 + 1;
            }else{
                pages = codeCollect.size() / 100;
            }
        }

        //调内部接口获取商家商品数据
        Map<String, MerchantProductListMerchantProductByPageResponse> mplMap = new HashMap<>();

        // Each request sends the full code list and asks for page i of 100, and the rows are
        // merged into mplMap by code.
        for (Integer i = 1; i <= pages; i++) {
            MerchantProductListMerchantProductByPageRequest merchantProductListByPageInDTO = new MerchantProductListMerchantProductByPageRequest(); // 请求商品服务的参数
            merchantProductListByPageInDTO.setCodes(codeCollect); // 编码
            List<Long> arrayList = new ArrayList<>();
            arrayList.add(merchantId);
            merchantProductListByPageInDTO.setMerchantIds(arrayList); // 商家id
            merchantProductListByPageInDTO.setCurrentPage(i);
            merchantProductListByPageInDTO.setItemsPerPage(100);
            merchantProductListByPageInDTO.setDataType(2);

            log.info("采购单生成订单查询商品数据入参：" + JSON.toJSONString(merchantProductListByPageInDTO));
            PageResponse<MerchantProductListMerchantProductByPageResponse> listMerchantProductByPage = null;
            try {
                listMerchantProductByPage = SoaSdk.invoke(new MerchantProductListMerchantProductByPageRequest().copyFrom(merchantProductListByPageInDTO));
            }
            catch (SoaSdkException.SoaSdkResponseException e) {
                throw OdyExceptionFactory.businessException("160187", e.getMessage());
            }
            log.info("采购单生成订单查询商品数据返回值：" + JSON.toJSONString(listMerchantProductByPage));
            List<MerchantProductListMerchantProductByPageResponse> listObj = listMerchantProductByPage.getListObj();

            // toMap has no merge function, so a code repeated within one page throws
            // IllegalStateException.
            Map<String, MerchantProductListMerchantProductByPageResponse> collect = listObj.stream().collect(Collectors.toMap(MerchantProductListMerchantProductByPageResponse::getCode, Functions.identity()));
            mplMap.putAll(collect);
        }

        // Every line needs its own product match; missing products or repeated mpCodes among the
        // lines make the counts differ, e.g. 3 lines with 2 found throws.
        if (mplMap.size() != codeCollect.size()) {
            throw OdyExceptionFactory.businessException("160188");
        }

        List<CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO> orderItemList = new ArrayList<>();
        for (PurchaseOrderProductPO purchasesProductItem : selectByPurchaseOrder) {
            // 子表属性
            CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO orderItem = new CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO();
            // The line's own mpId is kept for the plan invoice lookup, while the ids sent in the
            // item come from the product service.
            Long mpId = purchasesProductItem.getMpId();

            String mpCode = purchasesProductItem.getMpCode();
            MerchantProductListMerchantProductByPageResponse mpItem = mplMap.get(mpCode);

            orderItem.setProductItemNum(purchasesProductItem.getPurchaseCount()); // 购买数量
            orderItem.setMpId(mpItem.getMpId());
            orderItem.setStoreMpId(mpItem.getId());
            orderItem.setProductId(mpItem.getProductId()); //商品ID
            orderItem.setMerchantId(mpItem.getMerchantId());
            orderItem.setProductCname(purchasesProductItem.getMpName()); //商品名称
            orderItem.setCode(purchasesProductItem.getMpCode()); //商品、服务编码
            orderItem.setThirdMerchantProductCode(mpItem.getThirdMerchantProductCode());
            orderItem.setType(purchasesProductItem.getMpType()); //商品类型
            orderItem.setFreightTemplateId(mpItem.getFreightTemplateId());
            orderItem.setBrandId(mpItem.getBrandId());
            orderItem.setBrandName(mpItem.getBrandName());
            orderItem.setCategoryId(mpItem.getCategoryId());
            orderItem.setCategoryName(mpItem.getCategoryName());
            orderItem.setUnit(mpItem.getMainUnitName());
            //图片
            orderItem.setProductPicPath(mpItem.getMainPictureUrl());
            //条形码
            orderItem.setBarCode(mpItem.getBarCode());
            //毛重
            orderItem.setProductGrossWeight(mpItem.getGrossWeight());
            //商品库编号
            orderItem.setArtNo(mpItem.getArtNo());
            // 原价
            orderItem.setProductPriceOriginal(purchasesProductItem.getCostWithTaxUnitAmt()); //商品原售价
            orderItem.setProductPriceMarket(purchasesProductItem.getCostWithTaxUnitAmt());
            // 售价用采购价
            orderItem.setProductPriceSale(purchasesProductItem.getCostWithTaxUnitAmt()); //单品商品售价,商品单价
            orderItem.setProductItemAmount(purchasesProductItem.getCostWithTaxAmt()); //商品总价
            orderItem.setStoreId(mpItem.getStoreId());
            orderItem.setWarehouseType(mpItem.getWarehouseType());
            // 合同
            orderItem.setContractCode(purchaseOrder.getContractCode());
            // Settle method comes from the contract and is empty when there is none.
            orderItem.setSettleMethod(contractPo != null ? contractPo.getPaymentMethod() : "");

            if (purchaseOrder.getSourceCodeType().equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
                Integer itemInvoiceType = planInvoiceMap.get(mpId);
                // Any type other than NOT_SUPPORT, including null for an mpId missing from the
                // plan map, marks the item as supporting invoices.
                orderItem.setSupportInvoice(!ContractConst.INVOICE_TYPE.NOT_SUPPORT.equals(itemInvoiceType) ? CommonConst.ONE
                        : CommonConst.ZERO);
            } else {
                orderItem.setSupportInvoice(!ContractConst.INVOICE_TYPE.NOT_SUPPORT.equals(invoiceType) ? CommonConst.ONE
                        : CommonConst.ZERO);
            }

            orderItem.setTaxRate(purchasesProductItem.getCostTaxRate()); // 税率
            List<MerchantProductListMerchantProductByPageResponse.MerchantProductListByPageAttributeOutDTO> attributeList = mpItem.getAttributeList();
            if (CollectionUtils.isNotEmpty(attributeList)) {
                // Attributes become a name-to-value map serialized as JSON; repeated attribute
                // names make toMap throw.
                Map<String, String> collect = attributeList.stream().collect(
                        Collectors.toMap(MerchantProductListMerchantProductByPageResponse.MerchantProductListByPageAttributeOutDTO::getAttName, MerchantProductListMerchantProductByPageResponse.MerchantProductListByPageAttributeOutDTO::getAttValue));
                String standard = JSON.toJSONString(collect);
                orderItem.setStandard(standard);
            }

            orderItemList.add(orderItem);
        }

        //聚合根下面的子表list
        createSoDTO.setOrderItemList(orderItemList);

        log.info("采购单生成订单数据参数（拆单）：" + JSON.toJSONString(createSoDTO));
        try {
            // The response is only logged; a remote failure is rethrown as a business error with
            // its message.
            CreateOrderCreateOrderWithSplitOrderResponse invoke = SoaSdk.invoke(new CreateOrderCreateOrderWithSplitOrderRequest().copyFrom(createSoDTO));
            log.info("采购单生成订单返回值（拆单）：" + JSON.toJSONString(invoke));
        }
        catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160189", e.getMessage());
        }
    }

    @Override
    public void rejectPoWithTx(String purchaseCode) {
        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        dto.setPurchaseCode(purchaseCode);
        dto.setOrderStatus(4);

        checkStatus(purchaseCode, new Integer[] {2});

        updateWithTx(dto);

        addOpLog("驳回", dto, "驳回采购单");
    }

    @Override
    public void setPerformStatus(String purchaseCode, Integer status) {
        PurchaseOrderDTO dto = new PurchaseOrderDTO();
        if (3 == status) {
            dto.setOrderStatus(5);
            dto.setCompleteTime(new Date());
        }
        dto.setPurchaseCode(purchaseCode);
        dto.setPurchaseStatus(status);

        updateWithTx(dto);

        addOpLog("设置履行状态", dto, "设置采购单的履行状态");
    }

    /**
     * Keeps the date part of purchaseDate and takes the time of day from now; only the PO copy is
     * changed, not the DTO.
     */
    private void handlePo(PurchaseOrderPO po) {
        if (po.getPurchaseDate() != null) {
            po.setPurchaseDate(OpmsDateUtils.getDateWithCurrentTimePart(po.getPurchaseDate()));
        }
    }

    @Override
    public void insertPoAndProductsWithTx(PurchaseOrderDTO dto, SupplierOutDTO supplier) {
        PurchaseOrderPO po = OpmsModelUtils.copy(dto, PurchaseOrderPO.class);

        handlePo(po);

        log.info("first" + dto.getCurrencyCode());
        if (StringUtil.isBlank(dto.getCurrencyCode()) && StringUtils.isNotBlank(dto.getSupplierCode()) && supplier != null) {
            dto.setCurrencyCode(supplier.getCurrencyCode());
        }
        log.info("second" + dto.getCurrencyCode());
        // The rate is taken for the current moment against the order's currency, after any
        // supplier fallback.
        BigDecimal exchangeCnyRate = financeServiceFacade.queryCurrencyExchangeCnyRate(new Date(), dto.getCurrencyCode());
        po.setBcCurrencyCode(financeServiceFacade.queryBaseCurrency().getCurrencyCode());

        po.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostTaxAmt(), exchangeCnyRate));
        po.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithTaxAmt(), exchangeCnyRate));
        po.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(po.getCostWithoutTaxAmt(), exchangeCnyRate));
        po.setCurrencyCode(dto.getCurrencyCode());
        dto.setBcCurrencyCode(po.getBcCurrencyCode());
        po.setExchangeRate(exchangeCnyRate);
        // An order with no currency at all is stored in the base currency.
        if (StringUtils.isBlank(po.getCurrencyCode())) {
            po.setCurrencyCode(po.getBcCurrencyCode());
        }
        log.info("third" + po.getCurrencyCode());
        // The header is inserted before saveProducts, which re-reads it by purchase code.
        purchaseOrderMapper.insert(po);

        // 保存详情单
        saveProducts(dto, true, po.getPurchaseCode(), exchangeCnyRate);

        // Copies the id left on po by the insert, so addOpLog and the certificate logic run by the
        // caller see the new order's id.
        dto.setId(po.getId());
        addOpLog("新增", dto, "新增采购单");
    }

    @Override
    public void batchInsertPoAndProductsWithTx(List<PurchaseOrderDTO> dtoList) {
        // A null list is a no-op; suppliers for all orders are then fetched in one query.
        if (dtoList == null) {
            return;
        }

        List<String> supplierCodes = dtoList.stream().map(PurchaseOrderDTO::getSupplierCode).collect(Collectors.toList());
        Map<String, SupplierOutDTO> supplierMap = getSupplierMap(supplierCodes);

        for (PurchaseOrderDTO poDTO : dtoList) {
            // An order whose supplier was not found gets null, so only the currency fallback is
            // skipped.
            insertPoAndProductsWithTx(poDTO, supplierMap.get(poDTO.getSupplierCode()));
        }
    }

    @Override
    public void updatePoAndProductsWithTx(PurchaseOrderDTO dto, SupplierOutDTO supplier) {
        PurchaseOrderPO po = OpmsModelUtils.copy(dto, PurchaseOrderPO.class);
        handlePo(po);

        if (StringUtil.isBlank(dto.getCurrencyCode()) && StringUtils.isNotBlank(dto.getSupplierCode()) && supplier != null) {
            dto.setCurrencyCode(supplier.getCurrencyCode());
            po.setCurrencyCode(supplier.getCurrencyCode());
        }
        BigDecimal exchangeCnyRate = financeServiceFacade.queryCurrencyExchangeCnyRate(new Date(), dto.getCurrencyCode());

        // 更新
        purchaseOrderMapper.updateByCodeSelective(po);

        // 保存详情单
        saveProducts(dto, false, po.getPurchaseCode(), exchangeCnyRate);

        addOpLog("更新", dto, "更新采购单");
    }

    @Override
    public void savePoAndProductsWithTx(PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        //校验从采购计划单过来的订单明细可用数量
        PurchaseOrderDTO newPurchaseOrderDTO = checkPlanProductNum(purchaseOrderDTO);

        SupplierOutDTO supplier = getSupplier(purchaseOrderDTO.getSupplierCode());
        // The supplier's inner organization becomes the purchase merchant, which createOrder
        // requires before it sends a sales order.
        if (supplier != null && supplier.getInnerOrgCode() != null) {
            newPurchaseOrderDTO.setPurchaseMerchantCode(supplier.getInnerOrgCode());
            newPurchaseOrderDTO.setPurchaseMerchantName(supplier.getInnerOrgName());
        }

        if (newPurchaseOrderDTO.getId() == null) { // 第一次保存时
            newPurchaseOrderDTO.setOrderStatus(1);
            insertPoAndProductsWithTx(newPurchaseOrderDTO, supplier);
        } else {                                   // 多次保存时
            newPurchaseOrderDTO.setOrderStatus(null);
            updatePoAndProductsWithTx(newPurchaseOrderDTO, supplier);
        }

        // 插入采购单商品资质和证书关联表
        if (!newPurchaseOrderDTO.getSourceCodeType().equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
            insertCertificateForContract(newPurchaseOrderDTO);
        } else {
            insertOrUpdateOrderCertificate(newPurchaseOrderDTO);
        }
    }

    /**
     * 按照资质规则生成采购商品资质和证书关联表
     * @param purchaseOrderDTO
     */
    private void insertCertificateForContract(PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        // 1,删除所有该采购单的证书信息
        Long purchaseId = purchaseOrderDTO.getId();
        List<PurchaseOrderProductDTO> productList = purchaseOrderDTO.getProductList();
        if (purchaseId != null) {  // 新单无该purchaseOrderId数据
            purchaseOrderProductCertificateService.updateFieldsByParamWithTx((UpdateFieldParam) new UpdateFieldParam("isDeleted", CommonConst.IS_DELETED_YES).eq("purchaseOrderId", purchaseId));
        }
        // 2,查出该订单商品的所有类目需要的证书，并按mpId,类目Id,
        List<Long> categoryIds = productList.stream().map(PurchaseOrderProductDTO::getCategoryId).collect(Collectors.toList());
        Map<Long, List<PurchaseCertificateConfigVO>> infoMap = purchaseCertificateConfigManage.getCertificateConfigInfoForCategoryIds(categoryIds);
        log.info("类目资质证书规则信息：" + JSON.toJSONString(infoMap));

        if (infoMap.size() == 0) {
            return;
        }

        List<PurchaseOrderProductPO> selectByPurchaseOrder = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseOrderDTO.getPurchaseCode());

        // Maps each stored line's mpId to its row id so certificate rows can point at lines; two
        // stored lines with one mpId make toMap throw.
        Map<Long, Long> listIdCollect = selectByPurchaseOrder.stream().collect(Collectors.toMap(PurchaseOrderProductPO::getMpId, OpmsBasePO::getId));

        // 3,循环处理，插入信息
        List<PurchaseOrderProductCertificatePO> popcList = new ArrayList<>();

        for (PurchaseOrderProductDTO i : productList) {
            Long categoryId = i.getCategoryId();
            List<PurchaseCertificateConfigVO> pccList = infoMap.get(categoryId);
            if (CollectionUtils.isEmpty(pccList)) {
                continue;
            }

            for (PurchaseCertificateConfigVO pccInfo : pccList) {
                PurchaseOrderProductCertificatePO po = new PurchaseOrderProductCertificatePO();
                po.setId(null);
                po.setPurchaseOrderProductId(listIdCollect.get(i.getMpId()));
                po.setPurchaseOrderId(purchaseOrderDTO.getId());
                po.setCategoryId(i.getCategoryId());
                po.setCategoryName(i.getCategoryName());
                po.setMpId(i.getMpId());
                po.setMpCode(i.getMpCode());
                po.setMpName(i.getMpName());
                po.setMpSpec(i.getMpSpec());
                po.setMpMeasureUnitName(i.getMpMeasureUnit());
                po.setCertificateId(pccInfo.getId().toString());
                po.setCertificateName(pccInfo.getName());
                po.setNeedCert(pccInfo.getNeedCert());
                po.setNeedExpiryDate(pccInfo.getNeedExpiryDate());
                // New certificate rows start with auditor status 0.
                po.setAuditorStatus(0);
                popcList.add(po);
            }
        }
        purchaseOrderProductCertificateService.batchAddWithTx(popcList);
    }

    /**
     * For plan-sourced orders, rejects the save when a line asks for more than the plan still
     * allows: approved minus actual minus quantities held by the plan's other orders at status 1
     * or 2.
     */
    private PurchaseOrderDTO checkPlanProductNum(PurchaseOrderDTO purchaseOrderDTO) {
        String sourceCode = purchaseOrderDTO.getSourceCode();
        Integer sourceCodeType = purchaseOrderDTO.getSourceCodeType();
        String purchaseCode = purchaseOrderDTO.getPurchaseCode();
        List<PurchaseOrderProductDTO> productList = purchaseOrderDTO.getProductList();

        StringBuilder sb = new StringBuilder("");

        // Orders without a source code, or not sourced from a plan, skip the check unchanged.
        if (StringUtils.isEmpty(sourceCode) || !sourceCodeType.equals(PurchaseOrderConst.SourceCodeType.SOURCE_CODE_TYPE_8)) {
            return purchaseOrderDTO;
        }

        // 计划单所下所有新建、待审核的采购单
        PurchaseOrderDTO query = new PurchaseOrderDTO();
        query.setSourceCode(sourceCode);
        query.setOrderStatus(1);
        List<PurchaseOrderDTO> selectList1 = purchaseOrderMapper.selectList(query);
        List<String> codes1 = selectList1.stream().map(PurchaseOrderDTO::getPurchaseCode).collect(Collectors.toList());

        query.setOrderStatus(2);
        List<PurchaseOrderDTO> selectList2 = purchaseOrderMapper.selectList(query);
        List<String> codes2 = selectList2.stream().map(PurchaseOrderDTO::getPurchaseCode).collect(Collectors.toList());

        codes1.addAll(codes2);
        // 排除当前保存的采购单
        codes1.remove(purchaseCode);

        List<PurchaseOrderProductPO> selectPoProductList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(codes1)) {
            // 计划单所下所有新建、待审核的采购单商品数量
            PurchaseOrderProductQueryDTO purchaseOrderProductQueryDTO = new PurchaseOrderProductQueryDTO();
            purchaseOrderProductQueryDTO.setPurchaseCodeList(codes1);
            selectPoProductList = purchaseOrderProductMapper.selectSumNumberList(purchaseOrderProductQueryDTO);
        }

        // 保存采购单商品数量不超过计划单商品可购数量则不报错
        PurchasePlanVO purchasePlanVO = purchasePlanManage.get(new Q("id", "planCode").eq("planCode", sourceCode));

        List<PurchasePlanItemsVO> pppList = purchasePlanItemsManage.list(new Q("id", "mpId", "mpName", "applyPurchaseNum", "approvedPurchaseNum", "actualPurchaseNum")
                .eq("purchasePlanCode", purchasePlanVO.getPlanCode()));

        // This save's lines by mpId, keeping the first line when an mpId repeats.
        Map<Long, PurchaseOrderProductDTO> thisSaveProductCollect = productList.stream().collect(Collectors.toMap(PurchaseOrderProductDTO::getMpId, a -> a, (k1, k2) -> k1));

        for (PurchasePlanItemsVO pppi : pppList) {
            BigDecimal approvedPurchaseNum = pppi.getApprovedPurchaseNum();
            BigDecimal actualPurchaseNum = pppi.getActualPurchaseNum() == null ? BigDecimal.ZERO : pppi.getActualPurchaseNum();

            BigDecimal purchaseCount = BigDecimal.ZERO;
            for (PurchaseOrderProductPO popi : selectPoProductList) {
                if (!pppi.getMpId().equals(popi.getMpId())) {
                    continue;
                }

                // When several summed rows share an mpId only the last one's count is kept.
                purchaseCount = popi.getPurchaseCount();
            }
            // 可购商品数量
            BigDecimal subtract = approvedPurchaseNum.subtract(actualPurchaseNum).subtract(purchaseCount);
            PurchaseOrderProductDTO purchaseOrderProductDTO = thisSaveProductCollect.get(pppi.getMpId());
            if (purchaseOrderProductDTO == null) {
                continue;
            }
            int compareTo = purchaseOrderProductDTO.getPurchaseCount().compareTo(subtract);
            // Zero availability is always reported, whatever the line's count.
            if (compareTo <= 0 && subtract.compareTo(BigDecimal.ZERO) != 0) {
                continue;
            }

            sb.append(pppi.getMpName()).append(" ").append("可用数量仅为").append(": ").append(subtract).append(";");
        }

        String errorInfo = sb.toString();
        if (StringUtils.isNotBlank(errorInfo)) {
            // Every shortage is collected into one message and thrown once.
            throw OdyExceptionFactory.businessException(new OpmsException(errorInfo), "160000");
        }

        return purchaseOrderDTO;
    }

    /**
     * 来自采购计划单：创建或更新采购商品资质和证书关联表
     * @param purchaseOrderDTO
     */
    private void insertOrUpdateOrderCertificate(PurchaseOrderDTO purchaseOrderDTO) throws Exception {
        List<PurchaseOrderProductDTO> productList = purchaseOrderDTO.getProductList();
        List<PurchaseOrderProductPO> selectByPurchaseOrder = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseOrderDTO.getPurchaseCode());
        Map<Long, Long> listIdCollect = selectByPurchaseOrder.stream().collect(Collectors.toMap(PurchaseOrderProductPO::getMpId, OpmsBasePO::getId));

        Long purchaseId = purchaseOrderDTO.getId();
        String sourceCode = purchaseOrderDTO.getSourceCode();

        // 新单无该purchaseOrderId数据
        if (purchaseId != null) {
            purchaseOrderProductCertificateService.updateFieldsByParamWithTx((UpdateFieldParam) new UpdateFieldParam("isDeleted", CommonConst.IS_DELETED_YES).eq("purchaseOrderId", purchaseId));
        }

        // Only the plan id is selected; it keys the certificate query.
        PurchasePlanVO purchasePlanVO = purchasePlanManage.get(new Q("id").eq("planCode", sourceCode));

        // 查原采购计划单对应的合同或商品证书
        List<PurchasePlanItemsCertificateVO> planProductList = purchasePlanItemsCertificateManage.list(new Q().eq("purchasePlanId", purchasePlanVO.getId()));

        if (CollectionUtils.isEmpty(planProductList)) {
            return;
        }
        // 3,循环处理，插入信息
        List<PurchaseOrderProductCertificatePO> popcList = new ArrayList<>();
        for (PurchasePlanItemsCertificateVO i : planProductList) {
            PurchaseOrderProductCertificatePO po = new PurchaseOrderProductCertificatePO();
            // Properties are copied from the plan row and the id cleared, so each copy is inserted
            // as a new row; a certificate whose mpId has no order line gets a null line id.
            BeanUtils.copyProperties(i, po);
            po.setId(null);
            po.setPurchaseOrderProductId(listIdCollect.get(i.getMpId()));
            po.setPurchaseOrderId(purchaseId);
            popcList.add(po);
        }
        purchaseOrderProductCertificateService.batchAddWithTx(popcList);
    }

    /**
     * Fills the creating user when logged in, then checks in order: bean constraints, header
     * fields, line fields, code uniqueness, session username, supplier, products; the first
     * failure throws.
     */
    private void validateAndSetExtraFields(PurchaseOrderDTO dto, boolean isNewRecord) {
        if (dto.getCreateUserid() == null && UserContainer.isLogin()) {
            dto.setCreateUserid(UserContainer.getUserInfo().getUserId());
        }
        OpmsValidateUtils.validateBean(dto);
        validatePurchaseOrder(dto);
        validatePurchaseOrderProduct(dto.getProductList());
        validateOrderCode(dto, isNewRecord);
        validateUserIdAndSetExtraFields(dto);
        validateSupplierIdAndSetExtraFields(dto);
        validateMpIdAndSetExtraFields(dto);
    }

    private void validatePurchaseOrder(PurchaseOrderDTO dto) {
        if (dto.getSourceCodeType() == null) {
            throw OdyExceptionFactory.businessException("160190", dto.getPurchaseCode());
        }
        if (StringUtils.isBlank(dto.getSupplierCode()) || StringUtils.isBlank(dto.getSupplierName())) {
            throw OdyExceptionFactory.businessException("160191", dto.getPurchaseCode());
        }
        if (dto.getPurchaseDate() == null) {
            throw OdyExceptionFactory.businessException("160192", dto.getPurchaseCode());
        }
        if (dto.getExpectReceiveDate() == null) {
            throw OdyExceptionFactory.businessException("160193", dto.getPurchaseCode());
        }
        if (dto.getReceiveMerchantId() == null || StringUtils.isBlank(dto.getReceiveMerchantCode()) || StringUtils.isBlank(dto.getReceiveMerchantName())) {
            throw OdyExceptionFactory.businessException("160194", dto.getPurchaseCode());
        }
        if (dto.getReceiveMethod() == null) {
            throw OdyExceptionFactory.businessException("160195", dto.getPurchaseCode());
        }
    }

    private void validatePurchaseOrderProduct(List<PurchaseOrderProductDTO> products) {
        // The line list must be non-null; each line needs a receive method and an expected receive
        // date.
        for (PurchaseOrderProductDTO product : products) {
            if (product.getReceiveMethod() == null) {
                throw OdyExceptionFactory.businessException("160196", product.getPurchaseCode(), product.getMpId());
            }
            if (product.getExpectReceiveDate() == null) {
                throw OdyExceptionFactory.businessException("160197", product.getPurchaseCode(), product.getMpId());
            }
        }
    }

    private void validateOrderCode(PurchaseOrderDTO dto, boolean isNewRecord) {
        PurchaseOrderDTO tempQueryDTO = new PurchaseOrderDTO();
        tempQueryDTO.setPurchaseCode(dto.getPurchaseCode());
        List<PurchaseOrderDTO> existingOrderList = purchaseOrderMapper.selectList(tempQueryDTO);

        for (PurchaseOrderDTO order : existingOrderList) {
            // A new record fails on any row with this code; an existing one fails only on a row
            // with a different id, e.g. own id 5 with rows 5 and 9 fails on 9.
            if (!isNewRecord && !ObjectUtils.notEqual(order.getId(), dto.getId())) {
                continue;
            }
            throw OdyExceptionFactory.businessException("160198", dto.getPurchaseCode());
        }
    }

    private void validateUserIdAndSetExtraFields(PurchaseOrderDTO dto) {
        dto.setCreateUsername(SessionHelper.getUsername());
    }

    /**
     * The supplier name is replaced with the one the supplier service returns; an unknown code
     * throws.
     */
    private void validateSupplierIdAndSetExtraFields(PurchaseOrderDTO dto) {
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(Lists.newArrayList(dto.getSupplierCode()));

        if (CollectionUtils.isNotEmpty(supplierList)) {
            dto.setSupplierName(supplierList.get(0).getSupplierName());
            return;
        }

        throw OdyExceptionFactory.businessException("160199", dto.getSupplierCode());
    }

    /**
     * All line codes are looked up in one query under the receiving merchant; every line must be
     * found, and its product details are then copied from the service.
     */
    private void validateMpIdAndSetExtraFields(PurchaseOrderDTO dto) {
        ProductDTO queryDTO = new ProductDTO();
        queryDTO.setMpCodeList(OpmsModelUtils.getPropertyCollection(dto.getProductList(), "mpCode"));
        queryDTO.setMerchantId(dto.getReceiveMerchantId());
        queryDTO.setDataType(ProductServiceFacade.ProductDataType.MERCHANT_PRODUCT);

        List<ProductDTO> productList = productServiceFacade.queryProductList(queryDTO);
        Map<String, ProductDTO> code2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpCode");

        for (PurchaseOrderProductDTO orderProductDTO : dto.getProductList()) {
            ProductDTO productDTO = code2ProductMap.get(orderProductDTO.getMpCode());
            if (productDTO == null) {
                throw OdyExceptionFactory.businessException("160200", orderProductDTO.getMpCode());
            }

            orderProductDTO.setMpCode(productDTO.getMpCode());
            orderProductDTO.setMpName(productDTO.getMpName());
            orderProductDTO.setMpBarcode(productDTO.getMpBarcode());
            orderProductDTO.setMpMeasureUnit(productDTO.getMainUnitName());
            orderProductDTO.setMpType(productDTO.getMpType());
            orderProductDTO.setMpBrandCode(productDTO.getBarcode());
            orderProductDTO.setMpBrandName(productDTO.getBrandName());
        }
    }

    /**
     * Asks for one store the creating user may access; an empty page throws, otherwise receive
     * merchant and store fields are taken from that store.
     */
    private void validateStoreIdAndSetExtraFields(PurchaseOrderDTO dto) {
        // 请求店铺列表的接口，并校验用户是否有该店铺的数据权限
        StoreDTO queryDTO = new StoreDTO();
        queryDTO.setStoreId(dto.getReceiveStoreId());
        queryDTO.setUserId(dto.getCreateUserid());
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(1);
        PageResponseVO<StoreDTO> page = merchantStoreServiceFacade.getAuthStoreOrgPage(queryDTO);

        StoreDTO storeDTO = page.getListObj().size() == 0 ? null : page.getListObj().get(0);

        if (storeDTO == null) {
            throw OdyExceptionFactory.businessException("160201", dto.getReceiveStoreId());
        }

        dto.setReceiveMerchantCode(storeDTO.getMerchantCode());
        dto.setReceiveMerchantName(storeDTO.getMerchantName());
        dto.setReceiveStoreName(storeDTO.getStoreName());
        dto.setReceiveStoreCode(storeDTO.getStoreCode());
    }

    /**
     * Builds the update parameters with the helper and runs the mapper's recalculation; truncation
     * is reported with its own business code, any other integrity error with a generic one.
     */
    private void updateCalculatedFields(String purchaseCode) {
        Map<String,Object> map = new HashMap<>();
        map.put("purchaseCode", purchaseCode);
        map = OpmsModelUtils.getMapForUpdateCalculatedFields(map);

        try {
            purchaseOrderMapper.updateCalculatedFields(map);
        } catch (DataIntegrityViolationException e) {
            OdyExceptionFactory.log(e);
            if (e.getCause() instanceof MysqlDataTruncation) {
                throw OdyExceptionFactory.businessException(e, "160202");
            }
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    @Override
    public String getNewPurchaseCode() {
        try {
            // New codes are "CG" followed by the id from DBAspect.getUuid; any failure becomes a
            // business error.
            return "CG" + DBAspect.getUuid();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    @Override
    public ExportDataDTO export(ExportTaskDTO taskDTO) {
        ExportDataDTO result = new ExportDataDTO();

        try {
            PageRequestVO<PurchaseOrderDTO> dto = JSON.parseObject(taskDTO.getJsonStr(), new TypeReference<PageRequestVO<PurchaseOrderDTO>>() {}.getType());
            setStartEndDates(dto);

            List<Long> authMerchantIds = SessionHelper.getMerchantIds();
            dto.getObj().setAuthMerchantIds(authMerchantIds);

            List dataList = selectPoList(dto.getObj());

            // LinkedHashMap keeps insertion order, which fixes the column order; each value is a
            // message key for a column header.
            Map<String, String> headMap = new LinkedHashMap<>();
            headMap.put("purchaseCode", "purchaseOrder.field.purchaseCode");
            headMap.put("sourceCodeTypeText", "purchaseOrder.field.sourceType");
            headMap.put("orderStatusText", "purchaseOrder.field.status");
            headMap.put("supplierName", "purchaseOrder.field.supplier");
            headMap.put("supplierCode", "purchaseOrder.field.supplierCode");
            headMap.put("createTime", "purchaseOrder.field.createTime");
            headMap.put("costWithTaxAmt", "purchaseOrder.field.amountWithTax");
            headMap.put("createUsername", "purchaseOrder.field.operator");
            headMap.put("purchaserName", "purchaseOrder.field.purchaser");

            result.setHeadMap(headMap);
            result.setDataList(dataList);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }

        return result;
    }

    @Override
    public void batchUpdateStorageCountFromReceive(List<PurchaseOrderProductPO> updatePoList) {
        // Null or empty input makes no mapper call.
        if (CollectionUtils.isEmpty(updatePoList)) {
            return;
        }
        purchaseOrderProductMapper.batchUpdateStorageCountFromReceive(updatePoList);
    }

    @Override
    public void batchUpdateReturnCountFromReturn(List<PurchaseOrderProductPO> updatePoList) {
        // Null or empty input makes no mapper call.
        if (CollectionUtils.isEmpty(updatePoList)) {
            return;
        }
        purchaseOrderProductMapper.batchUpdateReturnCountFromReturn(updatePoList);
    }

    @Override
    public void batchAutoCancelWithTx(Long companyId, String purchaseTimeConfig) {
        Integer purchaseTimeConfigValue = null;
        try {
            purchaseTimeConfigValue = Integer.valueOf(purchaseTimeConfig);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error("companyId:{},purchaseTimeConfig={}", companyId, purchaseTimeConfig);
        }
        if (purchaseTimeConfigValue == null) {
            return;
        }
        Date beforeTime = DateUtil.getDateAdd(new Date(), -purchaseTimeConfigValue);
        purchaseOrderMapper.batchAutoCancelWithTx(companyId, beforeTime);
    }

    @Override
    public void setStartEndDates(PageRequestVO<PurchaseOrderDTO> vo) {
        PurchaseOrderDTO dto = vo.getObj();
        dto.setStartCreateTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartCreateTime()));
        dto.setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndCreateTime()));
        dto.setStartAuditTime(OpmsDateUtils.getStartTimeOfDay(dto.getStartAuditTime()));
        dto.setEndAuditTime(OpmsDateUtils.getEndTimeOfDay(dto.getEndAuditTime()));
        dto.setStartPurchaseDate(OpmsDateUtils.getStartTimeOfDay(dto.getStartPurchaseDate()));
        dto.setEndPurchaseDate(OpmsDateUtils.getEndTimeOfDay(dto.getEndPurchaseDate()));
    }

    /**
     * Returns the first supplier found for the code, or null.
     */
    private SupplierOutDTO getSupplier(String supplierCode) {
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(Collections.singletonList(supplierCode));
        if (CollectionUtils.isNotEmpty(supplierList)) {
            return supplierList.get(0);
        }
        return null;
    }

    /**
     * Keys suppliers by code; repeated codes in the result make toMap throw, and no result gives
     * an empty map, so lookups return null.
     */
    private Map<String, SupplierOutDTO> getSupplierMap(List<String> supplierCodes) {
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(supplierCodes);
        if (CollectionUtils.isNotEmpty(supplierList)) {
            return supplierList.stream().collect(Collectors.toMap(SupplierOutDTO::getSupplierCode, Function.identity()));
        }
        return Collections.emptyMap();
    }
}
