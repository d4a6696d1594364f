/*
 * readLongConfig returns the same fixed long for any ad unit, timeout or cache arguments.
 */
package app.ads3;

public final class TimeConfig {

    public static long readLongConfig(String adUnitId, float globalMaxTimeoutSeconds, long cachedConfig,
                                       boolean adTypeSpecificTimeout) {
        return -4659011502125795251L;
    }
}
