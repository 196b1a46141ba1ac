/*
 * Extends the order product certificate row with a nested list of the same type, so one object can
 * carry many rows for a single batch audit request.
 */
package com.calvatro.opms.model.dto.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;
import com.calvatro.project.base.IEntity;

import java.util.List;

/**
 * Purchase order product certificate row plus a list for batch audit.
 */
public class PurchaseOrderProductCertificateDTO extends PurchaseOrderProductCertificatePO implements IEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Elements are of this same class; nothing limits nesting depth, and the setter keeps the
     * caller's list reference rather than a copy.
     */
    private List<PurchaseOrderProductCertificateDTO> list;

    public List<PurchaseOrderProductCertificateDTO> getList() {
        return list;
    }

    public void setList(List<PurchaseOrderProductCertificateDTO> list) {
        this.list = list;
    }
}
