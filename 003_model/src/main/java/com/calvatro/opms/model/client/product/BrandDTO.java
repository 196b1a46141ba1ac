/*
 * Holds a brand id and name together with a page number and size, so one object can carry a paged
 * name query in and a brand row back out.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;

/**
 * Brand: query by name, result row from the brand service.
 */
public class BrandDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an unset id is null rather than 0; check for null before unboxing.
     */
    private Long id;
    private String name;
    private Integer currentPage;
    private Integer itemsPerPage;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}
