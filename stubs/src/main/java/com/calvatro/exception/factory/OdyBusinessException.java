// Stand-in for the platform's business exception (library code): an error code with its arguments.
package com.calvatro.exception.factory;

public class OdyBusinessException extends RuntimeException {
    private final String code;
    private final Object[] args;

    public OdyBusinessException(Throwable cause, String code, Object... args) {
        super(code, cause);
        this.code = code;
        this.args = args;
    }

    public String getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }
}
