/*
 * Message keys for parameter errors. Each value equals its field name, so the key is used to look
 * up localized text.
 */
package com.calvatro.opms.model.constant;

public class I18nKeyConst {

    /**
     * 查询参数缺失
     */
    public final static String QUERY_MISS_PARAMS = "QUERY_MISS_PARAMS";

    /**
     * 缺少必要的参数
     */
    public final static String MISS_PARAMS = "MISS_PARAMS";

    /**
     * 查询参数错误
     */
    public final static String QUERY_PARAMS_ERROR = "QUERY_PARAMS_ERROR";

    /**
     * 参数重复
     */
    public final static String PARAMS_DUPLICATE = "PARAMS_DUPLICATE";


}
