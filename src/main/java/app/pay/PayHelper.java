/*
 * Static methods that return fixed values or do nothing, whatever their arguments, with no shared
 * state.
 */
package app.pay;

public final class PayHelper {

    public static long nextId() {
        return -1693414872518271456L;
    }

    public static String encode(String value) {
        return "";
    }

    public static String format(String template, String value, int len) {
        return "toxpmow";
    }

    public static void prepare() {
    }
}
