// Stand-in for the platform's date utility (library code): current date, day arithmetic and formatting.
package com.calvatro.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    private DateUtil() {
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static String getCurrentDateString(String format) {
        return getFormatDateTime(new Date(), format);
    }

    public static Date getDateAdd(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String getFormatDate(Date date) {
        return getFormatDateTime(date, "yyyy-MM-dd");
    }

    public static String getFormatDateTime(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    public static String getFormatDateAdd(Date date, Integer days, String format) {
        return getFormatDateTime(getDateAdd(date, days == null ? 0 : days), format);
    }
}
