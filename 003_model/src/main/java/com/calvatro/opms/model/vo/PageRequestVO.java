package com.calvatro.opms.model.vo;

import java.io.Serializable;

/**
 * Paged request: the query object plus page number and page size.
 */
public class PageRequestVO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both paging fields stay null until set; nothing here sets a default or checks their bounds.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Long companyId;
    private T obj;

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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    /**
     * Marks the request as an export: one page from the first row holding every row.
     */
    public void setForExport() {
        // A zero-based row offset of (currentPage - 1) * itemsPerPage is (1 - 1) * 2147483647 = 0,
        // so everything comes back as one page.
        this.currentPage = 1;
        this.itemsPerPage = Integer.MAX_VALUE;
    }
}
