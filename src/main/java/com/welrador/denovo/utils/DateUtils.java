package com.welrador.denovo.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic on the default time zone. Timestamps are milliseconds since the epoch; the
 * conversions pass null through.
 */
public class DateUtils {

    public static Long convertDateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date convertTimestampToDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    /**
     * Time from "from" to "to" in the given unit, truncated; negative when "to" is earlier.
     */
    public static long diff(Date from, Date to, TimeUnit unit) {
        return unit.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * A missing date counts as expired, as does any date not after now.
     */
    public static boolean isExpired(Date date) {
        return date == null || !date.after(new Date());
    }

    public static boolean isEqualDate(Date date, Date another) {
        if (date == null || another == null) {
            return date == another;
        }
        return date.getTime() == another.getTime();
    }

    /**
     * The same day at 00:00:00.000.
     */
    public static Date removeTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date dateWithoutTime(Date date) {
        return removeTime(date);
    }

    /**
     * Start of the week that holds the date (the locale's first day of week).
     */
    public static Date nearestWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(removeTime(date));
        int shift = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -shift);
        return calendar.getTime();
    }

    /**
     * First day of the month that holds the date.
     */
    public static Date nearestMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(removeTime(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * January 1st of the date's year.
     */
    public static Date nearestYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(removeTime(date));
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTime();
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addWeeks(Date date, int weeks) {
        return add(date, Calendar.WEEK_OF_YEAR, weeks);
    }

    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date addYears(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    public static Date dateRemovingMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, -minutes);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
