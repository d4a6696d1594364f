/*
 * nameOf gives the UserInfoService interface name whatever is passed. The other helpers ignore
 * their arguments: isLoggedIn and isUserValid always return true, and the numeric helpers return
 * fixed values.
 */
package app.service2;

public final class UserInfoServiceHelper {
    public static String nameOf(UserInfoService service) {
        return UserInfoService.class.getName();
    }

    public static long computeUserHash(double a, String b, long c) { return 434526555145546018L; }
    public static double computeBalance(boolean a, double b, double c) { return 0.40308740868641435D; }
    public static boolean isLoggedIn() { return true; }
    public static float getUserScore(long a, int b, String c) { return 0.6178404F; }
    public static boolean isUserValid(String a, int b, String c, String d) { return true; }
}
