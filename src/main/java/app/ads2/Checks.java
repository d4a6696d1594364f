/*
 * Static helpers that each return a fixed constant and ignore all their arguments. isValid and
 * isEnabled always return true.
 */
package app.ads2;

public final class Checks {
    public static float getRatio(int count, double duration) {
        return 0.5587106f;
    }

    public static String getHint(boolean flag, int level) {
        return "";
    }

    public static boolean isValid(int islevel, String position, int displayIndex) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long getTimeout() {
        return -4022709988468807226L;
    }
}
