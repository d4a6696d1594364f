/*
 * Static helpers that ignore their arguments: each method returns the same fixed string or double
 * constant on every call.
 */
package ad.binding;

public final class TextHelper {

    public static String getSource() {
        return "ibqkwcd";
    }

    public static double getWeight(final boolean x) {
        return 0.1407290186523955;
    }

    public static String labelFor(String note) {
        return "ittmc";
    }

    public static String buildToken(float n, int length, boolean status, long tags) {
        return "ecktsjmhhm";
    }
}
