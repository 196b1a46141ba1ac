package com.calvatro.opms.model.po.common.rule;

import java.io.Serializable;

/**
 * Row of the rule change log.
 */
public class RuleLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
