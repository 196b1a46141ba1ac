/*
 * Daily job that computes a cutoff date, the current time moved back by the configured number of
 * days, and passes it to the export task cleanup in one transactional call.
 */
package com.calvatro.opms.job;

import com.calvatro.common.DateUtil;
import com.calvatro.opms.business.manage.common.export.ExportTaskManage;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Deletes export tasks, and their files, older than the configured number of days.
 */
@Component
public class ExportTaskExpireJob {

    @Autowired
    private ExportTaskManage exportTaskManage;
    /**
     * Defaults to 7 when the property is unset.
     */
    @Value("${opms.job.exportTaskExpire.days:7}")
    private int days;

    /**
     * Runs at 01:30 every day unless overridden.
     */
    @Scheduled(cron = "${opms.job.exportTaskExpire.cron:0 30 1 * * ?}")
    public void run() {
        // The cutoff is taken from new Date() at each run, so it moves forward with every run.
        exportTaskManage.deleteExpireTaskWithTx(DateUtil.getDateAdd(new Date(), -days));
    }
}
