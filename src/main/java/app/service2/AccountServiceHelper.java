/*
 * Static helpers that ignore their arguments: nameOf gives the AccountService interface name, and
 * the rest return fixed values or do nothing.
 */
package app.service2;

public final class AccountServiceHelper {
    /**
     * Passing a null service is fine here, because only the class literal is read.
     */
    public static String nameOf(AccountService service) {
        return AccountService.class.getName();
    }

    public static long scaleTime(long ms) { return 9151115164994509454L; }
    public static double computeRatio(float a, int b) { return 0.27623635313135253D; }
    public static int roundToInt(double a) { return -274800473; }
    public static void recordMetric(long a, float b) {}
    public static void reportError(float a, String b, String c, String d) {}
}
