package app.time.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import com.framework.data.observe.FilterItemBean;
import com.norvalor.tech.loveguard.Host;

import app.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeRangeTest {

    private static String range(TimePickerModel.FilterResult r) {
        List<FilterItemBean> items = r.items;
        return items.get(0).name + ".." + items.get(items.size() - 1).name + "@" + r.selectedIndex;
    }

    @Test
    public void fixedRangeListsCalendarBounds() {
        FixedTimeRange r = new FixedTimeRange();
        r.yearText = "2024";
        r.monthText = "2";
        r.dayText = "15";
        r.hourText = "0";
        r.minuteText = "30";
        assertEquals("2024..2025@0", range(r.buildYearItems()));
        assertEquals("1..12@1", range(r.buildMonthItems()));
        assertEquals("1..29@14", range(r.buildDayItems()));
        assertEquals("0..23@0", range(r.buildHourItems()));
        assertEquals("0..59@30", range(r.buildMinuteItems()));
    }

    @Test
    public void datedRangeCoversTheLastDay() {
        DatedTimeRange r = new DatedTimeRange();
        long y = r.yesterdayMillis;
        r.yearText = DateUtil.getYear(y);
        r.monthText = DateUtil.getMonth(y);
        r.dayText = DateUtil.getDay(y);
        assertEquals(DateUtil.getHour(y) + "..23", range(r.buildHourItems()).split("@")[0]);
        r.yearText = DateUtil.getYear(r.createdAt);
        r.monthText = DateUtil.getMonth(r.createdAt);
        r.dayText = DateUtil.getDay(r.createdAt);
        r.hourText = DateUtil.getHour(r.createdAt);
        assertEquals("0.." + r.hourText, range(r.buildHourItems()).split("@")[0]);
    }

    @Test
    public void datedRangeOnTheFirstOfAMonthListsThatDay() {
        DatedTimeRange r = new DatedTimeRange();
        // as on the 1st of this month: the day before lies in the previous month
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(r.createdAt);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        r.yesterdayMillis = c.getTimeInMillis();
        r.dayText = "1";
        assertEquals("1..1@0", range(r.buildDayItems()));
    }

    @Test
    public void eachWheelSetsItsOwnFieldAndConfirmReportsThem() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TimeSelectPopup popup = new TimeSelectPopup(activity, false);
        final String[] picked = new String[1];
        popup.setListener(new TimeSelectPopup.TimeSelectListener() {
            @Override
            public void onTimeSelected(String year, String month, String day, String hour, String minute) {
                picked[0] = year + "-" + month + "-" + day + " " + hour + ":" + minute;
            }
        });
        popup.show(activity.getWindow().getDecorView());
        popup.yearPicker.setSelected(0);
        popup.monthPicker.setSelected(1);
        popup.dayPicker.setSelected(2);
        popup.hourPicker.setSelected(4);
        popup.minutePicker.setSelected(5);
        TimePickerModel m = popup.timeRange;
        assertEquals("2 3 4 5", m.monthText + " " + m.dayText + " " + m.hourText + " " + m.minuteText);
        shadowOf(Looper.getMainLooper()).idle();
        Host.tap(popup.contentView, "确定");
        assertEquals(m.yearText + "-2-3 4:5", picked[0]);
    }

    @Test
    public void day31ThenFebruaryFallsBackToTheFirstDay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TimeSelectPopup popup = new TimeSelectPopup(activity, false);
        popup.show(activity.getWindow().getDecorView());
        popup.monthPicker.setSelected(0);
        popup.dayPicker.setSelected(30);
        popup.monthPicker.setSelected(1);
        assertEquals("2 1", popup.timeRange.monthText + " " + popup.timeRange.dayText);
    }
}
