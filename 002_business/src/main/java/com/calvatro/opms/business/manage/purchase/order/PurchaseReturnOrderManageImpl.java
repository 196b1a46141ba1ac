/*
 * Manages purchase return orders: it reads and pages them with display texts, saves a header with
 * its product lines, and moves orders through their status changes (submit, approve, reject,
 * cancel, stock out, delete). A new order is saved in a fixed order. validateAndSetExtraFields
 * checks and fills derived fields, checkReceiveProduct and checkStockIsEnough compare quantities
 * with receipt balances and live stock, and saveProducts writes the header and reconciles the
 * lines. Stock leaves through the stock service in two places: direct stock-out, and a WMS result
 * handled by updateReturnFromWmsWithTx. Both also add the returned quantities to receive-order
 * lines and purchase-order lines. Each paged query depends on PageHelper.startPage being called
 * just before the mapper query.
 */
package com.calvatro.opms.business.manage.purchase.order;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.business.facade.wms.WmsFacade;
import com.calvatro.opms.business.manage.contract.ContractManage;
import com.calvatro.opms.business.mapper.contract.productprice.ContractProductPricePOMapper;
import com.calvatro.opms.business.mapper.purchase.order.PurchaseOrderProductMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveOrderPOMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductPOMapper;
import com.calvatro.opms.business.mapper.purchase.returnOrder.PurchaseReturnOrderMapper;
import com.calvatro.opms.business.mapper.purchase.returnOrder.PurchaseReturnProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsNumUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.purchase.PurchaseReturnOrderConst;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.dto.supplier.SupplierOutDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.po.purchase.PurchaseReturnOrderPO;
import com.calvatro.opms.model.po.purchase.PurchaseReturnProductPO;
import com.calvatro.opms.model.po.purchase.receive.PurchaseReceiveProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.plugin.wms.interfaces.WmsService;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.product.request.StockListStoreWarehouseByPageRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.assertj.core.util.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable state of its own, only injected mappers and facades, so every method works
 * through the database and remote services alone.
 */
@Service("purchaseReturnOrderManage")
public class PurchaseReturnOrderManageImpl implements PurchaseReturnOrderManage {

    @Autowired
    private PurchaseReturnOrderMapper purchaseReturnOrderMapper;

    /**
     * Mapper for the return product lines, used for line queries, batch inserts and updates,
     * logical deletes, and the count update run at approval.
     */
    @Autowired
    private PurchaseReturnProductMapper purchaseReturnOrderProductMapper;

    /**
     * Mapper for receive-order lines, used both to check how much of a receipt is left to return
     * and to write the new cumulative return counts.
     */
    @Autowired
    private PurchaseReceiveProductPOMapper purchaseReceiveProductMapper;

    /**
     * Used only to pass returned quantities onto purchase-order lines after stock-out.
     */
    @Autowired
    PurchaseOrderProductMapper purchaseOrderProductMapper;

    @Autowired
    private ContractManage contractManage;

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    @Autowired
    private StockServiceFacade stockServiceFacade;

    /**
     * Decides, per warehouse, whether the order is synchronised with a WMS, and sends cancel
     * requests when it is.
     */
    @Autowired
    private WmsFacade wmsFacade;

    /**
     * Supplies the SETTLEMENT_PARTY_TYPE mapping that turns a line's settlement party type into
     * its display text.
     */
    @Resource
    private ConfigManager configManager;

    /**
     * Read only to copy a receive order's invoice status onto a new return order that lacks one.
     */
    @Resource
    private PurchaseReceiveOrderPOMapper purchaseReceiveOrderPoMapper;

    @Resource
    private ContractProductPricePOMapper contractProductPricePoMapper;

    @Resource
    private SupplierServiceFacade supplierServiceFacade;

    /**
     * Returns null when the mapper finds no row for the code, since the display texts are filled
     * only for a non-null DTO. Order status text comes from the returnOrderStatus dictionary here,
     * while the list methods use the i18n status map, so the two texts can differ. Return status
     * is looked up in its map without a null check, and dates are formatted as yyyy-MM-dd.
     */
    @Override
    public PurchaseReturnOrderDTO selectPurchaseReturnOrder(String returnCode) {
        PurchaseReturnOrderPO po = this.purchaseReturnOrderMapper.selectByCode(returnCode);
        PurchaseReturnOrderDTO dto = OpmsModelUtils.copy(po, PurchaseReturnOrderDTO.class);
        if (dto != null) {
            dto.setOrderStatusText(DictionaryUtil.getDicValue("returnOrderStatus", dto.getOrderStatus()));
            dto.setReturnStatusText(I18nUtils.getMessage(PurchaseReturnOrderConst.ReturnStatus.MAP.get(dto.getReturnStatus())));
            if (dto.getReturnDate() != null) {
                dto.setReturnDateText(DateUtil.getFormatDateTime(dto.getReturnDate(), "yyyy-MM-dd"));
            }

            if (dto.getCreateTime() != null) {
                dto.setCreateTimeText(DateUtil.getFormatDateTime(dto.getCreateTime(), "yyyy-MM-dd"));
            }
        }

        return dto;
    }

    /**
     * Writes only the header row, with no validation and no product lines; the result is whatever
     * the mapper's insert returns.
     */
    @Override
    public Long insertPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO dto) {
        PurchaseReturnOrderPO po = OpmsModelUtils.copy(dto, PurchaseReturnOrderPO.class);
        return this.purchaseReturnOrderMapper.insert(po);
    }

    /**
     * The status-change methods pass DTOs that carry only the return code and the fields they
     * change, so they rely on this selective update keyed by code to leave the other columns
     * alone.
     */
    @Override
    public Integer updateWithTx(PurchaseReturnOrderDTO dto) {
        PurchaseReturnOrderPO po = OpmsModelUtils.copy(dto, PurchaseReturnOrderPO.class);
        return this.purchaseReturnOrderMapper.updateByCodeSelective(po);
    }

    /**
     * Rejects a list in which two lines point at the same receive line, throwing 160203 with that
     * id. For example, receive ids 11, 12 and 11 fail on the third line with 11. HashMap accepts a
     * null key, so two lines with a null receiveProductId also fail.
     */
    private void checkUniqueProperty(List<PurchaseReturnProductPO> productList) {
        Map<Long, Integer> keyMap = new HashMap();
        Iterator iterator = productList.iterator();

        while (iterator.hasNext()) {
            PurchaseReturnProductPO bean = (PurchaseReturnProductPO) iterator.next();
            if (keyMap.containsKey(bean.getReceiveProductId())) {
                throw OdyExceptionFactory.businessException("160203", new Object[]{bean.getReceiveProductId()});
            }

            keyMap.put(bean.getReceiveProductId(), 1);
        }

    }

    /**
     * Runs the line checks on the copied lines before any totals are computed or any row is
     * written.
     */
    private void checkProducts(PurchaseReturnOrderDTO dto, List<PurchaseReturnProductPO> productList) {
        this.checkUniqueProperty(productList);
        this.checkProductStock(dto, productList);
    }

    private void checkProductStock(PurchaseReturnOrderDTO dto, List<PurchaseReturnProductPO> productList) {
    }

    /**
     * Saves the header and its lines in one pass. It derives the per-line tax and base-currency
     * amounts and sums the header sale totals. The header is inserted or updated depending on
     * whether it already has an id. Stored lines are then reconciled against the submitted ones,
     * and the mapper recomputes the remaining header fields.
     */
    private void saveProducts(PurchaseReturnOrderPO po, PurchaseReturnOrderDTO dto, boolean isNewRecord, String returnCode) {
        List<PurchaseReturnProductPO> newProductList = OpmsModelUtils.copyList(dto.getProductList(), PurchaseReturnProductPO.class);
        this.checkProducts(dto, newProductList);
        BigDecimal saleWithTaxAmt = BigDecimal.ZERO;
        BigDecimal saleWithoutTaxAmt = BigDecimal.ZERO;
        Iterator iterator = newProductList.iterator();

        while (iterator.hasNext()) {
            PurchaseReturnProductPO productPo = (PurchaseReturnProductPO) iterator.next();
            // Both cost amounts must be present, because subtract is called on them directly.
            // Example: with tax 113 and without tax 100 give a tax of 13; at an exchange rate of 7
            // the base-currency tax becomes 91, and the other two amounts scale the same way.
            productPo.setCostTaxAmt(productPo.getCostWithTaxAmt().subtract(productPo.getCostWithoutTaxAmt()));
            productPo.setCostTaxBcAmt(OpmsMathUtil.safeMultiply(productPo.getCostTaxAmt(), productPo.getExchangeRate()));
            productPo.setCostWithTaxBcAmt(OpmsMathUtil.safeMultiply(productPo.getCostWithTaxAmt(), productPo.getExchangeRate()));
            productPo.setCostWithoutTaxBcAmt(OpmsMathUtil.safeMultiply(productPo.getCostWithoutTaxAmt(), productPo.getExchangeRate()));
            productPo.setReturnCode(returnCode);
            // Uses the sale unit price when set and otherwise falls back to the cost unit price,
            // multiplied by the return count, which must be non-null. Example: sale price null,
            // cost price 10, count 3 adds 30 to the with-tax total.
            saleWithTaxAmt = saleWithTaxAmt.add((productPo.getSaleWithTaxUnitAmt() != null ? productPo.getSaleWithTaxUnitAmt() : productPo.getCostWithTaxUnitAmt()).multiply(productPo.getReturnCount()));
            saleWithoutTaxAmt = saleWithoutTaxAmt.add((productPo.getSaleWithoutTaxUnitAmt() != null ? productPo.getSaleWithoutTaxUnitAmt() : productPo.getCostWithoutTaxUnitAmt()).multiply(productPo.getReturnCount()));
        }

        po.setSaleWithTaxAmt(saleWithTaxAmt);
        po.setSaleWithoutTaxAmt(saleWithoutTaxAmt);
        // The choice depends on whether the copied header already has an id, not on the
        // isNewRecord flag, which only controls whether stored lines are loaded.
        if (po.getId() == null) {
            this.purchaseReturnOrderMapper.insert(po);
        } else {
            this.purchaseReturnOrderMapper.updateByCodeSelective(po);
        }

        // For a new record the stored list stays empty, so the comparison below can find nothing
        // to update or delete.
        List<PurchaseReturnProductPO> oldProductPoList = new ArrayList();
        if (!isNewRecord) {
            PurchaseReturnProductDTO queryDTO = new PurchaseReturnProductDTO();
            queryDTO.setReturnCode(returnCode);
            oldProductPoList = this.purchaseReturnOrderProductMapper.selectProductList(queryDTO);
        }

        List<PurchaseReturnProductPO> toInsertList = new ArrayList();
        List<PurchaseReturnProductPO> toUpdateList = new ArrayList();
        List<Long> toDeleteIdList = new ArrayList();
        // Compares submitted lines with stored ones on the id property and fills the three lists
        // that are passed in, which drive the delete, insert and update steps that follow.
        OpmsModelUtils.getInsertUpdateDeletedLists("id", newProductList, oldProductPoList, toInsertList, toUpdateList, toDeleteIdList);
        if (toDeleteIdList.size() > 0) {
            // Removed lines are deleted logically by id rather than physically.
            this.purchaseReturnOrderProductMapper.deleteLogically(toDeleteIdList);
        }

        if (toInsertList.size() > 0) {
            this.batchInsertProduct(toInsertList);
        }

        if (toUpdateList.size() > 0) {
            this.batchUpdateProduct(toUpdateList);
        }

        // Must run after all line writes so that the header fields computed by the mapper reflect
        // the final set of lines.
        this.updateCalculatedFields(returnCode);
    }

    private void updateCalculatedFields(String returnCode) {
        Map<String, Object> map = new HashMap();
        map.put("returnCode", returnCode);
        map = OpmsModelUtils.getMapForUpdateCalculatedFields(map);
        this.purchaseReturnOrderMapper.updateCalculatedFields(map);
    }

    private void batchInsertProduct(List<PurchaseReturnProductPO> productPoList) {
        // Splits the lines into groups of at most 300 and runs one batch insert per group. For
        // example, 650 lines become three statements of 300, 300 and 50.
        List<List> batchList = OpmsModelUtils.getListsInBatch(productPoList, 300);
        Iterator iterator = batchList.iterator();

        while (iterator.hasNext()) {
            List list = (List) iterator.next();
            this.purchaseReturnOrderProductMapper.batchInsert(list);
        }

    }

    /**
     * Same batching as the insert path, with at most 300 lines per batch update statement.
     */
    private void batchUpdateProduct(List<PurchaseReturnProductPO> productPoList) {
        List<List> batchList = OpmsModelUtils.getListsInBatch(productPoList, 300);
        Iterator iterator = batchList.iterator();

        while (iterator.hasNext()) {
            List list = (List) iterator.next();
            this.purchaseReturnOrderProductMapper.batchUpdate(list);
        }

    }

    /**
     * Paged search. PageHelper.startPage must stay directly before the mapper query it paginates,
     * and getObj must be non-null. Each date bound is widened to a whole day, start of day for a
     * lower bound and end of day for an upper bound. This changes the caller's DTO in place, and
     * the cast to Page relies on the query being paginated.
     */
    @Override
    public PageResponseVO<PurchaseReturnOrderDTO> selectPurchaseReturnOrderList(PageRequestVO<PurchaseReturnOrderDTO> requestVO) {
        PageResponseVO<PurchaseReturnOrderDTO> result = new PageResponseVO();
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        PurchaseReturnOrderDTO purchaseReturnOrderDTO = requestVO.getObj();
        if (purchaseReturnOrderDTO.getStartCreateTime() != null) {
            purchaseReturnOrderDTO.setStartCreateTime(OpmsDateUtils.getStartTimeOfDay(purchaseReturnOrderDTO.getStartCreateTime()));
        }

        if (purchaseReturnOrderDTO.getEndCreateTime() != null) {
            purchaseReturnOrderDTO.setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(purchaseReturnOrderDTO.getEndCreateTime()));
        }

        if (purchaseReturnOrderDTO.getStartAuditTime() != null) {
            purchaseReturnOrderDTO.setStartAuditTime(OpmsDateUtils.getStartTimeOfDay(purchaseReturnOrderDTO.getStartAuditTime()));
        }

        if (purchaseReturnOrderDTO.getEndAuditTime() != null) {
            purchaseReturnOrderDTO.setEndAuditTime(OpmsDateUtils.getEndTimeOfDay(purchaseReturnOrderDTO.getEndAuditTime()));
        }

        if (purchaseReturnOrderDTO.getStartReturnDate() != null) {
            purchaseReturnOrderDTO.setStartReturnDate(OpmsDateUtils.getStartTimeOfDay(purchaseReturnOrderDTO.getStartReturnDate()));
        }

        if (purchaseReturnOrderDTO.getEndReturnDate() != null) {
            purchaseReturnOrderDTO.setEndReturnDate(OpmsDateUtils.getEndTimeOfDay(purchaseReturnOrderDTO.getEndReturnDate()));
        }

        Page<PurchaseReturnOrderDTO> page = (Page) this.purchaseReturnOrderMapper.selectList(requestVO.getObj());
        List<PurchaseReturnOrderDTO> list = this.getPurchaseReturnOrderDtoList(page.getResult());
        result.setListObj(list);
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Copies the rows to DTOs and fills status, WMS, invoice and date texts. Status texts come
     * from the i18n maps and only for non-null codes, while the WMS texts come from the
     * dictionary.
     */
    private List<PurchaseReturnOrderDTO> getPurchaseReturnOrderDtoList(List poList) {
        List<PurchaseReturnOrderDTO> result = OpmsModelUtils.copyList(poList, PurchaseReturnOrderDTO.class);
        Iterator iterator = result.iterator();

        while (iterator.hasNext()) {
            PurchaseReturnOrderDTO dto = (PurchaseReturnOrderDTO) iterator.next();
            if (dto.getOrderStatus() != null) {
                dto.setOrderStatusText(I18nUtils.getMessage(PurchaseReturnOrderConst.Status.MAP.get(dto.getOrderStatus())));
            }

            if (dto.getReturnStatus() != null) {
                dto.setReturnStatusText(I18nUtils.getMessage(PurchaseReturnOrderConst.ReturnStatus.MAP.get(dto.getReturnStatus())));
            }

            dto.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", dto.getWmsSendStatus()));
            dto.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", dto.getWmsNotifyStatus()));
            if (dto.getReturnDate() != null) {
                dto.setReturnDateText(DateUtil.getFormatDateTime(dto.getReturnDate(), "yyyy-MM-dd"));
            }

            if (dto.getAuditTime() != null) {
                dto.setAuditTimeText(DateUtil.getFormatDateTime(dto.getAuditTime(), "yyyy-MM-dd"));
            }

            if (Objects.nonNull(dto.getInvoiceStatus())) {
                dto.setInvoiceStatusText(DictUtils.getName("INVOICE_STATUS", dto.getInvoiceStatus()));
            }
            // Only when the current domain's platform id is 6 is the tax amount derived from the
            // sale totals. Example: 113 with tax and 100 without give 13. The domain info is
            // fetched again for every row.
            if (EmployeeContainer.getDomainInfo().getPlatformId().intValue() == 6 && dto.getSaleWithTaxAmt() != null && dto.getSaleWithoutTaxAmt() != null) {
                dto.setCostTaxAmt(dto.getSaleWithTaxAmt().subtract(dto.getSaleWithoutTaxAmt()));
            }
        }

        return result;
    }

    /**
     * Unpaged variant that returns every matching row with the same display texts.
     */
    @Override
    public List<PurchaseReturnOrderDTO> selectPurchaseReturnOrderList(PurchaseReturnOrderDTO dto) {
        return this.getPurchaseReturnOrderDtoList(this.purchaseReturnOrderMapper.selectList(dto));
    }

    /**
     * Lines are read with their WMS texts, contract property text and settlement party text. The
     * config map is read once and only when lines exist. Every non-null settlement party type must
     * have an entry in that map, because the value is read and converted without a null check.
     */
    @Override
    public List<PurchaseReturnProductDTO> selectProductByPurchaseReturnOrder(String returnCode) {
        EmployeeContainer.getDomainInfo().getPlatformId();
        PurchaseReturnProductDTO queryDTO = new PurchaseReturnProductDTO();
        queryDTO.setReturnCode(returnCode);
        List<PurchaseReturnProductPO> poList = purchaseReturnOrderProductMapper.selectPurchaseReturnProductList(queryDTO);
        List<PurchaseReturnProductDTO> resultList = OpmsModelUtils.copyList(poList, PurchaseReturnProductDTO.class);
        if (CollectionUtils.isNotEmpty(resultList)) {
            Map<String, Object> properties = this.configManager.select("SETTLEMENT_PARTY_TYPE");
            Iterator iterator = resultList.iterator();
            while (iterator.hasNext()) {
                PurchaseReturnProductDTO resultDTO = (PurchaseReturnProductDTO) iterator.next();
                resultDTO.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", resultDTO.getWmsSendStatus()));
                resultDTO.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", resultDTO.getWmsNotifyStatus()));
                resultDTO.setContractPropertyText(I18nUtils.getMessage(PurchaseReturnOrderConst.ContractProperty.MAP.get(resultDTO.getContractProperty())));
                if (resultDTO.getSettlementPartyType() != null) {
                    resultDTO.setSettlementPartyTypeText(properties.get(resultDTO.getSettlementPartyType().toString()).toString());
                }
            }
        }
        return resultList;
    }

    @Override
    public PageResult<PurchaseReturnProductDTO> selectProductByPurchaseReturnOrder(PageRequestVO<PurchaseReturnProductDTO> requestVO) throws Exception {
        // Each of the request, its filter object, the page number and the page size is required;
        // if any is missing, error 160043 is thrown before any query runs.
        if (requestVO == null || requestVO.getObj() == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null) {
            throw OdyExceptionFactory.businessException("160043", new Object[0]);
        }
        List<PurchaseReturnProductDTO> resultList = new ArrayList<>();
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        Page<PurchaseReturnProductPO> page = (Page) this.purchaseReturnOrderProductMapper.selectReturnProductList(requestVO.getObj());
        // When no rows match, the result list stays empty while the total still comes from the
        // page.
        if (page != null && CollectionUtils.isNotEmpty(page.getResult())) {
            resultList = OpmsModelUtils.transBeanList((List) page.getResult(), PurchaseReturnProductDTO.class);
        }
        PageResult<PurchaseReturnProductDTO> pageResult = new PageResult();
        pageResult.setTotal((int) page.getTotal());
        pageResult.setListObj(resultList);
        return pageResult;
    }

    /**
     * The status-change methods pass DTOs that have a code but no id, so the order is re-read here
     * to get the id the log entry is keyed on. Because this runs after their update, the re-read
     * returns the changed row. The op type is stored in the log context under operatorType.
     */
    private void addOpLog(String opType, PurchaseReturnOrderDTO dto, String desc) {
        if (dto.getId() == null && dto.getReturnCode() != null) {
            dto = this.selectPurchaseReturnOrder(dto.getReturnCode());
        }

        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", opType);
        LogHelper.logOperation(desc, "PurchaseReturnOrder", dto.getId().toString(), context);
    }

    @Override
    public void saveAndSubmitPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO dto) {
        // Before saving, any return contract (type 2) for this supplier that covers one of the
        // line products and has isReturn 0 blocks the order with 160204. After that check the
        // order is saved through savePurchaseReturnOrderWithTx.
        List<PurchaseReturnProductDTO> productList = dto.getProductList();
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productList, "mpId");
        ContractDTO queryContractDTO = new ContractDTO();
        queryContractDTO.setMpIdList(mpIds);
        queryContractDTO.setContractType(2);
        queryContractDTO.setSupplierCode(dto.getSupplierCode());
        List<ContractDTO> contractDtos = this.contractManage.queryContractByMpIds(queryContractDTO);

        for (ContractDTO contractDTO : contractDtos) {
            Integer isReturn = contractDTO.getIsReturn();
            // Comparing from the constant side means a contract whose isReturn is null does not
            // block the return.
            if (Integer.valueOf("0").equals(isReturn)) {
                throw OdyExceptionFactory.businessException("160204", new Object[0]);
            }
        }

        this.savePurchaseReturnOrderWithTx(dto);
    }

    /**
     * Sets order status 2 and return status 1 by code, without checking the current status, and
     * then logs the change.
     */
    @Override
    public void submitPurchaseReturnOrderWithTx(String returnCode) {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        dto.setReturnCode(returnCode);
        dto.setOrderStatus(2);
        dto.setReturnStatus(1);
        this.updateWithTx(dto);
        this.addOpLog("提交", dto, "采购退货单提交");
    }

    /**
     * An order without an id is new. For a new order, the warehouse's WMS sync flag chooses the
     * WMS send and notify statuses (1, with the retry count reset to 0, when synced; 0 otherwise),
     * and the order status is set to 1. A missing invoice status is copied from the first receive
     * order with the same receive code. The order is then inserted with full validation. An
     * existing order goes to the update path, which skips validation and the receipt and stock
     * checks.
     */
    private void savePurchaseReturnOrderWithTx(PurchaseReturnOrderDTO purchaseReturnOrderDTO) {
        if (purchaseReturnOrderDTO.getId() == null) {
            WarehouseDTO warehouseDTO = new WarehouseDTO();
            warehouseDTO.setId(purchaseReturnOrderDTO.getReturnWarehouseId());
            warehouseDTO.setWarehouseCode(purchaseReturnOrderDTO.getReturnWarehouseCode());
            warehouseDTO.setMerchantId(purchaseReturnOrderDTO.getReturnMerchantId());
            boolean owmsSync = this.wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
            if (owmsSync) {
                purchaseReturnOrderDTO.setWmsNotifyStatus(1);
                purchaseReturnOrderDTO.setWmsRetryCount(0);
                purchaseReturnOrderDTO.setWmsSendStatus(1);
            } else {
                purchaseReturnOrderDTO.setWmsNotifyStatus(0);
                purchaseReturnOrderDTO.setWmsSendStatus(0);
            }

            purchaseReturnOrderDTO.setOrderStatus(1);
            if (purchaseReturnOrderDTO.getInvoiceStatus() == null && purchaseReturnOrderDTO.getReceiveCode() != null) {
                PurchaseReceiveOrderDTO queryDto = new PurchaseReceiveOrderDTO();
                queryDto.setReceiveCode(purchaseReturnOrderDTO.getReceiveCode());
                List<PurchaseReceiveOrderDTO> list = this.purchaseReceiveOrderPoMapper.queryPurchaseReceiveOrderList(queryDto);
                if (list != null && !list.isEmpty()) {
                    purchaseReturnOrderDTO.setInvoiceStatus(list.get(0).getInvoiceStatus());
                }
            }

            this.insertPurchaseReturnOrderAndProductsWithTx(purchaseReturnOrderDTO, true);
        } else {
            this.updatePurchaseReturnOrderAndProductsWithTx(purchaseReturnOrderDTO);
        }

    }

    /**
     * The update uses the caller's id and code and sets order status 8 with return status 1. The
     * log receives the caller's DTO, so the order is re-read only when that DTO has no id.
     */
    @Override
    public void cancelPurchaseReturnOrderWithTx(PurchaseReturnOrderDTO dto) {
        PurchaseReturnOrderDTO updateDto = new PurchaseReturnOrderDTO();
        updateDto.setId(dto.getId());
        updateDto.setReturnCode(dto.getReturnCode());
        updateDto.setOrderStatus(8);
        updateDto.setReturnStatus(1);
        this.updateWithTx(updateDto);
        this.addOpLog("取消", dto, "采购退单取消");
    }

    /**
     * Writes the line counts through updateReturnCountForRequest first, then re-reads the lines so
     * the checks see those counts. The lines are checked against the remaining receipt balance and
     * against live stock. A failing check throws before the header is set to status 3 and return
     * status 2 and stamped with the audit time and the session user.
     */
    @Override
    public void approvePurchaseReturnOrderWithTx(String returnCode) {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        dto.setReturnCode(returnCode);
        dto.setOrderStatus(3);
        dto.setReturnStatus(2);
        dto.setAuditTime(new Date());
        dto.setAuditUsename(SessionHelper.getUsername());
        PurchaseReturnProductDTO queryDTO = new PurchaseReturnProductDTO();
        queryDTO.setReturnCode(returnCode);
        this.purchaseReturnOrderProductMapper.updateReturnCountForRequest(queryDTO);
        List<PurchaseReturnProductPO> productPoList = this.purchaseReturnOrderProductMapper.selectProductList(queryDTO);
        this.checkReceiveProduct(productPoList);
        this.checkStockIsEnough(productPoList);
        this.updateWithTx(dto);
        this.addOpLog("审核", dto, "审核采购退货单");
    }

    /**
     * After the header moves to status 6 and return status 3 with today's return date, the stored
     * lines drive the follow-up steps. Their counts are added to the receive lines, which also
     * enforces the receipt cap, and to the purchase-order lines. Stock is then re-checked and
     * taken out. Any exception in these steps propagates after the header update has been issued.
     */
    @Override
    public void stockOutPurchaseReturnOrderWithTx(String returnCode) {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        dto.setReturnCode(returnCode);
        dto.setOrderStatus(6);
        dto.setReturnStatus(3);
        dto.setReturnDate(new Date());
        this.updateWithTx(dto);
        this.purchaseReturnOrderMapper.selectByCode(returnCode);
        PurchaseReturnProductDTO queryDTO = new PurchaseReturnProductDTO();
        queryDTO.setReturnCode(returnCode);
        List<PurchaseReturnProductPO> productPoList = this.purchaseReturnOrderProductMapper.selectProductList(queryDTO);
        this.updateReceiveOrderReturnCount(productPoList);
        this.updatePoReturnCount(productPoList);
        this.checkStockIsEnough(productPoList);
        this.stockOut(productPoList);
        this.addOpLog("出库", dto, "采购退货单出库");
    }

    @Override
    public List<PurchaseReturnOrderDTO> querySendWmsReturnOrderList(PurchaseReturnOrderDTO queryDTO) {
        // Each of the five filters (company, batch size, order status, WMS send status) must be
        // present, including a non-null DTO; otherwise error 160205 is thrown instead of querying.
        if (queryDTO != null && queryDTO.getCompanyId() != null && queryDTO.getMaxWmsPerPage() != null && queryDTO.getOrderStatus() != null && queryDTO.getWmsSendStatus() != null) {
            List<PurchaseReturnOrderDTO> resultArray = this.purchaseReturnOrderMapper.queryWaitSendWmsReturnOrderList(queryDTO);
            return resultArray;
        } else {
            throw OdyExceptionFactory.businessException("160205", new Object[0]);
        }
    }

    @Override
    public void batchUpdateReturnToWmsWithTx(List<PurchaseReturnOrderDTO> dtoList) {
        // An empty or null list returns without touching the database.
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        List<PurchaseReturnOrderPO> updatePoList = OpmsModelUtils.copyList(dtoList, PurchaseReturnOrderPO.class);
        this.purchaseReturnOrderMapper.batchUpdatePurchaseReturnOrder(updatePoList);
    }

    /**
     * Applies a WMS stock-out result. The payload is validated, then the order must match order
     * status 3, WMS send status 3 and notify status 1, or error 160206 is thrown. The stored lines
     * named in the payload are loaded and given the WMS quantities. Stock is taken out, the header
     * moves to 6/3 with WMS statuses 5 and 4, the payload lines are written, and the receive and
     * purchase-order counts are increased.
     */
    @Override
    public void updateReturnFromWmsWithTx(PurchaseReturnOrderDTO dto) throws Exception {
        this.checkReturnInfoFromWms(dto);
        PurchaseReturnOrderDTO queryDTO = new PurchaseReturnOrderDTO();
        queryDTO.setId(dto.getId());
        queryDTO.setReturnCode(dto.getReturnCode());
        queryDTO.setOrderStatus(3);
        queryDTO.setWmsSendStatus(3);
        queryDTO.setWmsNotifyStatus(1);
        PurchaseReturnOrderPO purchaseReturnOrderPo = this.purchaseReturnOrderMapper.selectPurchaseReturnOrderForWMS(queryDTO);
        if (purchaseReturnOrderPo == null) {
            throw OdyExceptionFactory.businessException("160206", new Object[0]);
        } else {
            List<Long> productIds = OpmsModelUtils.getPropertyCollection(dto.getProductList(), "id");
            Map<Long, PurchaseReturnProductDTO> id2ReturnProductMap = OpmsModelUtils.getId2BeanMap(dto.getProductList(), "id");
            PurchaseReturnProductDTO queryProductDTO = new PurchaseReturnProductDTO();
            queryProductDTO.setIdList(productIds);
            List<PurchaseReturnProductPO> resultProductList = this.purchaseReturnOrderProductMapper.selectProductList(queryProductDTO);
            if (CollectionUtils.isEmpty(resultProductList)) {
                throw OdyExceptionFactory.businessException("160207", new Object[0]);
            } else {
                Iterator iterator = resultProductList.iterator();

                while (iterator.hasNext()) {
                    PurchaseReturnProductPO productPo = (PurchaseReturnProductPO) iterator.next();
                    PurchaseReturnProductDTO wmsProductDTO = id2ReturnProductMap.get(productPo.getId());
                    // The lines were loaded by the payload's own ids, so each one finds its
                    // payload entry, and the quantity WMS reports replaces the stored count before
                    // stock-out.
                    productPo.setReturnCount(wmsProductDTO.getReturnCount());
                }

                PurchaseReturnOrderPO updatePo = OpmsModelUtils.copy(dto, PurchaseReturnOrderPO.class);
                updatePo.setOrderStatus(6);
                updatePo.setReturnStatus(3);
                updatePo.setWmsSendStatus(5);
                updatePo.setWmsNotifyStatus(4);
                List<PurchaseReturnProductPO> updateProductList = OpmsModelUtils.copyList(dto.getProductList(), PurchaseReturnProductPO.class);
                // Stock-out runs first, so a failure from the stock service throws before the
                // header or line rows are written.
                this.stockOut(resultProductList);
                this.purchaseReturnOrderMapper.updateByCodeSelective(updatePo);
                this.purchaseReturnOrderProductMapper.batchUpdate(updateProductList);
                this.updateReceiveOrderReturnCount(resultProductList);
                this.updatePoReturnCount(resultProductList);
            }
        }
    }

    /**
     * The return code is required (error 160208) and the order must exist (error 160209). If the
     * warehouse is synced with a WMS, a cancel request goes to that merchant's WMS service and
     * only the order status is set to 8, with no op log. Otherwise the local cancel runs, which
     * also sets return status 1 and writes the log.
     */
    @Override
    public void cancelReturnOrderToWmsWithTx(PurchaseReturnOrderDTO dto) {
        if (dto != null && !StringUtils.isBlank(dto.getReturnCode())) {
            PurchaseReturnOrderPO orderPo = this.purchaseReturnOrderMapper.selectByCode(dto.getReturnCode());
            if (orderPo == null) {
                throw OdyExceptionFactory.businessException("160209", new Object[0]);
            } else {
                PurchaseReturnOrderDTO waitCancelDTO = OpmsModelUtils.copy(orderPo, PurchaseReturnOrderDTO.class);
                WarehouseDTO warehouseDTO = new WarehouseDTO();
                warehouseDTO.setId(waitCancelDTO.getReturnWarehouseId());
                warehouseDTO.setWarehouseCode(waitCancelDTO.getReturnWarehouseCode());
                warehouseDTO.setMerchantId(waitCancelDTO.getReturnMerchantId());
                boolean owmsNotify = this.wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
                if (owmsNotify) {
                    WmsService wmsService = this.wmsFacade.getWmsService(waitCancelDTO.getReturnMerchantId());
                    this.wmsFacade.sendPurchaseReturnCancelOrder(wmsService, Arrays.asList(waitCancelDTO));
                    PurchaseReturnOrderPO updatePo = new PurchaseReturnOrderPO();
                    updatePo.setId(waitCancelDTO.getId());
                    updatePo.setReturnCode(waitCancelDTO.getReturnCode());
                    updatePo.setOrderStatus(8);
                    this.purchaseReturnOrderMapper.updateByCodeSelective(updatePo);
                } else {
                    this.cancelPurchaseReturnOrderWithTx(dto);
                }

            }
        } else {
            throw OdyExceptionFactory.businessException("160208", new Object[0]);
        }
    }

    /**
     * Lines without a purchase-order line id, or whose return count compares below zero, are
     * skipped. The rest are sent in one batch as purchase line id plus this order's return count,
     * and nothing is called when no line qualifies.
     */
    private void updatePoReturnCount(List<PurchaseReturnProductPO> productDtos) {
        if (CollectionUtils.isEmpty(productDtos)) {
            return;
        }

        List<PurchaseOrderProductPO> list = new ArrayList<>();
        for (PurchaseReturnProductPO productDTO : productDtos) {
            if (productDTO.getPurchaseProductId() == null || OpmsNumUtils.nullSafeCompare(productDTO.getReturnCount(), BigDecimal.ZERO) < 0) {
                continue;
            }
            PurchaseOrderProductPO dto = new PurchaseOrderProductPO();
            list.add(dto);
            dto.setId(productDTO.getPurchaseProductId());
            dto.setReturnCount(productDTO.getReturnCount());
        }

        if (list.size() > 0) {
            this.purchaseOrderProductMapper.batchAddReturnCount(list);
        }

    }


    /**
     * For each line with a receive id, the matching receive line caps the return. Its stored count
     * minus what is already returned must cover this order's count, otherwise error 160210. The
     * value written is the previous return count plus this order's count. Example: stored 10 and
     * returned 4 leave 6, so returning 5 writes 9 and returning 7 throws. A receive line that is
     * not found skips the cap and writes just this order's count.
     */
    private void updateReceiveOrderReturnCount(List<PurchaseReturnProductPO> productDtos) {
        if (CollectionUtils.isEmpty(productDtos)) {
            return;
        }
        List<Long> receiveIds = productDtos.stream().map(PurchaseReturnProductPO::getReceiveProductId).collect(Collectors.toList());
        PurchaseReceiveProductDTO prpdto = new PurchaseReceiveProductDTO();
        prpdto.setIdList(receiveIds);
        List<PurchaseReceiveProductDTO> queryPurchaseReceiveProductList = this.purchaseReceiveProductMapper.queryPurchaseReceiveProductListForWms(prpdto);

        Map<Long, PurchaseReceiveProductDTO> maps = new HashMap<>();
        if (CollectionUtils.isNotEmpty(queryPurchaseReceiveProductList)) {
            maps = queryPurchaseReceiveProductList.stream().collect(Collectors.toMap(PurchaseReceiveProductDTO::getId, Functions.identity()));
        }
        List<PurchaseReceiveProductPO> list = new ArrayList<>();

        for (PurchaseReturnProductPO productDTO : productDtos) {
            if (productDTO.getReceiveProductId() == null || OpmsNumUtils.nullSafeCompare(productDTO.getReturnCount(), BigDecimal.ZERO) < 0) {
                continue;
            }
            BigDecimal returnCountLast = BigDecimal.ZERO;
            BigDecimal returnOrderCount = productDTO.getReturnCount();
            PurchaseReceiveProductDTO purchaseReceiveProductDTO = maps.get(productDTO.getReceiveProductId());
            if (purchaseReceiveProductDTO != null) {
                // 不能超过入库数量
                BigDecimal storageCount = purchaseReceiveProductDTO.getStorageCount();
                BigDecimal returnCount = purchaseReceiveProductDTO.getReturnCount();
                if (returnCount == null) {
                    returnCount = BigDecimal.ZERO;
                }
                returnCountLast = returnCount;
                BigDecimal sub = storageCount.subtract(returnCount);
                if (sub.compareTo(returnOrderCount) < 0) {
                    throw OdyExceptionFactory.businessException("160210", new Object[0]);
                }
            }
            PurchaseReceiveProductPO dto = new PurchaseReceiveProductPO();
            list.add(dto);
            dto.setId(productDTO.getReceiveProductId());
            dto.setReturnCount(returnCountLast.add(returnOrderCount));
        }

        if (list.size() > 0) {
            this.purchaseReceiveProductMapper.batchAddReturnCount(list);
        }

    }

    /**
     * Builds one stock movement per line with bill type PORO, the return code as bill code and the
     * line id as both message id and sub-bill code, so every line id must be non-null. All lines
     * go to the stock service in a single call. Any exception is logged and rethrown wrapped, so
     * the caller's flow stops.
     */
    private void stockOut(List<PurchaseReturnProductPO> productPoList) {
        try {
            List<StockDTO> list = new ArrayList();
            Iterator iterator = productPoList.iterator();

            while (iterator.hasNext()) {
                PurchaseReturnProductPO productPo = (PurchaseReturnProductPO) iterator.next();
                StockDTO dto = new StockDTO();
                list.add(dto);
                dto.setBillType("PORO");
                dto.setBillCode(productPo.getReturnCode());
                dto.setMerchantProductId(productPo.getMpId());
                dto.setStockNum(productPo.getReturnCount());
                dto.setWarehouseId(productPo.getReturnWarehouseId());
                dto.setMessageId(productPo.getId().toString());
                dto.setSubBillCode(productPo.getId().toString());
            }

            this.stockServiceFacade.stockOut(list);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            OpmsException.throwWrappedException(e);
        }

    }

    /**
     * Checks the WMS payload in a fixed order and stops at the first failure. Missing payload,
     * return code, warehouse code or lines give 160211 to 160214. Each line then needs an id
     * (160215), an mp code (160216) and a return count (160217); the last two errors carry the
     * return code and line id.
     */
    private void checkReturnInfoFromWms(PurchaseReturnOrderDTO dto) {
        if (dto == null) {
            throw OdyExceptionFactory.businessException("160211", new Object[0]);
        } else if (StringUtils.isBlank(dto.getReturnCode())) {
            throw OdyExceptionFactory.businessException("160212", new Object[0]);
        } else if (StringUtils.isBlank(dto.getReturnWarehouseCode())) {
            throw OdyExceptionFactory.businessException("160213", new Object[0]);
        } else if (CollectionUtils.isEmpty(dto.getProductList())) {
            throw OdyExceptionFactory.businessException("160214", new Object[0]);
        } else {
            Iterator iterator = dto.getProductList().iterator();

            while (iterator.hasNext()) {
                PurchaseReturnProductDTO productDTO = (PurchaseReturnProductDTO) iterator.next();
                if (productDTO.getId() == null) {
                    throw OdyExceptionFactory.businessException("160215", new Object[0]);
                }

                if (StringUtils.isBlank(productDTO.getMpCode())) {
                    throw OdyExceptionFactory.businessException("160216", new Object[]{dto.getReturnCode(), productDTO.getId()});
                }

                if (productDTO.getReturnCount() == null) {
                    throw OdyExceptionFactory.businessException("160217", new Object[]{dto.getReturnCode(), productDTO.getId()});
                }
            }

        }
    }

    /**
     * Each line is matched to its receive line by receiveProductId. The stored count minus what is
     * already returned must cover the requested count, with a null request counted as zero;
     * otherwise error 160218 reports the balance and the request. Example: stored 20 and returned
     * 15 leave 5, so a request of 6 fails. Lines whose receive line is not found are not checked.
     */
    private void checkReceiveProduct(List<PurchaseReturnProductPO> productPoList) {
        Map<Long, PurchaseReturnProductPO> receiveProductId2ProductMap = OpmsModelUtils.getId2BeanMap(productPoList, "receiveProductId");
        List<Long> receiveProductIds = OpmsModelUtils.getPropertyCollection(productPoList, "receiveProductId");
        PurchaseReceiveProductDTO queryReceiveProductDTO = new PurchaseReceiveProductDTO();
        queryReceiveProductDTO.setIdList(receiveProductIds);
        List<PurchaseReceiveProductDTO> productList = this.purchaseReceiveProductMapper.queryPurchaseReceiveProductList(queryReceiveProductDTO);
        Iterator iterator = productList.iterator();

        while (iterator.hasNext()) {
            PurchaseReceiveProductDTO productDTO = (PurchaseReceiveProductDTO) iterator.next();
            BigDecimal returnCount = OpmsNumUtils.getNullSafeBigDecimal(receiveProductId2ProductMap.get(productDTO.getId()).getReturnCount());
            BigDecimal balance = OpmsNumUtils.nullSafeSubstract(productDTO.getStorageCount(), productDTO.getReturnCount());
            if (OpmsNumUtils.nullSafeCompare(balance, returnCount) < 0) {
                throw OdyExceptionFactory.businessException("160218", new Object[]{balance, returnCount});
            }
        }

    }

    /**
     * Makes one remote stock query per line, filtered by product, store and warehouse, and uses
     * the real stock number of the first row returned. Example: real stock 5 against a return
     * count of 6 throws 160219 with the mp code and 5.
     */
    private void checkStockIsEnough(List<PurchaseReturnProductPO> productPoList) {
        Iterator iterator = productPoList.iterator();

        while (iterator.hasNext()) {
            PurchaseReturnProductPO productPo = (PurchaseReturnProductPO) iterator.next();
            MpWarehouseStock stockQueryDTO = new MpWarehouseStock();
            stockQueryDTO.setMpIds(Arrays.asList(productPo.getMpId()));
            stockQueryDTO.setStoreIds(Arrays.asList(productPo.getReturnStoreId()));
            stockQueryDTO.setWarehouseIds(Arrays.asList(productPo.getReturnWarehouseId()));
            List<MpWarehouseStock> stockDtoList = this.productServiceFacade.queryMpWarehouseStockList(stockQueryDTO);
            BigDecimal stockNum = BigDecimal.ZERO;
            if (CollectionUtils.isNotEmpty(stockDtoList)) {
                stockNum = stockDtoList.get(0).getRealStockNum();
            }

            // Fails when the real stock is below the requested return count. Without a stock row
            // the value counts as zero.
            if (OpmsNumUtils.getNullSafeBigDecimal(stockNum).compareTo(OpmsNumUtils.getNullSafeBigDecimal(productPo.getReturnCount())) < 0) {
                throw OdyExceptionFactory.businessException("160219", new Object[]{productPo.getMpCode(), stockNum});
            }
        }

    }

    /**
     * Sets only order status 4; the return status is left as it was before the log is written.
     */
    @Override
    public void rejectPurchaseReturnOrderWithTx(String returnCode) {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        dto.setReturnCode(returnCode);
        dto.setOrderStatus(4);
        this.updateWithTx(dto);
        this.addOpLog("驳回", dto, "驳回采购退货单");
    }

    @Override
    public void insertPurchaseReturnOrderAndProductsWithTx(PurchaseReturnOrderDTO dto, boolean needValidateAndSetExtraFields) {
        // The flag lets callers skip validation and field filling when the DTO has already been
        // prepared.
        if (needValidateAndSetExtraFields) {
            this.validateAndSetExtraFields(dto, true);
        }

        // The lines are copied after validation, so they carry the mp and warehouse fields just
        // filled in.
        List<PurchaseReturnProductPO> productPoList = OpmsModelUtils.copyList(dto.getProductList(), PurchaseReturnProductPO.class);
        this.checkReceiveProduct(productPoList);
        this.checkStockIsEnough(productPoList);
        PurchaseReturnOrderPO po = OpmsModelUtils.copy(dto, PurchaseReturnOrderPO.class);
        this.saveProducts(po, dto, true, po.getReturnCode());
        // The id assigned on save is copied back so the op log can use it without re-reading the
        // order.
        dto.setId(po.getId());
        this.addOpLog("新增", dto, "新增采购退货单");
    }

    /**
     * Fills the creator from the logged-in user when none is given, then runs bean validation and
     * the return code uniqueness check. It then sets the creator name and checks the supplier,
     * products and warehouses in turn. Every lookup step either fills display fields on the DTO or
     * throws a business error.
     */
    private void validateAndSetExtraFields(PurchaseReturnOrderDTO dto, boolean isNewRecord) {
        if (dto.getCreateUserid() == null && UserContainer.isLogin()) {
            dto.setCreateUserid(UserContainer.getUserInfo().getUserId());
        }

        OpmsValidateUtils.validateBean(dto);
        this.validateOrderCode(dto, isNewRecord);
        this.validateUserIdAndSetExtraFields(dto);
        this.validateSupplierIdAndSetExtraFields(dto);
        this.validateMpIdAndSetExtraFields(dto);
        this.validateWarehouseIdAndSetExtraFields(dto);
    }

    private void validateUserIdAndSetExtraFields(PurchaseReturnOrderDTO dto) {
        // Always overwrites the creator name with the current session username, whatever the
        // caller sent.
        dto.setCreateUsername(SessionHelper.getUsername());
    }

    private void validateSupplierIdAndSetExtraFields(PurchaseReturnOrderDTO dto) {
        // Looks up the single supplier code; the first match supplies the name and no match throws
        // 160199 with the code.
        List<SupplierOutDTO> supplierList = this.supplierServiceFacade.querySupplierListBySupplierCode(Lists.newArrayList(dto.getSupplierCode()));
        if (CollectionUtils.isNotEmpty(supplierList)) {
            dto.setSupplierName(supplierList.get(0).getSupplierName());
        } else {
            throw OdyExceptionFactory.businessException("160199", new Object[]{dto.getSupplierCode()});
        }
    }

    /**
     * Loads every product for the lines in one query. Each line's mpId must be found, or error
     * 160220 names it. The found product fills in the line's code, name, barcode, unit, type and
     * brand.
     */
    private void validateMpIdAndSetExtraFields(PurchaseReturnOrderDTO dto) {
        ProductDTO queryDTO = new ProductDTO();
        queryDTO.setMpIds(OpmsModelUtils.getPropertyCollection(dto.getProductList(), "mpId"));
        List<ProductDTO> productList = this.productServiceFacade.queryProductList(queryDTO);
        Map<Long, ProductDTO> id2ProductMap = OpmsModelUtils.getId2BeanMap(productList, "mpId");
        Iterator iterator = dto.getProductList().iterator();

        while (iterator.hasNext()) {
            PurchaseReturnProductDTO returnProductDTO = (PurchaseReturnProductDTO) iterator.next();
            ProductDTO productDTO = id2ProductMap.get(returnProductDTO.getMpId());
            if (productDTO == null) {
                throw OdyExceptionFactory.businessException("160220", new Object[]{returnProductDTO.getMpId()});
            }

            returnProductDTO.setMpCode(productDTO.getMpCode());
            returnProductDTO.setMpName(productDTO.getMpName());
            returnProductDTO.setMpBarcode(productDTO.getBarcode());
            returnProductDTO.setMpMeasureUnit(productDTO.getMpUnit());
            returnProductDTO.setMpType(productDTO.getMpType());
            returnProductDTO.setMpBrandName(productDTO.getBrandName());
        }

    }

    /**
     * Only warehouses belonging to the return merchant are loaded, so a line naming a warehouse
     * outside that merchant fails with 160221. A line whose warehouse is found gets its code and
     * name filled in.
     */
    private void validateWarehouseIdAndSetExtraFields(PurchaseReturnOrderDTO dto) {
        StockListStoreWarehouseByPageRequest queryWarehouseDTO = new StockListStoreWarehouseByPageRequest();
        queryWarehouseDTO.setMerchantId(dto.getReturnMerchantId());
        List<WarehouseDTO> warehouseList = this.stockServiceFacade.queryStoreWarehouseList(queryWarehouseDTO);
        Map<Long, WarehouseDTO> id2WarehouseMap = OpmsModelUtils.getId2BeanMap(warehouseList, "id");
        Iterator iterator = dto.getProductList().iterator();

        while (iterator.hasNext()) {
            PurchaseReturnProductDTO returnProductDTO = (PurchaseReturnProductDTO) iterator.next();
            WarehouseDTO warehouseDTO = id2WarehouseMap.get(returnProductDTO.getReturnWarehouseId());
            if (warehouseDTO == null) {
                throw OdyExceptionFactory.businessException("160221", new Object[]{returnProductDTO.getReturnWarehouseId()});
            }

            returnProductDTO.setReturnWarehouseCode(warehouseDTO.getWarehouseCode());
            returnProductDTO.setReturnWarehouseName(warehouseDTO.getWarehouseName());
        }

    }

    private void validateStoreIdAndSetExtraFields(PurchaseReturnOrderDTO dto) {
        StoreDTO queryDTO = new StoreDTO();
        queryDTO.setStoreId(dto.getReturnStoreId());
        queryDTO.setUserId(dto.getCreateUserid());
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(1);
        PageResponseVO<StoreDTO> page = this.merchantStoreServiceFacade.getAuthStoreOrgPage(queryDTO);
        StoreDTO storeDTO = page.getListObj().size() == 0 ? null : (StoreDTO) page.getListObj().get(0);
        if (storeDTO == null) {
            throw OdyExceptionFactory.businessException("160201", new Object[]{dto.getReturnStoreId()});
        } else {
            dto.setReturnMerchantCode(storeDTO.getMerchantCode());
            dto.setReturnMerchantName(storeDTO.getMerchantName());
            dto.setReturnStoreName(storeDTO.getStoreName());
            dto.setReturnStoreCode(storeDTO.getStoreCode());
        }
    }

    /**
     * Walks the rows returned for this return code. For a new record, the first row throws 160222.
     * For an update, a row throws only when its id differs from the DTO's id, compared
     * null-safely. Example: updating id 5 with rows [5] passes, while rows [5, 9] throw on 9.
     */
    private void validateOrderCode(PurchaseReturnOrderDTO dto, boolean isNewRecord) {
        PurchaseReturnOrderDTO tempQueryDTO = new PurchaseReturnOrderDTO();
        tempQueryDTO.setReturnCode(dto.getReturnCode());
        List<PurchaseReturnOrderPO> existingOrderList = this.purchaseReturnOrderMapper.selectList(tempQueryDTO);
        Iterator iterator = existingOrderList.iterator();

        PurchaseReturnOrderPO orderPo;
        do {
            if (!iterator.hasNext()) {
                return;
            }

            orderPo = (PurchaseReturnOrderPO) iterator.next();
        } while (!isNewRecord && !ObjectUtils.notEqual(orderPo.getId(), dto.getId()));

        throw OdyExceptionFactory.businessException("160222", new Object[]{dto.getReturnCode()});
    }

    /**
     * Updates without validation or receipt and stock checks. Passing false makes saveProducts
     * load the stored lines so that removed lines are deleted and changed ones updated.
     */
    @Override
    public void updatePurchaseReturnOrderAndProductsWithTx(PurchaseReturnOrderDTO dto) {
        PurchaseReturnOrderPO po = OpmsModelUtils.copy(dto, PurchaseReturnOrderPO.class);
        this.saveProducts(po, dto, false, po.getReturnCode());
        this.addOpLog("更新", dto, "更新采购退货单");
    }

    @Override
    public void deleteReturnOrder(String returnCode) {
        PurchaseReturnOrderDTO dto = new PurchaseReturnOrderDTO();
        dto.setReturnCode(returnCode);
        dto.setIsDeleted(CommonConst.IS_DELETED_YES.longValue());
        this.updateWithTx(dto);
    }
}
