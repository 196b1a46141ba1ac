/*
 * Mutable serializable bean of seven fields with matching accessors and no logic. Nothing here
 * ties the fields together: parentId, treeHigh and fullIdPath are stored separately and never
 * checked against one another, so whoever fills the bean must keep them consistent.
 */
package com.calvatro.opms.model.client;

import java.io.Serializable;

/**
 * Product category node: query by parent/merchant, result fields copied from the category service.
 */
public class ProductCategoryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so an unset id stays null rather than 0, and callers can tell a missing id
     * from a zero one.
     */
    private Long categoryTreeId;
    private Long parentId;
    private Long merchantId;
    /**
     * Boxed Integer with no range check; null when not set.
     */
    private Integer treeHigh;
    private String categoryCode;
    private String categoryName;
    /**
     * Kept as one string; nothing here parses or validates it.
     */
    private String fullIdPath;

    public Long getCategoryTreeId() {
        return categoryTreeId;
    }

    public void setCategoryTreeId(Long categoryTreeId) {
        this.categoryTreeId = categoryTreeId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getTreeHigh() {
        return treeHigh;
    }

    public void setTreeHigh(Integer treeHigh) {
        this.treeHigh = treeHigh;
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

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }
}
