// Stand-in for the platform's paging base (library code): page number and page size of a query.
package com.calvatro.page;

import java.io.Serializable;

public class Pagination implements Serializable {
    private int currentPage = 1;
    private int itemsPerPage = 10;

    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public int getItemsPerPage() { return itemsPerPage; }
    public void setItemsPerPage(int itemsPerPage) { this.itemsPerPage = itemsPerPage; }
}
