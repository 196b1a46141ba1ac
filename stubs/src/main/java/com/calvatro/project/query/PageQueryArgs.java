// Stand-in for the platform's paged query arguments (library code): filters plus page number (from 1) and page size.
package com.calvatro.project.query;

public class PageQueryArgs extends QueryArgs {
    private int page = 1;
    private int limit = 10;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
