/*
 * Formats a count of seconds as zero-padded hours:minutes:seconds text.
 */
package app.helper;

public class TimeFormatter {
    // 时长 时（n个0n个数）:分（n个0n个数）：秒（n个0n个数）
    public static String formatDuration(long duration) {
        // 3725 gives 1, 2 and 5, so "01:02:05"; hours are not wrapped at 24.
        long hh = duration / 3600;
        long mm = (duration % 3600) / 60;
        long ss = duration % 60;
        String timeStr = "";
        timeStr += hh < 10 ? "0" + hh : "" + hh;
        timeStr += ":";
        timeStr += mm < 10 ? "0" + mm : "" + mm;
        timeStr += ":";
        timeStr += ss < 10 ? "0" + ss : "" + ss;
        return timeStr;
    }
}
