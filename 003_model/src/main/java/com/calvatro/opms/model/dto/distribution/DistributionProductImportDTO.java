/*
 * Holds the outcome of a product import as two lists: products found go in successList as
 * ProductDTO, and failed entries go in failList as strings. Neither list is created here, so each
 * is null until set.
 */
package com.calvatro.opms.model.dto.distribution;

import com.calvatro.opms.model.client.merchant.ProductDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a product import: the products found and the lines that failed.
 */
public class DistributionProductImportDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ProductDTO> successList;
    private List<String> failList;

    public List<ProductDTO> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<ProductDTO> successList) {
        this.successList = successList;
    }

    public List<String> getFailList() {
        return failList;
    }

    public void setFailList(List<String> failList) {
        this.failList = failList;
    }
}
