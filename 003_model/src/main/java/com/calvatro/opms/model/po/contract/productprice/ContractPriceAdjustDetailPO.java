package com.calvatro.opms.model.po.contract.productprice;

import java.io.Serializable;
import java.util.List;

/**
 * Line of a contract price adjustment order.
 */
public class ContractPriceAdjustDetailPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String adjustCode;
    private String storeCode;
    private List<Long> idList;
    private Long companyId;
    private Long isDeleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdjustCode() {
        return adjustCode;
    }

    public void setAdjustCode(String adjustCode) {
        this.adjustCode = adjustCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }
}
