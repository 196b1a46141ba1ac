package com.calvatro.opms.model.dto.contract.productprice;

import com.calvatro.opms.model.dto.contract.ContractStoreDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Query of the temporary merchant stores of an import step, by its uuid, and the stores the step chose.
 */
public class StepMerchantStoreQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This uuid ties the query to one import step's temporary stores. storeList is held by
     * reference, so later changes to the caller's list show here.
     */
    private String uuid;
    private List<ContractStoreDTO> storeList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<ContractStoreDTO> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<ContractStoreDTO> storeList) {
        this.storeList = storeList;
    }
}
