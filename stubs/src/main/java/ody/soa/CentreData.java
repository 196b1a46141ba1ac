// Stand-in helper shared by the in-process remote centres: rows of the platform data file, filters, paging and errors.
package ody.soa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import ody.soa.util.PageResponse;

final class CentreData {

    private CentreData() {
    }

    /** The rows of one section of the platform data file, each a copy the caller may change. */
    static List<JSONObject> rows(String section) {
        JSONArray array = PlatformData.get().getJSONArray(section);
        List<JSONObject> rows = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                rows.add(new JSONObject(new LinkedHashMap<>(array.getJSONObject(i))));
            }
        }
        return rows;
    }

    /** The first row of the section whose key holds value, or null. */
    static JSONObject row(String section, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : rows(section)) {
            if (same(value, row.get(key))) {
                return row;
            }
        }
        return null;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** No filter (null or blank) matches all; otherwise the values must be equal. */
    static boolean eq(Object want, Object have) {
        return blank(want) || same(want, have);
    }

    /** No filter (null or blank) matches all; otherwise have must contain want. */
    static boolean like(String want, String have) {
        return blank(want) || (have != null && have.contains(want));
    }

    /** A null list places no filter; an empty list matches nothing. */
    static boolean in(Collection<?> want, Object have) {
        if (want == null) {
            return true;
        }
        for (Object one : want) {
            if (same(one, have)) {
                return true;
            }
        }
        return false;
    }

    /** True when the row's list under key holds value. */
    static boolean listed(JSONObject row, String key, Object value) {
        JSONArray list = row.getJSONArray(key);
        return list != null && in(list, value);
    }

    static boolean blank(Object value) {
        return value == null || (value instanceof String && ((String) value).trim().isEmpty());
    }

    static <T> T required(T value, String name) {
        if (blank(value) || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
            throw error("PARAM_ERROR", name + " is required");
        }
        return value;
    }

    static <T> List<T> beans(List<JSONObject> rows, Class<T> type) {
        List<T> beans = new ArrayList<>();
        for (JSONObject row : rows) {
            beans.add(row.toJavaObject(type));
        }
        return beans;
    }

    /** One page of rows; a page number below 1 means 1, a page size below 1 means 10. */
    static <T> List<T> slice(List<T> rows, Integer currentPage, Integer itemsPerPage) {
        long size = itemsPerPage == null || itemsPerPage < 1 ? 10 : itemsPerPage;
        long from = ((currentPage == null || currentPage < 1 ? 1 : currentPage) - 1L) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + size)));
    }

    static <T> PageResponse<T> page(List<JSONObject> rows, Integer currentPage, Integer itemsPerPage, Class<T> type) {
        return new PageResponse<>(beans(slice(rows, currentPage, itemsPerPage), type), rows.size());
    }

    static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    static SoaSdkException.SoaSdkResponseException error(String code, String message) {
        return new SoaSdkException.SoaSdkResponseException(code, message);
    }
}
