/*
 * Static helpers that ignore their arguments and either do nothing or return fixed values.
 * isEnabled always returns true, and the two label methods return fixed strings.
 */
package util.stub;

public final class StubUtils {

    public static void doNothing() {
    }

    public static double getScale() {
        return 0.7590753160820031;
    }

    public static String getLabel(int count, long timeout, int index, int flags) {
        return "afxmrrlwdg";
    }

    public static boolean isEnabled(String name, double ratio) {
        return true;
    }

    public static String getTag(float weight, boolean enabled, String label, int level) {
        return "vknxuyqcd";
    }
}
