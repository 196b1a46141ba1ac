/*
 * Manages purchase plan line items on top of the generic entity service. The add hooks set the
 * approved quantity to the applied quantity. After a batch insert, a hook creates certificate
 * requirement rows for each item from its category's certificate configuration, and the delete
 * hook removes those rows again. The paged listing turns the plan code into the purchasePlanCode
 * filter and enriches each row with contract price data and dictionary text. When a purchase order
 * code is also given, it adds quantities already placed on other orders of the same plan. A
 * separate statistical listing pages plan collect data with PageHelper and merges in received
 * storage counts.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.ksyun.ks3.utils.StringUtils;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateConfigManage;
import com.calvatro.opms.business.manage.purchase.cert.PurchasePlanItemsCertificateManage;
import com.calvatro.opms.business.mapper.contract.productprice.ContractProductPricePOMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderProductMapper;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanCollectMapper;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanItemsMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductPOMapper;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.cert.PurchasePlanItemsCertificateDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanItemsStatisticalDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanItemsPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateConfigVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanItemsVO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanVO;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.code.ConfigManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class PurchasePlanItemsManageImpl extends
        OdyEntityService<PurchasePlanItemsPO, PurchasePlanItemsVO, PageQueryArgs, QueryArgs, PurchasePlanItemsMapper>
        implements PurchasePlanItemsManage {
    /**
     * Returned by getMapper, so the inherited service runs its queries through this mapper.
     */
    @Resource
    private PurchasePlanItemsMapper mapper;

    /**
     * Supplies contract price rows by product id, used to enrich listed items.
     */
    @Resource
    private ContractProductPricePOMapper contractProductPricePoMapper;

    @Resource
    private PurchasePlanCollectMapper purchasePlanCollectMapper;

    @Resource
    private PurchaseOrderMapper purchaseOrderMapper;

    @Resource
    private PurchaseOrderProductMapper purchaseOrderProductMapper;

    /**
     * Gives the received storage counts that listForStatistical merges into its rows.
     */
    @Resource
    private PurchaseReceiveProductPOMapper purchaseReceiveProductPoMapper;

    /**
     * Certificate configuration per category, read in afterBatchAdd to decide which certificate
     * rows each new item needs.
     */
    @Resource
    private PurchaseCertificateConfigManage certificateConfigManage;

    @Resource
    private PurchasePlanItemsCertificateManage itemsCertificateManage;

    @Resource
    private PurchasePlanManage planManage;
    @Resource
    private ConfigManager configManager;
    @Override
    public PurchasePlanItemsMapper getMapper() {
        return mapper;
    }

    /**
     * The approved quantity starts equal to the applied quantity, so a new item carries its
     * requested amount until it is changed.
     */
    @Override
    protected PurchasePlanItemsPO beforeAdd(IEntity entity) throws Exception {
        PurchasePlanItemsPO po = toEntity(entity);
        po.setApprovedPurchaseNum(po.getApplyPurchaseNum());
        return po;
    }

    /**
     * Batch version of beforeAdd: converts each entity, copies applyPurchaseNum into
     * approvedPurchaseNum and keeps the input order.
     */
    protected List<PurchasePlanItemsPO> beforeBatchAdd(List<? extends IEntity> list) throws Exception {
        List<PurchasePlanItemsPO> poList = Lists.newArrayListWithCapacity(list.size());
        for (IEntity entity : list) {
            PurchasePlanItemsPO po = toEntity(entity);
            po.setApprovedPurchaseNum(po.getApplyPurchaseNum());
            poList.add(po);
        }
        return poList;
    }

    /**
     * Builds one certificate row per item for each non-null certificate config of the item's
     * category. Each row is linked to the plan id and the item id, and all rows are inserted in
     * one batch.
     */
    protected void afterBatchAdd(List<? extends PurchasePlanItemsPO> elist, List<? extends IEntity> ulist)
            throws Exception {
        // Collects distinct, non-null category ids, so the config lookup asks for each category
        // once.
        List<Long> categoryIds = Lists.newArrayListWithCapacity(elist.size());
        for (PurchasePlanItemsPO itemsPo : elist) {
            if (itemsPo.getCategoryId() != null) {
                if (!categoryIds.contains(itemsPo.getCategoryId())) {
                    categoryIds.add(itemsPo.getCategoryId());
                }
            }
        }
        Map<Long, List<PurchaseCertificateConfigVO>> certificateConfigInfo =
                certificateConfigManage.getCertificateConfigInfoForCategoryIds(categoryIds);
        // The plan is looked up only by the first item's plan code, so the batch is expected to
        // belong to one plan; every certificate row gets that plan's id.
        PurchasePlanVO planVO = planManage.get(new Q("id").eq("planCode", elist.get(0).getPurchasePlanCode()));
        List<PurchasePlanItemsCertificateDTO> itemsCertificateDtos = Lists.newArrayListWithCapacity(elist.size());
        for (PurchasePlanItemsPO itemsPo : elist) {
            // Items whose category is null or has no config entries produce no certificate rows.
            List<PurchaseCertificateConfigVO> certificateConfigVos = certificateConfigInfo.get(itemsPo.getCategoryId());
            if (CollectionUtils.isNotEmpty(certificateConfigVos)) {
                for (PurchaseCertificateConfigVO certificateConfigVO : certificateConfigVos) {
                    if (certificateConfigVO != null) {
                        PurchasePlanItemsCertificateDTO itemsCertificateDTO =
                                new PurchasePlanItemsCertificateDTO();
                        itemsCertificateDTO.setPurchasePlanId(planVO.getId());
                        itemsCertificateDTO.setPurchasePlanItemsId(itemsPo.getId());
                        itemsCertificateDTO.setCategoryId(itemsPo.getCategoryId());
                        itemsCertificateDTO.setCategoryName(itemsPo.getCategoryName());
                        itemsCertificateDTO.setMpId(itemsPo.getMpId());
                        itemsCertificateDTO.setMpCode(itemsPo.getMpCode());
                        itemsCertificateDTO.setMpName(itemsPo.getMpName());
                        itemsCertificateDTO.setMpSpec(itemsPo.getMpSpec());
                        itemsCertificateDTO.setMpMeasureUnitName(itemsPo.getMpMeasureUnitName());
                        itemsCertificateDTO.setAuditorStatus(CommonConst.STATUS_0);
                        // Each row starts at audit status STATUS_0 and stores the config id as
                        // text, along with the config's needCert and needExpiryDate flags.
                        itemsCertificateDTO.setCertificateId(certificateConfigVO.getId().toString());
                        itemsCertificateDTO.setCertificateName(certificateConfigVO.getName());
                        itemsCertificateDTO.setNeedCert(certificateConfigVO.getNeedCert());
                        itemsCertificateDTO.setNeedExpiryDate(certificateConfigVO.getNeedExpiryDate());
                        itemsCertificateDtos.add(itemsCertificateDTO);
                    }
                }
            }
        }
        // With no rows to add, the batch insert is not called at all.
        if (CollectionUtils.isNotEmpty(itemsCertificateDtos)) {
            itemsCertificateManage.batchAddWithTx(itemsCertificateDtos);
        }
    }

    /**
     * Deleting items also deletes every certificate row whose purchasePlanItemsId is among the
     * deleted ids.
     */
    @Override
    protected void afterDeletes(List<PurchasePlanItemsPO> list, Long[] longs) throws Exception {
        itemsCertificateManage.deletesWithTx(new WhereParam().in("purchasePlanItemsId", longs));
    }

    /**
     * Without filters, this is the plain paged query. With filters, it rewrites them, queries the
     * page and enriches the rows in place.
     */
    @Override
    public PageVO<PurchasePlanItemsVO> listForPage(PageQueryArgs args) {
        Map<String, Object> filters = args.getFilters();
        if (filters != null) {
            Object purchasePlanId = filters.get("purchasePlanId");
            Object planCode = filters.get("planCode");
            Object purchaseCode = filters.get("purchaseCode");
            // The three request keys are taken out so the base query does not see them. planCode
            // is put back as purchasePlanCode, which holds a null value when the request had no
            // planCode.
            filters.remove("purchaseCode");
            filters.remove("planCode");
            filters.remove("purchasePlanId");
            filters.put("purchasePlanCode", planCode);
            args.setFilters(filters);
            PageVO<PurchasePlanItemsVO> listPage = listPage(args);
            List<PurchasePlanItemsVO> list = listPage.getList();

            List<Long> mpIds = list.stream().map(PurchasePlanItemsVO::getMpId).collect(Collectors.toList());
            Map<Long, PurchasePlanItemsVO> mpMap =
                    list.stream().collect(Collectors.toMap(PurchasePlanItemsVO::getMpId, Functions.identity()));
            // Fetches contract prices for every product on the page. If a product has several
            // price rows, the first one returned is kept.
            List<ContractProductPriceDTO> selectByMpIds = contractProductPricePoMapper.selectByMpIds(mpIds);
            Map<Long, ContractProductPriceDTO> cpMap = selectByMpIds.stream()
                    .collect(Collectors.toMap(ContractProductPriceDTO::getMpId, Functions.identity(), (v1, v2) -> v1));
            // Copies currency, barcode and brand from the contract price. mpSpec is filled from it
            // only when the item has none, and a contract property code is given its
            // CONTRACT_PROPERTY dictionary name.
            for (PurchasePlanItemsVO item : list) {
                ContractProductPriceDTO contractProductPriceDTO = cpMap.get(item.getMpId());
                if (contractProductPriceDTO != null) {
                    item.setCurrencyCode(contractProductPriceDTO.getCurrencyCode());
                    item.setMpBarcode(contractProductPriceDTO.getMpBarcode());
                    item.setMpSpec(item.getMpSpec() == null ? contractProductPriceDTO.getMpSpec() : item.getMpSpec());
                    item.setMpBrandCode(contractProductPriceDTO.getMpBrandCode());
                    item.setMpBrandName(contractProductPriceDTO.getMpBrandName());
                }
                if (item.getContractProperty() != null) {
                    item.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY", item.getContractProperty()));
                }
            }
            // 过滤，获取实际采购数量
            if (purchasePlanId != null && planCode != null && purchaseCode != null) {
                // Other orders' quantities are added only when purchasePlanId, planCode and
                // purchaseCode were all supplied.
                List<PurchasePlanItemsVO> filterAuditingProductCount = filterAuditingProductCount(planCode, purchaseCode, list);
                listPage.setList(filterAuditingProductCount);
            }
            return listPage;
        }
        return listPage(args);
    }

    /**
     * Adds to each item the quantity of the same product on the plan's other orders, meaning
     * orders whose source code is the plan code, with status 1 or 2, excluding the given purchase
     * code. The list is changed in place and returned.
     */
    private List<PurchasePlanItemsVO> filterAuditingProductCount(Object planCode, Object purchaseCode,
                                                                 List<PurchasePlanItemsVO> list) {
        String pc = (String) planCode;
        String pcc = (String) purchaseCode;
        // If either code is blank, the list comes back unchanged.
        if (!StringUtils.isBlank(pc) && !StringUtils.isBlank(pcc)) {
            PurchaseOrderDTO query = new PurchaseOrderDTO();
            query.setSourceCode(pc);
            // The same query object is reused for status 1 and then status 2, so both lookups keep
            // the plan code as source code; the purchase codes from both are merged.
            query.setOrderStatus(1);
            List<PurchaseOrderDTO> selectList1 = purchaseOrderMapper.selectList(query);
            List<String> codes1 = selectList1.stream().map(PurchaseOrderDTO::getPurchaseCode).collect(Collectors.toList());
            query.setOrderStatus(2);
            List<PurchaseOrderDTO> selectList2 = purchaseOrderMapper.selectList(query);
            List<String> codes2 = selectList2.stream().map(PurchaseOrderDTO::getPurchaseCode).collect(Collectors.toList());
            codes1.addAll(codes2);
            // Drops the current order's code so its own quantities are not added; List.remove
            // drops only the first match.
            codes1.remove(pcc);
            List<PurchaseOrderProductPO> selectPoProductList = new ArrayList<>();
            // With no other orders, the sum list stays empty and no item is changed.
            if (CollectionUtils.isNotEmpty(codes1)) {
                PurchaseOrderProductQueryDTO purchaseOrderProductQueryDTO = new PurchaseOrderProductQueryDTO();
                purchaseOrderProductQueryDTO.setPurchaseCodeList(codes1);
                selectPoProductList = purchaseOrderProductMapper.selectSumNumberList(purchaseOrderProductQueryDTO);
            }
            // Maps summed quantities by product id; if a product id repeats, the first row wins.
            Map<Long, PurchaseOrderProductPO> collect =
                    selectPoProductList.stream().collect(Collectors.toMap(PurchaseOrderProductPO::getMpId, a -> a, (k1, k2) -> k1));
            for (PurchasePlanItemsVO item : list) {
                PurchaseOrderProductPO purchaseOrderProductPo = collect.get(item.getMpId());
                if (purchaseOrderProductPo != null) {
                    // A null actual quantity counts as zero. For example, 5 actual plus 3 summed
                    // on other orders gives 8, and null plus 3 gives 3.
                    BigDecimal actualPurchaseNum =
                            item.getActualPurchaseNum() == null ? BigDecimal.ZERO : item.getActualPurchaseNum();
                    item.setActualPurchaseNum(actualPurchaseNum.add(purchaseOrderProductPo.getPurchaseCount()));
                }
            }
            return list;
        }
        return list;
    }

    /**
     * Pages the plan collect statistics, turns plan type and execution status codes into config
     * text, and fills storageCount from received products.
     */
    @Override
    public PageVO<PurchasePlanItemsStatisticalDTO> listForStatistical(PageRequestVO<PurchasePlanItemsStatisticalDTO> param) {
        // If either the page number or the page size is missing, both reset to page 1 with 10
        // rows.
        if (param.getItemsPerPage() == null || param.getCurrentPage() == null) {
            param.setCurrentPage(1);
            param.setItemsPerPage(10);
        }
        // Defaults the company to the one in the current system context.
        if (param.getCompanyId() == null) {
            param.setCompanyId(SystemContext.getCompanyId());
        }
        // PageHelper pages the next query run on this thread, so statisticalList must follow it
        // directly. The list it returns is a Page that carries the total and the page count.
        PageHelper.startPage(param.getCurrentPage(), param.getItemsPerPage());
        Page<PurchasePlanItemsStatisticalDTO> statisticalList =
                (Page<PurchasePlanItemsStatisticalDTO>) purchasePlanCollectMapper.statisticalList(param);
        List<PurchasePlanItemsStatisticalDTO> result = statisticalList.getResult();
        //计划类型
        Map<String, Object> code = configManager.select("PLAN_TYPE");
        //执行状态
        Map<String, Object>statusCode = configManager.select("EXECUTION_STATUS");
        //获取列表中所有的id
        List<Long> ids = statisticalList.stream().map(PurchasePlanItemsStatisticalDTO::getId).collect(Collectors.toList());
        // Received counts are keyed by request product id and matched against each row's id; they
        // are queried only when the page has rows.
        List<PurchaseReceiveProductDTO> queryReceived = null;
        Map<Long, BigDecimal> prpMpIdAndCount =null;
        if (CollectionUtils.isNotEmpty(ids)) {
            queryReceived = purchaseReceiveProductPoMapper.queryReceived(ids);
            //将查出来的数据与列表中的数据做合并
            prpMpIdAndCount = queryReceived.stream().collect(Collectors.toMap(PurchaseReceiveProductDTO::getRequestProductId, PurchaseReceiveProductDTO::getStorageCount));
        }
        //遍历列表的所有数据
        for (PurchasePlanItemsStatisticalDTO item : result) {
            //计划类型
            if (item.getPlanType() != null) {
                // The code's string form is the key into the PLAN_TYPE config map.
                item.setPlanTypeText(code.get(item.getPlanType().toString()).toString());
            }
            //执行状态
            if (item.getExecutionStatus() != null) {
                // The code's string form is the key into the EXECUTION_STATUS config map.
                item.setExecutionStatusText(statusCode.get(item.getExecutionStatus().toString()).toString());
            }
            // storageCount is replaced only when a received count exists for the row's id.
            if (prpMpIdAndCount.size() != 0 && prpMpIdAndCount.get(item.getId()) != null){
                item.setStorageCount(prpMpIdAndCount.get(item.getId()));
            }
        }
        // Total and page count come from the PageHelper Page, so they describe the whole result
        // and not only this page.
        PageVO<PurchasePlanItemsStatisticalDTO> pageVO = new PageVO<>();
        //把列表填充
        pageVO.setList(result);
        pageVO.setTotal(statisticalList.getTotal());
        pageVO.setTotalPages(statisticalList.getPages());
        return pageVO;
    }

    /**
     * Counts the plan's items whose executionStatus differs from the given value; a result of 0
     * means every item already has that status.
     */
    @Override
    public int queryItemsNeqExecutionStatusCount(String purchasePlanCode, int executionStatus) {
        return this.mapper.count(new Q("id").eq("purchasePlanCode",purchasePlanCode).neq("executionStatus",executionStatus));
    }
}
