package com.calvatro.opms.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * 日期工具类: formatting, parsing and day boundaries in the server's time zone.
 */
public class OpmsDateUtils {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date) {
        return formatDateByFormat(date, DATE_FORMAT);
    }

    public static String formatDateTime(Date date) {
        return formatDateByFormat(date, DATE_TIME_FORMAT);
    }

    public static String formatDateByFormat(Date date, String format) {
        if (date == null) {
            return null;
        }
        // A new formatter on each call, because SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat(format).format(date);
    }

    public static String getCurrentTimeStrByFormat(String format) {
        return formatDateByFormat(new Date(), format);
    }

    /**
     * Accepts "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; blank gives null.
     */
    public static Date parseDate(String dateStr) {
        if (StringUtils.isBlank(dateStr)) {
            return null;
        }
        try {
            // The date-time pattern is tried first. Strict parsing rejects a day past the end of
            // its month instead of rolling it into the next month.
            return DateUtils.parseDateStrictly(dateStr.trim(), new String[]{DATE_TIME_FORMAT, DATE_FORMAT});
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不正确: " + dateStr, e);
        }
    }

    public static Date parseDateByFomat(String dateStr, String format) {
        if (StringUtils.isBlank(dateStr)) {
            return null;
        }
        try {
            // This parse is lenient and reads from the start of the text, so out-of-range fields
            // roll over and trailing text is ignored.
            return new SimpleDateFormat(format).parse(dateStr.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不正确: " + dateStr, e);
        }
    }

    /** 00:00:00 of the given day; null stays null. */
    public static Date getStartTimeOfDay(Date date) {
        if (date == null) {
            return null;
        }
        return DateUtils.truncate(date, Calendar.DATE);
    }

    /** 23:59:59 of the given day; null stays null. */
    public static Date getEndTimeOfDay(Date date) {
        if (date == null) {
            return null;
        }
        // Midnight plus 86,399 seconds (24 × 3,600 − 1) gives 23:59:59.
        return DateUtils.addSeconds(DateUtils.truncate(date, Calendar.DATE), 24 * 60 * 60 - 1);
    }

    /** "yyyy-MM-dd[ HH:mm:ss]" text to "yyyy-MM-dd 00:00:00"; null or blank is returned as given. */
    public static String getStartTimeOfDay(String date) {
        if (StringUtils.isBlank(date)) {
            return date;
        }
        // The time part of the input is dropped. Text that fits neither pattern throws
        // IllegalArgumentException.
        return formatDateTime(getStartTimeOfDay(parseDate(date)));
    }

    /** "yyyy-MM-dd[ HH:mm:ss]" text to "yyyy-MM-dd 23:59:59"; null or blank is returned as given. */
    public static String getEndTimeOfDay(String date) {
        if (StringUtils.isBlank(date)) {
            return date;
        }
        return formatDateTime(getEndTimeOfDay(parseDate(date)));
    }

    /** The last second (23:59:59) of the given day, used for stored expiry times. */
    public static Date getLastDay(Date date) {
        return getEndTimeOfDay(date);
    }

    /** The calendar day of date with the time of day of now. */
    public static Date getDateWithCurrentTimePart(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        // Only year, month and day are replaced, so the hour, minute, second and millisecond of
        // now remain.
        now.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return now.getTime();
    }

    public static Date getNextDate(Date date, Integer days) {
        // A negative count moves back. A null count fails on unboxing.
        return DateUtils.addDays(date, days);
    }

    /**
     * Whole days from the given day to today (positive when the date is in the past); null gives 0.
     */
    public static Integer getDiffDay(Date date) {
        if (date == null) {
            return 0;
        }
        // Both ends are truncated to midnight, so the time of day does not count: 23:59 yesterday
        // gives 1.
        long from = getStartTimeOfDay(date).getTime();
        long to = getStartTimeOfDay(new Date()).getTime();
        // Rounding absorbs the hour lost or gained on a daylight-saving change.
        return (int) Math.round((to - from) / (double) DateUtils.MILLIS_PER_DAY);
    }

    /** Today moved by the given number of weeks, as yyyy-MM-dd. */
    public static String getLastWeekForKanban(Integer weeks) {
        // A negative count moves back in time.
        return formatDate(DateUtils.addWeeks(new Date(), weeks));
    }

    /** Today moved by the given number of months, as yyyy-MM-dd. */
    public static String getLastMonthForKanban(Integer months) {
        return formatDate(DateUtils.addMonths(new Date(), months));
    }
}
