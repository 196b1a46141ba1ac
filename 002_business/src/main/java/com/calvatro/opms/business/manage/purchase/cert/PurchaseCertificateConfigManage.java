/*
 * Declares the certificate-configuration service: generic Long-keyed operations from IBaseService
 * plus one lookup that groups configurations by product category.
 */
package com.calvatro.opms.business.manage.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateConfigPO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateConfigVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;
import java.util.Map;

public interface PurchaseCertificateConfigManage extends IBaseService<Long, PurchaseCertificateConfigPO, IEntity, PurchaseCertificateConfigVO, PageQueryArgs, QueryArgs> {
    /**
     * The result is keyed by category id; the implementation returns an empty map for a null or
     * empty list.
     */
    Map<Long, List<PurchaseCertificateConfigVO>> getCertificateConfigInfoForCategoryIds(List<Long> categoryIds);
}
