// Stand-in for the platform's answer envelope with one page (library code): code, message, data, total.
package com.calvatro.project.model.vo;

import com.calvatro.db.query.PageVO;

import java.util.List;

public class PageResult<T> extends ListResult<T> {
    private long total;

    public PageResult(List<T> data) {
        super(OK_CODE, "OK", data);
    }

    public static <T> PageResult<T> ok(PageVO<T> page) {
        return new PageResult<>(page.getList()).withTotal(page.getTotal());
    }

    public PageResult<T> withTotal(long total) {
        this.total = total;
        return this;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
