/*
 * Gives the picker fixed bounds: hours 0 to 23, minutes 0 to 59, months 1 to 12, days from 1 to
 * the length of the selected month, and years from the selected year to the next one.
 */
package app.time.picker;

import app.util.DateUtil;

public class FixedTimeRange extends TimePickerModel {

    public FixedTimeRange() {
    }

    @Override
    public int getFirstHour() {
        return 0;
    }

    @Override
    public int getMaxHour() {
        return 23;
    }

    @Override
    public int getFirstMonth() {
        return 1;
    }

    @Override
    public int getMaxMonth() {
        return 12;
    }

    @Override
    public int getFirstMinute() {
        return 0;
    }

    @Override
    public int getMaxDay() {
        // Both yearText and monthText must hold numeric text before this is called.
        return DateUtil.getDaysInMonth(Integer.parseInt(yearText), Integer.parseInt(monthText));
    }

    @Override
    public int getMaxMinute() {
        return 59;
    }

    @Override
    public int getFirstDay() {
        return 1;
    }

    @Override
    public int getMaxYear() {
        // Both year bounds follow yearText, so with yearText "N" the year range runs from N to N +
        // 1.
        return Integer.parseInt(yearText) + 1;
    }

    @Override
    public int getFirstYear() {
        return Integer.parseInt(yearText);
    }

}
