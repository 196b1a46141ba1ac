/*
 * Manages purchase plans and their line items through a status workflow. Creation inserts the plan
 * header, then afterAdd inserts its items and attachments; edits replace items and attachments
 * wholesale. The submit, audit, confirm and enquiry steps set plan status fields, copy the plan's
 * executionStatus onto all of its items through updateItemsExecutionStatus, and record an
 * operation log through addOpLog. Read paths page plans limited to the caller's authorised
 * merchants, page collected rows, and load plan details with stock figures from a remote stock
 * service. Two bulk paths rewrite items: purchaseItemsBatchHandle refills contract and price
 * fields, and importPurchaseItemHandleWithTx validates imported rows against existing items before
 * it updates and inserts them.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.db.mybatis.BatchUpdateParam;
import com.calvatro.db.mybatis.InsertParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.manage.common.file.ComAttachFileManage;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanCollectMapper;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanItemsMapper;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanMapper;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.common.file.ComAttachFileDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanItemsPO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.common.file.ComAttachFileVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanCollectVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.EQ;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.model.BaseEntity;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.ouser.response.SupplierQuerySupplierByParentCodeResponse;
import ody.soa.product.request.StockListRealStockSumRequest;
import ody.soa.product.response.StockListRealStockSumResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购计划
 */
@Service
public class PurchasePlanManageImpl extends OdyEntityService<PurchasePlanPO, PurchasePlanVO, PageQueryArgs, QueryArgs, PurchasePlanMapper> implements PurchasePlanManage {

    /**
     * The OP_TYPE_* values pick the operateType and description that addOpLog records; a value it
     * does not recognise leaves both null.
     */
    private static final String OP_TYPE_ADD = "ADD";
    private static final String OP_TYPE_EDIT = "EDIT";
    private static final String OP_TYPE_MERCHANT_APPROVAL_PASS = "MERCHANT_APPROVAL_PASS";
    private static final String OP_TYPE_MERCHANT_APPROVAL_NOT_PASS = "MERCHANT_APPROVAL_NOT_PASS";
    private static final String OP_TYPE_MERCHANT_SUBMIT = "MERCHANT_SUBMIT";
    private static final String OP_TYPE_PLATFORM_APPROVAL_PASS = "PLATFORM_APPROVAL_PASS";
    private static final String OP_TYPE_PLATFORM_APPROVAL_NOT_PASS = "PLATFORM_APPROVAL_NOT_PASS";
    private static final String OP_TYPE_PLATFORM_CONFIRM = "PLATFORM_CONFIRM";
    private static final String OP_TYPE_ENQUIRY = "ENQUIRY";
    public static final String OP_TYPE_CERTIFICATE_MODIFY = "CERTIFICATE_MODIFY";
    public static final String OP_TYPE_CERTIFICATE_AUDITOR = "CERTIFICATE_AUDITOR";
    public static final String OP_TYPE_END = "END";
    /**
     * The HANDLE_TYPE_* values are compared with an item's handleType in purchaseItemsBatchHandle;
     * only these three cause purchase prices to be recomputed.
     */
    private static final String HANDLE_TYPE_SERVICE_FEE_TYPE = "serviceFeeType";
    private static final String HANDLE_TYPE_SERVICE_FEE_VALUE = "serviceFeeValue";
    private static final String HANDLE_TYPE_SALE_WITH_TAX_UNIT_AMT = "saleWithTaxUnitAmt";

    /**
     * Returned by getMapper, so the inherited OdyEntityService operations (getById, list,
     * listPage, updateFieldsByIdWithTx) run against plan headers through it.
     */
    @Resource
    private PurchasePlanMapper mapper;

    /**
     * Handles item reads, deletes by plan code, batch inserts and the executionStatus updates that
     * follow each plan status change.
     */
    @Resource
    private PurchasePlanItemsManage itemsManage;

    @Resource
    private ComAttachFileManage attachFileManage;

    /**
     * Supplies both the total count and the page rows for listCollectPage.
     */
    @Resource
    private PurchasePlanCollectMapper collectMapper;

    /**
     * Used directly for batch updates whose match fields (mpId plus purchasePlanCode, or id) are
     * chosen per call.
     */
    @Resource
    private PurchasePlanItemsMapper itemsMapper;

    /**
     * Looks up contract price rows for a product and supplier in purchaseItemsBatchHandle.
     */
    @Autowired
    ContractProductPriceManage contractProductPriceManage;

    /**
     * Resolves the suppliers registered under a parent supplier code, so an item's default
     * supplier can be swapped for the one belonging to its merchant.
     */
    @Resource
    private SupplierServiceFacade supplierServiceFacade;



    @Override
    public PurchasePlanMapper getMapper() {
        return mapper;
    }

    @Override
    public PageVO<PurchasePlanVO> listForPage(PageQueryArgs args) {
        Map<String, Object> filters = args.getFilters();
        String planCode = (String) filters.get("planCode");
        Q q = new Q("id", "planCode", "planType", "planStartDate",
            "planExpiryDate", "merchantApprovalStatus", "platformConfirmStatus", "platformApprovalStatus",
            "executionStatus", "collectionType", "createTime", "createUsername");
        if (StringUtils.isNotBlank(planCode) && planCode != null){
            q.eq("planCode", planCode);
        }
        /**
         * 只显示执行状态为 5、6 的数据
         */
        q.in("executionStatus", Arrays.asList(5,6));
        /**
         * 限制商家数据权限
         */
        q.in("merchantCode",  EmployeeContainer.getMerchantInfo().getAuthMerchantList()
            .stream().map(AuthMerchantDTO::getMerchantCode).collect(Collectors.toList()));
        // The supplier filter is turned into the plan codes of items that carry this default
        // supplier; a plan with several such items gives its code more than once, which the IN
        // clause tolerates.
        String defaultSupplierCode = (String) filters.get("defaultSupplierCode");
        if(StringUtils.isNotBlank(defaultSupplierCode)){
            List<String> codes = itemsManage.listPO(new Q("id", "purchasePlanCode").eq("defaultSupplierCode", defaultSupplierCode))
                .stream()
                .map(PurchasePlanItemsPO::getPurchasePlanCode).collect(Collectors.toList());
            // No matching items means no plan can match, so an empty page is returned without
            // querying plans.
            if(CollectionUtils.isEmpty(codes)){
                return new PageVO<>();
            }
            q.in("planCode", codes);
        }
        // Pages with the page number and size from the request; the result holds only the columns
        // selected in q.
        PageVO<PurchasePlanVO> vo = this.listPage(q, args.getPage(), args.getLimit());
        return vo;
    }

    @Override
    public PageResult<PurchasePlanCollectVO> listCollectPage(PageRequestVO<PurchasePlanDTO> requestVO) {
        Integer count = collectMapper.queryCount(requestVO);
        if (count == null || count == 0){
            return new PageResult<PurchasePlanCollectVO>();
        }
        PurchasePlanDTO dto = requestVO.getObj();
        // When a plan code is given, planType and the start and expiry dates are copied from the
        // stored plan into the request object, which the page query then receives; the count above
        // ran before this copy.
        if (dto != null && StringUtils.isNotEmpty(dto.getPlanCode())) {
            PurchasePlanPO purchasePlan = (PurchasePlanPO) mapper.getForEntity(new EQ(PurchasePlanPO.class)
                    .selects("planType", "planStartDate", "planExpiryDate")
                    .eq("planCode", dto.getPlanCode()));
            if (purchasePlan != null) {
                dto.setPlanType(purchasePlan.getPlanType());
                dto.setPlanStartDate(purchasePlan.getPlanStartDate());
                dto.setPlanExpiryDate(purchasePlan.getPlanExpiryDate());
            }
        }
        // PageHelper.startPage applies to the next query run on this thread, so it has to come
        // directly before collectMapper.listPage; the total is taken from the earlier count, not
        // from PageHelper.
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        List<PurchasePlanCollectVO> list = collectMapper.listPage(requestVO);
        PageResult<PurchasePlanCollectVO> result = new PageResult<>();
        result.setListObj(list);
        result.setTotal(count);
        return result;
    }

    @Override
    public PurchasePlanVO getPlanDetails(PurchasePlanDTO dto) {
        PurchasePlanVO purchasePlanVO = this.getById(dto.getId());
        List<PurchasePlanItemsVO> purchasePlanItemsVos = this.itemsManage.list(new Q().eq("purchasePlanCode", purchasePlanVO.getPlanCode()));
        ComAttachFileDTO fileDTO = new ComAttachFileDTO();
        fileDTO.setObjectId(purchasePlanVO.getId());
        fileDTO.setObjectCode(purchasePlanVO.getPlanCode());
        List<ComAttachFileVO> attachFileVos = this.attachFileManage.selectVoList(fileDTO);
        purchasePlanVO.setPurchasePlanItemsList(purchasePlanItemsVos);
        purchasePlanVO.setAttachmentList(attachFileVos);
        // setProductStock changes the same item objects already set on the plan, so the stock
        // figures show up in the returned plan.
        setProductStock(purchasePlanItemsVos, purchasePlanVO.getMerchantId());
        return purchasePlanVO;
    }

    @Override
    public void updateDetailsWithTx(PurchasePlanDTO dto) throws Exception {
        this.updateFieldsByIdWithTx(dto, "planStartDate", "planExpiryDate", "planType");
        // All existing items of the plan are deleted before the supplied list is inserted, so
        // after an edit the items are new rows with new ids.
        itemsManage.deletesWithTx(new WhereParam().eq("purchasePlanCode", dto.getPlanCode()));
        for (PurchasePlanItemsDTO itemsDTO : dto.getPurchasePlanItemsList()) {
           // Each incoming item is tied to the plan's code so that later lookups by
           // purchasePlanCode find it.
           itemsDTO.setPurchasePlanCode(dto.getPlanCode());
        }
        this.itemsManage.batchAddWithTx(dto.getPurchasePlanItemsList());
        ComAttachFileDTO queryFileDTO = new ComAttachFileDTO();
        queryFileDTO.setObjectId(dto.getId());
        queryFileDTO.setObjectCode(dto.getPlanCode());
        // Existing attachments are found by plan id and code and deleted by id before the new list
        // is inserted.
        List<ComAttachFileVO> attachFileVos = this.attachFileManage.selectVoList(queryFileDTO);
        if (CollectionUtils.isNotEmpty(attachFileVos)) {
            List<Long> deleteFiles = Lists.newArrayListWithCapacity(attachFileVos.size());
            for (ComAttachFileVO fileVO : attachFileVos) {
                deleteFiles.add(fileVO.getId());
            }
            this.attachFileManage.deleteByIdsWithTx(deleteFiles, false);
        }
        // An empty or absent attachment list leaves the plan with no attachments, because the old
        // ones were already deleted.
        if (CollectionUtils.isNotEmpty(dto.getAttachmentList())) {
            for (ComAttachFileDTO fileDTO : dto.getAttachmentList()) {
                fileDTO.setObjectCode(dto.getPlanCode());
                fileDTO.setObjectId(dto.getId());
            }
            this.attachFileManage.batchInsertFileWithTx(dto.getAttachmentList());
        }
        addOpLog(dto, OP_TYPE_EDIT);
    }

    @Override
    public void submitPlanWithTx(PurchasePlanDTO dto) throws Exception {
        dto.setMerchantApprovalStatus(1);
        dto.setExecutionStatus(1);
        this.updateFieldsByIdWithTx(dto, "merchantApprovalStatus", "executionStatus");
        updateItemsExecutionStatus(dto);
        addOpLog(dto, OP_TYPE_MERCHANT_SUBMIT);
    }

    @Override
    public void auditPlanWithTx(PurchasePlanDTO dto) throws Exception {
        if (CommonConst.PLATFORM_ID_ADMIN.equals(dto.getPlatformId())) {
            if (dto.getApprovalStatus().equals(3)) { // 审批通过
                dto.setPlatformApprovalStatus(3);
                dto.setExecutionStatus(5);
            } else if (dto.getApprovalStatus().equals(4)) {
                dto.setPlatformApprovalStatus(4);
                dto.setExecutionStatus(2);
            }
            // An approvalStatus other than 3 or 4 writes whatever status values the DTO already
            // carried, and the log below then records the not-pass type.
            this.updateFieldsByIdWithTx(dto, "platformApprovalStatus", "executionStatus");
            updateItemsExecutionStatus(dto);
            if (dto.getApprovalStatus().equals(3)) {
                addOpLog(dto, OP_TYPE_PLATFORM_APPROVAL_PASS);
            } else {
                addOpLog(dto, OP_TYPE_PLATFORM_APPROVAL_NOT_PASS);
            }
        } else {
            // For example, a merchant approval of 3 writes merchantApprovalStatus 3 and
            // executionStatus 2 to the plan and executionStatus 2 to all its items.
            if (dto.getApprovalStatus().equals(3)) { // 审批通过
                dto.setMerchantApprovalStatus(3);
                dto.setExecutionStatus(2);
            } else if (dto.getApprovalStatus().equals(4)) {
                dto.setMerchantApprovalStatus(4);
                dto.setExecutionStatus(0);
            }
            this.updateFieldsByIdWithTx(dto, "merchantApprovalStatus", "executionStatus");
            updateItemsExecutionStatus(dto);
            if (dto.getApprovalStatus().equals(3)) {
                addOpLog(dto, OP_TYPE_MERCHANT_APPROVAL_PASS);
            } else {
                addOpLog(dto, OP_TYPE_MERCHANT_APPROVAL_NOT_PASS);
            }
        }
    }

    @Override
    public void confirmPlanWithTx(PurchasePlanDTO dto) throws Exception {
        dto.setExecutionStatus(3);
        this.updateFieldsByIdWithTx(dto, "executionStatus");
        updateItemsExecutionStatus(dto);
        addOpLog(dto, OP_TYPE_PLATFORM_CONFIRM);
    }

    @Override
    public List<java.lang.Integer> purchaseItemsBatchHandle(PurchasePlanDTO dto) throws Exception {
        List<Integer> msgList = Lists.newArrayList();
        List<PurchasePlanItemsDTO> itemsToUpdate = Lists.newArrayList();
        for (PurchasePlanItemsDTO item : dto.getPurchasePlanItemsList()) {
            // Contract fields are refreshed only for items that have both a default supplier id
            // and code; other items go straight to the quantity check and price recomputation.
            if(item.getDefaultSupplierId() != null && item.getDefaultSupplierCode() != null){
                // 获取匹配的合同
                if (item.getMpId() == null) {
                    // Without an mpId the item's line number is reported and the item is left out
                    // of the update.
                    msgList.add(item.getLineNo());
                    continue;
                }
                ContractProductPriceDTO productPriceDTO = new ContractProductPriceDTO();
                List<String> supplierCodeList = Lists.newArrayList();
                supplierCodeList.add(item.getDefaultSupplierCode());
                // Each supplier under the default supplier code whose merchantId equals the item's
                // replaces the item's default supplier name, id and code and becomes the contract
                // lookup key; if several match, the last one wins. If none match, the lookup runs
                // on mpCode alone.
                List<SupplierQuerySupplierByParentCodeResponse> resultSupplerList = supplierServiceFacade.querySupplierByParentCode(supplierCodeList);
                if(CollectionUtils.isNotEmpty(resultSupplerList)){
                    for(SupplierQuerySupplierByParentCodeResponse supplierOutDTO : resultSupplerList){
                        if(Objects.equals(supplierOutDTO.getMerchantId(),item.getMerchantId())){
                            item.setDefaultSupplierName(supplierOutDTO.getSupplierName());
                            item.setDefaultSupplierId(supplierOutDTO.getId());
                            item.setDefaultSupplierCode(supplierOutDTO.getSupplierCode());
                            productPriceDTO.setSupplierCode(supplierOutDTO.getSupplierCode());
                        }
                    }
                }
                productPriceDTO.setMpCode(item.getMpCode());
                // Only the first returned price row is used, so which contract applies depends on
                // the order selectPurchasePlanProductSupplier returns.
                List<ContractProductPriceDTO> list = contractProductPriceManage.selectPurchasePlanProductSupplier(productPriceDTO);
                if (CollectionUtils.isEmpty(list)) {
                    msgList.add(item.getLineNo());
                    continue;
                }
                ContractProductPriceDTO priceDTO = list.get(0);
                item.setContractCode(priceDTO.getContractCode());
                item.setContractType(priceDTO.getContractType());
                item.setContractProperty(priceDTO.getContractProperty());
                item.setSettlementPartyType(priceDTO.getSettlementPartyType());
                item.setMinOrderQuantity(priceDTO.getMinOrderQuantity());
                item.setPurchaseTaxRate(priceDTO.getSaleTaxRate());
                item.setSaleWithoutTaxUnitAmt(priceDTO.getSaleWithoutTaxUnitAmt());
                item.setSaleWithTaxUnitAmt(priceDTO.getSaleWithTaxUnitAmt());
                item.setPurchaseWoTaxPrice(priceDTO.getCostWithoutTaxUnitAmt());
                item.setPurchaseWiTaxPrice(priceDTO.getCostWithTaxUnitAmt());
                // serviceFeeType and isIncludingDeliveryFee arrive as strings and are parsed with
                // Integer.valueOf; a blank value keeps the item's current value, and non-numeric
                // text throws NumberFormatException.
                if(!StringUtils.isBlank(priceDTO.getServiceFeeType())){
                    item.setServiceFeeType(Integer.valueOf(priceDTO.getServiceFeeType()));
                }
                if(!StringUtils.isBlank(priceDTO.getIsIncludingDeliveryFee())){
                    item.setIsIncludingDeliveryFee(Integer.valueOf(priceDTO.getIsIncludingDeliveryFee()));
                }
                // Copied even when null, which later sends the item to the no-fee pricing branch.
                item.setServiceFeeValue(priceDTO.getServiceFeeValue());
                //配送方式
                item.setDeliveryMethond(priceDTO.getDistributionChannel());
            }
            // 申请采购数量不小于已审批采购数量，或不大于最小起订量时，不处理
            if (item.getApplyPurchaseNum() != null
                    && (item.getApplyPurchaseNum().compareTo(item.getApprovedPurchaseNum()) >= 0
                    || item.getApplyPurchaseNum().compareTo(item.getMinOrderQuantity()) <= 0)) {
                // Skipped items are not written, so any contract fields filled in above are
                // dropped. For example, apply 10 with approved 8 is skipped, and apply 5 with
                // approved 8 and minimum 5 is skipped. Apply 6 with approved 8 and minimum 5
                // continues. A null applyPurchaseNum always continues.
                continue;
            }
            // Prices are recomputed only for these three handle types; an item with any other
            // handleType keeps the contract prices copied above.
            if (HANDLE_TYPE_SALE_WITH_TAX_UNIT_AMT.equals(item.getHandleType())
                    || HANDLE_TYPE_SERVICE_FEE_TYPE.equals(item.getHandleType())
                    || HANDLE_TYPE_SERVICE_FEE_VALUE.equals(item.getHandleType())) {
                // 有服务费类型和服务费值时按服务费计算采购价
                if (item.getServiceFeeType() != null && item.getServiceFeeValue() != null) {
                    // With type 1 the with-tax purchase price equals the fee value. Type 2 adds
                    // the fee to the with-tax sale price, for example 100 + 5 = 105. In both cases
                    // the without-tax price is derived from the with-tax price and
                    // purchaseTaxRate.
                    if (item.getServiceFeeType().intValue() == 1) {
                        // 含税采购价 = 服务费
                        item.setPurchaseWiTaxPrice(item.getServiceFeeValue());
                        item.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(
                                item.getPurchaseWiTaxPrice(), item.getPurchaseTaxRate()));
                    } else if (item.getServiceFeeType().intValue() == 2) {
                        // 含税采购价 = 含税销售价 + 服务费
                        item.setPurchaseWiTaxPrice(item.getSaleWithTaxUnitAmt()
                                .add(item.getServiceFeeValue()));
                        item.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(
                                item.getPurchaseWiTaxPrice(), item.getPurchaseTaxRate()));
                    } else {
                        // For any other fee type, the with-tax purchase price is
                        // OpmsNumUtils.getAmountWithTax applied to the with-tax sale price and the
                        // fee value.
                        item.setPurchaseWiTaxPrice(OpmsNumUtils.getAmountWithTax(
                                item.getSaleWithTaxUnitAmt(), item.getServiceFeeValue()));
                        item.setPurchaseWoTaxPrice(OpmsNumUtils.getAmountWithoutTax(
                                item.getPurchaseWiTaxPrice(), item.getPurchaseTaxRate()));
                    }
                } else {
                    // This branch also overwrites saleWithoutTaxUnitAmt, derived from the with-tax
                    // sale price and the purchase tax rate, before both purchase prices are set
                    // equal to the sale prices.
                    item.setSaleWithoutTaxUnitAmt(OpmsNumUtils.getAmountWithoutTax(
                            item.getSaleWithTaxUnitAmt(), item.getPurchaseTaxRate()));
                    // 含税采购价 = 含税销售价
                    item.setPurchaseWiTaxPrice(item.getSaleWithTaxUnitAmt());
                    // 不含税采购价 = 不含税销售价
                    item.setPurchaseWoTaxPrice(item.getSaleWithoutTaxUnitAmt());
                }
            }
            // Reached by items that passed the quantity check, including items with no default
            // supplier that only had their prices recomputed.
            itemsToUpdate.add(item);
        }
        // Rows are matched by mpId and purchasePlanCode, so every stored item of the same plan and
        // product receives these values, and the incoming items must carry their plan code.
        if (CollectionUtils.isNotEmpty(itemsToUpdate)) {
            itemsMapper.batchUpdate(new BatchUpdateParam(itemsToUpdate, true).eqField("mpId").
                    eqField("purchasePlanCode").withUpdateFields("defaultSupplierId",
                    "defaultSupplierCode", "settlementPartyType", "minOrderQuantity",
                    "defaultSupplierName", "applyPurchaseNum", "saleWithTaxUnitAmt",
                    "serviceFeeValue", "serviceFeeType", "isIncludingDeliveryFee",
                    "purchaseWiTaxPrice", "purchaseWoTaxPrice", "saleWithoutTaxUnitAmt", "deliveryMethond",
                    "purchaseTaxRate", "contractCode", "contractType","contractProperty"));
        }
        // An empty list means every item that had a default supplier and an mpId matched a
        // contract.
        return msgList;
    }

    @Override
    public void importPurchaseItemHandleWithTx(List<PurchasePlanItemsDTO> importProductList) throws Exception {
        Set<String> planCodes = Sets.newHashSet();
        Set<String> mpCodes = Sets.newHashSet();
        // 导入待修改明细：key -> planCode#mpCode value -> 导入明细list
        Map<String, List<PurchasePlanItemsDTO>> importProductMap = Maps.newHashMap();
        Map<String, List<PurchasePlanItemsVO>> originalProductMap = Maps.newHashMap();
        // 执行状态为 4 的原明细：key -> planCode#mpCode#defaultSupplierCode value -> 原明细
        Map<String, PurchasePlanItemsVO> waitAuditProductMap = Maps.newHashMap();
        // 导入待修改明细：key -> planCode#mpCode#defaultSupplierCode
        List<String> importItemWithSupplierKeys = Lists.newArrayList();
        // planCode#mpCode ---> 已审批采购数量
        Map<String, BigDecimal> importApprovedPurchaseNumMap = Maps.newHashMap();
        Map<String, BigDecimal> originalApprovedPurchaseNumMap = Maps.newHashMap();
        // 最后组装好更新的items
        List<PurchasePlanItemsDTO> updatePlanItemsDtos = Lists.newArrayList();
        // 批量插入的
        List<PurchasePlanItemsDTO> addPlanItemsDtos = Lists.newArrayList();
        // 导入行校验
        for (PurchasePlanItemsDTO importItemDTO : importProductList) {
            // These sets become IN filters for loading stored items; that query can return items
            // for plan and product pairs that were not imported, but only imported keys are
            // checked later.
            planCodes.add(importItemDTO.getPurchasePlanCode());
            mpCodes.add(importItemDTO.getMpCode());
            // planCode#mpCode
            String itemKey = importItemDTO.getPurchasePlanCode() + "#" + importItemDTO.getMpCode();
            List<PurchasePlanItemsDTO> importItems = importProductMap.get(itemKey);
            if (importItems == null) {
                importItems = Lists.newArrayList();
            }
            importItems.add(importItemDTO);
            importProductMap.put(itemKey, importItems);
            // 导入的行中的已审批采购数量需要 === 原数据
            BigDecimal sumApprovedPurchaseNum = importApprovedPurchaseNumMap.get(itemKey);
            // Sums the approved quantity per key; rows approved 3 and 7 for the same plan and
            // product give 10, which must equal the stored total.
            sumApprovedPurchaseNum = OpmsNumUtils.nullSafeAdd(sumApprovedPurchaseNum, importItemDTO.getApprovedPurchaseNum());
            importApprovedPurchaseNumMap.put(itemKey, sumApprovedPurchaseNum);
            // planCode#mpCode#defaultSupplierCode
            String itemWithSupplierKey = itemKey + importItemDTO.getDefaultSupplierCode();
            // A key not yet seen (indexOf reports it absent) is recorded; a second row with the
            // same plan, product and supplier aborts the whole import.
            if (importItemWithSupplierKeys.indexOf(itemWithSupplierKey) == CommonConst.NEGAONE){
                importItemWithSupplierKeys.add(itemWithSupplierKey);
            } else {
                // 同采购计划编码和商品编码中的默认供应商不允许重复
                throw OdyExceptionFactory.businessException("160223", importItemDTO.getPurchasePlanCode(),
                        importItemDTO.getMpCode(), importItemDTO.getDefaultSupplierCode());
            }
        }
        // 导入行校验完成，查询原明细
        List<PurchasePlanItemsVO> planItemsVos = itemsManage.list(new Q(
                "id", "purchasePlanCode", "mpCode", "defaultSupplierCode", "approvedPurchaseNum", "executionStatus", "expectReceiveDate"
        ).in("purchasePlanCode", planCodes).in("mpCode", mpCodes));
        for (PurchasePlanItemsVO planItemsVO : planItemsVos) {
            // planCode#mpCode
            String itemKey = planItemsVO.getPurchasePlanCode() + "#" + planItemsVO.getMpCode();
            // Stored items at executionStatus 4 are kept apart, keyed with their supplier; they
            // count neither as stored rows nor toward the stored approved total.
            if (4 == planItemsVO.getExecutionStatus().intValue()) {
                waitAuditProductMap.put(itemKey + planItemsVO.getDefaultSupplierCode(), planItemsVO);
            } else {
                List<PurchasePlanItemsVO> originalItems = originalProductMap.get(itemKey);
                if (originalItems == null){
                    originalItems = Lists.newArrayList();
                }
                originalItems.add(planItemsVO);
                originalProductMap.put(itemKey, originalItems);
                // 导入的行中的已审批采购数量需要 === 原数据
                BigDecimal sumApprovedPurchaseNum = originalApprovedPurchaseNumMap.get(itemKey);

                sumApprovedPurchaseNum = OpmsNumUtils.nullSafeAdd(sumApprovedPurchaseNum, planItemsVO.getApprovedPurchaseNum());

                originalApprovedPurchaseNumMap.put(itemKey, sumApprovedPurchaseNum);
            }
        }
        // Every imported key must have stored items outside status 4 and an equal approved total;
        // a null on either side also fails.
        for(String key : importApprovedPurchaseNumMap.keySet()) {
            BigDecimal currentApprovedNum = importApprovedPurchaseNumMap.get(key);
            BigDecimal originalApprovedNum = originalApprovedPurchaseNumMap.get(key);
            List<PurchasePlanItemsVO> originalProducts = originalProductMap.get(key);
            // Splitting the key recovers the plan and product codes for the error messages.
            String[] codeArr = key.split("#");
            String purchasePlanCode = codeArr[0];
            String mpCode = codeArr[1];
            if (CollectionUtils.isEmpty(originalProducts)) {
                // 采购明细不存在
                throw OdyExceptionFactory.businessException("160224", purchasePlanCode, mpCode);
            }
            // compareTo ignores scale, so 10 and 10.00 count as equal.
            if (currentApprovedNum == null || originalApprovedNum == null
                    || currentApprovedNum.compareTo(originalApprovedNum) != CommonConst.ZERO) {
                throw OdyExceptionFactory.businessException("160225", purchasePlanCode, mpCode);
            }
        }
        // 校验通过，开始组装数据
        // planCode#mpCode
        for(String key : importProductMap.keySet()) {
            String[] codeArr = key.split("#");
            String purchasePlanCode = codeArr[0];
            String mpCode = codeArr[1];
            List<PurchasePlanItemsDTO> importProducts = importProductMap.get(key);
            List<PurchasePlanItemsVO> originalProducts = originalProductMap.get(key);
            // 导入的条目不能比原条目少
            if (originalProducts.size() > importProducts.size()) {
                throw OdyExceptionFactory.businessException("160226", purchasePlanCode, mpCode);
            }
            for (PurchasePlanItemsDTO importProductDTO : importProducts) {
                String supplierCode = importProductDTO.getDefaultSupplierCode();
                // An imported supplier that already sits on a status-4 item of the same plan and
                // product rejects the import.
                PurchasePlanItemsVO waitAuditProduct = waitAuditProductMap.get(key+supplierCode);
                if (waitAuditProduct != null) {
                    // 导入的默认供应商已存在于执行状态为 4 的原明细中，不允许导入  planCode#mpCode#defaultSupplierCode
                    throw OdyExceptionFactory.businessException("160227", purchasePlanCode, mpCode, supplierCode);
                }
            }
            int importSize = importProducts.size();
            int originalSize = originalProducts.size();
            // 前 originalSize 条导入明细用于修改原有的条目
            for (int i = 0; i < originalSize; i ++) {
                PurchasePlanItemsDTO importItemDTO = importProducts.get(i);
                PurchasePlanItemsVO originalItemVO = originalProducts.get(i);
                importItemDTO.setId(originalItemVO.getId());
                // 批量更新当前明细
                updatePlanItemsDtos.add(importItemDTO);
            }
            // 倒着来，因为要添加的是后面的新条目
            for (int i = importSize; i > originalSize; i --) {
                PurchasePlanItemsDTO importItemDTO = importProducts.get(i - 1);
                // 取原数据中的第一个
                importItemDTO.setExpectReceiveDate(originalProducts.get(0).getExpectReceiveDate());
                // 申请采购数量取已审批采购数量
                importItemDTO.setApplyPurchaseNum(importItemDTO.getApprovedPurchaseNum());
                // New rows start at executionStatus 3, the same value confirmPlanWithTx sets.
                importItemDTO.setExecutionStatus(3);
                addPlanItemsDtos.add(importItemDTO);
            }
        }
        // 批量插入新增的条目
        if (CollectionUtils.isNotEmpty(addPlanItemsDtos)) {
            // New rows are inserted before the existing rows are updated.
            itemsManage.batchAddWithTx(addPlanItemsDtos);
        }
        // 更新老的条目
        if (CollectionUtils.isNotEmpty(updatePlanItemsDtos)){
            // Updates are matched by the id copied from the stored row; no field list is given, so
            // the imported row's fields are written as BatchUpdateParam decides.
            itemsMapper.batchUpdate(new BatchUpdateParam(updatePlanItemsDtos, true).eqField("id"));
        }
    }

    @Override
    protected void doAdd(PurchasePlanPO po) {
        InsertParam param = new InsertParam(po);
        param.excludeFields("merchantApprovalStatus","platformConfirmStatus","platformApprovalStatus","executionStatus");
        getMapper().add(param);
    }

    @Override
    protected void afterAdd(PurchasePlanPO po, IEntity entity) throws Exception {
        PurchasePlanDTO dto = entity.convertTo(PurchasePlanDTO.class);
        dto.setId(po.getId());
        List<PurchasePlanItemsDTO> itemsList = dto.getPurchasePlanItemsList();
        List<ComAttachFileDTO> attachFileList = dto.getAttachmentList();
        for (PurchasePlanItemsDTO itemsDTO : itemsList) {
            itemsDTO.setExecutionStatus(0);
            itemsDTO.setPurchasePlanCode(po.getPlanCode());
        }
        if (CollectionUtils.isNotEmpty(attachFileList)) {
            for (ComAttachFileDTO fileDTO : attachFileList) {
                fileDTO.setObjectCode(po.getPlanCode());
                fileDTO.setObjectId(po.getId());
            }
            this.attachFileManage.batchInsertFileWithTx(attachFileList);
        }
        this.itemsManage.batchAddWithTx(itemsList);
        addOpLog(dto, OP_TYPE_ADD);
    }

    /**
     * Looks up the plan codes of the plans being deleted and removes their items by code;
     * attachments are not touched here.
     */
    protected void beforeDeletes(List<PurchasePlanPO> list) throws Exception {
        List<PurchasePlanVO> planVos = this.list(
                new Q("planCode").in("id",
                        list.stream().map(BaseEntity::getId).collect(Collectors.toList())));
        this.itemsManage.deletesWithTx(new WhereParam().in("purchasePlanCode",
                planVos.stream().map(PurchasePlanVO::getPlanCode).collect(Collectors.toList())));
    }

    @Override
    public void enquiryPlanWithTx(PurchasePlanDTO dto) throws Exception {
        // 待询价审核
        dto.setExecutionStatus(4);
        this.updateFieldsByIdWithTx(dto, "executionStatus");
        updateItemsExecutionStatus(dto);
        addOpLog(dto, OP_TYPE_ENQUIRY);
    }

    @Override
    public void addOpLog(PurchasePlanDTO dto, String opType) {
        String operateType = null;
        String desc = null;
        if (OP_TYPE_ADD.equals(opType)) {
            // 操作类型
            operateType = "新增";
            // 操作描述
            desc = "新增采购计划";
        } else if (OP_TYPE_EDIT.equals(opType)) {
            // 操作类型
            operateType = "修改";
            // 操作描述
            desc = "编辑采购计划";
        } else if (OP_TYPE_MERCHANT_SUBMIT.equals(opType)) {
            // 操作类型
            operateType = "提交";
            // 操作描述
            desc = "提交采购计划";
        } else if (OP_TYPE_MERCHANT_APPROVAL_PASS.equals(opType)) {
            // 操作类型
            operateType = "商家审核通过";
            // 操作描述
            desc = "采购计划商家审核通过";
        } else if (OP_TYPE_MERCHANT_APPROVAL_NOT_PASS.equals(opType)) {
            // 操作类型
            operateType = "商家审核不通过";
            // 操作描述
            desc = "采购计划商家审核不通过";
        }  else if (OP_TYPE_ENQUIRY.equals(opType)) {
            // 操作类型
            operateType = "询价确认";
            // 操作描述
            desc = "采购计划询价确认";
        }  else if (OP_TYPE_PLATFORM_APPROVAL_PASS.equals(opType)) {
            // 操作类型
            operateType = "平台审核通过";
            // 操作描述
            desc = "采购计划平台审核通过";
        }  else if (OP_TYPE_PLATFORM_APPROVAL_NOT_PASS.equals(opType)) {
            // 操作类型
            operateType = "平台审核不通过";
            // 操作描述
            desc = "采购计划平台审核不通过";
        }  else if (OP_TYPE_PLATFORM_CONFIRM.equals(opType)) {
            // 操作类型
            operateType = "核定确认通过";
            // 操作描述
            desc = "采购计划核定确认通过";
        } else if (OP_TYPE_CERTIFICATE_MODIFY.equals(opType)) {
            // 操作类型
            operateType = "资质证书修改";
            // 操作描述
            desc = "采购计划资质证书修改";
        } else if (OP_TYPE_CERTIFICATE_AUDITOR.equals(opType)) {
            // 操作类型
            operateType = "资质证书审核";
            // 操作描述
            desc = "采购计划资质证书审核";
        } else if (OP_TYPE_END.equals(opType)) {
            // 操作类型
            operateType = "终止执行";
            // 操作描述
            desc = "采购计划终止执行";
        }
        // The context carries only the type label, under the key "operatorType".
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", operateType);
        LogHelper.logOperation(desc, "PurchasePlan", dto.getId().toString(), context);
    }

    /**
     * Sends one stock request for the distinct mpIds of all items under the given merchant and
     * sets availableStockSum on each item whose mpId equals a response's merchantProductId. If a
     * response error occurs, it is logged and the items are left without stock.
     */
    private void setProductStock(List<PurchasePlanItemsVO> itemsVos, Long merchantId) {
        if (CollectionUtils.isEmpty(itemsVos)) {
            return;
        }
        Set<Long> mpIds = itemsVos.stream().map(PurchasePlanItemsVO::getMpId).collect(Collectors.toSet());
        StockListRealStockSumRequest inDTO = new StockListRealStockSumRequest();
        inDTO.setMerchantId(merchantId);
        inDTO.setMpIds(Lists.newArrayList(mpIds));
        LogUtils.getLogger(this.getClass()).info("查询商品统计实体库存数量，入参：{}", JSON.toJSONString(inDTO));
        List<StockListRealStockSumResponse> listOutputDTO = new ArrayList<>();
        try {
            // The request actually sent is a new StockListRealStockSumRequest copied from inDTO;
            // only SoaSdkResponseException is caught here.
            listOutputDTO = SoaSdk.invoke(new StockListRealStockSumRequest().copyFrom(inDTO));
            LogUtils.getLogger(this.getClass()).info("查询商品统计实体库存数量，出参：{}", JSON.toJSONString(listOutputDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            // At this point listOutputDTO is still the empty list created above, so the log shows
            // an empty output.
            LogUtils.getLogger(this.getClass()).error("查询商品统计实体库存数量发生错误，出参：{}", JSON.toJSONString(listOutputDTO), e);
        }

        if (CollectionUtils.isNotEmpty(listOutputDTO)) {
            for (PurchasePlanItemsVO itemsVO : itemsVos) {
                for (StockListRealStockSumResponse stock : listOutputDTO) {
                    // Every item is compared with every response entry; if two entries share an
                    // id, the later one wins.
                    if (itemsVO.getMpId().equals(stock.getMerchantProductId())) {
                        itemsVO.setAvailableStockSum(stock.getAvailableStockSum());
                    }
                }
            }
        }
    }

    /**
     * Reloads the plan by id only to get its plan code, then writes the DTO's executionStatus to
     * every item with that code, so callers must set the status on the DTO first. If no plan is
     * found, nothing is updated.
     */
    private void updateItemsExecutionStatus(PurchasePlanDTO planDTO) throws Exception {
        // 修改执行状态
        PurchasePlanVO planVO = getById(planDTO.getId());
        if (planVO != null) {
            this.itemsManage.updateFieldsByParamWithTx(new UF("executionStatus",
                    planDTO.getExecutionStatus()).eq("purchasePlanCode",
                    planVO.getPlanCode()));
        }
    }

}
