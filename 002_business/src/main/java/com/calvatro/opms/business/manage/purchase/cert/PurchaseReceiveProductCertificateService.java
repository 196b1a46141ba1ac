/*
 * Declares the service for receive-product certificate records; it adds nothing to the generic
 * IBaseService operations it inherits, typed by PurchaseReceiveProductCertificatePO and VO with
 * Long keys.
 */
package com.calvatro.opms.business.manage.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseReceiveProductCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseReceiveProductCertificateVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface PurchaseReceiveProductCertificateService extends IBaseService<Long, PurchaseReceiveProductCertificatePO, IEntity, PurchaseReceiveProductCertificateVO, PageQueryArgs, QueryArgs> {
}
