// Stand-in for the platform's CRUD page (library code): rows, total count and page count.
package com.calvatro.db.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageVO<T> implements Serializable {
    private List<T> list = new ArrayList<>();
    private long total;
    private int totalPages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
