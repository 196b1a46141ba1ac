/*
 * Declares an interface that has no methods for implementers to provide.
 */
package com.calvatro.opms.business.manage.common.audit;

public interface AuditConfigManage {
}
