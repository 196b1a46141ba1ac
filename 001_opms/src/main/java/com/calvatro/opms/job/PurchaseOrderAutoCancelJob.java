/*
 * Daily job that asks the purchase order manager to cancel one company's orders in a single
 * transactional call. The cancel-time setting is read from page configuration and passed on as a
 * raw string.
 */
package com.calvatro.opms.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.calvatro.project.support.config.page.PageInfoManager;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Cancels the company's purchase orders left unhandled longer than the configured number of days.
 */
@Component
public class PurchaseOrderAutoCancelJob {

    @Autowired
    private PurchaseOrderManage purchaseOrderManage;
    @Resource
    private PageInfoManager pageInfoManager;
    /**
     * The property key here is spelled companyId; the default is company 1.
     */
    @Value("${opms.job.purchaseOrderAutoCancel.companyId:1}")
    private Long companyId;

    /**
     * Runs at 01:00 every day unless overridden.
     */
    @Scheduled(cron = "${opms.job.purchaseOrderAutoCancel.cron:0 0 1 * * ?}")
    public void run() {
        SystemContext.setCompanyId(companyId);
        try {
            // The same company id is set in the context and also passed as the argument.
            purchaseOrderManage.batchAutoCancelWithTx(companyId,
                    pageInfoManager.getStringByKey(PurchaseOrderConst.AutoConfigKey.PURCHASE_TIME_CONFIG));
        } finally {
            // Cleared in finally so the company does not outlive the call, even when the call
            // throws.
            SystemContext.setCompanyId(null);
        }
    }
}
