// Stand-in for the platform's JSON utility (library code): object <-> JSON text.
package com.calvatro.common.utils.object;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T JsonStringToObject(String json, Class<T> type) {
        return json == null ? null : JSON.parseObject(json, type);
    }

    public static String objectToJsonString(Object value) {
        return JSON.toJSONString(value);
    }

    public static JsonObject parseJson(String json) {
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    public static Object stringToJsonObject(String json) {
        return json == null ? null : JSON.parseObject(json);
    }
}
