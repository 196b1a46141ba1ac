// Stand-in for the platform's date-time utility (library code): formatting a date or an epoch-millisecond timestamp.
package com.calvatro.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatetimeUtils {

    private DatetimeUtils() {
    }

    public static String formatDate(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    public static String formatDate(Long timestamp, String format) {
        return timestamp == null ? null : formatDate(new Date(timestamp), format);
    }
}
