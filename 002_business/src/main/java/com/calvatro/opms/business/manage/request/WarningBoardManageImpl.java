/*
 * Counts purchase contracts whose effective or expiry time falls inside a warning window, and
 * reports the date each window ends. The window length in days comes from page configuration, with
 * one key for effective time and another for expiry time. Each window runs from the current date
 * to that many days ahead. Counts are limited to the session's merchant ids and are 0 when the
 * setting or the merchant ids are missing.
 */
package com.calvatro.opms.business.manage.request;

import com.calvatro.common.DateUtil;
import com.calvatro.opms.business.mapper.contract.ContractPOMapper;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.project.support.session.SessionHelper;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WarningBoardManageImpl implements WarningBoardManage {
    /**
     * Source of the contract counts, queried with Q conditions.
     */
    @Resource
    private ContractPOMapper contractMapper;
    /**
     * Supplies the warning-day settings by key.
     */
    @Autowired
    private PageInfoManager pageInfoManager;

    @Override
    public Integer getEffectiveTimeCount() {
        // A blank value or the literal text "null" means no window, so the count is 0. Any other
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        String oppConfigValue = pageInfoManager.getStringByKey("purchaseContractEffectiveWarningDay");
        if (StringUtils.isBlank(oppConfigValue)||"null".equals(oppConfigValue)){
            return 0;
        }
        Integer purchaseContractEffectiveWarningDay = Integer.parseInt(oppConfigValue);
        List<Long> merchantList = SessionHelper.getMerchantIds();
        // No merchant ids in the session gives 0 without querying.
        if (CollectionUtils.isEmpty(merchantList)) {
            return 0;
        }
        // Filters on contractStatus 2, contract_type 1, is_deleted 0 and the session merchants,
        // with effectiveTime passed to bt between today and today plus the configured days. For
        // example, a setting of 30 gives the range from today to the date 30 days later.
        return contractMapper.count(new Q(new String[] {"id"})
                .eq("contractStatus", 2)
                .eq("contract_type", 1)
                .eq("is_deleted",0)
                .in("merchant_id",merchantList)
                .bt("effectiveTime",DateUtil.getCurrentDate(),DateUtil.getFormatDateAdd(new Date(),purchaseContractEffectiveWarningDay,"yyyy-MM-dd")));
    }
    @Override
    public Integer getExpireTimeCount() {
        String oppConfigValue = pageInfoManager.getStringByKey("purchaseContractExpireWarningDay");
        if (StringUtils.isBlank(oppConfigValue)||"null".equals(oppConfigValue)){
            return 0;
        }
        Integer purchaseContractExpireWarningDay = Integer.parseInt(oppConfigValue);
        List<Long> merchantList = SessionHelper.getMerchantIds();
        if (CollectionUtils.isEmpty(merchantList)) {
            return 0;
        }
       // Same filter as getEffectiveTimeCount but on expireTime, so one contract can be counted by
       // both methods.
       return contractMapper.count(new Q(new String[] {"id"})
               .eq("contractStatus", 2)
               .eq("contract_type", 1)
               .eq("is_deleted",0)
               .in("merchant_id",merchantList)
               .bt("expireTime",DateUtil.getCurrentDate(),DateUtil.getFormatDateAdd(new Date(),purchaseContractExpireWarningDay,"yyyy-MM-dd")));
    }

    @Override
    public String getEffectiveTime() {
        String oppConfigValue = pageInfoManager.getStringByKey("purchaseContractEffectiveWarningDay");
        // Returns the end date of the effective-time window, or null when the setting is unset.
        return getString(oppConfigValue);
    }

    @Override
    public String getExpireTime() {
        String oppConfigValue = pageInfoManager.getStringByKey("purchaseContractExpireWarningDay");
        return getString(oppConfigValue);
    }

    /**
     * Shared by both getters. It parses the day count and adds it to today, formatted yyyy-MM-dd;
     * for example, 7 gives the date a week ahead. Blank or "null" returns null, and non-numeric
     * text throws NumberFormatException.
     */
    private String getString(String oppConfigValue) {
        if (StringUtils.isBlank(oppConfigValue)||"null".equals(oppConfigValue)){
            return null;
        }
        Integer purchaseContractExpireWarningDay = Integer.parseInt(oppConfigValue);
        return DateUtil.getFormatDateAdd(new Date(),purchaseContractExpireWarningDay,"yyyy-MM-dd");
    }
}
