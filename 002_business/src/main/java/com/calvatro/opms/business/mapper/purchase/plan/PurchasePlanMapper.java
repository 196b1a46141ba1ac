/*
 * Gives MyBatis access to purchase plan rows through the inherited BaseMapper operations, typed to
 * PurchasePlanPO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanPO;

public interface PurchasePlanMapper extends BaseMapper<PurchasePlanPO, Long> {
}
