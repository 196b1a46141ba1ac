/*
 * Carries one certificate-to-category link row, inherited from its parent row class, plus a list
 * of category ids, so one object can name several categories for a single certificate.
 */
package com.calvatro.opms.model.dto.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateCategoryPO;
import com.calvatro.project.base.IEntity;

import java.util.List;

/**
 * Certificate-to-category link row plus the category ids of one request.
 */
public class PurchaseCertificateCategoryDTO extends PurchaseCertificateCategoryPO implements IEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The setter stores the caller's list reference as given, with no copy or null check, so a
     * null, empty or duplicate-holding list reaches readers unchanged.
     */
    private List<Long> categorysId;

    public List<Long> getCategorysId() {
        return categorysId;
    }

    public void setCategorysId(List<Long> categorysId) {
        this.categorysId = categorysId;
    }
}
