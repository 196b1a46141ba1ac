/*
 * Adds to BasePO a contract reference, kept both as contractId and contractCode, a store given by
 * code and name, and two more Long contract ids, oldContractId and newContractId. It contains no
 * logic, and every field it declares starts null.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Store signed to a purchase contract.
 */
public class ContractStorePO extends BasePO {
    private static final long serialVersionUID = 1L;

    /**
     * contractId and contractCode are independent fields; setting one does not update or check the
     * other.
     */
    private Long contractId;
    private String contractCode;
    /**
     * oldContractId and newContractId sit beside contractId with no rule here about which one is
     * filled, so any of the three may be null.
     */
    private Long oldContractId;
    private Long newContractId;
    private String storeCode;
    private String storeName;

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

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
