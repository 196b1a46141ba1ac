/*
 * Holds one category link as an id, a code and a name, each with a plain get/set pair. The three
 * values are independent, so a code and name that do not match the id are accepted as given.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;

/**
 * Product category attached to a contract.
 */
public class ContractCategoryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryCode;
    private String categoryName;
    private Long categoryId;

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

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
