/*
 * Registers an empty Spring service bean named auditConfigManage that implements that method-less
 * interface.
 */
package com.calvatro.opms.business.manage.common.audit;

import org.springframework.stereotype.Service;

@Service("auditConfigManage")
public class AuditConfigManageImpl implements AuditConfigManage {
}
