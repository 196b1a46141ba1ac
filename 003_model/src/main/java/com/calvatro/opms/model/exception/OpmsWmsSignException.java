/*
 * Defines a separate runtime exception with a string code and a custom message but no i18n fields,
 * built the same way as OpmsException. Its enum constructors use the enum's code, not its name, as
 * the exception message. The wrap helpers convert any Exception into this type and hand it to
 * OdyExceptionFactory.
 */
package com.calvatro.opms.model.exception;

import com.calvatro.exception.factory.OdyExceptionFactory;

public class OpmsWmsSignException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    // 异常码
    private String code;
    // 错误信息(自定义)
    private String errorMessage;

    public OpmsWmsSignException() {
        super();
    }

    public OpmsWmsSignException(Throwable error) {
        super(error);
        this.code = "-1";
        this.errorMessage = error.getMessage();
    }

    public OpmsWmsSignException(String message, Throwable error) {
        super(message, error);
        this.code = "-1";
        this.errorMessage = message;
    }

    public OpmsWmsSignException(String message) {
        super(message);
        this.code = "-1";
        this.errorMessage = message;
    }

    public OpmsWmsSignException(String code, String message) {
        super(message);
        this.code = code;
        this.errorMessage = message;
    }

    public OpmsWmsSignException(OpmsExceptionEnum enumCode) {
        // Both the exception message and the code come from getCode(), and errorMessage stays
        // null.
        super(enumCode.getCode());
        this.code = enumCode.getCode();
    }
    
    public OpmsWmsSignException(OpmsExceptionEnum enumCode,Throwable e) {
        super(enumCode.getCode(),e);
        this.code = enumCode.getCode();
        // Unlike the other enum constructors, this one also copies the code into errorMessage.
        this.errorMessage = enumCode.getCode();
    }

    public OpmsWmsSignException(OpmsExceptionEnum enumCode, String replaceStr) {
        // The "{?}" replacement is applied to the code string and becomes the message, while the
        // code field keeps the unreplaced code.
        super(enumCode.getCode().replaceAll("\\{\\?\\}", replaceStr));
        this.code = enumCode.getCode();
    }

    /**
     * When no code was set, it stores "1" before returning it.
     */
    public String getCode() {
        if (null == code)
            code = "1";
        return code;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 需封装异常时 调用该方法
     * @param e
     */
    public static void throwWrappedException(Exception e) {
        // Throws the factory result with code "160000", so it never returns normally.
        throw OdyExceptionFactory.businessException(getWrappedException(e), "160000", new Object[0]);
    }
    
    /***
     * 获取封装的异常
     * @param e
     * @return
     */
    public static OpmsWmsSignException getWrappedException(Exception e) {
        // Only instances of this exact type pass through; an OpmsException is wrapped like any
        // other Exception.
        if (e instanceof OpmsWmsSignException)
            return (OpmsWmsSignException) e;
        String message = "";
        message = e.getMessage() + (e.getCause() == null ? "" : " 原因:" + e.getCause().getMessage());
        return new OpmsWmsSignException(message, e);
    }

}
