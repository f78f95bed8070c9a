/*
 * Keeps a picker's selected year, month, day, hour and minute as text and builds the option list
 * for each column. The selections start at the moment of construction and change through the
 * setters. Each build method walks the inclusive range a subclass gives through its first and max
 * methods and turns each number into an item named by String.valueOf. It returns those items, with
 * the position of the current selection, as a FilterResult. A selection made through a setter is
 * reflected only by build calls made after it.
 */
package app.time.picker;

import android.text.TextUtils;

import com.framework.data.observe.FilterItemBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

public abstract class TimePickerModel {


    /**
     * Field initialisers run in declaration order, so createdAt is set before the five texts read
     * it, and all five describe the same instant.
     */
    public final long createdAt   = System.currentTimeMillis();
    public String     yearText    = DateUtil.getYear(createdAt);
    public String     monthText   = DateUtil.getMonth(createdAt);
    public String     dayText     = DateUtil.getDay(createdAt);
    public String     hourText    = DateUtil.getHour(createdAt);
    public String     minuteText  = DateUtil.getMinute(createdAt);

    /**
     * Stored as given. The build methods match it exactly against the unpadded item names, so a
     * value like "05" would not select item "5".
     */
    public void setSelectedDay(String selectedDay) {
        this.dayText = selectedDay;
    }

    public void setSelectedMinute(String selectedMinute) {
        this.minuteText = selectedMinute;
    }

    public void setSelectedHour(String selectedHour) {
        this.hourText = selectedHour;
    }

    public void setSelectedMonth(String selectedMonth) {
        this.monthText = selectedMonth;
    }

    public void setSelectedYear(String selectedYear) {
        this.yearText = selectedYear;
    }

    // Each build method lists the values of its range and reports the index of the currently selected value.
    public FilterResult buildDayItems(){
        // index grows only for items that don't match, so when the match is found it equals that
        // item's position. With first day 1 and dayText "3", items 1 and 2 raise index to 2, and
        // item 3 sets curIndex to 2. With no match, curIndex stays 0 and the first item is
        // selected; if the first value exceeds the max, the list is empty.
        int maxValue = getMaxDay();
        int curIndex = 0;
        int index = 0;
        List<FilterItemBean> items = new ArrayList<>();
        int i = getFirstDay();
        while (i <= maxValue) {
            FilterItemBean bean = new FilterItemBean();
            bean.name = String.valueOf(i);
            // TextUtils.equals is null-safe, so a null selection just never matches.
            if(TextUtils.equals(dayText, bean.name)){
                curIndex = index;
            }else {
                index++;
            }
            items.add(bean);
            i++;
        }

        return new FilterResult(items, curIndex);
    }

    public FilterResult buildMinuteItems(){
        int maxValue = getMaxMinute();
        int curIndex = 0;
        int index = 0;
        List<FilterItemBean> items = new ArrayList<>();
        int i = getFirstMinute();
        while (i <= maxValue) {
            FilterItemBean bean = new FilterItemBean();
            bean.name = String.valueOf(i);
            if(TextUtils.equals(minuteText, bean.name)){
                curIndex = index;
            }else {
                index++;
            }
            items.add(bean);
            i++;
        }

        return new FilterResult(items, curIndex);
    }

    public FilterResult buildHourItems(){
        int maxValue = getMaxHour();
        int curIndex = 0;
        int index = 0;
        List<FilterItemBean> items = new ArrayList<>();
        int i = getFirstHour();
        while (i <= maxValue) {
            FilterItemBean bean = new FilterItemBean();
            bean.name = String.valueOf(i);
            if(TextUtils.equals(hourText, bean.name)){
                curIndex = index;
            }else {
                index++;
            }
            items.add(bean);
            i++;
        }

        return new FilterResult(items, curIndex);
    }

    public FilterResult buildMonthItems(){
        List<FilterItemBean> items = new ArrayList<>();

        // Same counting scheme as buildDayItems, with the month bounds taken from the subclass.
        int i = getFirstMonth();
        int curIndex = 0;
        int index = 0;
        // the upper bound is queried again on every pass
        while (i <= getMaxMonth()) {
            FilterItemBean bean = new FilterItemBean();
            bean.name = String.valueOf(i);
            if(TextUtils.equals(monthText, bean.name)){
                curIndex = index;
            }else {
                index++;
            }
            items.add(bean);
            i++;
        }

        return new FilterResult(items, curIndex);
    }

    public FilterResult buildYearItems(){
        List<FilterItemBean> items = new ArrayList<>();
        int curIndex = 0;
        int index = 0;
        for (int i = getFirstYear(); i <= getMaxYear(); i++) {
            FilterItemBean bean = new FilterItemBean();
            bean.name = String.valueOf(i);
            // Unlike the other columns, the year is compared as a number, so leading zeros in
            // yearText still match. yearText is parsed on every pass, and a null or non-numeric
            // value throws NumberFormatException.
            if(i == Integer.parseInt(yearText)){
                curIndex = index;
            }else{
                index++;
            }
            items.add(bean);
        }
        return new FilterResult(items, curIndex);
    }

    /**
     * Pairs a column's items with the index to preselect; selectedIndex is 0 both for the first
     * item and when nothing matched.
     */
    public static class FilterResult {
        public List<FilterItemBean> items;
        public int selectedIndex;

        public FilterResult(List<FilterItemBean> items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
        }
    }



    /**
     * Subclasses define each column's range. Both ends are inclusive because the build loops test
     * with <=, and a first value above the max yields an empty column.
     */
    public abstract int getFirstYear();

    public abstract int getMaxHour();

    public abstract int getMaxMinute();

    public abstract int getMaxMonth();

    public abstract int getMaxYear();

    public abstract int getFirstDay();

    public abstract int getFirstHour();

    public abstract int getFirstMinute();

    public abstract int getMaxDay();

    public abstract int getFirstMonth();
}
