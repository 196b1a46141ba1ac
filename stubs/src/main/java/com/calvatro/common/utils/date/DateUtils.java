// Stand-in for the platform's date utilities (library code).
package com.calvatro.common.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    public static String convertDate2String(Date date, DateFormat format) {
        return date == null ? null : new SimpleDateFormat(format.getPattern()).format(date);
    }

    public static Date parseDate(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date: " + text, e);
        }
    }

    public static String getCurrentTimsStr(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
