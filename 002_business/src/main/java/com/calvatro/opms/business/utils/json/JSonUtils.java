package com.calvatro.opms.business.utils.json;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON conversion; parsing also accepts single-quoted strings such as the dictionary texts.
 */
public class JSonUtils {

    /**
     * A null object gives the text "null".
     */
    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }

    /** null or empty text gives null. */
    public static <T> T jsonStringToObject(String json, Class<T> clazz) {
        // The class needs to be constructible by fastjson. Fields missing from the text stay at
        // their defaults.
        return JSON.parseObject(json, clazz);
    }

    /** null or empty text gives null. */
    public static <T> List<T> jsonStringToList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
