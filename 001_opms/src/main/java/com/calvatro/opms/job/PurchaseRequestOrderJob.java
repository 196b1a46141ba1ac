package com.calvatro.opms.job;

import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Timer of the purchase requests: removes the auto-replenishment requests still waiting from before today.
 */
@Component
public class PurchaseRequestOrderJob {

    @Autowired
    private PurchaseRequestOrderManage purchaseRequestOrderManage;

    /**
     * Runs by default at 01:00, the same time as the replenishment job, and no order between the
     * two is fixed. No company is set in SystemContext here.
     */
    @Scheduled(cron = "${opms.job.deleteProFromPl.cron:0 0 1 * * ?}")
    public void deleteProFromPl() {
        purchaseRequestOrderManage.deleteProFromPlWithTx();
    }
}
