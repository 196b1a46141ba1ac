/*
 * Gives purchase order product certificate records, keyed by Long ids, only the operations of the
 * shared base mapper.
 */
package com.calvatro.opms.business.mapper;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;

public interface PurchaseOrderProductCertificateMapper extends BaseMapper<PurchaseOrderProductCertificatePO, Long> {

}
