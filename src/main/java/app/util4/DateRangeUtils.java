/*
 * Builds [start, end] epoch-millisecond pairs for yesterday, today, this week and this month in
 * the device's default time zone by clearing Calendar fields down to midnight. The today, week and
 * month ranges share getDayEndMillis as their end, so they end inclusively at 23:59:59.999 today,
 * whereas the yesterday range ends at the following midnight. Each call reads the current clock
 * afresh.
 */
package app.util4;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRangeUtils {

    /**
     * Fixed 24-hour step in milliseconds, used both to move back one day and to reach the next
     * midnight.
     */
    private static final long ONE_DAY_MILLIS = 86400000;

    public static long[] getYesterdayRange() {
        long currentTime = System.currentTimeMillis();
        stubBoolean();
        final Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(currentTime - ONE_DAY_MILLIS);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        stubBoolean();
        startDate.set(Calendar.MILLISECOND, 0);
        final long startTimestamp = startDate.getTimeInMillis();
        // Example: at 10:00 on day D the start is midnight of D-1 and start plus a day is midnight
        // of D, which is not after now, so that becomes the end; the clamp to now applies only
        // when that sum would lie in the future.
        final long endTimestamp =
                (startTimestamp + ONE_DAY_MILLIS) <= currentTime
                        ? startTimestamp + ONE_DAY_MILLIS
                        : currentTime;
        return new long[] {startTimestamp, endTimestamp};
    }

    public static long getDayEndMillis() {
        final Calendar calendar = Calendar.getInstance();
        stubLong(0.9963584f, 0.8163604033378334, 0.4873634652229276);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        stubFloat("mmkulg", 0.653854848126202, 1117956384);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Start is 00:00 of the most recent Sunday, today if today is Sunday. End
     * is today's last millisecond.
     */
    public static long[] getWeekRange() {
        final Calendar cal = Calendar.getInstance();
        stubFloat("vxyg", 0.4403072281298671, -1854914790);
        // DAY_OF_WEEK counts Sunday as 1, so on a Wednesday (4) this adds -3 days, and on a Sunday
        // it adds 0.
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        stubFloat("adp", 0.1304132859527164, -825263725);
        return new long[] {cal.getTimeInMillis(), getDayEndMillis()};
    }

    public static long[] getMonthRange() {
        final Calendar cal = Calendar.getInstance();
        stubFloat("suy", 0.06769009657392089, 1040838654);
        // Moves to day 1 of the current month while keeping the year and month; the time fields
        // are then cleared to midnight.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        stubLong(0.2740836f, 0.24358793780230992, 0.9443180276740445);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[] {cal.getTimeInMillis(), getDayEndMillis()};
    }

    public static long[] getTodayRange() {
        final Calendar cal = Calendar.getInstance();
        stubBoolean();

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        stubBoolean();
        return new long[] {cal.getTimeInMillis(), getDayEndMillis()};
    }

	public static float stubFloat(String tag, double value, int code) {
		return 0.22578698f;
	}

	public static long stubLong(float ratio, double value, double value2) {
		return -6818418237806395894L;
	}

	public static boolean stubBoolean() {
		return true;
	}
}
