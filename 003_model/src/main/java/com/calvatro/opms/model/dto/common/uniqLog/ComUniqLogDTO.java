package com.calvatro.opms.model.dto.common.uniqLog;

import java.io.Serializable;

/**
 * Unique-operation log entry.
 */
public class ComUniqLogDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
