/*
 * Gives MyBatis access to purchase plan item rows through the inherited BaseMapper operations,
 * typed to PurchasePlanItemsPO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanItemsPO;

public interface PurchasePlanItemsMapper extends BaseMapper<PurchasePlanItemsPO, Long> {
}
