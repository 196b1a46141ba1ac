/*
 * Gives MyBatis access to receive product certificate rows through the inherited BaseMapper
 * operations, typed to PurchaseReceiveProductCertificatePO with a Long key.
 */
package com.calvatro.opms.business.mapper.purchase.receive;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseReceiveProductCertificatePO;

public interface PurchaseReceiveProductCertificateMapper extends BaseMapper<PurchaseReceiveProductCertificatePO, Long> {
}
