// Stand-in for the platform's update-fields builder (library code): an update whose conditions may take values from an entity.
package com.calvatro.project.support.base.db;

import com.calvatro.db.mybatis.UpdateFieldParam;

import org.springframework.beans.PropertyAccessorFactory;

public class UF extends UpdateFieldParam {
    // The entity eqField reads from (set by the entity service).
    private final Object source;

    public UF() {
        this.source = null;
    }

    public UF(String field, Object value) {
        super(field, value);
        this.source = null;
    }

    public UF(Object source) {
        this.source = source;
    }

    /** Condition field = the entity's value of that field. */
    public UF eqField(String field) {
        eq(field, PropertyAccessorFactory.forBeanPropertyAccess(source).getPropertyValue(field));
        return this;
    }
}
