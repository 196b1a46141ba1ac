package com.calvatro.opms.model.vo.common.file;

import java.io.Serializable;

/**
 * Attached file as shown with its owning document.
 */
public class ComAttachFileVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
