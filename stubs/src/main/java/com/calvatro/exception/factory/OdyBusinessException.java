// Stand-in for the platform's business exception (library code): an error code with its arguments; its message is the
// code's text in the current language followed by a numeric code, or the wrapped error's message where the text is
// only that (160000).
package com.calvatro.exception.factory;

import com.calvatro.project.message.Messages;

public class OdyBusinessException extends RuntimeException {
    private final String code;
    private final Object[] args;

    public OdyBusinessException(Throwable cause, String code, Object... args) {
        super(message(cause, code, args), cause);
        this.code = code;
        this.args = args;
    }

    private static String message(Throwable cause, String code, Object... args) {
        String text = Messages.getMsg(code, args);
        if (text.trim().isEmpty() && cause != null) {
            return cause.getMessage();
        }
        return text.equals(code) || !code.matches("\\d+") ? text : text + " (" + code + ")";
    }

    public String getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }
}
