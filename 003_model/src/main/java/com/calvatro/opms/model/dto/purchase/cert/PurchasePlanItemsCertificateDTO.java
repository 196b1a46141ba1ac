/*
 * Extends the plan item certificate row with a nested list of the same type, so one object can
 * carry many rows for a single batch audit request.
 */
package com.calvatro.opms.model.dto.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchasePlanItemsCertificatePO;
import com.calvatro.project.base.IEntity;

import java.util.List;

/**
 * Purchase plan item certificate row plus a list for batch audit.
 */
public class PurchasePlanItemsCertificateDTO extends PurchasePlanItemsCertificatePO implements IEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Elements are of this same class; nothing limits nesting depth, and the setter keeps the
     * caller's list reference rather than a copy.
     */
    private List<PurchasePlanItemsCertificateDTO> list;

    public List<PurchasePlanItemsCertificateDTO> getList() {
        return list;
    }

    public void setList(List<PurchasePlanItemsCertificateDTO> list) {
        this.list = list;
    }
}
