package com.calvatro.opms.business.manage.supply;

/**
 * 采购商品策略管理
 */
public interface PurchaseProductStrategyManage {

}
