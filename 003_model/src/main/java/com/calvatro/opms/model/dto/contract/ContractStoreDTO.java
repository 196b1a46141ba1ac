/*
 * Describes one store on a contract and also serves as its paged query, through currentPage,
 * itemsPerPage and isDeleted. All fields are plain get/set pairs with no defaults.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;
import java.util.List;

/**
 * Store attached to a contract, and its paged query.
 */
public class ContractStoreDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Paging inputs without defaults or bounds; null, zero or negative values pass through
     * unchanged.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Integer isDeleted;
    private Long contractId;
    private Long id;
    private String storeCode;
    private String storeName;
    /**
     * A list of the same type, so one object can carry several store rows; nesting is not limited,
     * and each element may hold a list of its own. The list is held by reference and may be null.
     */
    private List<ContractStoreDTO> list;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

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

    public List<ContractStoreDTO> getList() {
        return list;
    }

    public void setList(List<ContractStoreDTO> list) {
        this.list = list;
    }
}
