/*
 * Carries one page of rows plus the total row count across all pages.
 */
package com.calvatro.opms.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of results and the total number of rows.
 */
public class PageResponseVO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<T> listObj;
    /**
     * Set separately from listObj. For example, page 2 of 57 rows at 10 per page holds 10 items
     * with a total of 57.
     */
    private int total;

    public List<T> getListObj() {
        return listObj;
    }

    public void setListObj(List<T> listObj) {
        this.listObj = listObj;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
