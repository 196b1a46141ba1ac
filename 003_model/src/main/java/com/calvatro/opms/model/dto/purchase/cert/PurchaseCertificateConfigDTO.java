package com.calvatro.opms.model.dto.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateConfigPO;
import com.calvatro.project.base.IEntity;


/**
 * Certificate config row as added or updated.
 */
public class PurchaseCertificateConfigDTO extends PurchaseCertificateConfigPO implements IEntity {

    /**
     * Adds no fields beyond the PO. The fixed version keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

}
