/*
 * Gives a contract's contact a default flag and its display text, linked to the contract by id and
 * code, with old and new contract ids on BasePO's audit columns. No contact details are declared
 * in this class.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Contact person of a purchase contract.
 */
public class ContractContactPO extends BasePO {
    private static final long serialVersionUID = 1L;

    private Long contractId;
    private String contractCode;
    /**
     * isDefault and isDefaultText are set separately, so updating the flag leaves the text as it
     * was. Nothing here ensures that only one contact per contract is the default.
     */
    private Integer isDefault;
    private String isDefaultText;
    private Long oldContractId;
    private Long newContractId;

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsDefaultText() {
        return isDefaultText;
    }

    public void setIsDefaultText(String isDefaultText) {
        this.isDefaultText = isDefaultText;
    }

    public Long getOldContractId() {
        return oldContractId;
    }

    public void setOldContractId(Long oldContractId) {
        this.oldContractId = oldContractId;
    }

    public Long getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(Long newContractId) {
        this.newContractId = newContractId;
    }

}
