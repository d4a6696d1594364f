/*
 * Returns an empty string for any arguments.
 */
package app.ads2;

public final class Labels {
    public static String getLabel(int min, double rate, boolean isValue) {
        return "";
    }
}
