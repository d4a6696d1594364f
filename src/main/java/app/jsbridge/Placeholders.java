/*
 * One static method does nothing; the other always returns an empty string.
 */
package app.jsbridge;

public final class Placeholders {
    public static void noop() {
    }

    public static String emptyString(boolean z, double d) {
        return "";
    }

}
