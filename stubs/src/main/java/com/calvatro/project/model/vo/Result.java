// Stand-in for the platform's answer envelope (library code): code ("0" = OK) and message.
package com.calvatro.project.model.vo;

import java.io.Serializable;

public class Result implements Serializable {
    public static final String OK_CODE = "0";
    public static final String ERROR_CODE = "-1";
    public static final Result OK = new Result(OK_CODE, "OK");

    private final String code;
    private final String message;

    public Result(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Result error(String message) {
        return new Result(ERROR_CODE, message);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
