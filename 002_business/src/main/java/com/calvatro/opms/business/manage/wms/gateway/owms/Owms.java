/*
 * Implements the gateway registered as "owms". It turns a callback request into a log record, and
 * parses the stored JSON body to update distribution, purchase-receipt or purchase-return orders.
 * Receipt and delivery each read refCode, choose a handler through WmsGatewayOrder, and record the
 * code on the log object so the caller's final update stores it. Receipt bodies carry a flat
 * itemList, while delivery bodies nest itemList under headerList. In both, only lines whose
 * inventoryStatus is "normal" are passed on, and the order service is skipped when none remain.
 */
package com.calvatro.opms.business.manage.wms.gateway.owms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseReturnOrderManage;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveOrderManage;
import com.calvatro.opms.business.manage.wms.gateway.WmsGateway;
import com.calvatro.opms.business.manage.wms.gateway.WmsGatewayEnum;
import com.calvatro.opms.business.manage.wms.gateway.WmsGatewayOrder;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.exception.OpmsWmsSignException;
import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * owms通道
 */
@Service("owms")
public class Owms implements WmsGateway {

    @Autowired
    private DistributionOrderManage distributionOrderManage;
    @Autowired
    private PurchaseReceiveOrderManage purchaseReceiveOrderManage;
    @Autowired
    private PurchaseReturnOrderManage purchaseReturnOrderManage;

    @Override
    public void receiveOrder(ComWmsNotifyLogPO logPo) {
        JSONObject requestJson = JSON.parseObject(logPo.getRequestParam());
        String orderCode = requestJson.getString("refCode");
        // Set before classification so the order code reaches the log even if the lookup or
        // processing throws.
        logPo.setOrderCode(orderCode);
        try {
            //系统单据对应出入库，根据单号匹配
            WmsGatewayOrder orderEnum = WmsGatewayOrder.getOrderEnum(orderCode);

            switch (orderEnum) {
                case distributionOrder:
                    //处理调拨单入库通知
                    receiveDistributionOrder(requestJson);
                    break;
                case purchaseReceiveOrder:
                    //处理采购收货单入库通知
                    receivePurchaseOrder(requestJson);
                    break;
                // A purchase-return code lands here on receipt and is ignored without error, so
                // the caller marks the notification as STATUS_1.
                default:
                    break;
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    @Override
    public void deliveryOrder(ComWmsNotifyLogPO logPo) {
        JSONObject requestJson = JSON.parseObject(logPo.getRequestParam());
        String orderCode = requestJson.getString("refCode");
        logPo.setOrderCode(orderCode);
        try {
            //系统单据对应出入库，根据单号匹配
            WmsGatewayOrder orderEnum = WmsGatewayOrder.getOrderEnum(orderCode);
            switch (orderEnum) {
                case distributionOrder:
                    //处理调拨单出库通知
                    deliveryDistributionOrder(requestJson);
                    break;
                case purchaseReturnOrder:
                    //处理采购返货单出库通知
                    deliveryPurchaseOrder(requestJson);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    @Override
    public ComWmsNotifyLogPO getNotifyLogPo(HttpServletRequest request) {
        ComWmsNotifyLogPO logPo = new ComWmsNotifyLogPO();
        String requestJson = null;
        try {
            requestJson = OwmsUtils.getJsonRequestBody(request.getInputStream());
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
        logPo.setCreateTime(new Date());
        // Status starts at STATUS_0; the caller later overwrites it with the outcome.
        logPo.setStatus(PurchaseOrderConst.WmsCallbackStatus.STATUS_0);
        logPo.setRequestParam(requestJson);
        logPo.setCompanyId(SystemContext.getCompanyId());
        // Stored so that retryNotify can select this gateway again through WmsGatewayEnum.
        logPo.setCallSystem(WmsGatewayEnum.owms.getGatewayCode());
        //请求路径路由调用方法
        logPo.setCallMethod(request.getServletPath());
        logPo.setServerIp(OwmsUtils.getClientIp(request));
        logPo.setVersionNo(CommonConst.IS_DELETED_NO);
        logPo.setIsDeleted(CommonConst.IS_DELETED_NO);
        return logPo;
    }

    /**
     * 验签，当前不做校验
     */
    @Override
    public void signCheck(HttpServletRequest request) throws OpmsWmsSignException {
        return;
    }

    /**
     * 处理调拨单入库通知
     *
     * @param requestJson
     */
    private void receiveDistributionOrder(JSONObject requestJson) {
        DistributionOrderDTO queryDTO = new DistributionOrderDTO();
        queryDTO.setId(requestJson.getLong("refId"));
        queryDTO.setDistributionCode(requestJson.getString("refCode"));
        queryDTO.setReceiveWarehouseCode(requestJson.getString("warehouseCode"));
        JSONArray itemList = requestJson.getJSONArray("itemList");
        if (itemList != null && itemList.size() > 0) {
            List<DistributionProductDTO> products = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                JSONObject item = itemList.getJSONObject(i);
                // Lines with any other status, or with none, are dropped. A null status does not
                // throw, because the literal is the receiver of equals.
                if ("normal".equals(item.getString("inventoryStatus"))) {
                    DistributionProductDTO product = new DistributionProductDTO();
                    product.setId(item.getLong("refId"));
                    product.setMpCode(item.getString("itemCode"));
                    product.setReceiveCount(item.getBigDecimal("qty"));
                    products.add(product);
                }
            }
            queryDTO.setProducts(products);
        }
        // Covers both the case with no itemList, where products was never set, and an itemList
        // that held no normal lines; in either case no update is made.
        if (!CollectionUtils.isEmpty(queryDTO.getProducts())) {
            distributionOrderManage.updateByWmsInSuccessWithTx(queryDTO);
        }
    }

    /**
     * 处理采购收货单入库通知
     *
     * @param requestJson
     */
    private void receivePurchaseOrder(JSONObject requestJson) throws Exception {
        PurchaseReceiveOrderDTO updateDTO = new PurchaseReceiveOrderDTO();
        updateDTO.setId(requestJson.getLong("refId"));
        updateDTO.setReceiveCode(requestJson.getString("refCode"));
        updateDTO.setReceiveWarehouseCode(requestJson.getString("warehouseCode"));
        JSONArray itemList = requestJson.getJSONArray("itemList");
        if (itemList != null && itemList.size() > 0) {
            List<PurchaseReceiveProductDTO> productDtoList = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                JSONObject item = itemList.getJSONObject(i);
                if ("normal".equals(item.getString("inventoryStatus"))) {
                    PurchaseReceiveProductDTO updateProduct = new PurchaseReceiveProductDTO();
                    updateProduct.setId(item.getLong("refId"));
                    updateProduct.setMpCode(item.getString("itemCode"));
                    updateProduct.setStorageCount(item.getBigDecimal("qty"));
                    productDtoList.add(updateProduct);
                }
            }
            updateDTO.setDetailList(productDtoList);
        }

        if (CollectionUtils.isNotEmpty(updateDTO.getDetailList())) {
            purchaseReceiveOrderManage.updateReceiveFromWmsWithTx(updateDTO);
        }
    }

    /**
     * 处理调拨单出库通知
     *
     * @param requestJson
     */
    private void deliveryDistributionOrder(JSONObject requestJson) {
        DistributionOrderDTO queryDTO = new DistributionOrderDTO();
        queryDTO.setId(requestJson.getLong("refId"));
        queryDTO.setDistributionCode(requestJson.getString("refCode"));
        queryDTO.setDeliveryWarehouseCode(requestJson.getString("warehouseCode"));
        JSONArray headerList = requestJson.getJSONArray("headerList");
        if (headerList != null && headerList.size() > 0) {
            List<DistributionProductDTO> products = new ArrayList<>();
            for (int i = 0; i < headerList.size(); i++) {
                JSONObject header = headerList.getJSONObject(i);
                JSONArray itemList = header.getJSONArray("itemList");
                if (itemList != null && itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++) {
                        JSONObject item = itemList.getJSONObject(j);
                        if ("normal".equals(item.getString("inventoryStatus"))) {
                            DistributionProductDTO product = new DistributionProductDTO();
                            product.setId(item.getLong("refId"));
                            product.setMpCode(item.getString("itemCode"));
                            product.setDeliveryCount(item.getBigDecimal("qty"));
                            products.add(product);
                        }
                    }
                }
            }
            queryDTO.setProducts(products);
        }
        // Skips the update when there was no headerList, no header had an itemList, or no line was
        // normal.
        if (!CollectionUtils.isEmpty(queryDTO.getProducts())) {
            distributionOrderManage.updateByWmsOutSuccessWithTx(queryDTO);
        }
    }

    /**
     * 处理采购返货单出库通知
     *
     * @param requestJson
     */
    private void deliveryPurchaseOrder(JSONObject requestJson) throws Exception {
        PurchaseReturnOrderDTO updateDTO = new PurchaseReturnOrderDTO();
        updateDTO.setId(requestJson.getLong("refId"));
        updateDTO.setReturnCode(requestJson.getString("refCode"));
        updateDTO.setReturnWarehouseCode(requestJson.getString("warehouseCode"));
        JSONArray headerList = requestJson.getJSONArray("headerList");
        if (headerList != null && headerList.size() > 0) {
            List<PurchaseReturnProductDTO> productDtoList = new ArrayList<>();
            for (int i = 0; i < headerList.size(); i++) {
                JSONObject header = headerList.getJSONObject(i);
                JSONArray itemList = header.getJSONArray("itemList");
                if (itemList != null && itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++) {
                        JSONObject item = itemList.getJSONObject(j);
                        if ("normal".equals(item.getString("inventoryStatus"))) {
                            PurchaseReturnProductDTO updateProduct = new PurchaseReturnProductDTO();
                            updateProduct.setId(item.getLong("refId"));
                            updateProduct.setMpCode(item.getString("itemCode"));
                            updateProduct.setReturnCount(item.getBigDecimal("qty"));
                            productDtoList.add(updateProduct);
                        }
                    }
                }
            }
            updateDTO.setProductList(productDtoList);
        }
        if (CollectionUtils.isNotEmpty(updateDTO.getProductList())){
            purchaseReturnOrderManage.updateReturnFromWmsWithTx(updateDTO);
        }
    }
}
