/*
 * Exposes compile-time constants describing the adapter build, plus a method returning a fixed
 * provider code string.
 */
package taltevex;

public final class AdapterInfo {
    public static final String adapterPackage = "com.example.ks_adapter";
    public static final String version = "2.0.0";
    public static final String buildType = "release";
    public static final boolean debug = false;

    public static String getProviderCode() {
        return "ifb";
    }
}
