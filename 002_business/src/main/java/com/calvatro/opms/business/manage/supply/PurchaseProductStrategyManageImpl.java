package com.calvatro.opms.business.manage.supply;

import org.springframework.stereotype.Service;

/**
 * 商品策略管理实现
 */
@Service
public class PurchaseProductStrategyManageImpl implements PurchaseProductStrategyManage {

}
