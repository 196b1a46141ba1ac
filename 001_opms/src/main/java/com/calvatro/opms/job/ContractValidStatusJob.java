/*
 * Daily job that runs the contract validity refresh in a single transactional call under one
 * configured company, then clears the company again.
 */
package com.calvatro.opms.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.manage.contract.ContractManage;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 定时任务：按合同生效/失效日期刷新合同是否有效(公司取自设置)。
 */
@Component
public class ContractValidStatusJob {

    @Resource(name = "contractManage")
    private ContractManage contractManage;

    /**
     * Defaults to company 1 when the property is unset.
     */
    @Value("${opms.job.contractValidStatus.company-id:1}")
    private Long companyId;

    /**
     * Runs at 00:05 every day unless the cron property overrides it.
     */
    @Scheduled(cron = "${opms.job.contractValidStatus.cron:0 5 0 * * ?}")
    public void run() {
        SystemContext.setCompanyId(companyId);
        try {
            contractManage.updateContractValidStatusWithTx();
        } finally {
            // This is in finally so the company set above does not outlive the call, even when the
            // call throws.
            SystemContext.setCompanyId(null);
        }
    }
}
