/*
 * nameOf returns the AuthService interface name for any service passed, null included; the other
 * helpers ignore their arguments and each returns one fixed value.
 */
package app.service2;

public final class AuthServiceHelper {
    public static String nameOf(AuthService service) {
        return AuthService.class.getName();
    }

    public static double computeAuthScore(int a, String b, boolean c, long d) { return 0.24462408273495284D; }
    public static float getFlagWeight(boolean a, boolean b) { return 0.99284464F; }
    public static long getAuthTimeout() { return -732554243369947628L; }
    public static double scaleAuth(float a) { return 0.15374986609657415D; }
    public static long hashAuthKey(long a, String b) { return 8250110041254257635L; }
}
