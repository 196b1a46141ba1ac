/*
 * Gives MyBatis access to certificate category rows through the inherited BaseMapper operations,
 * typed to PurchaseCertificateCategoryPO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.cert;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateCategoryPO;

public interface PurchaseCertificateCategoryMapper extends BaseMapper<PurchaseCertificateCategoryPO, Long> {
}
