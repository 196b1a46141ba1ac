// Stand-in for the platform's date utility (library code): formatting a date.
package com.calvatro.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    public static String date2Str(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }
}
