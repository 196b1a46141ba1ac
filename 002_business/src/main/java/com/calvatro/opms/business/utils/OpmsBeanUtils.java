package com.calvatro.opms.business.utils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts beans field by field into other classes, nested objects and lists included.
 */
public class OpmsBeanUtils {
    /**
     * Works on fields, not getters, so computed getters are not called; fields the target lacks
     * are dropped.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** A new clz object holding the same-named fields of source; null stays null. */
    public static <T> T transferObject(Object source, Class<T> clz) {
        if (source == null) {
            return null;
        }
        // The value goes through an intermediate form, so nested objects and lists come back as
        // new instances of the target's field types.
        return MAPPER.convertValue(source, clz);
    }

    /**
     * A null list gives an empty list. Null elements stay null.
     */
    public static <T> List<T> transferObjectList(List<?> sourceList, Class<T> clz) {
        List<T> result = new ArrayList<>();
        if (sourceList != null) {
            for (Object source : sourceList) {
                result.add(transferObject(source, clz));
            }
        }
        return result;
    }

    /** Independent copies of the beans, so later changes to either list do not reach the other. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCloneBeans(List<T> sourceList) {
        List<T> result = new ArrayList<>();
        if (sourceList != null) {
            for (T source : sourceList) {
                // The runtime class of each element is used, so subclass fields survive the copy.
                // Null elements are kept so positions match.
                result.add(source == null ? null : (T) transferObject(source, source.getClass()));
            }
        }
        return result;
    }
}
