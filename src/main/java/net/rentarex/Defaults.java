/*
 * Fixed fallbacks: an empty string, and an int code that ignores its arguments.
 */
package net.rentarex;

public final class Defaults {
    public static String defaultValue() {
        return "";
    }

    public static int defaultCode(double d, long l) {
        return -952351660;
    }
}
