/*
 * Every ten minutes by default, loads the notify log rows that are waiting for a retry and hands
 * them one at a time to the notify manager.
 */
package com.calvatro.opms.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.manage.common.log.ComWmsNotifyLogManage;
import com.calvatro.opms.business.manage.wms.WmsNotifyManage;
import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Handles again the WMS callbacks of the last week whose handling failed (log status 99), each in its company.
 */
@Component
public class WmsNotifyRetryJob {

    @Autowired
    private ComWmsNotifyLogManage comWmsNotifyLogManage;
    @Autowired
    private WmsNotifyManage wmsNotifyManage;

    @Scheduled(cron = "${opms.job.wmsNotifyRetry.cron:0 */10 * * * ?}")
    public void retryNotify() {
        for (ComWmsNotifyLogPO logPo : comWmsNotifyLogManage.queryComWmsNotifyWaitRetry()) {
            // The company is set for each row because rows carry their own company, and it is
            // cleared after each row so the next row never runs under the previous row's company.
            SystemContext.setCompanyId(logPo.getCompanyId());
            try {
                // An exception thrown here leaves the loop, so the remaining rows wait until the
                // next run.
                wmsNotifyManage.retryNotify(logPo);
            } finally {
                SystemContext.setCompanyId(null);
            }
        }
    }
}
