package app.time.picker;

import android.text.TextUtils;

import app.util.DateUtil;

public class DatedTimeRange extends TimePickerModel {

    /**
     * Computed once from createdAt minus 86,400,000 ms (one day). Later changes to createdAt do
     * not update it.
     */
    public long yesterdayMillis = createdAt - 24 * 60 * 60 * 1000;

    @Override
    public int getFirstMonth() {
        // Every parseInt in this class needs numeric text; null or empty text throws
        // NumberFormatException.
        return Integer.parseInt(DateUtil.getMonth(yesterdayMillis));
    }

    @Override
    public int getMaxHour() {
        // Returns hourText only when yearText, monthText and dayText all match createdAt's
        // year, month and day; otherwise 23.
        return TextUtils.equals(yearText, DateUtil.getYear(createdAt))
                && TextUtils.equals(monthText, DateUtil.getMonth(createdAt))
                && TextUtils.equals(dayText, DateUtil.getDay(createdAt))
                ? Integer.parseInt(hourText)
                : 23;
    }

    @Override
    public int getFirstMinute() {
        return 0;
    }

    @Override
    public int getMaxYear() {
        return Integer.parseInt(yearText);
    }

    @Override
    public int getMaxMinute() {
        // Returns minuteText only when all four earlier selections match createdAt; otherwise
        // 59.
        return TextUtils.equals(yearText, DateUtil.getYear(createdAt))
                && TextUtils.equals(monthText, DateUtil.getMonth(createdAt))
                && TextUtils.equals(dayText, DateUtil.getDay(createdAt))
                && TextUtils.equals(hourText, DateUtil.getHour(createdAt)) ?
                Integer.parseInt(minuteText) : 59;
    }

    @Override
    public int getMaxDay() {
        // When yearText and monthText match createdAt's year and month, the limit is dayText.
        // Otherwise it is the day count for the month that yearText and monthText name.
        return TextUtils.equals(yearText, DateUtil.getYear(createdAt))
                && TextUtils.equals(monthText, DateUtil.getMonth(createdAt)) ?
                Integer.parseInt(dayText)
                : DateUtil.getDaysInMonth(Integer.parseInt(yearText), Integer.parseInt(monthText));
    }

    @Override
    public int getFirstHour() {
        // Returns 0 on createdAt's own day; otherwise the hour of yesterdayMillis.
        return TextUtils.equals(yearText, DateUtil.getYear(createdAt))
                && TextUtils.equals(monthText, DateUtil.getMonth(createdAt))
                && TextUtils.equals(dayText, DateUtil.getDay(createdAt))
                ? 0
                : Integer.parseInt(DateUtil.getHour(yesterdayMillis));
    }

    @Override
    public int getFirstDay() {
        return TextUtils.equals(monthText, DateUtil.getMonth(yesterdayMillis))
                ? Integer.parseInt(DateUtil.getDay(yesterdayMillis))
                : 1;
    }

    @Override
    public int getMaxMonth() {
        // Returns monthText when yearText matches createdAt's year; otherwise 12.
        return TextUtils.equals(yearText, DateUtil.getYear(createdAt)) ?
                Integer.parseInt(monthText)
                : 12;
    }

    @Override
    public int getFirstYear() {
        return Integer.parseInt(yearText);
    }

}
