package com.calvatro.opms.business.manage.supply;

import org.springframework.stereotype.Service;

/**
 * 采购商品价格管理实现
 */
@Service
public class PurchaseProductPriceManageImpl implements PurchaseProductPriceManage {

}
