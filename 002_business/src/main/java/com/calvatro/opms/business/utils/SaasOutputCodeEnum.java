/*
 * Result codes for responses, each enum constant carrying an int: 0 for success, positive values
 * for other outcomes and -1 for an exception.
 */
package com.calvatro.opms.business.utils;

/**
 * 返回结果code
 */
public enum SaasOutputCodeEnum {

    /** 成功 */
    SUCCESS(0),

    /** 不存在 */
    NOT_FOUND(1),

    /** 空参数 */
    NULL_PARAM(2),

    /** 非法参数 */
    ILLEGAL_PARAM(3),

    /** 打印 */
    PRINT(5),

    /** 文件超过限制的大小 */
    FILE_SIZE_LIMIT(6),

    /** 异常 */
    EXCEPTION(-1);


    /** 响应结果code */
    SaasOutputCodeEnum(int responseCode) {
        this.responseCode = responseCode;
    }

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

}
