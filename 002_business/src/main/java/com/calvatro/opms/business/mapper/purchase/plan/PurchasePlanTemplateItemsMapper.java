/*
 * Gives MyBatis access to plan template item rows through the inherited BaseMapper operations,
 * typed to PurchasePlanTemplateItemsPO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplateItemsPO;

public interface PurchasePlanTemplateItemsMapper extends BaseMapper<PurchasePlanTemplateItemsPO, Long> {
}
