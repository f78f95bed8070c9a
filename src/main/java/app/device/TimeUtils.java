/*
 * Provides day-based timestamp arithmetic in the default Calendar time zone. adjustTime leaves a
 * timestamp alone unless it lies more than 365 days from a reference; otherwise alignToDay keeps
 * its time of day and moves it to the reference's day, shifting by one day when that lands almost
 * a full day away.
 */
package app.device;

import java.util.Calendar;
import java.util.Date;

public final class TimeUtils {

	/**
	 * Milliseconds elapsed since local midnight of the timestamp's day.
	 */
	public static long dayOffset(long timestamp) {
		return timestamp - startOfDay(timestamp);
	}

	public static long adjustTime(long timestamp, long reference) {
		try {
			// 365 days in milliseconds; leap days are not counted.
			final long ONE_YEAR = 31536000000L;
			if (Math.abs(timestamp - reference) > ONE_YEAR) {
				timestamp = alignToDay(timestamp, reference);
			}
			return timestamp;
		} catch (Throwable e) {
			return timestamp;
		}
	}

	public static long startOfDay(long timestamp) {
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(timestamp));
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	public static long alignToDay(long timestamp, long reference) {
		long offset = dayOffset(timestamp);
		long newTimestamp = startOfDay(reference) + offset;
		long diff = Math.abs(newTimestamp - reference);
		
		Calendar cc = Calendar.getInstance();
		cc.setTime(new Date(newTimestamp));
		int hour = cc.get(Calendar.HOUR_OF_DAY);
		final long LIMIT = 23L * 60 * 60 * 1000;
		
		// For example, with reference D 00:30 and time of day 23:45, the result D 23:45 is 23h15m
		// away, so it moves to D-1 23:45, 45 minutes earlier. With reference D 23:50 and 00:10,
		// the result moves to D+1 00:10.
		if (hour == 23 && diff >= LIMIT) {
			newTimestamp -= 24L * 60 * 60 * 1000;
		} else if (hour == 0 && diff >= LIMIT) {
			newTimestamp += 24L * 60 * 60 * 1000;
		}

		return newTimestamp;
	}
}
