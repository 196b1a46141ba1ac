/*
 * Serializable holder of an area's id, code and name, with plain accessors and no checks, so any
 * field may be null.
 */
package com.calvatro.opms.model.client;

import java.io.Serializable;

/**
 * Region (area) as listed to the front end.
 */
public class AreaDTO implements Serializable {
    /**
     * The fixed version keeps serialized instances readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
