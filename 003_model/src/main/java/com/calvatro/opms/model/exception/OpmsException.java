/*
 * Defines a runtime exception that carries a string code, an optional i18n key with placeholder
 * params, and a custom error message. Constructors that take a plain message or a cause set the
 * code to "-1". The enum constructors take the code and message text from OpmsExceptionEnum. The
 * static helpers either convert any Exception into this type or build i18n-keyed instances for the
 * caller to throw.
 */
package com.calvatro.opms.model.exception;

import com.calvatro.exception.factory.OdyExceptionFactory;

public class OpmsException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    // 异常码
    private String code;
    // 国际化key
    private String i18nKey;
    // 国际化占位参数
    private String[] params;
    // 错误信息(自定义)
    private String errorMessage;

    /**
     * Leaves every field null, so getCode later reports "1" and getMessage() is null, because no
     * message reaches RuntimeException.
     */
    public OpmsException() {
        super();
    }

    /**
     * errorMessage copies the cause's own message, which is null when the cause has none.
     */
    public OpmsException(Throwable error) {
        super(error);
        this.code = "-1";
        this.errorMessage = error.getMessage();
    }

    public OpmsException(String message, Throwable error) {
        super(message, error);
        this.code = "-1";
        this.errorMessage = message;
    }

    public OpmsException(String message) {
        super(message);
        this.code = "-1";
        this.errorMessage = message;
    }

    public OpmsException(String code, String message) {
        super(message);
        this.code = code;
        this.errorMessage = message;
    }

    /**
     * errorMessage stays null here, so callers that need the enum text must use getMessage()
     * instead of getErrorMessage().
     */
    public OpmsException(OpmsExceptionEnum enumCode) {
        super(enumCode.getRealName());
        this.code = enumCode.getCode();
    }

    public OpmsException(OpmsExceptionEnum enumCode, String replaceStr) {
        // Every "{?}" in the enum text is replaced, so "order {?} missing" with "42" becomes
        // "order 42 missing". replaceAll treats a "$" or "\" in replaceStr as a group reference or
        // escape.
        super(enumCode.getRealName().replaceAll("\\{\\?\\}", replaceStr));
        this.code = enumCode.getCode();
    }

    /**
     * When no code was set, it stores "1" before returning it, so later reads return that same
     * value.
     */
    public String getCode() {
        if (null == code)
            code = "1";
        return code;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public void setI18nKey(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    /**
     * 需封装异常时 调用该方法
     * @param e
     */
    public static void throwWrappedException(Exception e) {
        // The wrapped exception goes to OdyExceptionFactory.businessException with code "160000"
        // and no arguments, and the result is thrown, so this method never returns normally.
        throw OdyExceptionFactory.businessException(getWrappedException(e), "160000", new Object[0]);
    }
    
    /***
     * 获取封装的异常
     * @param e
     * @return
     */
    public static OpmsException getWrappedException(Exception e) {
        // An existing OpmsException passes through unchanged and keeps its code and i18n key
        // instead of being wrapped again.
        if (e instanceof OpmsException)
            return (OpmsException) e;
        String message = "";
        // For a message "timeout" whose cause says "refused", this gives "timeout 原因:refused". A
        // null message concatenates as the text "null".
        message = e.getMessage() + (e.getCause() == null ? "" : " 原因:" + e.getCause().getMessage());
        // The wrapper gets code "-1" and keeps the original as its cause.
        return new OpmsException(message, e);
    }

    /**
     * 抛出 可国际化的异常 注意这里封装的异常， 构造时先调用无参构造函数 暂定code为-1
     * @param i18nKey
     * @return
     */
    public static OpmsException throwI18nException(String i18nKey) {
        // Despite the name it returns the exception, so the caller must throw it. Only the code
        // and i18n key are filled.
        OpmsException opmsException = new OpmsException();
        opmsException.setCode("-1");
        opmsException.setI18nKey(i18nKey);
        return opmsException;
    }
    
    /**
     * 抛出 可国际化的异常 注意这里封装的异常， 构造时先调用无参构造函数 暂定code为-1
     * @param i18nKey
     * @return
     */
    public static OpmsException throwI18nExceptionByParam(String i18nKey,String... params) {
        OpmsException opmsException = new OpmsException();
        opmsException.setCode("-1");
        opmsException.setI18nKey(i18nKey);
        // Stores the varargs array as passed. Calling with no params stores an empty array, not
        // null.
        opmsException.setParams(params);
        return opmsException;
    }
    
    /**
     * 抛出一个可国际化的异常，需要设置错误信息
     * @param i18nKey
     * @param errorMessage
     * @return
     */
    public static OpmsException throwI18nException(String i18nKey,String errorMessage){
    	OpmsException opmsException = new OpmsException();
        opmsException.setCode("-1");
        opmsException.setI18nKey(i18nKey);
        opmsException.setErrorMessage(errorMessage);
        return opmsException;
    }
    
    /**
     * 抛出一个可国际化的异常，需要设置code
     * @param i18nKey
     * @param errorMessage
     * @return
     */
    public static OpmsException throwI18nException(String code,String i18nKey,String errorMessage){
    	OpmsException opmsException = new OpmsException();
        // Unlike the other i18n helpers, the caller chooses the code instead of getting "-1".
        opmsException.setCode(code);
        opmsException.setI18nKey(i18nKey);
        opmsException.setErrorMessage(errorMessage);
        return opmsException;
    }

}
