/*
 * Wraps one nullable Long id with a plain getter and setter, and adds no validation or default
 * value.
 */
package com.calvatro.opms.model.po.contract;

import java.io.Serializable;

/**
 * Row of an imported contract.
 */
public class ContractImportPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
