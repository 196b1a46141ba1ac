package com.calvatro.opms.model.dto.contract;

import com.calvatro.opms.model.po.contract.ContractContactPO;

/**
 * Contract contact row and its query: the columns of the contact row.
 */
public class ContractContactDTO extends ContractContactPO {

    /**
     * Adds no fields of its own, so its shape is whatever ContractContactPO declares.
     */
    private static final long serialVersionUID = 1L;
}
