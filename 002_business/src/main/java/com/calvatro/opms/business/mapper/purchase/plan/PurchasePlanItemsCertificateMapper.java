/*
 * Gives MyBatis access to plan item certificate rows through the inherited BaseMapper operations,
 * typed to PurchasePlanItemsCertificatePO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.plan;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchasePlanItemsCertificatePO;

public interface PurchasePlanItemsCertificateMapper extends BaseMapper<PurchasePlanItemsCertificatePO, Long> {
}
