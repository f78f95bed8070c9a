/*
 * Shows a bottom popup with five wheel pickers for year, month, day, hour and minute, whose ranges
 * come from a TimePickerModel. Picking a value in one wheel stores its text in the model and
 * rebuilds the next wheel: years drive months, months drive days, days drive hours and hours drive
 * minutes. show must run initView, createPopup and refreshYears in that order. Confirming hands
 * the five selected names to the listener.
 */
package app.time.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.support.ToastUtils;

import com.framework.data.observe.FilterItemBean;
import com.framework.location.widget.LoopView;
import com.framework.view.R;

import java.util.List;

/**
 * 时间选择器  年份 至 分钟
 */

public class TimeSelectPopup implements View.OnClickListener {

    public PopupWindow popupWindow;
    public View contentView;
    public LoopView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;
    public FilterItemBean selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    public View cancelView, confirmView;
    public Context context;
    public TimeSelectListener listener;
    /**
     * Takes each wheel's selection through its setters and builds the item list and selected index
     * for every wheel.
     */
    public TimePickerModel timeRange;

    public TimeSelectPopup(Context context) {
        this(context, true);
    }

    /**
     * dateSelect true picks DatedTimeRange, whose bounds depend on the creation time and on
     * earlier selections; false picks FixedTimeRange with full calendar ranges. The one-argument
     * constructor passes true.
     */
    public TimeSelectPopup(Context context, boolean dateSelect) {
        this.context = context;
        this.timeRange = dateSelect ? new DatedTimeRange() : new FixedTimeRange();
    }

    /**
     * Inflates and wires the layout only once, guarded by contentView, so repeated show calls
     * neither re-inflate the layout nor add listeners twice.
     */
    public final void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.pop_date_time_select_layout, null);
            cancelView = contentView.findViewById(R.id.tv_cancel);
            confirmView = contentView.findViewById(R.id.tv_confirm);
            yearPicker = contentView.findViewById(R.id.pv_year);
            monthPicker = contentView.findViewById(R.id.pv_month);
            dayPicker = contentView.findViewById(R.id.pv_day);
            hourPicker = contentView.findViewById(R.id.pv_hour);
            minutePicker = contentView.findViewById(R.id.pv_miunte);
            confirmView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            yearPicker.setOnSelectListener(new LoopView.OnSelectListener() {
                @Override
                public void onItemSelected(FilterItemBean item) {
                    // Stores the year before updateMonths so that buildMonthItems sees it; each
                    // selection refreshes only the wheel one level below.
                    timeRange.setSelectedYear(item.name);
                    updateMonths();
                }
            });

            monthPicker.setOnSelectListener(new LoopView.OnSelectListener() {
                @Override
                public void onItemSelected(FilterItemBean item) {
                    timeRange.setSelectedMonth(item.name);
                    refreshDays();
                }
            });

            dayPicker.setOnSelectListener(new LoopView.OnSelectListener() {
                @Override
                public void onItemSelected(FilterItemBean item) {
                    timeRange.setSelectedDay(item.name);
                    refreshHours();
                }
            });

            hourPicker.setOnSelectListener(new LoopView.OnSelectListener() {
                @Override
                public void onItemSelected(FilterItemBean item) {
                    timeRange.setSelectedHour(item.name);
                    refreshMinutes();
                }
            });

            minutePicker.setOnSelectListener(new LoopView.OnSelectListener() {
                @Override
                public void onItemSelected(FilterItemBean item) {
                    timeRange.setSelectedMinute(item.name);
                }
            });
        }
    }

    /**
     * Rebuilds the minute wheel from the model and selects the index it returns; an empty list
     * hides the wheel with GONE instead of setting data. refreshDays, refreshHours, refreshYears
     * and updateMonths follow the same pattern for their wheels.
     */
    public final void refreshMinutes() {
        TimePickerModel.FilterResult minuteItems = timeRange.buildMinuteItems();
        int selected = minuteItems.selectedIndex;
        List<FilterItemBean> minutes = minuteItems.items;
        if (minutes.size() > 0) {
            minutePicker.setData(minutes);
            minutePicker.setSelected(selected);
        } else {
            minutePicker.setVisibility(View.GONE);
        }
    }

    public final void refreshDays() {
        TimePickerModel.FilterResult dayItems = timeRange.buildDayItems();
        int selected = dayItems.selectedIndex;
        List<FilterItemBean> days = dayItems.items;
        if (days.size() > 0) {
            dayPicker.setData(days);
            dayPicker.setSelected(selected);
        } else {
            dayPicker.setVisibility(View.GONE);
        }
    }

    public final void refreshHours() {
        TimePickerModel.FilterResult hourItems = timeRange.buildHourItems();
        int selected = hourItems.selectedIndex;
        List<FilterItemBean> hours = hourItems.items;
        if (hours.size() > 0) {
            hourPicker.setData(hours);
            hourPicker.setSelected(selected);
        } else {
            hourPicker.setVisibility(View.GONE);
        }
    }

    public void refreshYears() {
        TimePickerModel.FilterResult yearItems = timeRange.buildYearItems();
        List<FilterItemBean> years = yearItems.items;
        int selected = yearItems.selectedIndex;
        if (years.size() > 0) {
            yearPicker.setData(years);
            yearPicker.setSelected(selected);
        } else {
            yearPicker.setVisibility(View.GONE);
        }
    }

    public void updateMonths() {
        TimePickerModel.FilterResult result = timeRange.buildMonthItems();
        int selected = result.selectedIndex;
        List<FilterItemBean> monthList = result.items;
        if (monthList.size() > 0) {
            monthPicker.setData(monthList);
            monthPicker.setSelected(selected);
        } else {
            monthPicker.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the window once around contentView, so initView must already have run; the true flag
     * makes the popup focusable.
     */
    public final void createPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }

    public void show(View parent) {
        initView();
        createPopup();
        // Filling the year wheel here rebuilds it from the model on every show.
        refreshYears();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns this so the call can be chained between the constructor and show.
     */
    public TimeSelectPopup setListener(TimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Every click ends in dismiss, so cancel only closes the popup, and confirm closes it too,
        // even after the toast or with no listener set.
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                selectedYear = yearPicker.getmCurrentBean();
                selectedMonth = monthPicker.getmCurrentBean();
                selectedDay = dayPicker.getmCurrentBean();
                selectedHour = hourPicker.getmCurrentBean();
                selectedMinute = minutePicker.getmCurrentBean();
                // All five wheels need a current item; otherwise a toast asks the user to choose a
                // time and no callback fires.
                if (selectedYear != null && selectedMonth != null && selectedDay != null && selectedHour != null && selectedMinute != null) {
                    listener.onTimeSelected(selectedYear.name, selectedMonth.name, selectedDay.name, selectedHour.name, selectedMinute.name);
                } else {
                    ToastUtils.showToast("请选择时间！");
                }
            }
        }
        popupWindow.dismiss();
    }

    public interface TimeSelectListener {
        /**
         * onClick passes the year, month, day, hour and minute names in that order, so the last
         * two parameters carry the hour and the minute.
         */
        void onTimeSelected(String year, String month, String day, String minute, String second);
    }

}
