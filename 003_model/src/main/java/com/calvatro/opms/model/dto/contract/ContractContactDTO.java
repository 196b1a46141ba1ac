package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;

/**
 * Contract contact row and its query.
 */
public class ContractContactDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;
    private Long id;

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
