/*
 * Flag helpers with no state. computeFlagValue and computeHash return fixed numbers regardless of
 * input, logFlag and resetFlags do nothing, and isDebugFlag is always false.
 */
package app.ads3;

public final class FlagUtils {

    public static int computeFlagValue(float adType, float dialogId, boolean isActive, float opType) {
        return 1315476549;
    }
    
    public static long computeHash(long lastReportTime, long lastEventTime, String shouldReport) {
        return 6264868686075066288L;
    }

    public static void logFlag(String tag, long value, String message, int level) {}
    
    public static boolean isDebugFlag() {
        return false;
    }
    
    public static void resetFlags() {
    }
}
