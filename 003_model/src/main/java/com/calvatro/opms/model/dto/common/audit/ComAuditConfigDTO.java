package com.calvatro.opms.model.dto.common.audit;

import java.io.Serializable;

/**
 * Audit configuration node passed to the audit level mapper.
 */
public class ComAuditConfigDTO implements Serializable {
    /**
     * No fields are declared, so an instance carries no data of its own.
     */
    private static final long serialVersionUID = 1L;
}
