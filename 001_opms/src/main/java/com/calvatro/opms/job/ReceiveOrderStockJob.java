package com.calvatro.opms.job;

import com.calvatro.opms.business.manage.purchase.receive.PurchaseReceiveOrderManage;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Timer starter of the whole stock-in of receive-order lines (a job-only method of the receive manage).
 */
@Component
public class ReceiveOrderStockJob {

    @Resource
    private PurchaseReceiveOrderManage purchaseReceiveOrderManage;

    @Scheduled(cron = "${opms.job.wholeStockReceiveOrderProduct.cron:0 0 1 * * ?}")
    public void wholeStockReceiveOrderProduct() throws Exception {
        purchaseReceiveOrderManage.wholeStockReceiveOrderProductWithTx(new PurchaseReceiveProductDTO());
    }
}
