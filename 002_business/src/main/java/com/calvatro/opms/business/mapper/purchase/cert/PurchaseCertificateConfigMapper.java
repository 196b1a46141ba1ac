/*
 * Gives MyBatis access to certificate configuration rows through the inherited BaseMapper
 * operations, typed to PurchaseCertificateConfigPO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.cert;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateConfigPO;

public interface PurchaseCertificateConfigMapper extends BaseMapper<PurchaseCertificateConfigPO, Long> {
}
