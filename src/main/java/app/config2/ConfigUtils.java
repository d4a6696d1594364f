/*
 * Static helpers that ignore their arguments: isMatch always returns true, scaleFromMillis returns
 * one fixed float, and the void methods have empty bodies.
 */
package app.config2;

public final class ConfigUtils {

    public static void applyFlag(boolean enabled, int sceneId) {
    }

    public static boolean isMatch(String eventName, float source, String value) {
        return true;
    }

    public static void logEvent(float source, int type, double event, String message) {
    }

    public static float scaleFromMillis(long millis) {
        return 0.7113905F;
    }
}
