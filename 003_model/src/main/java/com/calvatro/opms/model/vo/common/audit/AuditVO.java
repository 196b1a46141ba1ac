/*
 * An audit query condition that declares no fields, only its serialization id.
 */
package com.calvatro.opms.model.vo.common.audit;

import java.io.Serializable;

/**
 * Audit query condition.
 */
public class AuditVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
