// Stand-in for the platform's answer envelope with a list (library code): code, message, data.
package com.calvatro.project.model.vo;

import java.util.List;

public class ListResult<T> extends Result {
    private List<T> data;

    public ListResult(String code, String message, List<T> data) {
        super(code, message);
        this.data = data;
    }

    public static <T> ListResult<T> ok(List<T> data) {
        return new ListResult<>(OK_CODE, "OK", data);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
