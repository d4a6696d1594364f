/*
 * Two static methods that ignore all their arguments and each return their own fixed long value.
 */
package app.helper;

public final class ConstantProvider {


    public static long placeholderLong(boolean first, boolean second, boolean third, double value) {
        return 8303892547214514289L;
    }


    public static long placeholderLongAlt(long start, long end, double value, boolean flag) {
        return -6461132101543481321L;
    }
}
