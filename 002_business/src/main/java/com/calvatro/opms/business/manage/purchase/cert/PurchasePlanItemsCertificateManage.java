/*
 * Declares the service for plan-item certificate records; it adds nothing to the generic
 * IBaseService operations it inherits, typed by PurchasePlanItemsCertificatePO and VO with Long
 * keys.
 */
package com.calvatro.opms.business.manage.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchasePlanItemsCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchasePlanItemsCertificateVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface PurchasePlanItemsCertificateManage extends IBaseService<Long, PurchasePlanItemsCertificatePO, IEntity, PurchasePlanItemsCertificateVO, PageQueryArgs, QueryArgs> {
}
