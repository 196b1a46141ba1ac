package com.calvatro.opms.model.dto.api.request;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase request order in the open API, with its product lines.
 */
public class PurchaseRequestOrderApiDTO extends Pagination implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long companyId;
    private List<PurchaseRequestProductApiDTO> productInfo;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public List<PurchaseRequestProductApiDTO> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<PurchaseRequestProductApiDTO> productInfo) {
        this.productInfo = productInfo;
    }
}
