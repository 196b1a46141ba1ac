/*
 * Manages purchase receipts: it lists them with display texts, creates and edits receipts and
 * their product lines with amounts converted to the base currency, and moves them through a status
 * flow of confirm, match, check, stock-in or WMS callback, and cancel. Request DTOs pass through
 * validation and amount calculation into the receipt order and receipt product mappers. After that
 * come certificate copies taken from purchase order lines, an amount resync by receive code, and
 * an operation log. Stocking in, whether by hand or by WMS callback, first updates the receipt
 * lines. It then updates purchase order storage counts and purchase status (receive type 1 only),
 * then request line purchase counts, and finally posts stock through the stock facade. The only
 * state shared between calls is database rows; statuses written by one method are the
 * preconditions checked by the next.
 */
package com.calvatro.opms.business.manage.purchase.receive;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.FinanceServiceFacade;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.facade.wms.WmsFacade;
import com.calvatro.opms.business.manage.plan.config.MpConfigManage;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseOrderProductCertificateService;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseReceiveProductCertificateService;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.mapper.contract.productprice.ContractProductPricePOMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderProductMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveOrderPOMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductPOMapper;
import com.calvatro.opms.business.mapper.request.PurchaseRequestProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsAuthUtils;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.constant.BusinessConst;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.purchase.PurchaseReturnOrderConst;
import com.calvatro.opms.model.dto.common.log.OpLogDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderPO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;
import com.calvatro.opms.model.po.purchase.cert.PurchaseReceiveProductCertificatePO;
import com.calvatro.opms.model.po.purchase.receive.PurchaseReceiveOrderPO;
import com.calvatro.opms.model.po.request.PurchaseRequestProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps no state beyond its injected collaborators; every method works from its arguments and the
 * mappers and facades below, so methods depend on each other only through the rows they read and
 * write.
 */
@Service("purchaseReceiveOrderManage")
public class PurchaseReceiveOrderManageImpl implements PurchaseReceiveOrderManage {

    private static final Logger LOGGER = LoggerFactory.getLogger(PurchaseReceiveOrderManageImpl.class);

    @Resource
    private PurchaseReceiveOrderPOMapper purchaseReceiveOrderPoMapper;

    @Resource
    private PurchaseReceiveProductPOMapper purchaseReceiveProductPoMapper;

    @Resource
    private PurchaseOrderMapper purchaseOrderMapper;

    @Resource
    private PurchaseOrderProductMapper purchaseOrderProductMapper;

    /**
     * Resolves purchase orders and their product lines by id or code when confirming, matching,
     * posting storage counts and copying certificates.
     */
    @Resource
    private PurchaseOrderManage purchaseOrderManage;

    @Autowired
    private MpConfigManage mpConfigManage;

    @Resource
    private PurchaseRequestProductMapper purchaseRequestProductMapper;

    @Resource
    private SupplierServiceFacade supplierServiceFacade;

    @Autowired
    private FinanceServiceFacade financeServiceFacade;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    @Autowired
    private StockServiceFacade stockServiceFacade;

    /**
     * Decides at creation time whether the receiving warehouse syncs with WMS, which sets the WMS
     * send and notify flags that querySendWmsOrderList filters on.
     */
    @Autowired
    private WmsFacade wmsFacade;

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @Autowired
    private PurchaseReceiveProductCertificateService purchaseReceiveProductCertificateService;

    @Autowired
    private PurchaseOrderProductCertificateService purchaseOrderProductCertificateService;

    /**
     * Supplies the supplier codes that queryPurchaseReceiveOrderList uses to narrow its results;
     * the paged query does not apply it.
     */
    @Autowired
    private OpmsAuthUtils opmsAuthUtils;

    @Resource
    private ContractProductPricePOMapper contractProductPricePoMapper;

	/**
	 * Paged list for screens: it rejects a request missing the filter object or either paging
	 * field with 160043, widens date filters to whole days, turns a purchase code filter into
	 * receive codes, runs the paged query and fills display texts on each row.
	 */
	@Override
    public PageResult<PurchaseReceiveOrderDTO> pageQueryPurchaseReceiveOrderList(PageRequestVO<PurchaseReceiveOrderDTO> queryVO) throws Exception {
		if (queryVO == null || queryVO.getObj() == null || queryVO.getCurrentPage() == null || queryVO.getItemsPerPage() == null) {
			throw OdyExceptionFactory.businessException("160043");
        }
		
		EmployeeContainer.getDomainInfo().getPlatformId();
		
		PageResult<PurchaseReceiveOrderDTO> pageResult = new PageResult<>();
        // The total starts at 0 so that the early return below yields an empty page with a count;
        // its list stays unset in that case.
        pageResult.setTotal(0);
		
        PurchaseReceiveOrderDTO queryDTO = queryVO.getObj();

        // Each start moves to the beginning and each end to the end of its day, so a range whose
        // start and end fall on the same day still matches rows with any time on that day.
        queryDTO.setAuditTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getAuditTimeStart()));
        queryDTO.setAuditTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getAuditTimeEnd()));
        queryDTO.setCompleteTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCompleteTimeStart()));
        queryDTO.setCompleteTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCompleteTimeEnd()));
        queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
        queryDTO.setReceiveDateStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getReceiveDateStart()));
        queryDTO.setReceiveDateEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getReceiveDateEnd()));

		// A purchase code filter becomes the list of receive codes whose lines reference it; when
		// there are none the empty page returns at once and the main query never runs.
		if(StringUtils.isNotEmpty(queryDTO.getPurchaseCode())){
            List<String> receiveCodeList = purchaseReceiveProductPoMapper.queryReceiveCodeListByPurchaseCode(queryDTO.getPurchaseCode());
            if(!CollectionUtils.isNotEmpty(receiveCodeList)){
                return pageResult;
            }
            queryDTO.setReceiveCodeList(receiveCodeList);
        }
        
		// PageHelper applies the paging to the next query issued on this thread, so nothing may
		// run between this call and the mapper call. The result is a Page carrying the overall
		// total, which is why the cast below holds.
		PageHelper.startPage(queryVO.getCurrentPage(), queryVO.getItemsPerPage());
		
		Page<PurchaseReceiveOrderDTO> page = (Page<PurchaseReceiveOrderDTO>) purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(queryDTO);
		
		List<PurchaseReceiveOrderDTO> resultList = page.getResult();
		
        if(CollectionUtils.isNotEmpty(resultList)) {
            for (PurchaseReceiveOrderDTO resultDTO : resultList) {
                resultDTO.setReceiveTypeText(DictionaryUtil.getDicValue("receiveOrderType", resultDTO.getReceiveType()));
                resultDTO.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", resultDTO.getWmsSendStatus()));
                resultDTO.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", resultDTO.getWmsNotifyStatus()));

                // Runs before the time texts and the contract property adjustment, which touch
                // none of the fields it reads.
                transContent(resultDTO);

                if (resultDTO.getAuditTime() != null) {
                    resultDTO.setAuditTimeText(OpmsDateUtils.formatDateByFormat(resultDTO.getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                if (resultDTO.getReceiveDate() != null) {
                    resultDTO.setReceiveDateText(OpmsDateUtils.formatDateByFormat(resultDTO.getReceiveDate(), "yyyy-MM-dd"));
                }

                // When contract property is 1, the returned cost-with-tax amount is replaced by
                // the sale-with-tax amount; this changes only the returned row, not stored data.
                if (resultDTO.getContractProperty() != null && resultDTO.getContractProperty() == 1) {
                    resultDTO.setCostWithTaxAmt(resultDTO.getSaleWithTaxAmt());
                }
            }
        }
		pageResult.setListObj(resultList);
		// The total is the Page's count over all pages, not the size of this page.
		pageResult.setTotal((int) page.getTotal());
		return pageResult;
	}
	
	/**
	 * Unpaged list with the same day widening as the paged query, restricted to suppliers the
	 * current user is authorized for. It writes the widened dates and supplier codes back into the
	 * caller's DTO. Several status-changing methods look up receipts through this, so they too see
	 * only receipts of authorized suppliers.
	 */
	@Override
    public List<PurchaseReceiveOrderDTO> queryPurchaseReceiveOrderList(PurchaseReceiveOrderDTO queryDTO) {
		if (queryDTO == null) {
			throw OdyExceptionFactory.businessException("160043");
 		}

        queryDTO.setAuditTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getAuditTimeStart()));
        queryDTO.setAuditTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getAuditTimeEnd()));
        queryDTO.setCompleteTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCompleteTimeStart()));
        queryDTO.setCompleteTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCompleteTimeEnd()));
        queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
        queryDTO.setReceiveDateStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getReceiveDateStart()));
        queryDTO.setReceiveDateEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getReceiveDateEnd()));

        // Replaces any supplier codes the caller put on the DTO.
        queryDTO.setSupplierCodes(opmsAuthUtils.getAuthSupplierCodes());

        List<PurchaseReceiveOrderDTO> resultList = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(queryDTO);
        if(CollectionUtils.isNotEmpty(resultList)) {
        	// Created per call, which keeps this SimpleDateFormat, a class that is not
        	// thread-safe, confined to one thread.
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (PurchaseReceiveOrderDTO resultDTO : resultList) {
                resultDTO.setReceiveTypeText(DictionaryUtil.getDicValue("receiveOrderType", resultDTO.getReceiveType()));
                resultDTO.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", resultDTO.getWmsSendStatus()));
                resultDTO.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", resultDTO.getWmsNotifyStatus()));

                // Create time goes through the shared date-time helper, while receive and audit
                // dates use the local pattern with seconds; the paged query, by contrast, shows
                // receive date without time.
                if (resultDTO.getCreateTime() != null) {
                    resultDTO.setCreateTimeText(OpmsDateUtils.formatDateTime(resultDTO.getCreateTime()));
                }
                if (resultDTO.getReceiveDate() != null) {
                    resultDTO.setReceiveDateText(sdf.format(resultDTO.getReceiveDate()));
                }
                if (resultDTO.getAuditTime() != null) {
                    resultDTO.setAuditTimeText(sdf.format(resultDTO.getAuditTime()));
                }
                //combkey 转换
              transContent(resultDTO);
            }
        }

		return resultList;
	}

    /**
     * Fills display names for six code fields from the dictionary cache; a null code leaves its
     * text unset instead of looking up a name, so callers may see null texts.
     */
    private void transContent(PurchaseReceiveOrderDTO resultDTO) {
        if(Objects.nonNull(resultDTO.getInvoiceStatus())){
            resultDTO.setInvoiceStatusText(DictUtils.getName("INVOICE_STATUS", resultDTO.getInvoiceStatus()));
        }
        if(Objects.nonNull(resultDTO.getOrderStatus())){
            resultDTO.setOrderStatusText(DictUtils.getName("ORDER_STATUS", resultDTO.getOrderStatus()));
        }
        if(Objects.nonNull(resultDTO.getReceiveStatus())){
            resultDTO.setReceiveStatusText(DictUtils.getName("RECEIVE_STATUS", resultDTO.getReceiveStatus()));
        }
        if(Objects.nonNull(resultDTO.getDeliveryMode())){
            resultDTO.setDeliveryModeText(DictUtils.getName("DELIVERY_MODE", resultDTO.getDeliveryMode()));
        }
        if(Objects.nonNull(resultDTO.getReceiveMethod())){
            resultDTO.setReceiveMethodText(DictUtils.getName("PO_RECEIVER_METHODS", resultDTO.getReceiveMethod()));
        }
        if(Objects.nonNull(resultDTO.getDistributionChannel())){
            resultDTO.setDistributionChannelText(DictUtils.getName("DISTRIBUTION_CHANNEL_OLD", resultDTO.getDistributionChannel()));
        }
    }


    /**
     * Looks up one receipt by code through queryPurchaseReceiveOrderList, so it returns null both
     * for an unknown code and for a receipt of a supplier the user is not authorized for; a blank
     * code throws 160228. When several rows match, the first wins.
     */
    @Override
    public PurchaseReceiveOrderDTO queryPurchaseReceiveOrderByReceiveCode(String receiveCode) {
        if (StringUtils.isBlank(receiveCode)) {
            throw OdyExceptionFactory.businessException("160228");
        }
        
        PurchaseReceiveOrderDTO resultDTO = null;
        PurchaseReceiveOrderDTO queryDTO = new PurchaseReceiveOrderDTO();
        queryDTO.setReceiveCode(receiveCode);
        List<PurchaseReceiveOrderDTO> resultList = queryPurchaseReceiveOrderList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
        	resultDTO = resultList.get(0);
        	// Receive type text and dictionary texts were already filled by the list query and
        	// come out the same here; the delivery date text is the only field added.
        	resultDTO.setReceiveTypeText(DictionaryUtil.getDicValue("receiveOrderType", resultDTO.getReceiveType()));
        	if (resultDTO.getDeliveryDate() != null) {
        		resultDTO.setDeliveryDateText(OpmsDateUtils.formatDateByFormat(resultDTO.getDeliveryDate(), "yyyy-MM-dd"));
        	}
            transContent(resultDTO);
        }
		return resultDTO;
    }

    /**
     * Lists receipt lines for whatever filter the mapper supports and adds display texts; unlike
     * the order list, it applies no supplier authorization filter.
     */
    @Override
    public List<PurchaseReceiveProductDTO> queryPurchaseReceiveOrderDetailList(PurchaseReceiveProductDTO queryDTO) throws Exception {
        List<PurchaseReceiveProductDTO> resultList = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryDTO);

        EmployeeContainer.getDomainInfo().getPlatformId();
        if(CollectionUtils.isNotEmpty(resultList)) {
            for (PurchaseReceiveProductDTO resultDTO : resultList) {
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod", resultDTO.getReceiveMethod()));
                resultDTO.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", resultDTO.getWmsSendStatus()));
                resultDTO.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", resultDTO.getWmsNotifyStatus()));

                // Contract property goes through a constant map to a message key and then through
                // I18nUtils; a property missing from the map passes null to I18nUtils.
                resultDTO.setContractPropertyText(I18nUtils.getMessage(PurchaseReturnOrderConst.ContractProperty.MAP.get(resultDTO.getContractProperty())));
                if(Objects.nonNull(resultDTO.getSettlementPartyType())){
                    resultDTO.setSettlementPartyTypeText(DictUtils.getName("SETTLEMENT_PARTY_TYPE", resultDTO.getSettlementPartyType()));
                }
                if(Objects.nonNull(resultDTO.getReceiveStatus())){
                    resultDTO.setReceiveStatusText(DictUtils.getName("RECEIVE_STATUS", resultDTO.getReceiveStatus()));
                }
            }
        }
        return resultList;
    }

    /**
     * Creates each receipt in list order without validation or lookup of extra fields; a null list
     * does nothing, and an exception stops the loop after the receipts already created.
     */
    @Override
    public void batchCreateReceiveOrderWithTx(List<PurchaseReceiveOrderDTO> dtoList) {
        if (dtoList == null) {
            return;
        }
        for (PurchaseReceiveOrderDTO orderDTO : dtoList) {
            createReceiveOrderWithTx(orderDTO, false);
        }
    }

    /**
     * Creates one receipt with its lines in a fixed order: optional validation and enrichment,
     * status and base-currency amounts on the header, per-line amounts and defaults while summing
     * sale totals, WMS flags, insert of the header and then the lines, certificate copies, an
     * amount resync by receive code, and an operation log. The detail list must be non-null.
     */
    @Override
    public void createReceiveOrderWithTx(PurchaseReceiveOrderDTO queryDTO, boolean needValidateAndSetExtraFields) {
        if(needValidateAndSetExtraFields){
            validateAndSetExtraFields(queryDTO, true);
        }

        Map<String, PurchaseReceiveProductDTO> wait2SetMap = new HashMap<>(queryDTO.getDetailList().size());

        // New receipts start at order status 2 and receive status 1; confirmReceiveOrderWithTx
        // accepts only order status 2, so a freshly created receipt can be confirmed directly.
        queryDTO.setOrderStatus(2);
        queryDTO.setReceiveStatus(1);

        // The rate is chosen by delivery date and currency and multiplies every amount into the
        // base currency; at a rate of 7 a cost with tax of 100 becomes 700.
        BigDecimal exchangeCnyRate = financeServiceFacade.queryCurrencyExchangeCnyRate(queryDTO.getDeliveryDate(), queryDTO.getCurrencyCode());
        String bcCurrencyCode = financeServiceFacade.queryBaseCurrency().getCurrencyCode();
        // 根据汇率计算人民币金额
        queryDTO.setBcCurrencyCode(bcCurrencyCode);
        queryDTO.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(queryDTO.getCostTaxAmt(), exchangeCnyRate));
        queryDTO.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(queryDTO.getCostWithTaxAmt(), exchangeCnyRate));
        queryDTO.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(queryDTO.getCostWithoutTaxAmt(), exchangeCnyRate));
        queryDTO.setCurrencyCode(queryDTO.getCurrencyCode());
        queryDTO.setExchangeRate(exchangeCnyRate);


        // Receive methods 1 and 2 treat the whole received quantity as accepted;
        // confirmReceiveOrderWithTx uses the same test to skip the check step.
        boolean setQualifiedCount = queryDTO.getReceiveMethod() != null && (queryDTO.getReceiveMethod().equals(2)
                || queryDTO.getReceiveMethod().equals(1));

        // 商品明细的各项金额按收货金额设置
        BigDecimal saleWithTaxAmt = BigDecimal.ZERO, saleWithoutTaxAmt = BigDecimal.ZERO;
        // Each line takes the header's receive code and receive status 1, and the header's
        // warehouse when it has none of its own.
        for (PurchaseReceiveProductDTO detailDTO : queryDTO.getDetailList()) {
            detailDTO.setReceiveStatus(1);
            detailDTO.setReceiveCode(queryDTO.getReceiveCode());
            // 根据汇率计算人民币金额
            calculateAmount(exchangeCnyRate, detailDTO);
            detailDTO.setExchangeRate(exchangeCnyRate);
            detailDTO.setCurrencyCode(detailDTO.getCurrencyCode());
            detailDTO.setBcCurrencyCode(detailDTO.getBcCurrencyCode());

            if(detailDTO.getReceiveWarehouseId() == null && queryDTO.getReceiveWarehouseId() != null){
                detailDTO.setReceiveWarehouseId(queryDTO.getReceiveWarehouseId());
            }

            //收货方式为1或2时,采购数量设置为收货数量
            if (setQualifiedCount) {
                // A null receive count leaves the purchase and unqualified counts as the caller
                // supplied them.
                BigDecimal receiveCount = detailDTO.getReceiveCount();
                if (receiveCount != null) {
                    detailDTO.setPurchaseCount(receiveCount);
                    detailDTO.setUnqualifiedCount(BigDecimal.ZERO);
                }
            }

            String key = detailDTO.getPurchaseCode() + detailDTO.getMpId();
            wait2SetMap.put(key, detailDTO);

            //销售各项金额设置
            saleWithTaxAmt = saleWithTaxAmt.add((detailDTO.getSaleWithTaxUnitAmt() != null ? detailDTO.getSaleWithTaxUnitAmt() : detailDTO.getCostWithTaxUnitAmt()).multiply(detailDTO.getReceiveCount()));
            saleWithoutTaxAmt = saleWithoutTaxAmt.add((detailDTO.getSaleWithoutTaxUnitAmt() != null ? detailDTO.getSaleWithoutTaxUnitAmt() : detailDTO.getCostWithoutTaxUnitAmt()).multiply(detailDTO.getReceiveCount()));
        }

        //同步wms
        WarehouseDTO warehouseDTO = new WarehouseDTO();
        warehouseDTO.setId(queryDTO.getReceiveWarehouseId());
        warehouseDTO.setWarehouseCode(queryDTO.getReceiveWarehouseCode());
        warehouseDTO.setMerchantId(queryDTO.getReceiveMerchantId());

        // A synced warehouse marks the receipt for sending with send status 1, notify status 1 and
        // retry count 0; otherwise both statuses are 0 and no retry count is set.
        boolean owmsSync = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
        if (owmsSync) {
            LOGGER.info("收货单号：{}需要同步，仓库编号：{}", queryDTO.getReceiveCode(), queryDTO.getReceiveWarehouseCode());
            queryDTO.setWmsNotifyStatus(1);
            queryDTO.setWmsRetryCount(0);
            queryDTO.setWmsSendStatus(1);
        } else {
            queryDTO.setWmsNotifyStatus(0);
            queryDTO.setWmsSendStatus(0);
        }


        // The header is copied to a PO, and the sale totals are set on that copy rather than on
        // the DTO, so the DTO keeps whatever sale totals the caller passed.
        PurchaseReceiveOrderPO insertPo = OpmsModelUtils.copy(queryDTO, PurchaseReceiveOrderPO.class);
        if (insertPo != null) {
            insertPo.setSaleWithTaxAmt(saleWithTaxAmt);
            insertPo.setSaleWithoutTaxAmt(saleWithoutTaxAmt);
            purchaseReceiveOrderPoMapper.insertPurchaseReceiveOrder(insertPo);
            // Every line gets the base currency code just before the batch insert, so the stored
            // lines all carry the code read from the finance facade.
            queryDTO.getDetailList().stream().forEach(x->x.setBcCurrencyCode(bcCurrencyCode));
            purchaseReceiveProductPoMapper.batchInsert(queryDTO.getDetailList());
            // Certificate copying needs the generated header id, so it runs after the insert; any
            // exception is logged and swallowed, leaving the receipt saved without certificates.
            try {
                this.insertOrUpdateOrderCertificate(insertPo.getId(), queryDTO.getDetailList(), Collections.emptyList());
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                LOGGER.error("插入资质证书错误", e);
            }
        }
        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setReceiveCode(insertPo.getReceiveCode());
        // Runs after all lines are inserted, so whatever the mapper derives from the receive code
        // sees the complete set of lines.
        this.syncReceiveOrderAmountByReceiveCode(updateDTO);

        //日志记录
        addOpLog("新增", queryDTO, "创建收货单");
    }

    /**
     * Derives tax and base-currency amounts for one line. Tax is with-tax minus without-tax, e.g.
     * 113 − 100 = 13; at rate 7 the base amounts are 91, 791 and 700. Unit prices are first
     * divided by the purchase unit rate into a price per main unit, e.g. 120 per pack at rate 12
     * gives 10, which is then converted. Both cost totals must be non-null, since subtract runs on
     * them directly.
     */
    private void calculateAmount(BigDecimal exchangeCnyRate, PurchaseReceiveProductDTO detailDTO) {
        detailDTO.setCostTaxAmt(detailDTO.getCostWithTaxAmt().subtract(detailDTO.getCostWithoutTaxAmt()));
        detailDTO.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(detailDTO.getCostTaxAmt(), exchangeCnyRate));
        detailDTO.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(detailDTO.getCostWithTaxAmt(), exchangeCnyRate));
        detailDTO.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(detailDTO.getCostWithoutTaxAmt(), exchangeCnyRate));
        detailDTO.setCostWithoutTaxBcUnitAmt(OpmsMathUtil.safeMultiply(
                OpmsNumUtils.nullSafeDivide(BusinessConst.PRECISION.ACCURATE, detailDTO.getCostWithoutTaxUnitAmt(), detailDTO.getMpPurchaseUnitRate()),
                exchangeCnyRate));
        detailDTO.setCostWithTaxBcUnitAmt(OpmsMathUtil.safeMultiply(
                OpmsNumUtils.nullSafeDivide(BusinessConst.PRECISION.ACCURATE, detailDTO.getCostWithTaxUnitAmt(), detailDTO.getMpPurchaseUnitRate()),
                exchangeCnyRate));
    }

    /**
     * Order matters here: the creating user id is filled first because the store check queries
     * authorized stores for that user. The receive code check uses isNewRecord to tell creation
     * from update.
     */
    private void validateAndSetExtraFields(PurchaseReceiveOrderDTO dto, boolean isNewRecord){
        if (dto.getCreateUserid() == null && UserContainer.isLogin()) {
            dto.setCreateUserid(UserContainer.getUserInfo().getUserId());
        }
        // 进行参数验证
        OpmsValidateUtils.validateBean(dto);
        // 设置创建人用户名
        validateUserIdAndSetExtraFields(dto);
        // 校验orderCode
        validateOrderCode(dto, isNewRecord);
        // 校验storeId并设置额外属性
        validateStoreIdAndSetExtraFields(dto);
        // 校验supplierId并设置额外属性
        validateSupplierIdAndSetExtraFields(dto);
        // 校验mpId并设置额外属性
        validateMpIdAndSetExtraFields(dto);
    }

    private void validateUserIdAndSetExtraFields(PurchaseReceiveOrderDTO dto) {
        dto.setCreateUsername(SessionHelper.getUsername());
    }

    private void validateSupplierIdAndSetExtraFields(PurchaseReceiveOrderDTO dto) {
        // Only the first matching supplier's name is used; no match throws 160199 with the
        // supplier code.
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(Lists.newArrayList(dto.getSupplierCode()));
        if (CollectionUtils.isNotEmpty(supplierList)) {
            dto.setSupplierName(supplierList.get(0).getSupplierName());
        } else {
            throw OdyExceptionFactory.businessException("160199", dto.getSupplierCode());
        }
    }

    /**
     * Loads the products of all detail lines in one call and copies product fields onto each line;
     * a line whose product id is not returned throws 160220, so one unknown product rejects the
     * whole receipt.
     */
    private void validateMpIdAndSetExtraFields(PurchaseReceiveOrderDTO dto) {
        ProductDTO queryDTO = new ProductDTO();
        queryDTO.setMpIds(OpmsModelUtils.getPropertyCollection(dto.getDetailList(), "mpId"));
        List<ProductDTO> productList = productServiceFacade.queryProductList(queryDTO);
        Map<Long, ProductDTO> id2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpId");

        for (PurchaseReceiveProductDTO receiveProductDTO : dto.getDetailList()){
            ProductDTO productDTO = id2ProductMap.get(receiveProductDTO.getMpId());
            if (productDTO == null){
                throw OdyExceptionFactory.businessException("160220", receiveProductDTO.getMpId());
            } else {
                receiveProductDTO.setMpCode(productDTO.getMpCode());
                receiveProductDTO.setMpName(productDTO.getMpName());
                receiveProductDTO.setMpBarcode(productDTO.getMpBarcode());
                receiveProductDTO.setMpMeasureUnit(productDTO.getMainUnitName());
                receiveProductDTO.setMpType(productDTO.getMpType());
                receiveProductDTO.setMpBrandCode(productDTO.getBarcode());
                receiveProductDTO.setMpBrandName(productDTO.getBrandName());
            }
        }
    }

    /**
     * Acts only when a store id is given. It then replaces the store id, name and code with those
     * of the first authorized store found by code for the creating user, and adds the merchant
     * code and name; no authorized match throws 160229.
     */
    private void validateStoreIdAndSetExtraFields(PurchaseReceiveOrderDTO dto) {
        //查询有权限的门店
        StoreDTO queryDTO = new StoreDTO();
        queryDTO.setStoreCode(dto.getReceiveStoreCode());
        queryDTO.setUserId(dto.getCreateUserid());
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(1);
        if(dto.getReceiveStoreId() != null) {
            PageResponseVO<StoreDTO> page = merchantStoreServiceFacade.getAuthStoreOrgPage(queryDTO);
            // One row per page is enough because only the first hit matters.
            StoreDTO storeDTO = page.getListObj().size() == 0 ? null : (StoreDTO) page.getListObj().get(0);
            if (storeDTO == null) {
                throw OdyExceptionFactory.businessException("160229", dto.getReceiveStoreId());
            } else {
                dto.setPurchaseMerchantCode(storeDTO.getMerchantCode());
                dto.setPurchaseMerchantName(storeDTO.getMerchantName());
                dto.setReceiveStoreName(storeDTO.getStoreName());
                dto.setReceiveStoreCode(storeDTO.getStoreCode());
                dto.setReceiveStoreId(storeDTO.getStoreId());
            }
        }
    }


    /**
     * Rejects a duplicate receive code with 160230. For a new receipt any existing row with that
     * code fails; for an update only a row with a different id fails, so re-saving a receipt under
     * its own code passes.
     */
    private void validateOrderCode(PurchaseReceiveOrderDTO dto, boolean isNewRecord) {
        PurchaseReceiveOrderDTO tempQueryDTO = new PurchaseReceiveOrderDTO();
        tempQueryDTO.setReceiveCode(dto.getReceiveCode());
        List<PurchaseReceiveOrderDTO> existingPoList = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(tempQueryDTO);
        for (PurchaseReceiveOrderDTO orderDTO : existingPoList){
            if(isNewRecord || ObjectUtils.notEqual(orderDTO.getId(), dto.getId())) {
                throw OdyExceptionFactory.businessException("160230", dto.getReceiveCode());
            }
        }

    }


    /**
     * Confirms a receipt in order status 2. It first checks that storing each line's waiting count
     * would not push its purchase order line past the purchase count. It then sets order status 3,
     * the audit time and the receive status chosen below, on the header and on every line.
     */
    @Override
    public void confirmReceiveOrderWithTx(PurchaseReceiveOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getReceiveCode())) {
            throw OdyExceptionFactory.businessException("160043");
        }
    	PurchaseReceiveOrderDTO resultDTO = queryPurchaseReceiveOrderByReceiveCode(queryDTO.getReceiveCode());
    	if (resultDTO == null) {
    		throw OdyExceptionFactory.businessException("160231");
    	} else if (!resultDTO.getOrderStatus().equals(2)) {
    		throw OdyExceptionFactory.businessException("160155");
    	}
    	PurchaseReceiveProductDTO queryProductDTO = new PurchaseReceiveProductDTO();
    	queryProductDTO.setReceiveCode(queryDTO.getReceiveCode());
    	List<PurchaseReceiveProductDTO> purchaseReceiveProductList = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryProductDTO);
    	List<Long> idList = purchaseReceiveProductList.stream().map(PurchaseReceiveProductDTO::getPurchaseProductId).collect(Collectors.toList());
        PurchaseOrderProductQueryDTO requestDTO = new PurchaseOrderProductQueryDTO();
        requestDTO.setIdList(idList);
        List<PurchaseOrderProductDTO> purchaseOrderProductList = purchaseOrderManage.selectPoProductList(requestDTO);
        // toMap throws if the same purchase product id comes back twice.
        Map<Long, PurchaseOrderProductDTO> purchaseProductMap = purchaseOrderProductList.stream()
                .collect(Collectors.toMap(PurchaseOrderProductDTO::getId, PurchaseOrderProductDTO -> PurchaseOrderProductDTO));
    	for (PurchaseReceiveProductDTO productDTO : purchaseReceiveProductList) {
            // A line whose purchase order line is not found skips the over-receipt check instead
            // of failing.
            if (purchaseProductMap.containsKey(productDTO.getPurchaseProductId())) {
                PurchaseOrderProductDTO purchaseOrderProductDTO = purchaseProductMap.get(productDTO.getPurchaseProductId());
                BigDecimal storageCount = purchaseOrderProductDTO.getStorageCount() == null ? BigDecimal.ZERO : purchaseOrderProductDTO.getStorageCount();
                // Fails when the purchase count is below stored plus waiting: purchase 100, stored
                // 70 and waiting 40 gives 110 and throws 160232 with the product name, while
                // waiting 30 gives exactly 100 and passes.
                if (purchaseOrderProductDTO.getPurchaseCount().compareTo(storageCount.add(productDTO.getWaitStorageCount())) == -1) {
                    throw OdyExceptionFactory.businessException("160232", productDTO.getMpName());
                }
            }
    	}
    	
    	// Only id, statuses and audit time are set, so the update leaves every other header field
    	// untouched.
    	PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
    	updateDTO.setId(resultDTO.getId());
    	updateDTO.setOrderStatus(3);
        updateDTO.setAuditTime(new Date());
    	// Methods 1 and 2 skip the separate check step and go straight to receive status 4. Other
    	// methods stop at 3, which checkReceiveOrderWithTx requires. A receipt without a purchase
    	// order (type 2) first waits at 2 for matchReceiveOrderWithTx, which moves it to 3.
    	if (Integer.valueOf(2).equals(resultDTO.getReceiveType())) {
    		updateDTO.setReceiveStatus(2);
    	} else if (resultDTO.getReceiveMethod() != null && (resultDTO.getReceiveMethod().equals(2) 
    			|| resultDTO.getReceiveMethod().equals(1))) {
    		updateDTO.setReceiveStatus(4);
    	} else {
    		updateDTO.setReceiveStatus(3);
    	}
    	
    	purchaseReceiveOrderPoMapper.updatePurchaseReceiveOrderById(updateDTO);
        // 更新明细状态
        List<PurchaseReceiveProductDTO> updateDtoList = Lists.newArrayList();
        // Lines get the header's receive status, which matchReceiveOrderWithTx later tests on
        // lines and checkReceiveOrderWithTx on the header.
        for (PurchaseReceiveProductDTO productDTO : purchaseReceiveProductList) {
            PurchaseReceiveProductDTO updateProductDTO = new PurchaseReceiveProductDTO();
            updateProductDTO.setId(productDTO.getId());
            updateProductDTO.setReceiveStatus(updateDTO.getReceiveStatus());
            updateDtoList.add(updateProductDTO);
        }
        if(CollectionUtils.isNotEmpty(updateDtoList)){
            purchaseReceiveProductPoMapper.batchUpdateById(updateDtoList);
        }
    	addOpLog("确认", queryDTO, "确认收货单");
    }

    /**
     * Cancels a receipt by setting order status 8 and the completion time; receive statuses 5 and
     * 6 cannot be cancelled (160233). Lines are not changed, and nothing already posted to stock
     * or to purchase orders is reversed here.
     */
    @Override
	public void cancelReceiveOrderWithTx(PurchaseReceiveOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getReceiveCode())) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PurchaseReceiveOrderDTO resultDTO = queryPurchaseReceiveOrderByReceiveCode(queryDTO.getReceiveCode());
        if (resultDTO == null) {
            throw OdyExceptionFactory.businessException("160231");
        } else if (resultDTO.getReceiveStatus().equals(5) || resultDTO.getReceiveStatus().equals(6)) {
            throw OdyExceptionFactory.businessException("160233");
        }

        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setId(resultDTO.getId());
        updateDTO.setOrderStatus(8);
        updateDTO.setCompleteTime(new Date());
        purchaseReceiveOrderPoMapper.updatePurchaseReceiveOrderById(updateDTO);
        addOpLog("取消", queryDTO, "取消收货单");
        return;
	}
    
    /**
     * Replaces a receipt's header and lines from the request. Only order status 1 or 2 may be
     * edited. Lines with an id are updated, lines without one are inserted under a new id, and
     * stored lines missing from the request are deleted along with their certificates; amounts are
     * then resynced and the change is logged.
     */
    @Override
    public void updateReceiveOrderWithTx(PurchaseReceiveOrderDTO updateDTO) throws Exception {
        // 数据验证和补充字段设置：根据Id查询收货单
        validateAndSetExtraFields(updateDTO, false);
        List<PurchaseReceiveOrderDTO> resultList;
        PurchaseReceiveOrderDTO orderQueryDTO;
        PurchaseReceiveOrderDTO resultDTO;

        // Looks up by both id and code through the authorized list query, so a receipt of an
        // unauthorized supplier reports 160234 as if it were missing.
        orderQueryDTO = new PurchaseReceiveOrderDTO();
        orderQueryDTO.setId(updateDTO.getId());
        orderQueryDTO.setReceiveCode(updateDTO.getReceiveCode());
        resultList = queryPurchaseReceiveOrderList(orderQueryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160234");
        } else {
            resultDTO = resultList.get(0);
        }

        if (!resultDTO.getOrderStatus().equals(1) && !resultDTO.getOrderStatus().equals(2)) {
            throw OdyExceptionFactory.businessException("160235", resultDTO.getReceiveCode());
        }

        // The currency comes from the supplier when the supplier is found, so the rate below
        // follows the supplier's currency; otherwise the request's currency stays.
        List<SupplierOutDTO> supplierList = supplierServiceFacade.querySupplierListBySupplierCode(Lists.newArrayList(updateDTO.getSupplierCode()));
        if (CollectionUtils.isNotEmpty(supplierList)){
            updateDTO.setCurrencyCode(supplierList.get(0).getCurrencyCode());
        }
        BigDecimal exchangeCnyRate = financeServiceFacade.queryCurrencyExchangeCnyRate(updateDTO.getDeliveryDate(), updateDTO.getCurrencyCode());
        updateDTO.setBcCurrencyCode(financeServiceFacade.queryBaseCurrency().getCurrencyCode());
        // 重新计算金额
        updateDTO.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(updateDTO.getCostWithTaxAmt(), exchangeCnyRate));
        updateDTO.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(updateDTO.getCostWithoutTaxAmt(), exchangeCnyRate));
        updateDTO.setCostTaxAmt(OpmsMathUtil.safeMultiply(OpmsMathUtil.safeSubNullToZero(updateDTO.getCostWithTaxAmt(), updateDTO.getCostWithoutTaxAmt()), exchangeCnyRate));
        updateDTO.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(updateDTO.getCostTaxAmt(), exchangeCnyRate));
        updateDTO.setExchangeRate(exchangeCnyRate);

        List<Long> detailIdList = new ArrayList<>();
        List<PurchaseReceiveProductDTO> insertDetailDtoList = new ArrayList<>();
        List<PurchaseReceiveProductDTO> updateDetailDtoList = new ArrayList<>();
        List<Long> deleteDetailIdList = new ArrayList<>();

        // 根据汇率和收货方式重新计算金额
        boolean setQualifiedCount = resultDTO.getReceiveMethod() != null && (resultDTO.getReceiveMethod().equals(2)
                || resultDTO.getReceiveMethod().equals(1));
        BigDecimal saleWithTaxAmt = BigDecimal.ZERO, saleWithoutTaxAmt = BigDecimal.ZERO;
        for (PurchaseReceiveProductDTO detailDTO : updateDTO.getDetailList()) {
            calculateAmount(exchangeCnyRate, detailDTO);
            detailDTO.setExchangeRate(exchangeCnyRate);
            detailDTO.setCurrencyCode(detailDTO.getCurrencyCode());
            detailDTO.setBcCurrencyCode(detailDTO.getBcCurrencyCode());
            // An id marks a stored line to update; a new line gets a generated id here so that
            // certificates copied later can reference it.
            if(detailDTO.getId() != null){
                detailIdList.add(detailDTO.getId());
                updateDetailDtoList.add(detailDTO);
            }else {
                detailDTO.setId(DBAspect.getUuid());
                detailDTO.setCompanyId(SystemContext.getCompanyId());
                detailDTO.setIsDeleted(0L);
                detailDTO.setReceiveCode(resultDTO.getReceiveCode());
                insertDetailDtoList.add(detailDTO);
            }
            //收货方式为1或2时,采购数量设置为收货数量
            if (setQualifiedCount) {
                BigDecimal receiveCount = detailDTO.getReceiveCount();

                if (receiveCount != null) {
                    detailDTO.setPurchaseCount(receiveCount);
                    detailDTO.setUnqualifiedCount(BigDecimal.ZERO);
                }
            }

            //销售各项金额设置
            saleWithTaxAmt = saleWithTaxAmt.add((detailDTO.getSaleWithTaxUnitAmt() != null ? detailDTO.getSaleWithTaxUnitAmt() : detailDTO.getCostWithTaxUnitAmt()).multiply(detailDTO.getReceiveCount()));
            saleWithoutTaxAmt = saleWithoutTaxAmt.add((detailDTO.getSaleWithoutTaxUnitAmt() != null ? detailDTO.getSaleWithoutTaxUnitAmt() : detailDTO.getCostWithoutTaxUnitAmt()).multiply(detailDTO.getReceiveCount()));
        }
        // Unlike creation, the sale totals are set on the same DTO that is saved.
        updateDTO.setSaleWithTaxAmt(saleWithTaxAmt);
        updateDTO.setSaleWithoutTaxAmt(saleWithoutTaxAmt);

        // The header is written before the line changes, and the amount resync at the end runs
        // after all of them.
        purchaseReceiveOrderPoMapper.updatePurchaseReceiveOrderById(updateDTO);

        // 删除未在请求参数中出现的商品明细
        PurchaseReceiveProductDTO detailQueryDTO = new PurchaseReceiveProductDTO();
        detailQueryDTO.setReceiveCode(resultDTO.getReceiveCode());
        List<PurchaseReceiveProductDTO> detailDtos = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(detailQueryDTO);
        if (CollectionUtils.isNotEmpty(detailDtos)){
            for (PurchaseReceiveProductDTO detailDTO : detailDtos){
                // Stored lines whose id is absent from the request are collected for deletion, so
                // an empty request list deletes every line of the receipt.
                if(!detailIdList.contains(detailDTO.getId())){
                    deleteDetailIdList.add(detailDTO.getId());
                }
            }
        }
        // The same query DTO, still holding the receive code, now also carries the ids to delete.
        detailQueryDTO.setIdList(deleteDetailIdList);
        if(CollectionUtils.isNotEmpty(deleteDetailIdList)){
            purchaseReceiveProductPoMapper.deletePurchaseReceiveProduct(detailQueryDTO);
        }

        // 更新已存在的明细
        if(CollectionUtils.isNotEmpty(updateDetailDtoList)){
            purchaseReceiveProductPoMapper.batchUpdateById(updateDetailDtoList);
        }

        // 新增未存在的明细
        if (CollectionUtils.isNotEmpty(insertDetailDtoList)){
            // New lines start at receive status 1 regardless of the receipt's current status.
            for (PurchaseReceiveProductDTO detailDTO : insertDetailDtoList){
                detailDTO.setReceiveStatus(1);
                detailDTO.setReceiveCode(updateDTO.getReceiveCode());
            }
            purchaseReceiveProductPoMapper.batchInsert(insertDetailDtoList);
        }
        // Certificates of deleted lines are flagged deleted, and new lines get copies from their
        // purchase order lines; updated lines keep theirs. Unlike in creation, an exception here
        // propagates.
        this.insertOrUpdateOrderCertificate(resultDTO.getId(), insertDetailDtoList, deleteDetailIdList);

        PurchaseReceiveOrderDTO receiveOrderDTO = new PurchaseReceiveOrderDTO();
        receiveOrderDTO.setReceiveCode(resultDTO.getReceiveCode());
        this.syncReceiveOrderAmountByReceiveCode(receiveOrderDTO);

        // 操作记录
        addOpLog("更新", updateDTO, "更新收货单");
    }

    /**
     * Keeps receipt line certificates in step with line changes in two independent parts, each of
     * which does nothing when its list is empty.
     */
    private void insertOrUpdateOrderCertificate(Long receiveOrderId, List<PurchaseReceiveProductDTO> insertDetailDtoList, List<Long> deleteDetailIdList) throws Exception{
        if (CollectionUtils.isNotEmpty(deleteDetailIdList)){
            // Deletion sets the isDeleted flag, limited to this receipt id and the given line ids.
            purchaseReceiveProductCertificateService.updateFieldsByParamWithTx(new UpdateFieldParam("isDeleted", CommonConst.IS_DELETED_YES)
                    .eq("purchaseReceiveOrderId", receiveOrderId).in("purchaseReceiveProductId", deleteDetailIdList));
        }
        if (CollectionUtils.isNotEmpty(insertDetailDtoList)){
            // Groups purchase product ids by purchase code, e.g. lines (A,11), (A,12) and (B,20)
            // give A→[11,12] and B→[20]; the stream is sequential, so the combiner is never used.
            Map<String, List<Long>> result = insertDetailDtoList.stream()
                    .reduce(new HashMap<String, List<Long>>(), (r, i) -> {
                        List<Long> productIds = r.get(i.getPurchaseCode());
                        if (CollectionUtils.isNotEmpty(productIds)) {
                            productIds.add(i.getPurchaseProductId());
                        } else {
                            productIds = Lists.newArrayList();
                            productIds.add(i.getPurchaseProductId());
                            r.put(i.getPurchaseCode(), productIds);
                        }
                        return r;
                    }, (a, b) -> b);

            Map<Pair<String, Long>, List<PurchaseOrderProductCertificatePO>> productCertificates = Maps.newHashMap();
            result.forEach((key, value) -> {
                // Lines without a purchase code form a null-key group that is skipped, so they get
                // no certificates.
                if (key == null) {
                    return;
                }
                PurchaseOrderDTO purchaseOrder = purchaseOrderManage.selectPo(key);
                if (purchaseOrder != null) {
                    List<PurchaseOrderProductCertificatePO> certificates = purchaseOrderProductCertificateService.listPO(new Q().selectAll().eq("purchaseOrderId", purchaseOrder.getId())
                            .in("purchaseOrderProductId", value));
                    // Certificates are keyed by purchase code together with purchase order line
                    // id, so equal line ids under different purchase codes stay apart.
                    productCertificates.putAll(certificates.stream().collect(Collectors.groupingBy(item1 -> Pair.of(key, item1.getPurchaseOrderProductId()))));
                }
            });

            List<PurchaseReceiveProductCertificatePO> certificatesToInsert = Lists.newArrayList();
            for (PurchaseReceiveProductDTO purchaseReceiveProductDTO : insertDetailDtoList) {
                List<PurchaseOrderProductCertificatePO> items = productCertificates.get(Pair.of(purchaseReceiveProductDTO.getPurchaseCode(), purchaseReceiveProductDTO.getPurchaseProductId()));
                if (CollectionUtils.isNotEmpty(items)) {
                    for (PurchaseOrderProductCertificatePO item : items) {
                        PurchaseReceiveProductCertificatePO toInsert = new PurchaseReceiveProductCertificatePO();
                        BeanUtils.copyProperties(item, toInsert);
                        // Clearing the id makes the insert create a new certificate row;
                        // everything else is copied from the purchase order certificate and then
                        // relinked to this receipt and line.
                        toInsert.setId(null);
                        toInsert.setPurchaseReceiveOrderId(receiveOrderId);
                        toInsert.setPurchaseReceiveProductId(purchaseReceiveProductDTO.getId());
                        certificatesToInsert.add(toInsert);
                    }

                }
            }
            if (CollectionUtils.isNotEmpty(certificatesToInsert)) {
                purchaseReceiveProductCertificateService.batchAddWithTx(certificatesToInsert);
            }
        }
    }

    /**
     * Passes the receive code, plus whatever fields OpmsModelUtils adds for calculated-field
     * updates, to the mapper that syncs the header amounts.
     */
    private void syncReceiveOrderAmountByReceiveCode(PurchaseReceiveOrderDTO receiveOrderDTO){
        Map<String, Object> map = new HashMap<>();
        map.put("receiveCode", receiveOrderDTO.getReceiveCode());
        map = OpmsModelUtils.getMapForUpdateCalculatedFields(map);
        purchaseReceiveOrderPoMapper.syncReceiveOrderAmountByReceiveCode(map);
    }

    /**
     * Checks one or more receipts in receive status 3 and moves them to 4. Accepted quantities
     * from the request replace the purchase counts on lines, with the remainder recorded as
     * unqualified, and recomputed amounts are written to the lines and to the first receipt's
     * header.
     */
    @Override
    public void checkReceiveOrderWithTx(PurchaseReceiveOrderDTO receiveOrderDTO) throws Exception {
        //参数校验
        if (receiveOrderDTO == null || (receiveOrderDTO.getId() == null && CollectionUtils.isEmpty(receiveOrderDTO.getIdList()))) {
            throw OdyExceptionFactory.businessException("160043");
        }
        //根据id校验
        PurchaseReceiveOrderDTO queryDTO = new PurchaseReceiveOrderDTO();
        // An id list takes precedence over a single id.
        if (CollectionUtils.isNotEmpty(receiveOrderDTO.getIdList())) {
            queryDTO.setIdList(receiveOrderDTO.getIdList());
        } else {
            queryDTO.setId(receiveOrderDTO.getId());
        }
        List<PurchaseReceiveOrderDTO> resultDtoList = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(queryDTO);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            throw OdyExceptionFactory.businessException("160236");
        }
        List<Long> idList = new ArrayList<>();
        List<OpLogDTO> opLogDtos = new ArrayList<>();
        for (PurchaseReceiveOrderDTO resultDTO : resultDtoList) {
            // Every selected receipt must be in receive status 3, reached by confirmation for
            // receive methods other than 1 and 2 or by matching; one receipt in another status
            // fails the whole call with 160237.
            if (!resultDTO.getReceiveStatus().equals(3)) {
                throw OdyExceptionFactory.businessException("160237");
            }
            idList.add(resultDTO.getId());
            //日志记录
            OpLogDTO opLogDTO = new OpLogDTO();
            opLogDTO.setOpObjectId(resultDTO.getId());
            opLogDTO.setModel("purchaseReceiveOrder");
            opLogDTO.setOpType("校验收货单");
            opLogDtos.add(opLogDTO);
        }
        //更新收货单信息
        PurchaseReceiveOrderDTO recieveOrder = resultDtoList.iterator().next();
        BigDecimal exchangeCnyRate = financeServiceFacade.queryCurrencyExchangeCnyRate(recieveOrder.getDeliveryDate(), recieveOrder.getCurrencyCode());
        BigDecimal costTaxAmt = BigDecimal.ZERO, costWithTaxAmt = BigDecimal.ZERO, costWithoutTaxAmt = BigDecimal.ZERO, saleWithTaxAmt = BigDecimal.ZERO, saleWithoutTaxAmt = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(receiveOrderDTO.getDetailList())) {
            Map<Long, PurchaseReceiveProductDTO> productMap = OpmsModelUtils.getId2BeanMap(receiveOrderDTO.getDetailList(), "id");
            // Request lines without an id are dropped here.
            List<Long> ids = productMap.keySet().stream().filter(Objects::nonNull).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(ids)) {
                List<PurchaseReceiveProductDTO> productToUpdate = Lists.newArrayList();
                PurchaseReceiveProductDTO queryProductDTO = new PurchaseReceiveProductDTO();
                queryProductDTO.setIdList(ids);
                List<PurchaseReceiveProductDTO> productInDb = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryProductDTO);
                Map<Long, PurchaseReceiveProductDTO> productInDbMap = OpmsModelUtils.getId2BeanMap(productInDb, "id");

                for (PurchaseReceiveProductDTO purchaseReceiveProductDTO : productMap.values()) {
                    // The accepted count must be present and not negative (160238), and the stored
                    // receive count must cover it (160239).
                    if (purchaseReceiveProductDTO.getPurchaseCount() == null || purchaseReceiveProductDTO.getPurchaseCount().compareTo(BigDecimal.ZERO) < 0) {
                        throw OdyExceptionFactory.businessException("160238", purchaseReceiveProductDTO.getMpName());
                    }
                    if (productInDbMap.keySet().contains(purchaseReceiveProductDTO.getId())) {
                        PurchaseReceiveProductDTO inDb = productInDbMap.get(purchaseReceiveProductDTO.getId());
                        if (inDb.getReceiveCount() == null || inDb.getReceiveCount().compareTo(purchaseReceiveProductDTO.getPurchaseCount()) < 0) {
                            throw OdyExceptionFactory.businessException("160239", purchaseReceiveProductDTO.getMpName());
                        }

                        PurchaseReceiveProductDTO toUpdate = new PurchaseReceiveProductDTO();
                        toUpdate.setId(purchaseReceiveProductDTO.getId());
                        toUpdate.setPurchaseCount(purchaseReceiveProductDTO.getPurchaseCount());
                        // Unqualified is received minus accepted: received 10 and accepted 8 give
                        // 2, and at a unit price with tax of 5 the line's cost with tax becomes
                        // 40.
                        toUpdate.setUnqualifiedCount(inDb.getReceiveCount().subtract(purchaseReceiveProductDTO.getPurchaseCount()));
                        toUpdate.setCostWithTaxAmt(OpmsMathUtil.safeMultiply(purchaseReceiveProductDTO.getCostWithTaxUnitAmt(), toUpdate.getPurchaseCount()));
                        toUpdate.setCostWithoutTaxAmt(OpmsMathUtil.safeMultiply(purchaseReceiveProductDTO.getCostWithoutTaxUnitAmt(), toUpdate.getPurchaseCount()));
                        toUpdate.setCostWithTaxUnitAmt(purchaseReceiveProductDTO.getCostWithTaxUnitAmt());
                        toUpdate.setCostWithoutTaxUnitAmt(purchaseReceiveProductDTO.getCostWithoutTaxUnitAmt());
                        calculateAmount(exchangeCnyRate, toUpdate);

                        //销售各项金额设置
                        saleWithTaxAmt = saleWithTaxAmt.add((purchaseReceiveProductDTO.getSaleWithTaxUnitAmt() != null ? purchaseReceiveProductDTO.getSaleWithTaxUnitAmt() : purchaseReceiveProductDTO.getCostWithTaxUnitAmt()).multiply(purchaseReceiveProductDTO.getPurchaseCount()));
                        saleWithoutTaxAmt = saleWithoutTaxAmt.add((purchaseReceiveProductDTO.getSaleWithoutTaxUnitAmt() != null ? purchaseReceiveProductDTO.getSaleWithoutTaxUnitAmt() : purchaseReceiveProductDTO.getCostWithoutTaxUnitAmt()).multiply(purchaseReceiveProductDTO.getPurchaseCount()));

                        // Cost totals add up only lines of the first receipt, while sale totals
                        // include every checked line.
                        if (StringUtils.equals(recieveOrder.getReceiveCode(), purchaseReceiveProductDTO.getReceiveCode())) {
                            costWithTaxAmt = OpmsNumUtils.nullSafeAdd(costWithTaxAmt, toUpdate.getCostWithTaxAmt());
                            costWithoutTaxAmt = OpmsNumUtils.nullSafeAdd(costWithoutTaxAmt, toUpdate.getCostWithoutTaxAmt());
                            costTaxAmt = OpmsNumUtils.nullSafeAdd(costTaxAmt, toUpdate.getCostTaxAmt());
                        }
                        productToUpdate.add(toUpdate);
                    }
                }
                if (CollectionUtils.isNotEmpty(productToUpdate)) {
                    purchaseReceiveProductPoMapper.batchUpdateById(productToUpdate);
                }
            }
        }
        // With no detail lines in the request, all five totals on the first receipt are set to
        // zero.
        recieveOrder.setCostWithTaxAmt(costWithTaxAmt);
        recieveOrder.setCostWithoutTaxAmt(costWithoutTaxAmt);
        recieveOrder.setCostTaxAmt(costTaxAmt);
        recieveOrder.setSaleWithTaxAmt(saleWithTaxAmt);
        recieveOrder.setSaleWithoutTaxAmt(saleWithoutTaxAmt);
        recieveOrder.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(recieveOrder.getCostTaxAmt(), exchangeCnyRate));
        recieveOrder.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(recieveOrder.getCostWithTaxAmt(), exchangeCnyRate));
        recieveOrder.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(recieveOrder.getCostWithoutTaxAmt(), exchangeCnyRate));

        purchaseReceiveOrderPoMapper.updatePurchaseReceiveOrderById(recieveOrder);


        //根据id更新收货状态
        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setIdList(idList);
        // Status 4 is one of the two statuses batchStockReceiveOrderProductWithTx accepts.
        updateDTO.setReceiveStatus(4);
        purchaseReceiveOrderPoMapper.checkReceiveOrderByIds(updateDTO);

        //操作记录
        addOpLog("校验", resultDtoList, "校验收货单");

    }

    /**
     * Links lines of a receipt created without a purchase order (receive type 2) to purchase order
     * lines. Each request entry needs a line id and a purchase product id, and every found line
     * must be in receive status 2. Each entry must match a purchase order line on id, receive
     * store code and product code. Matched lines and their header move to receive status 3, which
     * makes them checkable.
     */
    @Override
    public void matchReceiveOrderWithTx(List<PurchaseReceiveProductDTO> queryDtos) throws Exception{
        if (CollectionUtils.isEmpty(queryDtos)) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<Long> idList = new ArrayList<>(), purchaseProductIdList = new ArrayList<>();
        for (PurchaseReceiveProductDTO queryDTO : queryDtos){
            if (queryDTO.getId() == null || queryDTO.getPurchaseProductId() == null) {
                throw OdyExceptionFactory.businessException("160043");
            }
            idList.add(queryDTO.getId());
            purchaseProductIdList.add(queryDTO.getPurchaseProductId());
        }
        PurchaseReceiveProductDTO poProductQueryDTO = new PurchaseReceiveProductDTO();
        poProductQueryDTO.setIdList(idList);
        List<PurchaseReceiveProductDTO> resultList = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(poProductQueryDTO);
        if(CollectionUtils.isEmpty(resultList)){
            throw OdyExceptionFactory.businessException("160240");
        }
        // The header checked and updated is the one of the first found line.
        PurchaseReceiveOrderDTO resultReceiveOrderDTO = queryPurchaseReceiveOrderByReceiveCode(resultList.get(0).getReceiveCode());
        if(resultReceiveOrderDTO == null){
            throw OdyExceptionFactory.businessException("160241");
        }
        if(!resultReceiveOrderDTO.getReceiveType().equals(2)){
            throw OdyExceptionFactory.businessException("160242");
        }
        for (PurchaseReceiveProductDTO resultDTO : resultList) {
            if(!resultDTO.getReceiveStatus().equals(2)){
                throw OdyExceptionFactory.businessException("160243", resultDTO.getId());
            }
        }
        PurchaseOrderProductQueryDTO purchaseOrderProductQueryDTO = new PurchaseOrderProductQueryDTO();
        purchaseOrderProductQueryDTO.setIdList(purchaseProductIdList);
        List<PurchaseOrderProductDTO> purchaseProductDtos = purchaseOrderManage.selectPoProductList(purchaseOrderProductQueryDTO);
        if (CollectionUtils.isEmpty(purchaseProductDtos)){
            throw OdyExceptionFactory.businessException("160244");
        }

        List<PurchaseReceiveProductDTO> updateDtoList = new ArrayList<>();
        // 校验id与采购明细id是否匹配
        for (PurchaseReceiveProductDTO queryDTO : queryDtos){
            boolean isMatched = false;
            for (PurchaseOrderProductDTO purchaseProductDTO : purchaseProductDtos) {
                // Request entries must carry a receive store code and a product code, since equals
                // is called on them.
                if (queryDTO.getPurchaseProductId().equals(purchaseProductDTO.getId()) && queryDTO.getReceiveStoreCode().equals(purchaseProductDTO.getReceiveStoreCode())
                        && queryDTO.getMpCode().equals(purchaseProductDTO.getMpCode())) {
                    isMatched = true;
                    break;
                }
            }
            if(!isMatched){
                throw OdyExceptionFactory.businessException("160245", queryDTO.getId());
            }
            PurchaseReceiveProductDTO updateDTO = new PurchaseReceiveProductDTO();
            updateDTO.setId(queryDTO.getId());
            updateDTO.setReceiveStatus(3);
            updateDtoList.add(updateDTO);
        }
        purchaseReceiveProductPoMapper.batchUpdateById(updateDtoList);
        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setReceiveCode(resultReceiveOrderDTO.getReceiveCode());
        updateDTO.setReceiveStatus(3);
        purchaseReceiveOrderPoMapper.matchReceiveOrderByReceiveCode(updateDTO);

        //操作记录
        addOpLog("匹配", updateDTO, "匹配无采购收货单");
    }
    
    /**
     * Stocks in the given receipt lines by hand. The receipt of the first found line must be in
     * receive status 4 or 5. Lines get their warehouse, storage counts and status 6, and the
     * header's order and receive status become 6. Purchase order counts and status, request line
     * counts and stock follow, then an operation log.
     */
    @Override
    public void batchStockReceiveOrderProductWithTx(List<PurchaseReceiveProductDTO> productDtos) throws Exception {
        if (CollectionUtils.isEmpty(productDtos)) {
            throw OdyExceptionFactory.businessException("160246");
        }

    	List<Long> idList = new ArrayList<Long>();
    	for (PurchaseReceiveProductDTO queryDTO : productDtos) {
    		if (queryDTO.getId() == null) {
    			throw OdyExceptionFactory.businessException("160246");
    		}
    		idList.add(queryDTO.getId());
    	}
    	
    	PurchaseReceiveProductDTO poProductQueryDTO = new PurchaseReceiveProductDTO();
    	poProductQueryDTO.setIdList(idList);
    	List<PurchaseReceiveProductDTO> resultList = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(poProductQueryDTO);
		if (CollectionUtils.isEmpty(resultList)) {
			throw OdyExceptionFactory.businessException("160240");
		}
    	
		PurchaseReceiveOrderDTO resultReceiveOrderDTO = queryPurchaseReceiveOrderByReceiveCode(resultList.get(0).getReceiveCode());
		if (resultReceiveOrderDTO == null) {
			throw OdyExceptionFactory.businessException("160241");
		}
        if(!resultReceiveOrderDTO.getReceiveStatus().equals(4) && !resultReceiveOrderDTO.getReceiveStatus().equals(5)){
            throw OdyExceptionFactory.businessException("160247");
        }
        //更新商品sku信息和状态
        updateReceiveProduct(productDtos, resultList);

        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setReceiveCode(resultReceiveOrderDTO.getReceiveCode());
        updateDTO.setOrderStatus(6);
        updateDTO.setReceiveStatus(6);
        purchaseReceiveOrderPoMapper.stockReceiveOrderByReceiveCode(updateDTO);
        // Purchase order storage counts are updated before request lines are refreshed, because
        // the request update reads those storage counts.
        updatePoStorageCountAndStatus(resultList);
        updateRequestProductPurchaseCount(resultList);
        // Stock is posted from the lines' main-unit counts and warehouses, after all status
        // changes.
        stockIn(resultList);
        // The log context records the operation type and the current user's id and name.
        Map<String, Object> context = com.google.common.collect.Maps.newHashMap();
        context.put("operatorType", "入库");
        context.put("createuserid", UserContainer.getUserInfo().getUserId());
        context.put("createUsername", UserContainer.getUserInfo().getUsername());
        LogHelper.logOperation("收货单入库", "PurchaseReceiveOrder", resultReceiveOrderDTO.getId().toString(), context);
    }

    /**
     * Applies the request's warehouse and storage count to each matching stored line, keeping a
     * deep copy of the originals so that only changed fields are written. Every request line needs
     * a warehouse name and a storage count (160248), must not store more than was received
     * (160249) and must exist among the loaded lines (160250).
     */
    private void updateReceiveProduct(List<PurchaseReceiveProductDTO> productDtos,
            List<PurchaseReceiveProductDTO> resultList) {
        List<PurchaseReceiveProductDTO> existingList = OpmsBeanUtils.deepCloneBeans(resultList);
        for (PurchaseReceiveProductDTO productDTO : productDtos) {
            boolean matchFlag = false;
            if (StringUtils.isBlank(productDTO.getReceiveWarehouseName()) || StringUtils.isBlank(productDTO.getReceiveWarehouseName()) || productDTO.getStorageCount() == null) {
                throw OdyExceptionFactory.businessException("160248", productDTO.getId());
            }
            for (PurchaseReceiveProductDTO resultDTO : resultList) {
                if (resultDTO.getId().equals(productDTO.getId())) {
                    matchFlag = true;
                    // Received 10 and storage 12 throws 160249; storage of 10 or less passes.
                    if (productDTO.getStorageCount().compareTo(resultDTO.getReceiveCount()) > 0) {
                        throw OdyExceptionFactory.businessException("160249", productDTO.getId());
                    }
                    resultDTO.setReceiveWarehouseId(productDTO.getReceiveWarehouseId());
                    resultDTO.setReceiveWarehouseCode(productDTO.getReceiveWarehouseCode());
                    resultDTO.setReceiveWarehouseName(productDTO.getReceiveWarehouseName());
                    resultDTO.setStorageCount(productDTO.getStorageCount());
                    resultDTO.setStorageCountMainUnit(productDTO.getStorageCount());
                    resultDTO.setCostWithTaxAmt(resultDTO.calCostWithTaxAmt());
                    resultDTO.setCostWithoutTaxAmt(resultDTO.calCostWithoutTaxAmt());
                    resultDTO.setReceiveStatus(6);
                    resultDTO.setActualReceiveDate(new Date());
                    // The main-unit count is the storage count times the purchase unit rate when a
                    // rate is given, e.g. 3 packs at rate 12 gives 36; without a rate the storage
                    // count is used as is. This later assignment decides the stored value.
                    resultDTO.setStorageCountMainUnit(productDTO.getMpPurchaseUnitRate() == null ? productDTO.getStorageCount()
                            : OpmsNumUtils.nullSafeMultiply(productDTO.getStorageCount(), productDTO.getMpPurchaseUnitRate()));
                    break;
                }
            }
            if (!matchFlag) {
                throw OdyExceptionFactory.businessException("160250", productDTO.getId());
            }

        }
        // Compares the untouched copy with the updated lines by id, so the batch update carries
        // only the fields that differ.
        List<PurchaseReceiveProductDTO> toChangeList = OpmsModelUtils.getBeanListWithChangedFields(existingList, resultList, Arrays.asList("id"));
        purchaseReceiveProductPoMapper.batchUpdateById(toChangeList);
    }

    /**
     * Sets each request line's purchase count to the current storage count of the purchase order
     * line it came from. The value is absolute, read after the storage update, not an increment.
     * Purchase order lines without a request code or request line id are skipped, and a null
     * storage count writes zero.
     */
    private void updateRequestProductPurchaseCount(List<PurchaseReceiveProductDTO> productDtos){
        if(CollectionUtils.isEmpty(productDtos)){
            return;
        }

        List<Long> purchaseProducIds =  OpmsModelUtils.getPropertyCollection(productDtos, "purchaseProductId");
        if (CollectionUtils.isNotEmpty(purchaseProducIds)) {
            PurchaseOrderProductQueryDTO queryDTO = new PurchaseOrderProductQueryDTO();
            queryDTO.setIdList(purchaseProducIds);
            List<PurchaseOrderProductPO> resultPoList = purchaseOrderProductMapper.selectPOProductListForWMS(queryDTO);
            if (CollectionUtils.isNotEmpty(resultPoList)) {
                List<PurchaseRequestProductPO> updateRequestPoList = new ArrayList<>();
                for (PurchaseOrderProductPO resultPo: resultPoList) {
                    if(!StringUtils.isNotEmpty(resultPo.getRequestCode()) || resultPo.getRequestProductId() == null){
                        continue;
                    }
                    PurchaseRequestProductPO updateRequestPo = new PurchaseRequestProductPO();
                    updateRequestPo.setId(resultPo.getRequestProductId());
                    updateRequestPo.setPurchaseCount(resultPo.getStorageCount() != null ? resultPo.getStorageCount() : BigDecimal.ZERO);
                    updateRequestPoList.add(updateRequestPo);
                }
                if (CollectionUtils.isNotEmpty(updateRequestPoList)) {
                    // 根据id大小的顺序去更新
                    updateRequestPoList.sort(Comparator.comparing(PurchaseRequestProductPO::getId));
                    purchaseRequestProductMapper.batchUpdateProductPurchaseCount(updateRequestPoList);
                }
            }
        }
    }

    /**
     * Only receipts of receive type 1 touch purchase order storage counts and status; the type is
     * read from the receipt of the first line.
     */
    private void updatePoStorageCountAndStatus(List<PurchaseReceiveProductDTO> productDtos) throws Exception{
        if(CollectionUtils.isEmpty(productDtos)){
            return ;
        }

        String receiveCode = productDtos.get(0).getReceiveCode();
        PurchaseReceiveOrderDTO queryDTO = new PurchaseReceiveOrderDTO();
        queryDTO.setReceiveCode(receiveCode);

        PurchaseReceiveOrderDTO purchaseReceiveOrderDTO = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderListForWMS(queryDTO);
        if(1 == purchaseReceiveOrderDTO.getReceiveType().intValue()){
            updatePoStorageCount(productDtos);
            updatePoStatus(productDtos);
        }

    }

    /**
     * Checks that each line's storage count keeps its purchase order line within the purchase
     * count. It then sends, per line, the receive and storage counts to the storage-count batch
     * mapper. Purchase order lines that are not found skip the check but are still included.
     */
    private void updatePoStorageCount(List<PurchaseReceiveProductDTO> productDtos) {

        if(CollectionUtils.isEmpty(productDtos)){
            return ;
        }

        List<PurchaseOrderProductPO> list = new ArrayList<>();
        List<Long> idList = productDtos.stream().map(PurchaseReceiveProductDTO::getPurchaseProductId).collect(Collectors.toList());
        PurchaseOrderProductQueryDTO requestDTO = new PurchaseOrderProductQueryDTO();
        requestDTO.setIdList(idList);
        List<PurchaseOrderProductDTO> purchaseOrderProductList = purchaseOrderManage.selectPoProductList(requestDTO);
        Map<Long, PurchaseOrderProductDTO> purchaseProductMap = purchaseOrderProductList.stream()
                .collect(Collectors.toMap(PurchaseOrderProductDTO::getId, PurchaseOrderProductDTO -> PurchaseOrderProductDTO));
        for (PurchaseReceiveProductDTO productDTO : productDtos) {
            if (purchaseProductMap.containsKey(productDTO.getPurchaseProductId())) {
                PurchaseOrderProductDTO purchaseOrderProductDTO = purchaseProductMap.get(productDTO.getPurchaseProductId());
                BigDecimal storageCount = purchaseOrderProductDTO.getStorageCount() == null ? BigDecimal.ZERO : purchaseOrderProductDTO.getStorageCount();
                // Purchase 50, stored 45 and storing 10 gives 55 and throws 160232; storing 5
                // reaches exactly 50 and passes.
                if (purchaseOrderProductDTO.getPurchaseCount().compareTo(storageCount.add(productDTO.getStorageCount())) == -1) {
                    throw OdyExceptionFactory.businessException("160232", productDTO.getMpName());
                }
            }
        	PurchaseOrderProductPO dto = new PurchaseOrderProductPO();
        	
            dto.setId(productDTO.getPurchaseProductId());
        	dto.setReceiveCount(productDTO.getReceiveCount());
        	dto.setStorageCount(productDTO.getStorageCount());
        	list.add(dto);
        }
        
        purchaseOrderProductMapper.batchAddStorageCount(list);
	}
    
	/**
	 * Recomputes the purchase status for each distinct purchase code among the lines. The result
	 * is 3 if every line's storage count reaches its purchase count, 2 if any line has stored
	 * something, else 1. Only changed statuses are written, and reaching 3 also sets order status
	 * 5.
	 */
	private void updatePoStatus(List<PurchaseReceiveProductDTO> productDtos) {
        if(CollectionUtils.isEmpty(productDtos)){
            return ;
        }
        
        List<String> purchaseCodeList = OpmsModelUtils.getPropertyCollection(productDtos, "purchaseCode");
    	Set<String> purchaseCodeSet = new HashSet<String>(purchaseCodeList);
    	List<PurchaseOrderPO> poList = new ArrayList<PurchaseOrderPO>();
    	for (String purchaseCode : purchaseCodeSet) {
    		if (purchaseCode == null) {
    			continue;
    		}
    		
        	PurchaseOrderDTO purchaseOrder = purchaseOrderMapper.selectByCode(purchaseCode); 
        	// Orders already at purchase status 3 are not recomputed.
        	if (3 == purchaseOrder.getPurchaseStatus().intValue()) {
        		continue;
        	}
        	
        	List<PurchaseOrderProductPO> productList = purchaseOrderProductMapper.selectByPurchaseOrder(purchaseCode);
        	List<Boolean> partlyPerformedList = new ArrayList<Boolean>();
        	List<Boolean> fullyPerformedList = new ArrayList<Boolean>();
        	for (PurchaseOrderProductPO productPo : productList) {
        		// Null counts are treated as zero, so a line with a null purchase count counts as
        		// fully performed.
        		BigDecimal storageCount = OpmsNumUtils.getNullSafeBigDecimal(productPo.getStorageCount());
        		partlyPerformedList.add(storageCount.compareTo(BigDecimal.ZERO) > 0);
        		fullyPerformedList.add(storageCount.compareTo(OpmsNumUtils.getNullSafeBigDecimal(productPo.getPurchaseCount())) >= 0);
        	}
        	
        	// Example: lines purchase 10 stored 10 and purchase 5 stored 0 give status 2; once the
        	// second stores 5, both are full and status becomes 3. An order with no lines also
        	// gets 3, because isAllTrue of an empty list is true.
        	int purchaseStatus = 1;
        	if (isAllTrue(fullyPerformedList)) {
        		purchaseStatus = 3;
        	} else if (isOneTrue(partlyPerformedList)) {
        		purchaseStatus = 2;
        	}
        	
        	// Unchanged statuses are not written, so a repeated stock-in that leaves the status as
        	// it was issues no update for that order.
        	if (purchaseStatus != purchaseOrder.getPurchaseStatus().intValue()) {
        		PurchaseOrderPO tempPurchaseOrder = new PurchaseOrderPO();
        		tempPurchaseOrder.setPurchaseCode(purchaseCode);
        		tempPurchaseOrder.setPurchaseStatus(purchaseStatus);
        		if (3 == purchaseStatus) {
        			tempPurchaseOrder.setOrderStatus(5);
        		}
        		poList.add(tempPurchaseOrder);
        	}
    	}
    	
    	if (CollectionUtils.isNotEmpty(poList)) {
    		purchaseOrderMapper.batchUpdatePurchaseStatus(poList);
    	}
	}
    
    /**
     * True when at least one element is true; null or empty gives false, and a null element fails
     * on unboxing.
     */
    private boolean isOneTrue(List<Boolean> booleans) {
		if (booleans == null) {
			return false;
		}
		for (Boolean aBoolean : booleans) {
			if (aBoolean) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when no element is false, so an empty list gives true; only a null list gives false.
	 */
	private boolean isAllTrue(List<Boolean> booleans) {
		if (booleans == null) {
			return false;
		}
		for (Boolean aBoolean : booleans) {
			if (!aBoolean) {
				return false;
			}
		}
		return true;
	}

    /**
     * Builds one stock-in record per line, with bill type POI, the receive code as bill code, the
     * main-unit count as quantity, and the line id as both message id and sub-bill code, then
     * posts them all in one call. An empty list throws 160000.
     */
    private void stockIn(List<PurchaseReceiveProductDTO> productDtos) throws Exception{
        if(CollectionUtils.isEmpty(productDtos)){
            throw OdyExceptionFactory.businessException(new IllegalArgumentException(), "160000");
        }
        List<StockDTO> list = new ArrayList<>();
        for(PurchaseReceiveProductDTO productDTO : productDtos){
            StockDTO dto = new StockDTO();
            list.add(dto);

            dto.setBillType("POI");
            dto.setBillCode(productDTO.getReceiveCode());
            dto.setMerchantProductId(productDTO.getMpId());
            dto.setStockNum(productDTO.getStorageCountMainUnit());
            dto.setWarehouseId(productDTO.getReceiveWarehouseId());
            dto.setMessageId(productDTO.getId().toString());
            dto.setSubBillCode(productDTO.getId().toString());
        }

        stockServiceFacade.stockIn(list);
    }

	/**
	 * 校验入库数量是否在商品配置的最小订货量与最大库存之间
	 */
	private void checkSafeStockNum(PurchaseReceiveProductDTO purchaseReceiveProductDTO) {
		if (purchaseReceiveProductDTO == null) {
			LOGGER.error("校验安全库存入参为空");
			return;
		}
		if (purchaseReceiveProductDTO.getMpId() == null) {
			LOGGER.error("校验安全库存入参商品ID为空{}", JSON.toJSONString(purchaseReceiveProductDTO));
			return;
		}
		String receiveMerchantCode = purchaseReceiveProductDTO.getReceiveMerchantCode();
		String receiveMerchantName = purchaseReceiveProductDTO.getReceiveMerchantName();
		String receiveStoreCode = purchaseReceiveProductDTO.getReceiveStoreCode();
		String receiveStoreName = purchaseReceiveProductDTO.getReceiveStoreName();
		BigDecimal storageCount = purchaseReceiveProductDTO.getStorageCount();
		String mpName = purchaseReceiveProductDTO.getMpName();
		purchaseReceiveProductDTO.getMpCode();

		if (receiveMerchantCode == null || receiveStoreCode == null || storageCount == null || !(storageCount.compareTo(BigDecimal.ZERO) > 0)) {
			LOGGER.error("校验安全库存入参商家ID或收货库存组织为空{}", JSON.toJSONString(purchaseReceiveProductDTO));
			return;
		}

		List<String> authMerchantCodes = new ArrayList<>(1);
		authMerchantCodes.add(receiveMerchantCode);
		PlMpConfigDTO plMpConfigDTO = new PlMpConfigDTO();
		plMpConfigDTO.setMpId(purchaseReceiveProductDTO.getMpId());
		plMpConfigDTO.setCompanyId(SystemContext.getCompanyId());
		plMpConfigDTO.setMerchantCodeList(authMerchantCodes);
		List<PlMpConfigDTO> plMpConfigDtos = mpConfigManage.selectMpConfigList(plMpConfigDTO);

		// 没有相关配置,不处理
		if (plMpConfigDtos.size() == 0) {
			LOGGER.debug("么有相关配置,商品ID：{}", purchaseReceiveProductDTO.getMpId());
			return;
		}

		for (PlMpConfigDTO mpConfigDTO : plMpConfigDtos) {

			String merchantCode = mpConfigDTO.getMerchantCode();
			String storeCode = mpConfigDTO.getStoreCode();
			BigDecimal maxStockNum = mpConfigDTO.getMaxStockNum();
			BigDecimal moqNum = mpConfigDTO.getMoqNum();

			if (merchantCode == null && storeCode == null) {
				LOGGER.error("么有相关配置{}", JSON.toJSONString(mpConfigDTO));
				continue;
			}

			boolean errorAmount = storageCount.compareTo(moqNum) < 0 || storageCount.compareTo(maxStockNum) > 0;
			boolean hitOnlyStoreCode = merchantCode == null && storeCode.equals(receiveStoreCode) && errorAmount;
			boolean hitOnlyMerchantCode = storeCode == null && merchantCode.equals(receiveMerchantCode) && errorAmount;
			boolean hitStoreCodeAndMerchantCode = storeCode != null && merchantCode != null &&
					storeCode.equals(receiveStoreCode) && merchantCode.equals(receiveMerchantCode) && errorAmount;

			if (hitOnlyStoreCode) {
				throw OdyExceptionFactory.businessException("160251", mpName,
						receiveStoreName, moqNum, maxStockNum);
			} else if (hitOnlyMerchantCode) {
				throw OdyExceptionFactory.businessException("160251", mpName,
						receiveMerchantName, moqNum, maxStockNum);
			} else if (hitStoreCodeAndMerchantCode) {
				throw OdyExceptionFactory.businessException("160251", mpName,
						receiveMerchantName, moqNum, maxStockNum);
			}
		}
	}

	@Override
    public void wholeStockReceiveOrderProductWithTx(PurchaseReceiveProductDTO queryDTO) throws Exception{
    }

    /**
     * Returns receipts waiting to be sent to WMS; company id, page limit, order status and WMS
     * send status are all required (160205) and go to the mapper as the filter.
     */
    @Override
    public List<PurchaseReceiveOrderDTO> querySendWmsOrderList(PurchaseReceiveOrderDTO queryDTO) {
        if (queryDTO == null || queryDTO.getCompanyId() == null ||  queryDTO.getMaxWmsPerPage() == null
                || queryDTO.getOrderStatus() == null || queryDTO.getWmsSendStatus() == null) {
            throw OdyExceptionFactory.businessException("160205");
        }
        List<PurchaseReceiveOrderDTO> resultArray = purchaseReceiveOrderPoMapper.queryWaitSendWmsOrderList(queryDTO);
        return resultArray;
    }

    /**
     * Copies each DTO to a PO and writes them in one batch; a null or empty list does nothing.
     */
    @Override
    public void batchUpdateReceiveToWmsWithTx(List<PurchaseReceiveOrderDTO> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return ;
        }
        List<PurchaseReceiveOrderPO> updatePoList = OpmsModelUtils.copyList(dtoList, PurchaseReceiveOrderPO.class);
        purchaseReceiveOrderPoMapper.batchUpdatePurchaseReceiveOrder(updatePoList);
    }


    /**
     * Applies a WMS completion callback. Only a receipt with the given id and code in order status
     * 3, WMS send status 3 and notify status 1 is accepted (160252). WMS storage counts overwrite
     * the loaded lines and stock is posted from them. The header moves to order and receive status
     * 6, WMS send status 5 and notify status 4, and purchase order and request lines are updated
     * as in manual stock-in.
     */
    @Override
    public void updateReceiveFromWmsWithTx(PurchaseReceiveOrderDTO dto) throws Exception{
        checkReceiveInfoFromWms(dto);

        PurchaseReceiveOrderDTO queryDTO = new PurchaseReceiveOrderDTO();
        queryDTO.setId(dto.getId());
        queryDTO.setReceiveCode(dto.getReceiveCode());
        queryDTO.setOrderStatus(3);
        queryDTO.setWmsSendStatus(3);
        queryDTO.setWmsNotifyStatus(1);
        PurchaseReceiveOrderDTO purchaseReceiveOrderDTO = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderListForWMS(queryDTO);
        if(purchaseReceiveOrderDTO == null){
            throw OdyExceptionFactory.businessException("160252");
        }
        // 根据ID获取ReceiveProduct
        List<Long> productIds = OpmsModelUtils.getPropertyCollection(dto.getDetailList(), "id");
        // Callback lines and stored lines are paired by id.
        Map<Long, PurchaseReceiveProductDTO> id2ReceiveProductMap = OpmsModelUtils.getId2BeanMap(dto.getDetailList(), "id");

        PurchaseReceiveProductDTO queryProductDTO = new PurchaseReceiveProductDTO();
        queryProductDTO.setIdList(productIds);

        List<PurchaseReceiveProductDTO> resultProductList = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductListForWms(queryProductDTO);
        if(CollectionUtils.isEmpty(resultProductList)){
            throw OdyExceptionFactory.businessException("160253");
        }
        // 用WMS回传的入库数量覆盖明细的入库数量
        for (PurchaseReceiveProductDTO productDTO : resultProductList){
            PurchaseReceiveProductDTO wmsProductDTO = id2ReceiveProductMap.get(productDTO.getId());
            productDTO.setStorageCount(wmsProductDTO.getStorageCount());
            // Here the main-unit count equals the WMS storage count with no purchase unit
            // conversion, unlike manual stock-in.
            productDTO.setStorageCountMainUnit(wmsProductDTO.getStorageCount());
        }
        // 更改信息
        PurchaseReceiveOrderDTO updateDTO = OpmsModelUtils.copy(dto, PurchaseReceiveOrderDTO.class);
        updateDTO.setOrderStatus(6);
        updateDTO.setReceiveStatus(6);
        updateDTO.setWmsSendStatus(5);
        updateDTO.setWmsNotifyStatus(4);
        updateDTO.setCompleteTime(new Date());
        // Lines are saved from the callback's own entries, while stock and purchase order updates
        // use the loaded lines.
        List<PurchaseReceiveProductDTO> updateProductDtoList = OpmsModelUtils.copyList(dto.getDetailList(), PurchaseReceiveProductDTO.class);
        // Stock is posted before the receipt and its lines are saved.
        stockIn(resultProductList);
        purchaseReceiveOrderPoMapper.updatePurchaseReceiveOrderById(updateDTO);
        purchaseReceiveProductPoMapper.batchUpdateById(updateProductDtoList);
        //更新采购单入库数量及状态、请购单采购数量
        updatePoStorageCountAndStatus(resultProductList);
        updateRequestProductPurchaseCount(resultProductList);
        //日志记录
        addOpLog("WMS回调", dto, "采购收货WMS回调");
    }

    /**
     * Rejects a callback that lacks the header, receive code, warehouse code or detail lines, or
     * any line that lacks an id, product code or storage count, each with its own error code.
     */
    private void checkReceiveInfoFromWms(PurchaseReceiveOrderDTO dto){
        // 主单校验
        if (dto == null) {
            throw OdyExceptionFactory.businessException("160254");
        }
        if (StringUtils.isBlank(dto.getReceiveCode())){
            throw OdyExceptionFactory.businessException("160255");
        }
        if (StringUtils.isBlank(dto.getReceiveWarehouseCode())){
            throw OdyExceptionFactory.businessException("160256");
        }
        // 明细校验
        if(CollectionUtils.isEmpty(dto.getDetailList())){
            throw OdyExceptionFactory.businessException("160257");
        }
        for (PurchaseReceiveProductDTO productDTO : dto.getDetailList()){
            if (productDTO.getId() == null) {
                throw OdyExceptionFactory.businessException("160258");
            }
            if (StringUtils.isBlank(productDTO.getMpCode())) {
                throw OdyExceptionFactory.businessException("160259", dto.getReceiveCode(), productDTO.getId());
            }
            if (productDTO.getStorageCount() == null) {
                throw OdyExceptionFactory.businessException("160260", dto.getReceiveCode(), productDTO.getId());
            }
        }
    }

    /**
     *
     * @param opType 操作类型
     * @param dto 记录日志java类
     * @param desc 日志说明
     */
    private void addOpLog(String opType, PurchaseReceiveOrderDTO dto, String desc) {
        addOpLog(opType, Arrays.asList(dto), desc);
    }

    /**
     * Re-reads the receipts by receive code so every log entry carries the database id even when
     * the caller's DTO holds only a code; codes that match nothing produce no entries.
     */
    private void addOpLog(String opType, List<PurchaseReceiveOrderDTO> dtoList, String desc) {
        if(CollectionUtils.isEmpty(dtoList)){
            return ;
        }

        List<String> codeList = OpmsModelUtils.getPropertyCollection(dtoList, "receiveCode");
        PurchaseReceiveOrderDTO queryDTO = new PurchaseReceiveOrderDTO();
        queryDTO.setReceiveCodeList(codeList);
        List<PurchaseReceiveOrderDTO> resultDtoList = purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(queryDTO);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            return ;
        }

        List<OpLogDTO> opLogDtos = new ArrayList<>();
        for (PurchaseReceiveOrderDTO resultDTO : resultDtoList) {
            Map<String, Object> context = com.google.common.collect.Maps.newHashMap();
            context.put("operatorType", opType);
            LogHelper.logOperation(desc, "PurchaseReceiveOrder", resultDTO.getId().toString(), context);
        }
    }
}
