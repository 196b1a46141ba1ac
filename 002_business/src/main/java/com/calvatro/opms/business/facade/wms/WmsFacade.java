/*
 * Turns purchase-receive, distribution and purchase-return orders into warehouse receipt and
 * shipment documents, sends or cancels them through a WmsService, and queries their outcome by
 * reference code or by time window. A caller first gets the WmsService from getWmsService, which
 * builds it from a JSON configuration string, then passes that service to each send, cancel or
 * query method. Inbound flows (purchase receive, distribution return) become ReceiptDTO lists.
 * Outbound flows (distribution, purchase return) become ShipmentDTO lists with per-line items and
 * a summed total quantity. Two more checks ask remote merchant and stock services whether WMS sync
 * is on for a merchant or for one store warehouse.
 */
package com.calvatro.opms.business.facade.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.constant.stock.StockConst;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.plugin.wms.interfaces.WmsService;
import com.calvatro.opms.plugin.wms.owms.model.DocReceiptItemDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptInPeriodDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptInPeriodResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentInPeriodDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentInPeriodResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.ReceiptDTO;
import com.calvatro.opms.plugin.wms.owms.model.ShipmentDTO;
import com.calvatro.opms.plugin.wms.owms.model.ShipmentItemDTO;
import com.calvatro.opms.plugin.wms.owms.model.WmsConst;
import com.calvatro.opms.plugin.wms.owms.service.OwmsV2ServiceImpl;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ody.soa.ouser.request.MerchantQueryOrgWmsMappingInfoPageRequest;
import ody.soa.ouser.response.MerchantQueryOrgWmsMappingInfoPageResponse;
import ody.soa.product.request.StockListStoreWarehouseByPageRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This is a Spring bean whose three collaborators are field-injected. It holds no per-call state,
 * so one instance can serve all callers.
 */
@Service
public class WmsFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger(WmsFacade.class);

    /**
     * Supplies the WMS configuration JSON that getWmsService reads.
     */
    @Autowired
    PageInfoManager pageInfoManager;

    /**
     * Used only by queryWarehouseOwmsSyncStatus, to list a merchant's warehouses for a warehouse
     * code.
     */
    @Autowired
    StockServiceFacade stockServiceFacade;

    /**
     * Used only by queryMerchantWmsSynchStatus, to page through org-to-WMS mapping records.
     */
    @Autowired
    MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Reads the configuration JSON under key merchantId2WmsMap on every call and wraps it in a new
     * OwmsV2ServiceImpl, so nothing is cached here. A null or empty string throws business
     * exception 160034. A whitespace-only string passes this check, since isEmpty does not trim.
     */
    public WmsService getWmsService(Long merchantId) {
        String json = pageInfoManager.getStringByKey("merchantId2WmsMap");
        if (StringUtils.isEmpty(json)) {
            throw OdyExceptionFactory.businessException("160034");
        }
        return new OwmsV2ServiceImpl(json);
    }

    /**
     * Builds one COMMON receipt per receive order and sends the whole batch in a single
     * sendReceiptDoc call. The supplier code fills both the vendor code and the ship-from code,
     * and the receiving merchant is the cargo owner. Each line copies the product's mp code,
     * received count and id, with the id as refId, just as the order id is the header's refId.
     */
    public void sendPurchaseReceiveOrder(WmsService wmsService, List<PurchaseReceiveOrderDTO> orderDtoList) {
        List<ReceiptDTO> receiptDtoList = new ArrayList<>();
        for (PurchaseReceiveOrderDTO orderDTO : orderDtoList) {
            ReceiptDTO receiptDTO = new ReceiptDTO();
            receiptDTO.setRefCode(orderDTO.getReceiveCode());
            receiptDTO.setRefId(orderDTO.getId());
            // Receipt type "1" is the value ReceiptDocType names COMMON.
            receiptDTO.setType(ReceiptDocType.COMMON);
            receiptDTO.setCargownerCode(orderDTO.getReceiveMerchantCode());
            receiptDTO.setWarehouseCode(orderDTO.getReceiveWarehouseCode());
            receiptDTO.setVendorCode(orderDTO.getSupplierCode());
            receiptDTO.setShipFromCode(orderDTO.getSupplierCode());
            receiptDTO.setShipFromName(orderDTO.getSupplierName());
            // todo 暂时使用当前时间替代
            receiptDTO.setExpectedArrivalTime(new Date());
            List<DocReceiptItemDTO> itemList = new ArrayList<>();
            receiptDTO.setDocReceiptItemDTOList(itemList);
            for (PurchaseReceiveProductDTO productDTO : orderDTO.getDetailList()) {
                DocReceiptItemDTO item = new DocReceiptItemDTO();
                itemList.add(item);
                item.setItemCode(productDTO.getMpCode());
                item.setQty(productDTO.getReceiveCount());
                item.setRefId(productDTO.getId());
            }
            receiptDtoList.add(receiptDTO);
        }
        // Runs once per batch, so an empty order list still makes one call with an empty list.
        wmsService.sendReceiptDoc(receiptDtoList);
    }

    /**
     * Same receipt shape as the purchase receive, but typed DISTRIBUTION_IN and referenced by
     * distribution code. Goods arrive at the receiving warehouse, ship-from is the delivering
     * warehouse's code and name, no vendor code is set, and line quantities are the distribution
     * counts.
     */
    public void sendDistributionReturnOrder(WmsService wmsService, List<DistributionOrderDTO> orderDtoList) {
        List<ReceiptDTO> receiptDtoList = new ArrayList<>();
        for (DistributionOrderDTO orderDTO : orderDtoList) {
            ReceiptDTO receiptDTO = new ReceiptDTO();
            receiptDTO.setRefCode(orderDTO.getDistributionCode());
            receiptDTO.setRefId(orderDTO.getId());
            receiptDTO.setType(ReceiptDocType.DISTRIBUTION_IN);
            receiptDTO.setCargownerCode(orderDTO.getReceiveMerchantCode());
            receiptDTO.setWarehouseCode(orderDTO.getReceiveWarehouseCode());
            receiptDTO.setShipFromCode(orderDTO.getDeliveryWarehouseCode());
            receiptDTO.setShipFromName(orderDTO.getDeliveryWarehouseName());
            // todo 暂时使用当前时间替代
            receiptDTO.setExpectedArrivalTime(new Date());
            List<DocReceiptItemDTO> itemList = new ArrayList<>();
            receiptDTO.setDocReceiptItemDTOList(itemList);
            for (DistributionProductDTO productDTO : orderDTO.getProducts()) {
                DocReceiptItemDTO item = new DocReceiptItemDTO();
                itemList.add(item);
                item.setItemCode(productDTO.getMpCode());
                item.setQty(productDTO.getDistributionCount());
                item.setRefId(productDTO.getId());
            }
            receiptDtoList.add(receiptDTO);
        }
        wmsService.sendReceiptDoc(receiptDtoList);
    }

    /**
     * Builds cancel requests that carry only a reference code and a warehouse code. An order
     * missing either is logged and skipped, while the rest still go out: three orders with one
     * null delivery warehouse code give two cancel documents. If all orders are skipped,
     * cancelShipmentDoc still runs with an empty list.
     */
    public void sendDistributionCancelOrder(WmsService wmsService, List<DistributionOrderDTO> orderDtoList) {
        List<ShipmentDTO> shipmentDtoList = new ArrayList<>();
        for (DistributionOrderDTO orderDTO : orderDtoList) {
            // 非空校验
            if (orderDTO.getDistributionCode() == null || orderDTO.getDeliveryWarehouseCode() == null) {
                LOGGER.error("调拨取消出库，参数异常 调拨单号和 发货仓库为空:{}", JSON.toJSONString(orderDTO));
                continue;
            }
            ShipmentDTO shipmentDTO = new ShipmentDTO();
            shipmentDTO.setRefCode(orderDTO.getDistributionCode());
            shipmentDTO.setWarehouseCode(orderDTO.getDeliveryWarehouseCode());
            shipmentDtoList.add(shipmentDTO);
        }
        wmsService.cancelShipmentDoc(shipmentDtoList);
    }

    /**
     * Builds one DISTRIBUTION_OUT shipment per order from the delivering side. The delivery
     * warehouse ships, and the delivery merchant is both cargo owner and ship-to, on the header
     * and on every line.
     */
    public void sendDistributionOrder(WmsService wmsService, List<DistributionOrderDTO> orderDtoList) {
        List<ShipmentDTO> shipmentDtoList = new ArrayList<>();
        for (DistributionOrderDTO orderDTO : orderDtoList) {
            ShipmentDTO shipmentDTO = new ShipmentDTO();
            shipmentDTO.setRefCode(orderDTO.getDistributionCode());
            shipmentDTO.setRefId(orderDTO.getId());
            shipmentDTO.setOrderTime(orderDTO.getCreateTime());
            shipmentDTO.setCargownerCode(orderDTO.getDeliveryMerchantCode());
            shipmentDTO.setWarehouseCode(orderDTO.getDeliveryWarehouseCode());
            shipmentDTO.setShipToCode(orderDTO.getDeliveryMerchantCode());
            shipmentDTO.setShipToName(orderDTO.getDeliveryMerchantName());
            shipmentDTO.setType(WmsConst.ShipmentType.DISTRIBUTION_OUT);
            shipmentDTO.setPaymentType("1");
            shipmentDTO.setIsNeedInvoice(1);
            // todo 暂时使用当前时间替代
            shipmentDTO.setOrderTime(orderDTO.getCreateTime());
            shipmentDTO.setExpectedArrivalTime(new Date());
            // totalLines counts product rows and totalQty sums their distribution counts: rows of
            // 2 and 3.5 give totalLines 2 and totalQty 5.5. Each count must be non-null, because
            // BigDecimal.add throws on null.
            shipmentDTO.setTotalLines(orderDTO.getProducts().size());


            // todo 物流信息先传默认值
            shipmentDTO.setShipToAttentionTo("none");
            shipmentDTO.setShipToCountryCode("none");
            shipmentDTO.setShipToProvinceCode("none");
            shipmentDTO.setShipToCityCode("none");
            shipmentDTO.setShipToCountyCode("none");
            shipmentDTO.setShipToAddress("none");
            shipmentDTO.setShipToTel("none");

            List<ShipmentItemDTO> itemList = new ArrayList<>();
            shipmentDTO.setItemList(itemList);
            BigDecimal totalQty = BigDecimal.ZERO;
            for (DistributionProductDTO productDTO : orderDTO.getProducts()) {
                ShipmentItemDTO item = new ShipmentItemDTO();
                itemList.add(item);
                item.setItemCode(productDTO.getMpCode());
                item.setQty(productDTO.getDistributionCount());
                item.setRefId(productDTO.getId());
                item.setCargownerCode(orderDTO.getDeliveryMerchantCode());
                totalQty = totalQty.add(productDTO.getDistributionCount());
            }
            shipmentDTO.setTotalQty(totalQty);
            shipmentDtoList.add(shipmentDTO);
        }
        wmsService.sendShipmentDoc(shipmentDtoList);
    }

    /*
    * 发送单据给私有-WMS
    *
    * @param wmsService
    * @param orderDtoList
    * */
    public void sendPurchaseReturnOrder(WmsService wmsService, List<PurchaseReturnOrderDTO> orderDtoList) {
        // Builds one PURCHASE_RETURN_ORDER shipment per return order, shipped from the return
        // warehouse, with the returning merchant as cargo owner and ship-to. Payment type, invoice
        // flag and delivery type are the same fixed values for every order, and totalQty sums the
        // return counts as in sendDistributionOrder.
        List<ShipmentDTO> shipmentDtoList = new ArrayList<>();
        for (PurchaseReturnOrderDTO orderDTO : orderDtoList) {
            ShipmentDTO shipmentDTO = new ShipmentDTO();
            shipmentDTO.setRefId(orderDTO.getId());
            shipmentDTO.setRefCode(orderDTO.getReturnCode());
            shipmentDTO.setType(WmsConst.ShipmentType.PURCHASE_RETURN_ORDER);
            shipmentDTO.setOrderTime(orderDTO.getCreateTime());
            // todo 暂时使用当前时间替代
            shipmentDTO.setExpectedArrivalTime(new Date());
            shipmentDTO.setWarehouseCode(orderDTO.getReturnWarehouseCode());
            shipmentDTO.setCargownerCode(orderDTO.getReturnMerchantCode());
            shipmentDTO.setPaymentType("1");
            // todo 这里只能默认传需要发票
            shipmentDTO.setIsNeedInvoice(1);
            shipmentDTO.setDeliveryType("0");
            shipmentDTO.setTotalLines(orderDTO.getProductList().size());
            shipmentDTO.setShipToCode(orderDTO.getReturnMerchantCode());
            shipmentDTO.setShipToName(orderDTO.getReturnMerchantName());
            // todo 物流信息先传默认值
            shipmentDTO.setShipToAttentionTo("none");
            shipmentDTO.setShipToCountryCode("none");
            shipmentDTO.setShipToProvinceCode("none");
            shipmentDTO.setShipToCityCode("none");
            shipmentDTO.setShipToCountyCode("none");
            shipmentDTO.setShipToAddress("none");
            shipmentDTO.setShipToTel("none");

            List<ShipmentItemDTO> itemList = new ArrayList<>();
            shipmentDTO.setItemList(itemList);
            BigDecimal totalQty = BigDecimal.ZERO;
            for (PurchaseReturnProductDTO productDTO : orderDTO.getProductList()) {
                ShipmentItemDTO item = new ShipmentItemDTO();
                itemList.add(item);
                item.setRefId(productDTO.getId());
                item.setItemCode(productDTO.getMpCode());
                item.setCargownerCode(orderDTO.getReturnMerchantCode());
                item.setQty(productDTO.getReturnCount());
                // Each line carries lot attributes as a JSON string holding the order's supplier
                // code; supplier S01 gives {"vendorCode":"S01"}. This is the only place the
                // supplier appears in the shipment.
                JSONObject lotAttrValue = new JSONObject();
                lotAttrValue.put("vendorCode", orderDTO.getSupplierCode());
                item.setLotAttrValue(lotAttrValue.toJSONString());
                totalQty = totalQty.add(productDTO.getReturnCount());
            }
            shipmentDTO.setTotalQty(totalQty);
            shipmentDtoList.add(shipmentDTO);
        }
        wmsService.sendShipmentDoc(shipmentDtoList);
    }

    /**
     * Mirrors sendDistributionCancelOrder, keyed by return code and return warehouse. Orders
     * missing either are logged and skipped, and the rest go out in one cancelShipmentDoc call.
     */
    public void sendPurchaseReturnCancelOrder(WmsService wmsService, List<PurchaseReturnOrderDTO> orderDtoList) {
        List<ShipmentDTO> shipmentDtoList = new ArrayList<>();
        for (PurchaseReturnOrderDTO orderDTO : orderDtoList) {
            // 非空校验
            if (orderDTO.getReturnCode() == null || orderDTO.getReturnWarehouseCode() == null) {
                LOGGER.error("采购退货单取消出库，参数异常 退货单号和 退货仓库为空:{}", JSON.toJSONString(orderDTO));
                continue;
            }
            ShipmentDTO shipmentDTO = new ShipmentDTO();
            shipmentDTO.setRefCode(orderDTO.getReturnCode());
            shipmentDTO.setWarehouseCode(orderDTO.getReturnWarehouseCode());
            shipmentDtoList.add(shipmentDTO);
        }
        wmsService.cancelShipmentDoc(shipmentDtoList);
    }

    /**
     * Each query method sends only a reference code and returns the service's list unchanged.
     * Whether receipts or shipments are searched depends on which method is called, not on the
     * code.
     */
    public List<QueryReceiptResultDTO> queryPurchaseReceiveOrder(WmsService wmsService, PurchaseReceiveOrderDTO orderDTO) {
        QueryReceiptDTO dto = new QueryReceiptDTO();
        dto.setRefCode(orderDTO.getReceiveCode());
        return wmsService.queryReceiptResult(dto);
    }

    public List<QueryReceiptResultDTO> queryDistributionReturnOrder(WmsService wmsService, DistributionOrderDTO orderDTO) {
        QueryReceiptDTO dto = new QueryReceiptDTO();
        dto.setRefCode(orderDTO.getDistributionCode());
        return wmsService.queryReceiptResult(dto);
    }


    /**
     * The same distribution code that queryDistributionReturnOrder looks up as a receipt is looked
     * up here as a shipment.
     */
    public List<QueryShipmentResultDTO> queryDistributionOrder(WmsService wmsService, DistributionOrderDTO orderDTO) {
        QueryShipmentDTO dto = new QueryShipmentDTO();
        dto.setRefCode(orderDTO.getDistributionCode());
        return wmsService.queryShipmentResult(dto);
    }


    /**
     * Looks up the return code as a shipment, matching how sendPurchaseReturnOrder sent it.
     */
    public List<QueryShipmentResultDTO> queryPurchaseReturnOrder(WmsService wmsService, PurchaseReturnOrderDTO orderDTO) {
        QueryShipmentDTO dto = new QueryShipmentDTO();
        dto.setRefCode(orderDTO.getReturnCode());
        return wmsService.queryShipmentResult(dto);
    }


    /**
     * The millisecond bounds are passed through as given; this method checks neither their order
     * nor null values.
     */
    public List<QueryReceiptInPeriodResultDTO> queryReceiptResultForPeriod(WmsService wmsService, Long startTimeInMs, Long endTimeInMs) {
        QueryReceiptInPeriodDTO dto = new QueryReceiptInPeriodDTO();
        dto.setStartTimestamp(startTimeInMs);
        dto.setEndTimestamp(endTimeInMs);
        return wmsService.queryReceiptResultForPeriod(dto);
    }

    public List<QueryShipmentInPeriodResultDTO> queryShipmentResultForPeriod(WmsService wmsService, Long startTimeInMs, Long endTimeInMs) {
        QueryShipmentInPeriodDTO dto = new QueryShipmentInPeriodDTO();
        dto.setStartTimestamp(startTimeInMs);
        dto.setEndTimestamp(endTimeInMs);
        return wmsService.queryShipmentResultForPeriod(dto);
    }

    /**
     * 检查商家是否开启同步
     *
     * @param merchantId
     */
    public boolean queryMerchantWmsSynchStatus(Long merchantId) {

        // 根据merchantId，检查该商家是否同步了ODY-WMS
        MerchantQueryOrgWmsMappingInfoPageRequest merchantOrgInDTO = new MerchantQueryOrgWmsMappingInfoPageRequest();
        // Sends the merchant id as the org id, together with a fixed WMS system code, to the
        // merchant service's mapping-page query.
        merchantOrgInDTO.setOrgId(merchantId);
        merchantOrgInDTO.setWmsSysCode("ODY_WMS");

        PageResult<MerchantQueryOrgWmsMappingInfoPageResponse> out = merchantStoreServiceFacade.queryOrgWmsMappingInfoPage(merchantOrgInDTO);

        // Only the total count is read: one or more mapping records means sync is on, and zero
        // means off.
        return out.getTotal() > 0;
    }


    /**
     * 判断让某个门店的该仓库是否同步ody_wms
     */
    public boolean queryWarehouseOwmsSyncStatus (WarehouseDTO warehouseDTO) {

        // Incomplete input returns false without any remote call: a blank warehouse code, a null
        // merchant id or a null warehouse id.
        if (StringUtils.isBlank(warehouseDTO.getWarehouseCode()) || warehouseDTO.getMerchantId() == null || warehouseDTO.getId() == null) {
            return false;
        }

        StockListStoreWarehouseByPageRequest storeWarehouseDTO = new StockListStoreWarehouseByPageRequest();
        // 构建入参
        storeWarehouseDTO.setWarehouseCode(warehouseDTO.getWarehouseCode());
        storeWarehouseDTO.setMerchantId(warehouseDTO.getMerchantId());
        LOGGER.info("{}---------------入参", JSON.toJSONString(warehouseDTO));
        //调用库存服务
        List<WarehouseDTO> listObj = stockServiceFacade.queryStoreWarehouseList(storeWarehouseDTO);
        LOGGER.info("{}---------------出参", JSON.toJSONString(listObj));
        // A null or empty warehouse list means the warehouse is not synced.
        if (CollectionUtils.isEmpty(listObj)) {
            return false;
        }
        // Warehouses are fetched by code and merchant into a list, and only the one whose id
        // equals the given id decides. For example, if ids 7 and 9 come back for given id 9,
        // warehouse 9's switch must equal WmsSwitch.ENABLED. A null switch counts as off, and no
        // matching id gives false.
        for (WarehouseDTO dto : listObj) {
            if (dto.getId().equals(warehouseDTO.getId())) {
                Integer wmsSwitch = dto.getWmsSwitch();
                return wmsSwitch!= null && wmsSwitch.equals(StockConst.WmsSwitch.ENABLED);
            }
        }

        return false;


    }

    /**
     * 接收单据类型
     */
    public interface ReceiptDocType {
        /**
         * 普通入库
         */
        String COMMON = "1";

        /**
         * 跨仓转仓
         */
        String CROSS_WAREHOUSE = "2";

        /**
         * 调拨入库
         */
        String DISTRIBUTION_IN = "3";
    }

}
