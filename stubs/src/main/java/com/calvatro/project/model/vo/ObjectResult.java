// Stand-in for the platform's answer envelope with one value (library code): code, message, data.
package com.calvatro.project.model.vo;

public class ObjectResult<T> extends Result {
    private final T data;

    public ObjectResult(String code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public static <T> ObjectResult<T> ok(T data) {
        return new ObjectResult<>(OK_CODE, "OK", data);
    }

    public T getData() {
        return data;
    }
}
