/*
 * Gives MyBatis access to plan template rows through the inherited BaseMapper operations, typed to
 * PurchasePlanTemplatePO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplatePO;

public interface PurchasePlanTemplateMapper extends BaseMapper<PurchasePlanTemplatePO, Long> {
}
