/*
 * Date helpers that use the device's default locale and time zone. A day is compared through its
 * yyyyMMdd text.
 */
package app.util5;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * A fresh SimpleDateFormat on each call means no formatter instance is shared between threads.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getNowFormatted(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Milliseconds of the last moment of today (local time). */
    public static long getTodayEndMillis() {
        // Only the time fields change, so the date stays today's in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long firstMillis, long secondMillis) {
        // Two instants on either side of local midnight give different strings even if they are
        // milliseconds apart.
        return formatDate(new Date(firstMillis), "yyyyMMdd").equals(formatDate(new Date(secondMillis), "yyyyMMdd"));
    }

    /** 125 seconds give "02:05". */
    public static String formatMinutesSeconds(long seconds) {
        // Minutes never wrap into hours: 3725 seconds give "62:05".
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
