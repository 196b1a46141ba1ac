package com.calvatro.opms.model.po.common.uniqLog;

import java.io.Serializable;

/**
 * Row of the uniqueness log used to detect repeated requests.
 */
public class ComUniqLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
