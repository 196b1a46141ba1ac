/*
 * Wraps a single list of ids for transfer; the setter keeps the caller's list reference, so later
 * changes to that list show through getIds.
 */
package com.calvatro.opms.model.dto.common.file;

import java.io.Serializable;
import java.util.List;

/**
 * Ids of attached files.
 */
public class FileDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
