package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for bindings and pickers. The get* parts are unpadded ("5", not "05"), as the
 * picker wheels write them.
 */
public class DateUtil {

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Joins picker texts into "yyyy-MM-dd HH:mm", which parseDateTime reads back.
     */
    public static String formatDateTime(String year, String month, String day, String hour, String minute) {
        return year + "-" + pad(month) + "-" + pad(day) + " " + pad(hour) + ":" + pad(minute);
    }

    private static String pad(String s) {
        return s != null && s.length() == 1 ? "0" + s : s;
    }

    public static String formatDateTimeMinutes(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatDateTimeSeconds(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String formatTime(long millis) {
        return format("HH:mm", millis);
    }

    /**
     * "刚刚" under a minute, then minutes, hours and days ago; a month or more gives the date.
     */
    public static String formatRelativeTime(long millis) {
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 30 * 86400L) {
            return diff / 86400 + "天前";
        }
        return formatDate(millis);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm"; text that does not parse gives 0.
     */
    public static long parseDateTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String field(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return String.valueOf(calendar.get(field) + (field == Calendar.MONTH ? 1 : 0));
    }

    public static String getYear(long millis) {
        return field(millis, Calendar.YEAR);
    }

    public static String getMonth(long millis) {
        return field(millis, Calendar.MONTH);
    }

    public static String getDay(long millis) {
        return field(millis, Calendar.DAY_OF_MONTH);
    }

    public static String getHour(long millis) {
        return field(millis, Calendar.HOUR_OF_DAY);
    }

    public static String getMinute(long millis) {
        return field(millis, Calendar.MINUTE);
    }

    /**
     * month is 1-12.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
