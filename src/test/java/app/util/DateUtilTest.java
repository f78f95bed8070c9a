package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilTest {
    @Test
    public void pickerTextsRoundTrip() {
        long t = DateUtil.parseDateTime(DateUtil.formatDateTime("2024", "2", "9", "7", "5"));
        assertEquals("2024-02-09 07:05", DateUtil.formatDateTimeMinutes(t));
        assertEquals("2", DateUtil.getMonth(t));
        assertEquals(0, DateUtil.parseDateTime("07:05"));
    }

    @Test
    public void daysInMonthTakesMonthFromOne() {
        assertEquals(29, DateUtil.getDaysInMonth(2024, 2));
        assertEquals(31, DateUtil.getDaysInMonth(2023, 12));
    }

    @Test
    public void relativeTime() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.formatRelativeTime(now));
        assertEquals("5分钟前", DateUtil.formatRelativeTime(now - 5 * 60_000 - 1000));
        assertEquals("3天前", DateUtil.formatRelativeTime(now - 3 * 86_400_000L - 1000));
    }
}
