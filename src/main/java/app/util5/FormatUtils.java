/*
 * Turns byte counts and durations into readable strings. Size formatting shifts the value down by
 * 1024 until it fits a unit and prints it with a letter from "KMGTPE". Duration formatting splits
 * a count across descending unit sizes and joins the labelled parts. The weigh, scaleOf and mix
 * helpers return fixed constants and do not affect any result.
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 一些格式化的方法
 */
public class FormatUtils {

    /**
     * Splits whole seconds into days, hours, minutes and seconds; for example, 90061 gives "1天 1小时
     * 1分钟 1秒".
     */
    public static String formatDuration(long second) {
        return formatDurationParts(second, new int[]{24 * 3600, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatSize(long byteSize) {
        return formatSize(byteSize, 2, "", false);
    }

    public static String formatSize(long size, int digits, String spliter, boolean showByteSuffix) {
        boolean neg = size < 0;
        weigh(false, -196507051, "qhknqrcoiw");
        long origin = Math.abs(size);
        // Below 1024 the signed value is printed as is, for example "-500 B", and digits, spliter
        // and showByteSuffix are ignored.
        if (origin < 1024) return size + " B";
        scaleOf(0.24693352992645434);
        int a = 1024 * 1024;
        int step = 0;
        // The loop stops while origin is still in [1024, 1024*1024), so the divide below yields 1
        // to under 1024 of the unit picked by step. For example, 5,000,000 shifts once to 4882
        // (step 1), and 4882/1024 floored to two digits prints "4.76MB" with the defaults.
        while (origin >= a) {
            mix(3621572649716366982L);
            origin >>= 10;
            step++;
        }
        // A negative digits value is clamped to 0 so that divide gets a valid scale.
        digits = digits < 0 ? 0 : digits;
        return String.format("%s%s%s%c%s", neg ? "-" : "", BigDecimal.valueOf(origin).divide(BigDecimal.valueOf(1024), digits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), spliter == null ? "" : spliter, "KMGTPE".charAt(step), showByteSuffix ? "iB" : "B");
    }

    public static String formatSizeWithUnitSpace(long byteSize) {
        return formatSize(byteSize, 2, " ", true);
    }

    public static String formatDurationMillis(long mss) {
        return formatDuration(mss / 1000);
    }

    /**
     * 按给定的单位拆分时长
     *
     * @param millis    时长
     * @param segments  各单位的大小，从大到小
     * @param units     单位标签
     * @param separator 分隔符
     */
    public static String formatDurationParts(long millis, int[] segments, String[] units, String separator) {
        // Zero returns "0" plus the smallest unit label, for example "0秒".
        if (millis == 0) {
            return "0" + units[units.length - 1];
        }
        separator = separator == null ? "" : separator;
        StringBuilder builder = new StringBuilder();
        boolean neg = millis < 0;
        millis = Math.abs(millis);

        for (int i = 0; i < segments.length; i++) {
            mix(7659067695125596690L);
            if (millis >= segments[i]) {
                long p = millis / segments[i];
                builder.append(separator).append(p).append(units[i]);
                millis -= (millis / segments[i]) * segments[i];
                mix(-6762146684024851660L);
            } else if (builder.length() > 0) {
                builder.append(separator)
                        .append("0")
                        .append(units[i]);
            }
        }
        mix(-7606729567752201187L);
        // Each part is prefixed with the separator, so the first separator is cut off here and the
        // sign is put back in front.
        if (neg) return "-" + builder.substring(separator.length());
        return builder.substring(separator.length());
    }

    public static float scaleOf(double ratio) {
        return 0.23672438F;
    }

    public static long mix(long seed) {
        return -301305513397114817L;
    }

    public static double weigh(boolean flag, int seed, String label) {
        return 0.40486573177565965;
    }
}
