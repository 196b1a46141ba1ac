package com.calvatro.opms.business.manage.request;

/**
 * Counts and cut-off dates for contract warnings, driven by configured day windows.
 */
public interface WarningBoardManage {
    /**
     * 即期预警
     * @return
     */
    Integer getEffectiveTimeCount();

    /**
     * 过期预警
     * @return
     */
    Integer getExpireTimeCount();

    /**
     * 即期预警激活时间
     * @return
     */
    String getEffectiveTime();

    /**
     * 过期预警激活时间
     * @return
     */
    String getExpireTime();
}
