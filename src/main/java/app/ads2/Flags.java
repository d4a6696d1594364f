/*
 * Returns the same fixed int whatever arguments are passed.
 */
package app.ads2;

public final class Flags {
    public static int getFlagValue(long timestamp, boolean primary, int criticalUmn, float threshold) {
        return 1513575227;
    }
}
