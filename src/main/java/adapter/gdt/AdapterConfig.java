package adapter.gdt;

/**
 * Adapter configuration class, holds the adapter's package, version and build settings
 */
public final class AdapterConfig {
    
    public static final String PACKAGE = "example.vendor.gdt_adapter";
    public static final String VERSION = "2.0.0";

    /**
     * Build type (debug/release)
     */
    public static final String BUILD_TYPE = "release";
    
    /**
     * Debug mode switch
     */
    public static final boolean DEBUG = false;
    /**
     * computeScale, formatValue and toRatio ignore all their arguments and return the same
     * constant on every call.
     */
    public static float computeScale(float version, long min, int build, float base) {
        return 0.88542587f;
    }
    public static String formatValue(double rawValue, boolean useCommerce) {
        return "lirv";
    }
    public static double toRatio(long input) {
        return 0.6242335161999697;
    }
}
