/*
 * Handles distribution order lines: paged and filtered queries, inbound and outbound stock
 * posting, and checks for return orders. The inbound and outbound flows first check the submitted
 * lines against the stored rows. Inbound then calls the stock service's stockIn and afterwards
 * updates lines and orders, while outbound updates lines and orders first and calls stockDeduction
 * last. Each flow builds one order update per distinct distribution code and writes an operation
 * log through DistributionOrderManage. The return-order outbound path runs checkReturnOrder, the
 * outbound flow and writeBackReturnCount, in that order, and the validation steps fill a null
 * handleCount from deliveryCount on the caller's objects for later steps to use.
 */
package com.calvatro.opms.business.manage.distribution;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.wms.WmsFacade;
import com.calvatro.opms.business.manage.plan.config.MpConfigManage;
import com.calvatro.opms.business.mapper.distribution.DistributionOrderMapper;
import com.calvatro.opms.business.mapper.distribution.DistributionOrderProductMapper;
import com.calvatro.opms.business.mapper.request.PurchaseRequestProductMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpConfigDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.request.PurchaseRequestProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import ody.soa.product.request.model.StockStockDeductionDTO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose only state is injected collaborators and a logger, so each call works only
 * on its arguments plus the session and system context.
 */
@Service
public class DistributionProductManageImpl implements DistributionProductManage {

    /**
     * Used only by the stock-service failure handlers, to record the serialized payload and the
     * error message.
     */
    private static final Logger logger = LoggerFactory.getLogger(DistributionProductManageImpl.class);


    /**
     * Line-level access: paged and filtered queries, selectByIds for validation, the in-stock and
     * out-stock line updates, and return-count updates.
     */
    @Autowired
    private DistributionOrderProductMapper distributionOrderProductMapper;

    /**
     * Supplies the per-store minimum and maximum stock settings that inStock checks each handled
     * count against.
     */
    @Autowired
    private MpConfigManage mpConfigManage;

    /**
     * Writes order-level status updates after inbound and outbound posting.
     */
    @Autowired
    private DistributionOrderMapper distributionOrderMapper;

    /**
     * Used only on inbound, to copy handled counts back to the purchase request lines that the
     * transfer lines reference.
     */
    @Autowired
    private PurchaseRequestProductMapper purchaseRequestProductMapper;

    /**
     * Writes the operation log entry at the end of each inbound and outbound flow.
     */
    @Autowired
    private DistributionOrderManage distributionOrderManage;

    /**
     * Queries available stock per product and warehouse for checkStockProduct.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * Stock service that receives the whole stockIn or stockDeduction batch in one call.
     */
    @Autowired
    private StockServiceFacade stockServiceFacade;

    /**
     * Reports whether a warehouse is synchronised; the answer blocks some warehouses from posting
     * and flags outbound orders for sending.
     */
    @Autowired
    private WmsFacade wmsFacade;

    @Override
    public PageResult<DistributionProductDTO> queryDistributionProductList(PageRequestVO<DistributionProductDTO> requestVO) {
        // startPage must come right before the mapper query: PageHelper applies paging to the next
        // query on this thread, which is also why the mapper's result can be cast to Page below.
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        DistributionProductDTO queryDTO = requestVO.getObj();
        Page<DistributionProductDTO> page = (Page<DistributionProductDTO>) distributionOrderProductMapper.queryDistributionProductList(queryDTO);
        PageResult<DistributionProductDTO> result = new PageResult<>();

        result.setListObj(page.getResult());
        // The long total from PageHelper is narrowed to the int that PageResult holds.
        result.setTotal((int) page.getTotal());
        // Derives costTaxAmt for each row of the page as unit cost with tax times distribution
        // count, e.g. 2.50 × 4 gives 10.00; if either value is null the amount is set to zero
        // instead of being left null.
        result.getListObj().forEach(i -> {
            if (i.getCostWithTaxUnitAmt() != null && i.getDistributionCount() != null) {
                i.setCostTaxAmt(i.getCostWithTaxUnitAmt().multiply(i.getDistributionCount()));
            } else {
                i.setCostTaxAmt(BigDecimal.ZERO);
            }

        });
        return result;
    }

    @Override
    public List<DistributionProductDTO> queryDistributionProductList(DistributionProductDTO queryDTO) {
        // Unpaged variant that returns the mapper rows as they come, without computing costTaxAmt.
        return distributionOrderProductMapper.queryDistributionProductList(queryDTO);
    }

    @Override
    public List<DistributionProductDTO> queryDistributionProductsByCodeList(List<String> distributionCodeList) {
        // Returns the line rows that belong to any of the given distribution codes.
        return distributionOrderProductMapper.selectByCodes(distributionCodeList);
    }

    @Override
    public List<DistributionProductDTO> queryDistributionReceiveInfo(DistributionProductDTO queryDTO) {
        // Both create-time bounds must be non-empty strings; a null query or either missing bound
        // throws a business exception before the mapper is called.
        if (queryDTO == null || StringUtils.isEmpty(queryDTO.getCreateTimeStart()) || StringUtils.isEmpty(queryDTO.getCreateTimeEnd())) {
            throw OdyExceptionFactory.businessException("160123");
        }

        List<DistributionProductDTO> resultDTO = distributionOrderProductMapper.selectDistributionReceiveInfo(queryDTO);
        return resultDTO;
    }

    @Override
        public List<DistributionProductDTO> queryDistributionDeliveryInfo(DistributionProductDTO queryDTO) {
        // Same bound check as the receive query, raised with its own error code.
        if (queryDTO == null || StringUtils.isEmpty(queryDTO.getCreateTimeStart()) || StringUtils.isEmpty(queryDTO.getCreateTimeEnd())) {
            throw OdyExceptionFactory.businessException("160124");
        }
        List<DistributionProductDTO> resultDTO = distributionOrderProductMapper.selectDistributionDeliveryInfo(queryDTO);
        return resultDTO;
    }

    @Override
    public void orderInStockWithTx(List<DistributionProductDTO> products) {
        // Inbound for regular orders; it differs from the return variant only in the bill type
        // handed to the stock service.
        this.inStockAndUpdateWithTx(products, "TI");
    }

    @Override
    public void returnOrderInStockWithTx(List<DistributionProductDTO> products) {
        // Same inbound flow as regular orders, with the return bill type.
        this.inStockAndUpdateWithTx(products, "TIRO");
    }

    @Override
    public void orderOutStockWithTx(List<DistributionProductDTO> products) {
        // Outbound for regular orders, without the return-order check or the return-count
        // write-back.
        this.outStockAndUpdateWithTx(products, "TO");
    }

    @Override
    public void returnOrderOutStockWithTx(List<DistributionProductDTO> products) {
        // The return check must pass before any stock moves, and the write-back comes last because
        // it re-reads the lines after the outbound update has changed them.
        this.checkReturnOrder(products);
        this.outStockAndUpdateWithTx(products, "TORO");
        this.writeBackReturnCount(products);
    }

    /**
     * 调拨单入库
     * @param products
     * @param billType
     */
    private void inStockAndUpdateWithTx(List<DistributionProductDTO> products, String billType) {

        // A null or empty batch is rejected before any validation or stock call.
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("160125");
        }
        //调拨单数据校验
        this.checkInStockData(products);

        // Stock-in is sent before any local update, so if the stock service refuses it, this
        // method has not yet touched the lines, orders or request lines.
        this.inStock(products, billType);

        List<DistributionOrderDTO> distributionOrderDtoList = new ArrayList<>();
        // The map yields one order update per distribution code, e.g. ten lines from two orders
        // produce two updates; the list keeps first-seen order for the mapper and the log.
        Map<String, DistributionOrderDTO> distributionOrderDtoMap = new HashMap<>();

        List<PurchaseRequestProductPO> updateRequestProductPoList = new ArrayList<>();

        for (DistributionProductDTO product : products) {
            if (!distributionOrderDtoMap.containsKey(product.getDistributionCode())) {
                DistributionOrderDTO distributionOrderDTO = new DistributionOrderDTO();
                distributionOrderDTO.setDistributionCode(product.getDistributionCode());

                distributionOrderDTO.setCompanyId(SystemContext.getCompanyId());
                // Each affected order gets receive status 2 and error status 0; checkInStockData
                // rejects lines whose stored receive status is already 2.
                distributionOrderDTO.setReceiveStatus(2);
                distributionOrderDTO.setErrorStatus(0);
                // The receive time comes from the first line seen for each distribution code;
                // later lines of the same order do not change it.
                distributionOrderDTO.setReceiveTime(product.getReceiveTime());

                distributionOrderDTO.setCreateUserid(SessionHelper.getUserId());
                distributionOrderDTO.setCreateUsername(SessionHelper.getUsername());

                distributionOrderDtoList.add(distributionOrderDTO);
                distributionOrderDtoMap.put(product.getDistributionCode(), distributionOrderDTO);
            }

            // Only lines tied to a purchase request (non-empty request code and a request line id)
            // write their handled count into that request line's distribution count.
            if (StringUtils.isNotEmpty(product.getRequestCode()) && product.getRequestProductId() != null) {
                PurchaseRequestProductPO updateRequestProductPo = new PurchaseRequestProductPO();

                updateRequestProductPo.setId(product.getRequestProductId());
                updateRequestProductPo.setDistributionCount(product.getHandleCount());

                updateRequestProductPoList.add(updateRequestProductPo);
            }

        }
        // By now every line carries a non-null handleCount, defaulted from deliveryCount during
        // validation where it was missing, so the line update sees the same count that was sent to
        // stock-in.
        distributionOrderProductMapper.inStockByList(products);
        distributionOrderMapper.updateDistributionOrderStatusForInStock(distributionOrderDtoList);
        // The request-line batch update is skipped when no line in the batch references a purchase
        // request.
        if (CollectionUtils.isNotEmpty(updateRequestProductPoList)) {
            this.purchaseRequestProductMapper.batchUpdateProductDistributionCount(updateRequestProductPoList);
        }

        // One log call covers every order updated in this batch.
        distributionOrderManage.addOpLog("调拨入库", distributionOrderDtoList, "调拨入库");
    }

    /**
     * 调拨单出库
     * @param products
     * @param billType
     */
    private void outStockAndUpdateWithTx(List<DistributionProductDTO> products, String billType) {

        // A null or empty batch is rejected before any validation or warehouse query.
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("160126");
        }
        //调拨单数据校验
        this.checkOutStockData(products);

        // As on inbound, one order update per distribution code, with delivery and receive
        // warehouse fields copied from the first line seen for that code.
        List<DistributionOrderDTO> distributionOrderDtoList = new ArrayList<>();
        Map<String, DistributionOrderDTO> distributionOrderDtoMap = new HashMap<>();

        for (DistributionProductDTO product : products) {
            if (!distributionOrderDtoMap.containsKey(product.getDistributionCode())) {
                DistributionOrderDTO distributionOrderDTO = new DistributionOrderDTO();
                distributionOrderDTO.setDistributionCode(product.getDistributionCode());

                distributionOrderDTO.setCompanyId(SystemContext.getCompanyId());
                distributionOrderDTO.setDeliveryStatus(2);
                distributionOrderDTO.setErrorStatus(0);
                // Delivery time is the server's current time, unlike inbound, which takes the
                // receive time from the line.
                distributionOrderDTO.setDeliveryTime(new Date());

                // 发货仓信息
                distributionOrderDTO.setDeliveryWarehouseId(product.getDeliveryWarehouseId());
                distributionOrderDTO.setDeliveryWarehouseCode(product.getDeliveryWarehouseCode());
                distributionOrderDTO.setDeliveryWarehouseName(product.getDeliveryWarehouseName());
                distributionOrderDTO.setDeliveryMerchantId(product.getDeliveryMerchantId());

                // 收货仓信息
                distributionOrderDTO.setReceiveWarehouseId(product.getReceiveWarehouseId());
                distributionOrderDTO.setReceiveWarehouseCode(product.getReceiveWarehouseCode());
                distributionOrderDTO.setReceiveWarehouseName(product.getReceiveWarehouseName());
                distributionOrderDTO.setReceiveMerchantId(product.getReceiveMerchantId());

                distributionOrderDTO.setCreateUserid(SessionHelper.getUserId());
                distributionOrderDTO.setCreateUsername(SessionHelper.getUsername());

                //调入仓为同步仓时，标记待发送wms
                WarehouseDTO warehouseDTO = new WarehouseDTO();
                warehouseDTO.setId(distributionOrderDTO.getReceiveWarehouseId());
                warehouseDTO.setWarehouseCode(distributionOrderDTO.getReceiveWarehouseCode());
                warehouseDTO.setMerchantId(distributionOrderDTO.getReceiveMerchantId());
                // The receive warehouse's sync status is queried once per distribution order; when
                // it is synchronised, the order is marked with WMS notify status 0, retry count 0
                // and send status 1, and otherwise those fields stay unset on the update object.
                boolean owmsSyncStatus = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
                if (owmsSyncStatus) {
                    distributionOrderDTO.setWmsNotifyStatus(0);
                    distributionOrderDTO.setWmsRetryCount(0);
                    distributionOrderDTO.setWmsSendStatus(1);
                }

                distributionOrderDtoList.add(distributionOrderDTO);
                distributionOrderDtoMap.put(product.getDistributionCode(), distributionOrderDTO);
            }

        }

        // Lines and orders are updated and logged before the stock deduction, so a deduction
        // failure is thrown after these mapper calls have already run.
        distributionOrderProductMapper.outStockByList(products);
        distributionOrderMapper.updateDistributionOrderStatusForOutStock(distributionOrderDtoList);

        distributionOrderManage.addOpLog("调拨出库", distributionOrderDtoList, "调拨出库");
        // Deduction draws from the delivery warehouse of each line, using the bill type passed in.
        this.deductionStock(products, billType);
    }

    /**
     * 调拨入库数据校验
     * @param waitCheckDataList
     */
    private void checkInStockData(List<DistributionProductDTO> waitCheckDataList) {
        // Submitted ids select the stored rows; status and count checks use stored values, while
        // warehouse fields come from the submitted lines.
        List<Long> ids = OpmsModelUtils.getPropertyCollection(waitCheckDataList, "id");

        List<DistributionProductDTO> productPoList = distributionOrderProductMapper.selectByIds(ids);

        // Fails when none of the submitted ids exists at all; the per-line lookup below catches
        // ids that are only partly missing.
        if (CollectionUtils.isEmpty(productPoList)) {
            throw OdyExceptionFactory.businessException("160127");
        }

        Map<Long, DistributionProductDTO> productMap = OpmsModelUtils.getId2BeanMap(productPoList, "id");
        for (DistributionProductDTO product : waitCheckDataList) {
            DistributionProductDTO productPo = productMap.get(product.getId());
            if (productPo == null) {
                throw OdyExceptionFactory.businessException("160128", product.getMpName());
            }

            // A stored receive status of 2 is rejected, so a line cannot be received twice.
            if (productPo.getReceiveStatus().equals(2)) {
                throw OdyExceptionFactory.businessException("160129", product.getMpName());
            }
            if (productPo.getDistributionCount() == null) {
                throw OdyExceptionFactory.businessException("160130", product.getMpName());
            }
            // A null handleCount is replaced by the submitted deliveryCount on the caller's object
            // as well, so stock-in and the line update use the same value.
            BigDecimal handleCount = product.getHandleCount();
            if (handleCount == null) {
                product.setHandleCount(product.getDeliveryCount());
                handleCount = product.getDeliveryCount();
            }
            // The handled count may not exceed the stored distribution count: with 10 distributed,
            // 10 passes and 11 fails.
            if (productPo.getDistributionCount().compareTo(handleCount) < 0) {
                throw OdyExceptionFactory.businessException("160131", product.getMpName());
            }

            // Delivery and receive warehouses must both be fully identified by id, code and
            // merchant on every line.
            if (product.getDeliveryWarehouseId() == null || product.getDeliveryWarehouseCode() == null || product.getDeliveryMerchantId() == null) {
                throw OdyExceptionFactory.businessException("160132", product.getMpName());
            }

            if (product.getReceiveWarehouseId() == null || product.getReceiveWarehouseCode() == null || product.getReceiveMerchantId() == null) {
                throw OdyExceptionFactory.businessException("160133", product.getMpName());
            }

            //调入仓不能是同步仓
            WarehouseDTO warehouseDTO = new WarehouseDTO();
            warehouseDTO.setId(product.getReceiveWarehouseId());
            warehouseDTO.setWarehouseCode(product.getReceiveWarehouseCode());
            warehouseDTO.setMerchantId(product.getReceiveMerchantId());
            // Inbound rejects a synchronised receive warehouse; this makes one sync query per
            // line.
            boolean owmsSyncStatus = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
            if (owmsSyncStatus) {
                throw OdyExceptionFactory.businessException("160134", product.getMpName());
            }
        }
    }

    /**
     * 扣减库存
     * @param products
     * @param billType
     */
    private void deductionStock(List<DistributionProductDTO> products, String billType) {
        // Builds one deduction entry per line, tagged with the distribution code as bill code.
        List<StockStockDeductionDTO> stockDtoList = new ArrayList<>();
        for (DistributionProductDTO product : products) {
            // Same default as in validation, so a line with no handled count deducts its delivery
            // count.
            BigDecimal handleCount = product.getHandleCount();
            if (handleCount == null) {
                product.setHandleCount(product.getDeliveryCount());
            }
            StockStockDeductionDTO stockDTO = new StockStockDeductionDTO();
            stockDTO.setWarehouseId(product.getDeliveryWarehouseId());
            stockDTO.setBillType(billType);
            stockDTO.setMerchantProductId(product.getMpId());
            stockDTO.setStockNum(product.getHandleCount());
            stockDTO.setBillCode(product.getDistributionCode());
            // The message id is built from the bill type and line id, so resending the same line
            // carries the same id.
            stockDTO.setMessageId(billType + "_" + product.getId().toString());

            stockDtoList.add(stockDTO);
        }
        try {
            // The whole batch goes to the stock service in one call, so any single failure fails
            // every line.
            stockServiceFacade.stockDeduction(stockDtoList);
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error("扣减库存，调库存接口异常。stockDTOList：" + JsonUtils.objectToJsonString(stockDtoList));
            logger.error("扣减库存，调库存接口异常。exception：" + opmsException.getMessage());
            throw OdyExceptionFactory.businessException(opmsException, "160000");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("扣减库存，调库存接口异常。stockDTOList：" + JsonUtils.objectToJsonString(stockDtoList));
            logger.error("扣减库存，调库存接口异常。exception：" + e.getMessage(), e);
            throw OdyExceptionFactory.businessException(e, "160135");
        }
    }

    /**
     * 配送入库
     * @param products
     * @param billType
     */
    private void inStock(List<DistributionProductDTO> products, String billType) {

        // Builds one stock-in entry per line into the receive warehouse; a line failing the
        // min/max check stops the batch before the stock service is called.
        List<StockDTO> stockDtoList = new ArrayList<>();
        for (DistributionProductDTO product : products) {
            BigDecimal handleCount = product.getHandleCount();
            // Fills a null handleCount from deliveryCount, matching checkInStockData.
            if (handleCount == null) {
                product.setHandleCount(product.getDeliveryCount());
            }
            //判断商品是否符合最大和最小库存值
            String receiveStoreCode = product.getReceiveStoreCode();
            //按目的店铺编码查询配置的最大、最小库存值
            PlMpConfigDTO plMpConfigDTO = new PlMpConfigDTO();
            List<String> storeCodes = new ArrayList<>(1);
            storeCodes.add(receiveStoreCode);
            plMpConfigDTO.setStoreCodeList(storeCodes);
            // The config query runs once per line, even when the receive store code is blank.
            List<PlMpConfigDTO> plMpConfigDtos = mpConfigManage.selectMpConfigList(plMpConfigDTO);
            //目的店铺不在配置中，不做校验
            if (plMpConfigDtos.size() != 0 && StringUtils.isNotBlank(receiveStoreCode)) {
                BigDecimal maxStockNum = plMpConfigDtos.get(0).getMaxStockNum();
                BigDecimal minStockNum = plMpConfigDtos.get(0).getMinStockNum();
                if (product.getHandleCount().compareTo(minStockNum) < 0 || product.getHandleCount().compareTo(maxStockNum) > 0) {
                    throw OdyExceptionFactory.businessException("160136");
                }
            }
            StockDTO stockDTO = new StockDTO();
            stockDTO.setWarehouseId(product.getReceiveWarehouseId());
            stockDTO.setBillType(billType);
            stockDTO.setMerchantProductId(product.getMpId());
            stockDTO.setStockNum(product.getHandleCount());
            stockDTO.setBillCode(product.getDistributionCode());
            // Sub-bill code and message id are both the line id alone, whereas the deduction
            // message id also carries the bill type.
            stockDTO.setSubBillCode(product.getId().toString());
            stockDTO.setMessageId(product.getId().toString());

            stockDtoList.add(stockDTO);
        }
        try {
            // Single call for the whole batch; failures are handled as in deductionStock, with
            // their own business code for the generic case.
            stockServiceFacade.stockIn(stockDtoList);
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error("配送入库，调库存接口异常。stockDTOList：" + JsonUtils.objectToJsonString(stockDtoList));
            logger.error("配送入库，调库存接口异常。exception：" + opmsException.getMessage());
            throw OdyExceptionFactory.businessException(opmsException, "160000");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("配送入库，调库存接口异常。stockDTOList：" + JsonUtils.objectToJsonString(stockDtoList));
            logger.error("配送入库，调库存接口异常。exception：" + e.getMessage(), e);
            throw OdyExceptionFactory.businessException(e, "160137");
        }
    }

    /**
     * 调拨出库数据校验
     * @param waithCheckDataList
     */
    private void checkOutStockData(List<DistributionProductDTO> waithCheckDataList) {
        // Loads the stored rows for the submitted ids, as the inbound check does.
        List<Long> ids = OpmsModelUtils.getPropertyCollection(waithCheckDataList, "id");

        List<DistributionProductDTO> productPoList = distributionOrderProductMapper.selectByIds(ids);

        if (CollectionUtils.isEmpty(productPoList)) {
            throw OdyExceptionFactory.businessException("160127");
        }

        Map<Long, DistributionProductDTO> productMap = OpmsModelUtils.getId2BeanMap(productPoList, "id");

        // Collects every delivery and receive warehouse id across the batch for the two-warehouse
        // rule below.
        Set<Long> warehouseIdDeliveryAndReceiveSize = new HashSet<>(waithCheckDataList.size());

        Integer warehouseIdDeliveryAndReceiveSizeShould = 2;
        for (DistributionProductDTO waitCheckData : waithCheckDataList) {
            DistributionProductDTO productPo = productMap.get(waitCheckData.getId());
            if (productPo == null) {
                throw OdyExceptionFactory.businessException("160128", waitCheckData.getMpName());
            }

            // A stored delivery status of 2 is rejected, so a line cannot be shipped twice.
            if (productPo.getDeliveryStatus().equals(2)) {
                throw OdyExceptionFactory.businessException("160138", waitCheckData.getMpName());
            }

            if (productPo.getDistributionCount() == null) {
                throw OdyExceptionFactory.businessException("160130", waitCheckData.getMpName());
            }

            // Remaining quantity is the stored distribution count minus the stored delivery count,
            // with no delivery count meaning zero: 10 distributed and 3 delivered leave 7, so 7
            // passes and 8 fails.
            BigDecimal unHandleCount = productPo.getDistributionCount();
            if (productPo.getDeliveryCount() != null) {
                unHandleCount = unHandleCount.subtract(productPo.getDeliveryCount());
            }
            // Unlike inbound, a missing handled count is rejected here rather than defaulted.
            if (waitCheckData.getHandleCount() == null) {
                throw OdyExceptionFactory.businessException("160139", waitCheckData.getMpName());
            }
            if (waitCheckData.getHandleCount().compareTo(unHandleCount) > 0) {
                throw OdyExceptionFactory.businessException("160140", waitCheckData.getMpName());
            }

            if (waitCheckData.getDeliveryWarehouseId() == null || waitCheckData.getDeliveryWarehouseCode() == null || waitCheckData.getDeliveryMerchantId() == null) {
                throw OdyExceptionFactory.businessException("160132", waitCheckData.getMpName());
            }

            if (waitCheckData.getReceiveWarehouseId() == null || waitCheckData.getReceiveWarehouseCode() == null || waitCheckData.getReceiveMerchantId() == null) {
                throw OdyExceptionFactory.businessException("160133", waitCheckData.getMpName());
            }

            //调出仓不能是同步仓
            WarehouseDTO warehouseDTO = new WarehouseDTO();
            warehouseDTO.setId(waitCheckData.getDeliveryWarehouseId());
            warehouseDTO.setWarehouseCode(waitCheckData.getDeliveryWarehouseCode());
            warehouseDTO.setMerchantId(waitCheckData.getDeliveryMerchantId());
            // Outbound rejects a synchronised delivery warehouse; a synchronised receive warehouse
            // is allowed and later flags the order for sending.
            boolean owmsSyncStatus = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
            if (owmsSyncStatus) {
                throw OdyExceptionFactory.businessException("160141", waitCheckData.getMpName());
            }
            if (waitCheckData.getDeliveryWarehouseId() != null) {
                warehouseIdDeliveryAndReceiveSize.add(waitCheckData.getDeliveryWarehouseId());
            }
            if (waitCheckData.getReceiveWarehouseId() != null) {
                warehouseIdDeliveryAndReceiveSize.add(waitCheckData.getReceiveWarehouseId());
            }
        }

        // The batch must touch exactly two distinct warehouses: lines all moving from 10 to 20
        // give {10, 20} and pass, lines with the same warehouse on both sides give one id and
        // fail, and lines spread over three warehouses fail.
        if (warehouseIdDeliveryAndReceiveSizeShould.compareTo(warehouseIdDeliveryAndReceiveSize.size()) != 0) {
            throw OdyExceptionFactory.businessException("160142");
        }

        {
            // 扣减库存前校验商品库存是否会充足
            Map<String, String> checkResultMap = this.checkStockProduct(waithCheckDataList, "2");
            // The stock check runs only after every per-line check has passed, in outbound mode
            // "2"; its failure message is thrown inside an OpmsException.
            String checkCode = checkResultMap.get("code");
            if (Objects.equals("1", checkCode)) {
                String errorMsg = checkResultMap.get("msg");
                throw OdyExceptionFactory.businessException(new OpmsException(errorMsg), "160000");
            }
        }
    }

    /**
     * 校验发货仓下面的商品库存是否满足
     * @param productDtoList
     * @param type                  1:调拨单，2调拨单出库场景
     * @return
     */
    @Override
    public Map<String, String> checkStockProduct(List<DistributionProductDTO> productDtoList, String type) {
        // Reports its outcome as code "0" or "1" plus a message instead of throwing, so callers
        // must read the code.
        Map<String, String> resultMap = new HashMap<>();
        // An empty line list or empty type fails without calling the product service.
        if (CollectionUtils.isEmpty(productDtoList) || StringUtils.isEmpty(type)) {
            resultMap.put("code", "1");
            resultMap.put("msg", "校验商品库存是否充足失败，传入参数为空");
            return resultMap;
        }

        List<Long> mpIds = new ArrayList<>();
        List<Long> storeIds = new ArrayList<>();
        List<Long> warehouseIds = new ArrayList<>();

        // 创建缓存map，key:商品id
        Map<Long, DistributionProductDTO> cacheProduct = new HashMap<>();
        // 创建缓存map，key:发货店铺id
        Map<Long, DistributionProductDTO> cacheStore = new HashMap<>();
        // 创建缓存map，key:发货仓id
        Map<Long, DistributionProductDTO> cacheWarehouse = new HashMap<>();

        // Builds distinct product and delivery warehouse id lists; lines with a null id are
        // skipped, and for each product only the first line with that mpId is kept for comparison.
        for (DistributionProductDTO productDtoItem : productDtoList) {
            if (productDtoItem.getMpId() != null && !cacheProduct.containsKey(productDtoItem.getMpId())) {
                cacheProduct.put(productDtoItem.getMpId(), productDtoItem);
                mpIds.add(productDtoItem.getMpId());
            }
            if (productDtoItem.getDeliveryStoreId() != null && !cacheStore.containsKey(productDtoItem.getDeliveryStoreId())) {
                cacheStore.put(productDtoItem.getDeliveryStoreId(), productDtoItem);
                storeIds.add(productDtoItem.getDeliveryStoreId());
            }
            if (productDtoItem.getDeliveryWarehouseId() != null && !cacheWarehouse.containsKey(productDtoItem.getDeliveryWarehouseId())) {
                cacheWarehouse.put(productDtoItem.getDeliveryWarehouseId(), productDtoItem);
                warehouseIds.add(productDtoItem.getDeliveryWarehouseId());
            }
        }

        // One query covers all products in all delivery warehouses, with the page size set to the
        // number of lines.
        MpWarehouseStock stockQueryDTO = new MpWarehouseStock();
        stockQueryDTO.setMpIds(mpIds);
        stockQueryDTO.setWarehouseIds(warehouseIds);
        stockQueryDTO.setCurrentPage(1);
        stockQueryDTO.setItemsPerPage(productDtoList.size());
        List<MpWarehouseStock> stockResultDtoList = productServiceFacade.queryMpWarehouseStockList(stockQueryDTO);
        // An empty stock result counts as a failed check.
        if (CollectionUtils.isEmpty(stockResultDtoList)) {
            resultMap.put("code", "1");
            resultMap.put("msg", "校验商品库存是否充足失败，调用库存接口查询结果为空");
            return resultMap;
        }
        StringBuilder errorString = new StringBuilder("商品：\n");
        boolean checkResult = true;
        // Each returned stock row is compared with the cached line for its product; rows for
        // products outside the batch are ignored.
        for (MpWarehouseStock stockResultDtoItem : stockResultDtoList) {
            if (cacheProduct.containsKey(stockResultDtoItem.getMpId())) {
                DistributionProductDTO checkProductItem = cacheProduct.get(stockResultDtoItem.getMpId());
                // Type "1" compares distributionCount, any other type compares handleCount;
                // compareTo returning 1 means the count exceeds available stock, so 12 against 10
                // available fails while 10 passes.
                if (Objects.equals("1", type)) {
                    // 调拨单，处理数量/审核数量大于实际可用库存
                    if (checkProductItem.getDistributionCount().compareTo(stockResultDtoItem.getAvailableStockNum()) == 1) {
                        checkResult = false;
                        errorString.append(checkProductItem.getMpName() + "\n");
                    }
                } else {
                    // 调拨单出库，处理数量/审核数量大于实际可用库存
                    if (checkProductItem.getHandleCount().compareTo(stockResultDtoItem.getAvailableStockNum()) == 1) {
                        checkResult = false;
                        errorString.append(checkProductItem.getMpName() + "\n");
                    }
                }
            }
        }
        // On failure the message lists each short product name on its own line after a header,
        // followed by a fixed trailer.
        if (checkResult) {
            resultMap.put("code", "0");
            resultMap.put("msg", "校验通过");
        } else {
            errorString.append("库存不足");
            resultMap.put("code", "1");
            resultMap.put("msg", errorString.toString());
        }

        return resultMap;
    }

    /**
     * 校验调拨退货单
     * @param productDtoList
     */
    @Override
    public void checkReturnOrder(List<DistributionProductDTO> productDtoList) {
        // A null or empty list is rejected before any lookup.
        if (CollectionUtils.isEmpty(productDtoList)) {
            throw OdyExceptionFactory.businessException("160116");
        }
        // Return lines point at their source lines through srcDoProductId; those source rows are
        // loaded and must exist.
        List<Long> queryIds = OpmsModelUtils.getPropertyCollection(productDtoList, "srcDoProductId");
        if (CollectionUtils.isEmpty(queryIds)) {
            throw OdyExceptionFactory.businessException("160143");
        }

        List<DistributionProductDTO> resultDtoList = distributionOrderProductMapper.selectByIds(queryIds);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            throw OdyExceptionFactory.businessException("160143");
        }

        Map<Long, DistributionProductDTO> waitCheckMap = OpmsModelUtils.getId2BeanMap(resultDtoList, "id");

        // Fields are checked in order, and the first missing or invalid one throws with the
        // product name.
        for (DistributionProductDTO product : productDtoList) {
            if (product.getMpId() == null) {
                throw OdyExceptionFactory.businessException("160117", product.getMpName());
            }
            if (StringUtils.isBlank(product.getMpCode())) {
                throw OdyExceptionFactory.businessException("160118", product.getMpName());
            }
            if (product.getDistributionCount() == null) {
                throw OdyExceptionFactory.businessException("160144", product.getMpName());
            }
            // The return count must be strictly positive; zero is rejected.
            if (product.getDistributionCount().compareTo(BigDecimal.ZERO) <= 0) {
                throw OdyExceptionFactory.businessException("160145", product.getMpName());
            }
            if (product.getSrcDoProductId() == null) {
                throw OdyExceptionFactory.businessException("160146", product.getMpName());
            }
            if (StringUtils.isBlank(product.getSrcDistributionCode())) {
                throw OdyExceptionFactory.businessException("160147", product.getMpName());
            }

            DistributionProductDTO checkDTO = waitCheckMap.get(product.getSrcDoProductId());
            if (checkDTO == null) {
                throw OdyExceptionFactory.businessException("160148", product.getMpName());
            }
            // A missing return count is treated as zero; it is set only on the loaded row and is
            // not saved.
            if (checkDTO.getReturnCount() == null) {
                checkDTO.setReturnCount(new BigDecimal("0"));
            }

            // Returnable quantity is received minus already returned: 10 received and 4 returned
            // leave 6, so returning 6 passes and 7 fails.
            BigDecimal sourceOrderCanReturnNum = checkDTO.getReceiveCount().subtract(checkDTO.getReturnCount());

            if (product.getDistributionCount().compareTo((sourceOrderCanReturnNum)) > 0) {
                throw OdyExceptionFactory.businessException("160149", product.getMpName());
            }
        }
    }

    /**
     * 更新调拨单退货数量
     * @param productDtoList
     */
    @Override
    public void writeBackReturnCount(List<DistributionProductDTO> productDtoList) {
        // Nothing to write back for a null or empty list.
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        // Reads the return lines back by their own ids, so stored values after the outbound update
        // are used, not the submitted ones.
        List<Long> queryIds = OpmsModelUtils.getPropertyCollection(productDtoList, "id");

        List<DistributionProductDTO> resultDtoList = distributionOrderProductMapper.selectByIds(queryIds);

        List<DistributionProductDTO> updateDtoList = new ArrayList<>();
        // For each stored return line, the source line's return count is set to that line's stored
        // delivery count, replacing the previous value.
        for (DistributionProductDTO productDTO : resultDtoList) {
            DistributionProductDTO updateDTO = new DistributionProductDTO();
            updateDTO.setId(productDTO.getSrcDoProductId());
            updateDTO.setReturnCount(productDTO.getDeliveryCount());
            updateDtoList.add(updateDTO);
        }

        // Writes all source-line return counts in one batch update.
        distributionOrderProductMapper.batchUpdateReturnCount(updateDtoList);
    }
}
