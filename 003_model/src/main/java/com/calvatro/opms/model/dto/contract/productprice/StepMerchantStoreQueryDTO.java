package com.calvatro.opms.model.dto.contract.productprice;

import java.io.Serializable;

/**
 * Query of the temporary merchant stores of an import step, by its uuid.
 */
public class StepMerchantStoreQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
