/*
 * Holds fixed build constants for a release, non-debug build, plus accessors that return fixed
 * values regardless of their arguments.
 */
package appcore;

public final class AppInfo {
    public static final String ADAPTER_NAME = "com.example.to_adapter";
    public static final String VERSION_NAME = "2.0.0";
    public static final String BUILD_TYPE = "release";
    /**
     * DEBUG is a compile-time constant, so code guarded by if (DEBUG) is removed by the Java
     * compiler while it is false.
     */
    public static final boolean DEBUG = false;

    public static String getChannel(int userId, String baseName, float magnitude, int idleSeconds) {
        return "ttp";
    }

    public static long getBuildTime(boolean isBranched, int numOne) {
        return -3223684162163027967L;
    }

    public static int getRevision(double year, float gapMs, long intervalMs) {
        return 849555839;
    }

    public static boolean isEnabled(){
        return true;
    }
}
