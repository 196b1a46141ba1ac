/*
 * Three scheduled passes push distribution orders, purchase receipts and purchase returns to the
 * WMS service of the merchant involved, all under one configured company. Each order is handled on
 * its own: a failure is logged and counted, and the loop moves on to the next order. Retry counts
 * read from the order decide whether the WMS is asked first and when an order is given up as
 * status 4. The methods share no state apart from the configured fields.
 */
package com.calvatro.opms.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.facade.wms.WmsFacade;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseReturnOrderManage;
import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveOrderManage;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveOrderDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.plugin.wms.interfaces.WmsService;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Timer pushes of the orders waiting for the WMS (send status 1): a push that fails counts a retry, and after the
 * last retry the order is marked failed (send status 4); before a retry the WMS is asked whether it already holds
 * the document. A sent order waits for the WMS callback (send status 3, notify status 1).
 */
@Component
public class WmsSendJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(WmsSendJob.class);

    @Autowired
    private WmsFacade wmsFacade;
    @Autowired
    private DistributionOrderManage distributionOrderManage;
    @Autowired
    private PurchaseReceiveOrderManage purchaseReceiveOrderManage;
    @Autowired
    private PurchaseReturnOrderManage purchaseReturnOrderManage;
    /**
     * Company used by all three passes; defaults to 1.
     */
    @Value("${opms.job.wms.companyId:1}")
    private Long companyId;
    /**
     * Number of failed attempts before an order gets status 4. The distribution wait-list query
     * also receives it as its retry limit.
     */
    @Value("${opms.job.wms.maxRetry:10}")
    private int maxRetry;
    /**
     * Page size passed to each wait-list query, default 20, which caps the number of orders
     * handled per query in each run.
     */
    @Value("${opms.job.wms.perRun:20}")
    private int perRun;

    /** Audited distribution orders (status 4) go out as shipments, delivered ones (status 7) come in as receipts. */
    @Scheduled(cron = "${opms.job.wmsSendDistribution.cron:0 */5 * * * ?}")
    public void sendDistributionOrders() {
        SystemContext.setCompanyId(companyId);
        try {
            // Status 4 is handled before status 7 and each gets its own query, so one run handles
            // up to 2 × perRun orders. outbound is true only for status 4.
            for (int orderStatus : new int[] {4, 7}) {
                DistributionOrderDTO query = new DistributionOrderDTO();
                query.setCompanyId(companyId);
                query.setOrderStatus(orderStatus);
                query.setMaxWmsRetryTimes(maxRetry);
                query.setWmsMaxPerPage(perRun);
                for (DistributionOrderDTO order : distributionOrderManage.queryWmsWaitSendList(query)) {
                    sendDistributionOrder(order, orderStatus == 4);
                }
            }
        } finally {
            SystemContext.setCompanyId(null);
        }
    }

    private void sendDistributionOrder(DistributionOrderDTO order, boolean outbound) {
        // A null retry count counts as zero, which is a first attempt and skips the WMS lookup.
        int retries = order.getWmsRetryCount() == null ? 0 : order.getWmsRetryCount();
        try {
            WmsService wmsService = wmsFacade.getWmsService(order.getDeliveryMerchantId());
            // On a retry, a non-empty answer from the WMS means the document already arrived. The
            // lookup used matches the direction.
            if (retries > 0 && !(outbound ? wmsFacade.queryDistributionOrder(wmsService, order)
                    : wmsFacade.queryDistributionReturnOrder(wmsService, order)).isEmpty()) {
                // Only the code and the two statuses are written, so the stored retry count stays
                // as it was.
                DistributionOrderDTO held = new DistributionOrderDTO();
                held.setDistributionCode(order.getDistributionCode());
                held.setWmsSendStatus(3);
                held.setWmsNotifyStatus(1);
                distributionOrderManage.batchUpdateDistributionOrderForWmsWithTx(Collections.singletonList(held));
                return;
            }
            // the order then waits for the WMS callback
            order.setWmsNotifyStatus(1);
            if (outbound) {
                distributionOrderManage.sendDistributionOrderToWmsWithTx(order);
            } else {
                distributionOrderManage.sendDistributionReturnOrderToWmsWithTx(order);
            }
        } catch (Exception e) {
            LOGGER.error("调拨单{}推送WMS失败", order.getDistributionCode(), e);
            DistributionOrderDTO failed = new DistributionOrderDTO();
            failed.setDistributionCode(order.getDistributionCode());
            failed.setWmsRetryCount(retries + 1);
            // With maxRetry 10, retries 9 gives 10 ≥ 10 and status 4. Retries 3 gives 4, so the
            // send status is left null.
            failed.setWmsSendStatus(retries + 1 >= maxRetry ? 4 : null);
            distributionOrderManage.batchUpdateDistributionOrderForWmsWithTx(Collections.singletonList(failed));
        }
    }

    /** Confirmed purchase receipts (status 3) go out as receipt documents. */
    @Scheduled(cron = "${opms.job.wmsSendReceive.cron:0 */5 * * * ?}")
    public void sendReceiveOrders() {
        SystemContext.setCompanyId(companyId);
        try {
            PurchaseReceiveOrderDTO query = new PurchaseReceiveOrderDTO();
            query.setCompanyId(companyId);
            query.setMaxWmsPerPage(perRun);
            query.setOrderStatus(3);
            // Only confirmed receipts (status 3) that are still at send status 1 are selected.
            query.setWmsSendStatus(1);
            for (PurchaseReceiveOrderDTO order : purchaseReceiveOrderManage.querySendWmsOrderList(query)) {
                int retries = order.getWmsRetryCount() == null ? 0 : order.getWmsRetryCount();
                PurchaseReceiveOrderDTO update = new PurchaseReceiveOrderDTO();
                update.setId(order.getId());
                try {
                    WmsService wmsService = wmsFacade.getWmsService(order.getReceiveMerchantId());
                    // A first attempt sends at once; a retry sends only when the WMS holds no such
                    // receipt.
                    if (retries == 0 || wmsFacade.queryPurchaseReceiveOrder(wmsService, order).isEmpty()) {
                        PurchaseReceiveProductDTO lines = new PurchaseReceiveProductDTO();
                        lines.setReceiveCode(order.getReceiveCode());
                        // Detail lines are loaded only when a send actually happens, and are
                        // attached to the order before it goes out.
                        order.setDetailList(purchaseReceiveOrderManage.queryPurchaseReceiveOrderDetailList(lines));
                        wmsFacade.sendPurchaseReceiveOrder(wmsService, Collections.singletonList(order));
                    }
                    // The receipt is marked sent whether it was pushed now or was found already in
                    // the WMS.
                    update.setWmsSendStatus(3);
                } catch (Exception e) {
                    LOGGER.error("收货单{}推送WMS失败", order.getReceiveCode(), e);
                    update.setWmsRetryCount(retries + 1);
                    update.setWmsSendStatus(retries + 1 >= maxRetry ? 4 : null);
                }
                // The update is written after every order, success or failure, in its own
                // transaction, because this loop is not transactional.
                purchaseReceiveOrderManage.batchUpdateReceiveToWmsWithTx(Collections.singletonList(update));
            }
        } finally {
            SystemContext.setCompanyId(null);
        }
    }

    /** Approved purchase returns (status 3) go out as shipments. */
    @Scheduled(cron = "${opms.job.wmsSendReturn.cron:0 */5 * * * ?}")
    public void sendReturnOrders() {
        SystemContext.setCompanyId(companyId);
        try {
            PurchaseReturnOrderDTO query = new PurchaseReturnOrderDTO();
            query.setCompanyId(companyId);
            query.setMaxWmsPerPage(perRun);
            query.setOrderStatus(3);
            query.setWmsSendStatus(1);
            for (PurchaseReturnOrderDTO order : purchaseReturnOrderManage.querySendWmsReturnOrderList(query)) {
                int retries = order.getWmsRetryCount() == null ? 0 : order.getWmsRetryCount();
                PurchaseReturnOrderDTO update = new PurchaseReturnOrderDTO();
                update.setId(order.getId());
                try {
                    WmsService wmsService = wmsFacade.getWmsService(order.getReturnMerchantId());
                    // As with receipts, a retry pushes only when the WMS has no such return.
                    if (retries == 0 || wmsFacade.queryPurchaseReturnOrder(wmsService, order).isEmpty()) {
                        // Product lines are fetched by return code and attached only when sending.
                        order.setProductList(purchaseReturnOrderManage.selectProductByPurchaseReturnOrder(order.getReturnCode()));
                        wmsFacade.sendPurchaseReturnOrder(wmsService, Collections.singletonList(order));
                    }
                    // Status 3 is set both after a push and when the WMS already holds the return.
                    update.setWmsSendStatus(3);
                } catch (Exception e) {
                    LOGGER.error("退货单{}推送WMS失败", order.getReturnCode(), e);
                    update.setWmsRetryCount(retries + 1);
                    // The same limit applies: the order reaches status 4 once retries + 1 reaches
                    // maxRetry.
                    update.setWmsSendStatus(retries + 1 >= maxRetry ? 4 : null);
                }
                purchaseReturnOrderManage.batchUpdateReturnToWmsWithTx(Collections.singletonList(update));
            }
        } finally {
            SystemContext.setCompanyId(null);
        }
    }
}
