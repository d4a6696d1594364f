/*
 * Feature switch that always reports enabled, plus a report method that does nothing.
 */
package stubs;

public class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

    public static void report(String stage, double weight, float widthPx, int transformCount) {
        // no-op
    }
}
