package com.calvatro.opms.business.manage.supply;

/**
 * 采购商品价格管理
 */
public interface PurchaseProductPriceManage {

}
