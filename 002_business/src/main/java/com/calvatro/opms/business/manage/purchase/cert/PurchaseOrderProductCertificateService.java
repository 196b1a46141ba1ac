/*
 * Declares the service for order-product certificate records; it adds nothing to the generic
 * IBaseService operations it inherits, typed by PurchaseOrderProductCertificatePO and VO with Long
 * keys.
 */
package com.calvatro.opms.business.manage.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseOrderProductCertificateVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface PurchaseOrderProductCertificateService extends IBaseService<Long, PurchaseOrderProductCertificatePO, IEntity, PurchaseOrderProductCertificateVO, PageQueryArgs, QueryArgs> {
}
