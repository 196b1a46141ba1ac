/*
 * Ties an attachment's name and storage path to a contract by both id and code, and adds old and
 * new contract ids and a confirmation flag. It extends OpmsBasePO for the audit, version and
 * server ip columns.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.io.Serializable;

/**
 * Attachment (original document) of a purchase contract.
 */
public class ContractAttachPO extends OpmsBasePO {
    private static final long serialVersionUID = 1L;

    /**
     * contractId and contractCode are set separately, so nothing keeps them pointing at the same
     * contract.
     */
    private Long contractId;
    private String contractCode;
    private String attachName;
    private String attachPath;
    /**
     * oldContractId and newContractId are independent of contractId, and either may be null. The
     * class does not decide which of the three ids a caller should use.
     */
    private Long oldContractId;
    private Long newContractId;
    /**
     * isConfirm is a boxed Integer flag whose values are not defined here.
     */
    private Integer isConfirm;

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

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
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

    public Integer getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Integer isConfirm) {
        this.isConfirm = isConfirm;
    }
}
