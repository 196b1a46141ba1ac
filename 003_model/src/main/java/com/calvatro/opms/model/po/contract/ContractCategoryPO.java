/*
 * Links a contract, by id and by code, to one product category given by id, code and name, and
 * carries old and new contract ids on top of the BasePO audit columns. Unlike ContractAttachPO it
 * does not extend OpmsBasePO, so it has no version or server ip fields.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Product category a purchase contract covers.
 */
public class ContractCategoryPO extends BasePO {
    private static final long serialVersionUID = 1L;

    private Long contractId;
    private String contractCode;
    /**
     * The category id, code and name are stored independently and none is derived from another. A
     * caller changing the category must set all three.
     */
    private Long categoryId;
    private String categoryCode;
    private String categoryName;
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

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
